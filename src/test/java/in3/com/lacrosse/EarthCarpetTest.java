/*
 * Builds ECSeeds and checks that its list holds two sub-header groups with their seeds. It then
 * taps the first seed, checks that SeedInfoActivity is started, and builds that activity from the
 * same Intent to check its title, subtitle and bullet text.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EarthCarpetTest {

    @Test
    public void seedsAreGroupedBySubHeaderAndOpenTheirInfoWithBullets() {
        ECSeeds seeds = Robolectric.buildActivity(ECSeeds.class).setup().get();
        ExpandableListView groups = (ExpandableListView) seeds.findViewById(R.id.ECSeedsExpandableList);
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        assertEquals(2, adapter.getGroupCount());
        assertEquals("Lawn Mixtures", adapter.getGroup(0));
        assertEquals(2, adapter.getChildrenCount(0));
        assertEquals("Sports Turf", adapter.getGroup(1));
        assertEquals("Sample Sports Mix", ((Seed) adapter.getChild(1, 0)).getSeedName());

        // Flat position 1 is the first seed of group 0, one row after its header, because onCreate
        // expanded every group.
        groups.performItemClick(null, 1, 0);
        Intent open = shadowOf(seeds).getNextStartedActivity();
        assertEquals(SeedInfoActivity.class.getName(), open.getComponent().getClassName());
        // Building from the captured Intent gives SeedInfoActivity the same seed extra a real tap
        // would.
        SeedInfoActivity info = Robolectric.buildActivity(SeedInfoActivity.class, open).setup().get();
        assertEquals("Sample Sun Mix", ((TextView) info.findViewById(R.id.titleText)).getText().toString());
        // The subtitle shows the header of the group the seed came from.
        assertEquals("Lawn Mixtures", ((TextView) info.findViewById(R.id.subtitleLabel)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.bulletText)).getText().toString().contains("Dense turf placeholder"));
    }
}
