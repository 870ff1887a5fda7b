package in3.com.lacrosse;

import android.os.Bundle;
import android.widget.ExpandableListView;

/**
 * Shows the favorite seeds of each product line and opens SeedInfoActivity for a tapped seed.
 * The list is rebuilt on every resume, so a seed un-starred on its info screen is gone on return.
 */
public class FavoritesActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        setNavDrawer();
        ((ExpandableListView) findViewById(R.id.favoritesExpandableList)).setOnChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ExpandableListView list = (ExpandableListView) findViewById(R.id.favoritesExpandableList);
        list.setAdapter(new FavoritesExpandableListAdapter(this));
        for (int i = 0; i < list.getExpandableListAdapter().getGroupCount(); i++)
            list.expandGroup(i);
    }
}
