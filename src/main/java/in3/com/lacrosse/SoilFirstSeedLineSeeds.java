/*
 * Shows the seeds of one cover-crop group as a list, optionally filtered by season. The args array
 * arrives as an extra: a one-element array loads the whole group, while the five-element array
 * from SoilFirstSearchActivity loads the filtered set and shows a "Filtered By" banner. The
 * banner's clear button relaunches this screen with the group name alone. Each seed name is looked
 * up in a table of drawables for its logo, and a tapped row opens SeedInfoActivity with the
 * matching SFSeed, while the options menu opens SoilFirstSearchActivity for the current group.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class SoilFirstSeedLineSeeds extends MainActivity implements View.OnClickListener {
    /**
     * Replaced wholesale in onCreate by the intent's array; in both launch paths, index 0 is the
     * group name.
     */
    private String[] args = new String[5];
    /**
     * Kept as a field so the item-click listener can map a list position back to its seed.
     * Positions match because the cells are built from this list in the same order.
     */
    private ArrayList<SFSeed> groupSeeds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soil_first_seed_line_seeds);
        setNavDrawer();

        args = getIntent().getStringArrayExtra(getString(R.string.extra_args));

        ((TextView) findViewById(R.id.headerText)).setText(args[0]);

        Querier dataBase = new Querier(this);
        // The array's length, not its content, selects the branch: the clear button sends { group
        // }, and the search screen sends five entries.
        if (args.length == 1) {
            groupSeeds = dataBase.getSoilFirstSeedLineSeeds(args[0]);
        } else {
            groupSeeds = dataBase.getFilteredSoilFirstSeedLineSeeds(args);

            // For example, args { group, "1", "0", "0", "1" } yields ["Spring", "Fall"] and the
            // banner text "Filtered By Spring, Fall".
            ArrayList<String> filterSeasons = new ArrayList<>();
            if (args[1].equals("1"))    filterSeasons.add("Spring");
            if (args[2].equals("1"))    filterSeasons.add("Summer");
            if (args[3].equals("1"))    filterSeasons.add("Late Summer");
            if (args[4].equals("1"))    filterSeasons.add("Fall");

            setFilteredByTV(filterSeasons);
        }
        // The querier is closed before any view is built, because the seeds are already held in
        // groupSeeds.
        dataBase.close();

        ArrayList<View> cells = new ArrayList<>();
        // Maps exact seed names to logo drawables; a name not listed gets no logo. A repeated key
        // below replaces the earlier value, so for example "Indy Mix" ends up mapped to
        // tillagemax_indy_cmyk rather than indy.
        HashMap<String, Integer> imagesHash = new HashMap<>();

        imagesHash.put("101 Cover Starter Mix",         R.drawable.sf_101);
        imagesHash.put("102 Cover Starter + Mix",       R.drawable.sf_102);
        imagesHash.put("120 Extender Mix",              R.drawable.sf_120);
        imagesHash.put("125 N-Hancer Mix",              R.drawable.sf_125);
        imagesHash.put("140 Multi-Purpose Mix",         R.drawable.sf_140);
        imagesHash.put("142 Classic Mix",               R.drawable.sf_142);
        imagesHash.put("150 Field Fit Mix",             R.drawable.sf_150);
        imagesHash.put("160 Rooting Mix",               R.drawable.sf_160);
        imagesHash.put("165 Late Grazer Mix",           R.drawable.sf_165);
        imagesHash.put("167 Summer Grazer Mix",         R.drawable.sf_167);
        imagesHash.put("175 AccuSpread Mix",            R.drawable.sf_175);
        imagesHash.put("180 Shifter",                   R.drawable.sf_180);
        imagesHash.put("Bristol Mix",                   R.drawable.bristol);
        imagesHash.put("Daytona Mix",                   R.drawable.daytona);
        imagesHash.put("Dover Mix",                     R.drawable.dover);
        imagesHash.put("Fixation Balansa Clover",       R.drawable.fixation);
        imagesHash.put("Indy Mix",                      R.drawable.indy);
        imagesHash.put("Tillage RootMax™ Annual Ryegrass",           R.drawable.rootmax);
        imagesHash.put("Charlotte Mix",                 R.drawable.tall_char);
        imagesHash.put("Talladega Mix",                 R.drawable.talladega);
        imagesHash.put("Indy Mix",                      R.drawable.tillagemax_indy_cmyk);
        imagesHash.put("Daytona Mix",                   R.drawable.tillagemax_daytona_cmyk);
        imagesHash.put("Bristol Mix",                   R.drawable.tillagemax_bristol_cmyk);
        imagesHash.put("Dover Mix",                     R.drawable.tillagemax_dover_cmyk);
        imagesHash.put("Charlotte Mix",                 R.drawable.tillagemax_charlotte_cmyk);
        imagesHash.put("Homestead Mix",                 R.drawable.tillagemax_homestead_cmyk);
        imagesHash.put("Talladega Mix",                 R.drawable.tillagemax_talladega_cmyk);
        imagesHash.put("Tillage Radish®",               R.drawable.tillage_radish_cmyk);
        imagesHash.put("Tillage RootMax®",              R.drawable.tillage_rootmax_cmyk);
        imagesHash.put("Tillage Sunn®",                 R.drawable.tillage_sunn_cmyk);
        imagesHash.put("LINK",                          R.drawable.link_cmyk);

        for (final SFSeed seed : groupSeeds) {
            String name = seed.getSeedName();
            // Inflated with a null parent, so no parent view supplies layout parameters for the
            // item root at this point.
            View v = LayoutInflater.from(this).inflate(R.layout.soil_first_list_item, null);

            if (imagesHash.containsKey(name)) {
                ImageView imageView = (ImageView) v.findViewById(R.id.logoImage);
                // Only names present in the table get a loader, which receives the item's
                // ImageView and the drawable id.
                new AsyncImageLoader(imageView, imagesHash.get(name), this).execute();
            }

            ((TextView) v.findViewById(R.id.seedTextView)).setText(name);

            cells.add(v);
        }

        ListView groupSeedsView = (ListView) findViewById(R.id.soilFirstGroupSeeds);
        groupSeedsView.setAdapter(new SoilFirstSeedListAdapter(cells));
        groupSeedsView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SoilFirstSeedLineSeeds.this, SeedInfoActivity.class);
                intent.putExtra(getString(R.string.extra_seed), groupSeeds.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * Called only on the filtered path, so the clear button is wired only when a season filter is
     * in effect.
     */
    public void setFilteredByTV(ArrayList<String> seasons) {
        findViewById(R.id.filteredByLayout).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.filteredSeasons)).setText(getSeasonsString(seasons));
        findViewById(R.id.clearButton).setOnClickListener(this);
    }

    /**
     * For example, ["Spring", "Fall"] first builds "Filtered By Spring, Fall, " and then drops its
     * last two characters, the trailing comma and space.
     */
    public String getSeasonsString(ArrayList<String> seasons) {
        String concatSeasons = "Filtered By ";
        for (String season : seasons) concatSeasons += season + ", ";

        // Strip the trailing separator only when at least one season was added
        if (seasons.isEmpty()) return concatSeasons;
        return concatSeasons.substring(0, concatSeasons.length() - 2);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_soil_first_seed_line_seeds, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes only the group name, so the switches on the search screen start from all zeros
        // rather than the current filter.
        if (item.getItemId() == R.id.action_seasons_filter) {
            startActivity(new Intent(this, SoilFirstSearchActivity.class)
                                    .putExtra(getString(R.string.extra_group), args[0]));
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onDestroy(){
        Log.e(getClass().getSimpleName(), " was destroyed");
        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    public void onClick(View v) {
        // Sends a one-element args array, which takes the unfiltered branch in onCreate.
        Intent intent = new Intent(this, SoilFirstSeedLineSeeds.class);
        intent.putExtra(getString(R.string.extra_args), new String[] { args[0] });
        startActivity(intent);
    }
}
