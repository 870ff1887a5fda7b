/*
 * Shows one seed's characteristics as a flat list on the left and, when a row is tapped, the
 * comparison values for that row on the right. getLeftList joins every section's values into one
 * list, and getSeedRow maps a tapped position back to its SeedRow in the same order. A Querier
 * then turns that row into the right-hand list. SeedInfoActivity opens this screen on a
 * configuration change, and it finishes itself on back or once the orientation turns away from the
 * one it started in.
 */
package in3.com.lacrosse;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

public class SeedComparison extends ActionBarActivity implements AdapterView.OnItemClickListener {
    /**
     * Static, so it counts creations across every instance in the process; onCreate finishes each
     * even-numbered one.
     */
    private static int instanceCount = 0;
    private Seed seed;
    private int originalOrientation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept so onConfigurationChanged can tell when the device has turned away from the
        // orientation the screen opened in.
        originalOrientation = getResources().getConfiguration().orientation;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seed_comparison);

        instanceCount++;
        // finish() only schedules the close, so the rest of onCreate still runs and the views are
        // still filled for the finishing instance.
        if ((instanceCount % 2) == 0)
            finish();

        seed = (Seed) getIntent().getSerializableExtra(getString(R.string.extra_seed));

        connectViews();
    }

    private void connectViews() {
        ListView listLeft = (ListView) findViewById(R.id.listViewLeft);

        TextView titleText = (TextView) findViewById(R.id.compSeedTitle);
        titleText.setText(seed.getSeedName());

        ArrayList<Seed.SubCharacteristics> leftAttributes = getLeftList(seed);
        listLeft.setAdapter(new ComparisonListViewAdapter(this, leftAttributes));
        listLeft.setOnItemClickListener(this);
    }

    /**
     * Flattens all sections, in key order, into one list. List position i matches getSeedRow(i).
     */
    private ArrayList<Seed.SubCharacteristics> getLeftList(Seed seed) {
        ArrayList<Seed.SubCharacteristics> array = new ArrayList<>();

        for(int i = 0; i < seed.getSectionTitles().size(); i++) {
            array.addAll(seed.getSubCharacteristics(i));
        }

        return array;
    }

    /**
     * Walks the first getValues(i).length rows of each section, the ones getLeftList lists, in the
     * same order. Returns null when position is past the last row.
     */
    private SeedRow getSeedRow(int position) {
        int counter = 0;

        for(int i = 0; i < seed.getSectionTitles().size(); i++) {
            for(SeedRow seedRow : Arrays.copyOf(seed.getRows(i), seed.getValues(i).length)) {
                if(counter == position)
                    return seedRow;

                counter++;
            }
        }

        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // A change to the other orientation closes the screen, and a change that keeps the
        // orientation does nothing here.
        if(originalOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
                finish();
        } else {
            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
                finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_seed_comparison, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == R.id.action_settings)
            return true;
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
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The tapped position is mapped back to its SeedRow in getLeftList's order before the
        // comparison values are queried.
        ArrayList<Seed.SubCharacteristics> rightAttributes = new Querier(this).getComparisonValues(seed, getSeedRow(i));

        ListView listRight = (ListView) findViewById(R.id.listViewRight);
        listRight.setAdapter(new ComparisonListViewAdapter(this, rightAttributes));

        // The placeholder text is hidden once the right-hand list has content.
        findViewById(R.id.prepText).setVisibility(View.GONE);
    }


}
