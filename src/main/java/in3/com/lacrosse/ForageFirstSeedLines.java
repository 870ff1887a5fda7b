/*
 * Shows a fixed list of seed types and opens a screen for whichever one is tapped. Technology
 * opens TechnologyActivity, and every other type opens ForageFirstSeeds. In both cases the chosen
 * SeedType goes along as an intent extra under the extra_type key.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The Forage First Seed Lines Activity.
 */
public class ForageFirstSeedLines extends MainActivity implements AdapterView.OnItemClickListener {

    /**
     * The order of this array sets the list order, and onItemClick looks up the tapped type by its
     * position in this array.
     */
    private final SeedType[] groups = new SeedType[] {
            SeedType.FFAlfalfa,
            SeedType.FFMixtures,
            SeedType.FFOtherForageMixes,
            SeedType.FFCloverOtherLegumes,
            SeedType.FFGrasses,
            SeedType.FFSweetCorn,
            SeedType.FFSummerAnnuals,
            SeedType.FFFoodPlot,
            SeedType.Technology
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forage_first_seed_lines);

        setNavDrawer();

        TextView linkLabel = (TextView) findViewById(R.id.linkLabel);
        // LinkMovementMethod makes the links inside the label respond to taps.
        linkLabel.setMovementMethod(LinkMovementMethod.getInstance());

        ListView list = (ListView) findViewById(R.id.FFSeedLinesList);
        // The adapter gets the same array, so a list position and an array index always refer to
        // the same type.
        list.setAdapter(new SeedLinesListViewAdapter(ForageFirstSeedLines.this, groups));
        list.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_forage_first_seed_lines, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks the runtime for a garbage collection after the screen is torn down; the JVM treats
        // this only as a hint.
        Runtime.getRuntime().gc();
    }

    /**
     * Displays the selected Seed Type's seeds.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent;
        if(groups[position] == SeedType.Technology)
            intent = new Intent(ForageFirstSeedLines.this, TechnologyActivity.class);
        else
            intent = new Intent(ForageFirstSeedLines.this, ForageFirstSeeds.class);
        // The SeedType is passed as a Serializable extra, and the opened screen reads it back
        // using the same key.
        intent.putExtra(getString(R.string.extra_type), groups[position]);
        startActivity(intent);
    }
}
