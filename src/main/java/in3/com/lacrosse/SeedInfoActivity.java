/*
 * Shows the detail page for the one seed passed in the launching Intent: title, group, HTML
 * bullets, season tiles, an always-expanded list of characteristic sections and a favorite toggle
 * in the menu. setLayout fills every view once from the seed and picks the extras by the seed's
 * concrete class. The favorite item writes through a Querier before its icon changes. A
 * configuration change opens SeedComparison for the same seed, and that screen closes itself when
 * the orientation turns back.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

public class SeedInfoActivity extends MainActivity implements ExpandableListView.OnGroupClickListener {
    private Seed seed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seed_info);
        setNavDrawer();

        // The seed arrives through the extra named by R.string.extra_seed, the same key
        // SeedComparison reads.
        seed = (Seed) getIntent().getSerializableExtra(getString(R.string.extra_seed));

        setLayout();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Every configuration change, not only rotation, starts a comparison screen, and this
        // activity stays in place beneath it.
        Intent intent = new Intent(this, SeedComparison.class);
        intent.putExtra(getString(R.string.extra_seed), seed);
        startActivity(intent);
    }

    /**
     * Passing a String picks this overload over Activity.setTitle(CharSequence), so callers set
     * the titleText view and not the window title.
     */
    private void setTitle(String title) {
        TextView titleTV = (TextView) findViewById(R.id.titleText);
        titleTV.setTextSize(40);
        titleTV.setText(title);
    }

    private void setBullets(String bullets) {
        TextView bulletsTV = (TextView) findViewById(R.id.bulletText);
        bulletsTV.setText(Html.fromHtml(bullets));
    }

    private void setEndBullets(String bullets) {
        findViewById(R.id.endBulletsLayout).setVisibility(View.VISIBLE);

        TextView endBulletsTV = (TextView) findViewById(R.id.endBulletLabel);
        endBulletsTV.setText(Html.fromHtml(bullets));
    }

    private void setLayout() {
        setTitle(seed.getSeedName());
        setBullets(seed.getBullets());

        TextView subtitle = (TextView) findViewById(R.id.subtitleLabel);
        subtitle.setText(seed.getGroup());

        // Hidden first so that only a summer annual seed, through setEndBullets, shows the end
        // bullets.
        findViewById(R.id.endBulletsLayout).setVisibility(View.GONE);
        if(FFSummerAnnualSeed.class.isInstance(seed))
            setEndBullets(((FFSummerAnnualSeed) seed).getEndBullets());
        if(FFAlfalfaSeed.class.isInstance(seed)) {
            // That image view appears only for alfalfa seeds whose name contains RR.
            if(seed.getSeedName().contains("RR"))
                findViewById(R.id.AlfalfaRoundUpImg).setVisibility(View.VISIBLE);
        }

        ExpandableListView listViewItem = (ExpandableListView) findViewById(R.id.expandableListView);
        listViewItem.setAdapter(new SectionedExpandableListViewAdapter(seed));

        // Every group is expanded up front, and onGroupClick returns true to consume header taps
        // so no group can be collapsed.
        for(int i = 0; i < seed.getSectionTitles().size(); i++)
            listViewItem.expandGroup(i);
        listViewItem.setOnGroupClickListener(this);

        setSeasons();
    }

    private void setSeasons() {
        // Stays GONE unless a branch below matches, so any seed type not listed here hides the
        // season tiles along with their space.
        int visibility = View.GONE;

        if(FFGrassesSeed.class.isInstance(seed)) {
            FFGrassesSeed grassesSeed = (FFGrassesSeed) seed;

            // For these two grass types, INVISIBLE rather than GONE hides the tiles but keeps the
            // frame's space.
            visibility = (grassesSeed.getType().equals("Specialty Forages") || grassesSeed.getType().equals("SucraSeed\u00ae Pasture Mixes")) ?
                    View.INVISIBLE : View.VISIBLE;
        } else if(FFSummerAnnualSeed.class.isInstance(seed) || FFOtherForageMixes.class.isInstance(seed)
                || FFCloverOtherLegumes.class.isInstance(seed)) {
            visibility = View.VISIBLE;
        } else if(SFSeed.class.isInstance(seed) && !seed.getSeedName().equals("LINK"))
            visibility = View.VISIBLE;

        findViewById(R.id.seasonsFrame).setVisibility(visibility);

        // Selection is set even when the frame is hidden, and each tile follows the seed's
        // matching is* flag.
        findViewById(R.id.springLayout).setSelected(seed.isSpring());
        findViewById(R.id.summerLayout).setSelected(seed.isSummer());
        findViewById(R.id.lateSummerLayout).setSelected(seed.isLateSummer());
        findViewById(R.id.fallLayout).setSelected(seed.isFall());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_seed_info, menu);
        MenuItem menuItem = menu.getItem(0);

        // The first menu item is treated as the favorite toggle and starts checked only when
        // getFavorite is exactly 1.
        menuItem.setChecked(seed.getFavorite() == 1);
        menuItem.setIcon(menuItem.isChecked() ? R.drawable.favorite : R.drawable.notfavorite);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if(id == R.id.action_favorite_query) {
            String message;

            try {
                Querier querier = new Querier(this);
                // Writes the opposite of the current check state (checked writes 0, unchecked
                // writes 1) before the item flips. If the update throws, the flip and icon change
                // are skipped and only the error toast shows.
                querier.updateFavorite(seed, item.isChecked() ? 0 : 1);

                item.setChecked(!item.isChecked());
                item.setIcon(item.isChecked() ? R.drawable.favorite : R.drawable.notfavorite);

                message = String.format("%s %s favorites.", seed.getSeedName(),
                        item.isChecked() ? "added to" : "removed from");
            } catch(Exception e) {
                e.printStackTrace();
                message = "There was a problem saving this seed as a favorite.";
            }
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }

        // Falls through to the superclass after handling the favorite, so MainActivity's handler
        // also runs for every item.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        Log.e(this.getClass().getSimpleName(), " was destroyed");

        super.onDestroy();
        Runtime.getRuntime().gc();
    }

    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        return true;
    }
}
