package in3.com.lacrosse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * Lists the Earth Carpet seeds grouped under their sub-header titles and opens SeedInfoActivity
 * for a tapped seed.
 */
public class ECSeeds extends MainActivity implements ExpandableListView.OnChildClickListener {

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

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        Seed seed = (Seed) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        Intent intent = new Intent(this, SeedInfoActivity.class);
        intent.putExtra(getString(R.string.extra_seed), seed);
        startActivity(intent);
        return false;
    }
}
