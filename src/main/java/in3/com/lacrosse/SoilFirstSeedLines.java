/*
 * Reads the Soil First group names through Querier and shows them one per row. A tap starts
 * SoilFirstSeedLineSeeds with the tapped name. If the query throws, groups stays empty and the
 * list shows nothing.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Lists the cover-crop groups. A tapped group opens SoilFirstSeedLineSeeds with a one-element
 * args array, which selects its full seed list.
 */
public class SoilFirstSeedLines extends MainActivity implements AdapterView.OnItemClickListener {
    private ArrayList<String> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soil_first_seed_lines);
        setNavDrawer();

        try {
            groups = new Querier(this).getSoilFirstGroups();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        ListView list = (ListView) findViewById(R.id.soilFirstGroupsList);
        // ArrayAdapter needs seed_line_row's root to be a TextView because no text view id is
        // passed.
        list.setAdapter(new ArrayAdapter<>(this, R.layout.seed_line_row, groups));
        list.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, SoilFirstSeedLineSeeds.class);
        // groups.get(position) names the tapped row because the adapter shows groups in order,
        // unfiltered.
        intent.putExtra(getString(R.string.extra_args), new String[] { groups.get(position) });
        startActivity(intent);
    }
}
