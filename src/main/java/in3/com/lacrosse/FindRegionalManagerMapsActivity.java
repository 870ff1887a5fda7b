/*
 * Loads every representative through Querier into a list, and also looks one up from the typed
 * county and state. Tapping a row and a successful lookup both pass the chosen Representative to
 * showContactMethods. A failed query prints its stack trace: the list then stays empty, and a
 * failed lookup ends at the toast.
 */
package in3.com.lacrosse;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Lists the representatives and finds the user's own from a county and state. Choosing one asks
 * how to contact them through ContactMethodDialogFragment.
 */
public class FindRegionalManagerMapsActivity extends ActionBarActivity {
    /**
     * Starts as an empty list, so the adapter and the row handler still have a list when getReps
     * throws.
     */
    private ArrayList<Representative> reps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_regional_manager);

        try {
            reps = new Querier(this).getReps();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        ListView list = (ListView) findViewById(R.id.repsList);
        // Each row's text comes from Representative.toString.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, reps));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes reps directly because the adapter was built over this same
                // list with no filtering.
                showContactMethods(reps.get(position));
            }
        });

        findViewById(R.id.findButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // County and state go to getUsersRep exactly as typed, with no trimming or case
                // change.
                String county = ((EditText) findViewById(R.id.countyText)).getText().toString();
                String state = ((EditText) findViewById(R.id.stateText)).getText().toString();
                try {
                    Representative rep = new Querier(FindRegionalManagerMapsActivity.this).getUsersRep(county, state);
                    // getUsersRep returns null when no county row matches.
                    if (rep != null) {
                        showContactMethods(rep);
                        return;
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                // Reached both when getUsersRep returns null and when it throws, because only the
                // found case returns early.
                Toast.makeText(getApplicationContext(), "No representative found for " + county + ", " + state,
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showContactMethods(Representative rep) {
        Bundle args = new Bundle();
        // Representative is Serializable, so it fits in the arguments Bundle, and setArguments
        // keeps it available if the system recreates the fragment.
        args.putSerializable("rep", rep);
        ContactMethodDialogFragment dialog = new ContactMethodDialogFragment();
        dialog.setArguments(args);
        dialog.show(getFragmentManager(), "contact");
    }
}
