/*
 * Lists the seeds of one seed type in an expandable list with every group open. The type is read
 * from the intent extra under the extra_type key. It sets the header title and picks the Querier
 * method whose grouped map feeds FFExpandableListAdapter. The activity passes itself as the child
 * click listener, so the click handling comes from MainActivity.
 */
package in3.com.lacrosse;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A seed line specific seed list activity. This must have a SeedType extra.
 */
public class ForageFirstSeeds extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forage_first_seeds);

        setNavDrawer();

        connectViews();
    }

    /**
     * Each case maps a type to its Querier query. Types without a case, such as Technology, get an
     * empty map, which shows an empty list.
     */
    private LinkedHashMap<String, List<Seed>> getSeeds(SeedType type) {

        Querier querier = new Querier(this);
        LinkedHashMap<String, List<Seed>> map;
        switch (type) {
            case FFAlfalfa:
                map = querier.getFFAlfalfaSeeds();
                break;
            case FFGrasses:
                map = querier.getFFGrassesSeeds();
                break;
            case FFMixtures:
                map = querier.getFFMixturesSeeds();
                break;
            case FFSummerAnnuals:
                map = querier.selectSummerAnnuals();
                break;
            case FFOtherForageMixes:
                map = querier.getFFOtherForageMixes();
                break;
            case FFSweetCorn:
                map = querier.getFFSweetCornSeeds();
                break;
            case FFCloverOtherLegumes:
                map = querier.getFFCloverOtherLegumes();
                break;
            case FFFoodPlot:
                map = querier.getFFFoodPlots();
                break;
            default:
                map = new LinkedHashMap<>();
                break;
        }
        return map;
    }

    /**
     * Connects views to variables.
     */
    private void connectViews() {
        // The extra must be present, because a null type would fail at getTitle below.
        SeedType type = (SeedType) getIntent().getSerializableExtra(getString(R.string.extra_type));

        ExpandableListView list = (ExpandableListView) findViewById(R.id.FFSeedsExpandableList);

        TextView headerText = (TextView) findViewById(R.id.FFSeedsHeaderText);

        headerText.setText(type.getTitle());
        list.setAdapter(new FFExpandableListAdapter(ForageFirstSeeds.this, getSeeds(type)));
        // The group count is read from the adapter after it is set, so every group it reports is
        // opened.
        for(int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++)
            list.expandGroup(i);
        list.setOnChildClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_forage_first_seeds, menu);
        return true;
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();
    }
}
