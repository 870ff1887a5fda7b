package in3.com.lacrosse;

import android.os.Bundle;
import android.widget.ExpandableListView;

/**
 * Lists the Earth Carpet seeds grouped under their sub-header titles and opens SeedInfoActivity
 * for a tapped seed.
 */
public class ECSeeds extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ec_seeds);
        setNavDrawer();

        ExpandableListView list = (ExpandableListView) findViewById(R.id.ECSeedsExpandableList);
        list.setAdapter(new FFExpandableListAdapter(this, new Querier(this).getEarthCarpetSeeds()));
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++)
            list.expandGroup(i);
        list.setOnChildClickListener(this);
    }
}
