/*
 * Checks that ForageFirstSeedLines lists nine line titles in order and shows a link label with
 * exactly one URLSpan. Row 4, "Grasses", must start ForageFirstSeeds; its header and two
 * sub-header groups are checked, and a seed tap must open SeedInfoActivity with the right seed.
 * Row 8, "Technology", must start TechnologyActivity, which is then built to show that it starts.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForageFirstTest {

    @Test
    public void linesListSeedsUnderTheirHeadersAndOpenInfoOrTechnology() {
        ForageFirstSeedLines lines = Robolectric.buildActivity(ForageFirstSeedLines.class).setup().get();
        ListView list = (ListView) lines.findViewById(R.id.FFSeedLinesList);
        String[] titles = {"Alfalfa", "Forage First® Mixes", "Other Forage Mixes", "Clover & Other Legumes",
                "Grasses", "Sweet Corn", "Summer Annuals", "Food Plot Seed", "Technology"};
        assertEquals(titles.length, list.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++)
            assertEquals(titles[i], ((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        Spanned link = (Spanned) ((TextView) lines.findViewById(R.id.linkLabel)).getText();
        // Exactly one URLSpan means the label's text holds a single link.
        assertEquals(1, link.getSpans(0, link.length(), URLSpan.class).length);

        // Index 4 in titles is "Grasses".
        Intent grasses = SoilFirstTest.clickRow(lines, R.id.FFSeedLinesList, 4);
        assertEquals(ForageFirstSeeds.class.getName(), grasses.getComponent().getClassName());
        ForageFirstSeeds seeds = Robolectric.buildActivity(ForageFirstSeeds.class, grasses).setup().get();
        // The seeds screen's header shows the title of the tapped line.
        assertEquals("Grasses", ((TextView) seeds.findViewById(R.id.FFSeedsHeaderText)).getText().toString());
        ExpandableListView groups = (ExpandableListView) seeds.findViewById(R.id.FFSeedsExpandableList);
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals("Cool-Season Grasses", adapter.getGroup(0));
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals("Specialty Forages", adapter.getGroup(1));
        assertEquals(1, adapter.getChildrenCount(1));

        // Flat position 2 is the second seed under the first header.
        groups.performItemClick(null, 2, 0);
        Intent info = shadowOf(seeds).getNextStartedActivity();
        assertEquals(SeedInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("Sample Timothy", ((Seed) info.getSerializableExtra(seeds.getString(R.string.extra_seed))).getSeedName());

        // Index 8 is the last title, "Technology", which opens a different activity from the other
        // lines.
        Intent technology = SoilFirstTest.clickRow(lines, R.id.FFSeedLinesList, 8);
        assertEquals(TechnologyActivity.class.getName(), technology.getComponent().getClassName());
        // setup() runs create, start and resume, so the test fails if TechnologyActivity throws
        // while starting.
        Robolectric.buildActivity(TechnologyActivity.class, technology).setup();
    }
}
