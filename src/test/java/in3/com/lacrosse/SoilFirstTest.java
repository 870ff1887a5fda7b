/*
 * Covers the seed-line screens: the group list, a group's seed list with logos and seed names,
 * opening a seed's info, and the season filter round trip through the search screen. Each step
 * builds the next activity from the intent the previous one started, so the extras that carry the
 * group and filter flags are checked on the way. `clickRow`, which is also used by
 * `OrderFormTest`, taps a list row and hands back the started intent.
 */
package in3.com.lacrosse;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SoilFirstTest {

    /**
     * Builds the row view through the adapter so click listeners get a real view, passes the
     * position as the id, and returns and removes the next started intent, or null if nothing was
     * started.
     */
    static Intent clickRow(Activity activity, int listId, int position) {
        ListView list = (ListView) activity.findViewById(listId);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads the name label from a freshly built row view.
     */
    private static String seedName(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.seedTextView)).getText().toString();
    }

    @Test
    public void groupsListTheirSeedsWithLogosAndASeedOpensItsInfo() throws Exception {
        SoilFirstSeedLines lines = Robolectric.buildActivity(SoilFirstSeedLines.class).setup().get();
        ListView groups = (ListView) lines.findViewById(R.id.soilFirstGroupsList);
        assertEquals(2, groups.getAdapter().getCount());
        assertEquals("Cover Crop Mixes", groups.getAdapter().getItem(0));

        Intent open = clickRow(lines, R.id.soilFirstGroupsList, 0);
        // The group screen receives only the group name in its args array.
        assertArrayEquals(new String[] {"Cover Crop Mixes"}, open.getStringArrayExtra(lines.getString(R.string.extra_args)));
        SoilFirstSeedLineSeeds seeds = Robolectric.buildActivity(SoilFirstSeedLineSeeds.class, open).setup().get();
        assertEquals("Cover Crop Mixes", ((TextView) seeds.findViewById(R.id.headerText)).getText().toString());
        // With no filter flags in the args, the filtered-by bar stays hidden.
        assertEquals(View.GONE, seeds.findViewById(R.id.filteredByLayout).getVisibility());
        ListView list = (ListView) seeds.findViewById(R.id.soilFirstGroupSeeds);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Dover Mix", seedName(list, 2));

        // Logos are decoded off the main thread; a seed with no logo key gets none.
        ImageView logo = (ImageView) list.getAdapter().getView(0, null, list).findViewById(R.id.logoImage);
        // Polls up to 200 times, 10 ms apart (about 2 s), idling the main looper so a decoded logo
        // posted back can reach the view, and stops as soon as one appears.
        for (int i = 0; i < 200 && logo.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(logo.getDrawable());
        // Row 3 has no logo key, so its image stays empty.
        assertNull(((ImageView) list.getAdapter().getView(3, null, list).findViewById(R.id.logoImage)).getDrawable());

        Intent info = clickRow(seeds, R.id.soilFirstGroupSeeds, 2);
        assertEquals(SeedInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("Dover Mix", ((Seed) info.getSerializableExtra(seeds.getString(R.string.extra_seed))).getSeedName());
    }

    @Test
    public void seasonFilterListsMatchingSeedsAndClearShowsAllAgain() {
        Intent full = new Intent().putExtra("in3.com.lacrosse.ARGS", new String[] {"Cover Crop Mixes"});
        SoilFirstSeedLineSeeds seeds = Robolectric.buildActivity(SoilFirstSeedLineSeeds.class, full).setup().get();
        // The seasons filter menu item opens the search screen.
        seeds.onOptionsItemSelected(new RoboMenuItem(R.id.action_seasons_filter));
        Intent search = shadowOf(seeds).getNextStartedActivity();
        assertEquals(SoilFirstSearchActivity.class.getName(), search.getComponent().getClassName());

        SoilFirstSearchActivity filter = Robolectric.buildActivity(SoilFirstSearchActivity.class, search).setup().get();
        ((Switch) filter.findViewById(R.id.fallSwitch)).setChecked(true);
        ((Switch) filter.findViewById(R.id.springSwitch)).setChecked(true);
        filter.findViewById(R.id.filterButton).performClick();
        Intent filtered = shadowOf(filter).getNextStartedActivity();
        // The args are the group name followed by four season flags; the two checked switches
        // produce the two "1" flags.
        assertArrayEquals(new String[] {"Cover Crop Mixes", "1", "0", "0", "1"},
                filtered.getStringArrayExtra(filter.getString(R.string.extra_args)));

        SoilFirstSeedLineSeeds result = Robolectric.buildActivity(SoilFirstSeedLineSeeds.class, filtered).setup().get();
        ListView list = (ListView) result.findViewById(R.id.soilFirstGroupSeeds);
        // Only two of the four mixes match the chosen seasons, and the bar lists them as "Spring,
        // Fall".
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("101 Cover Starter Mix", seedName(list, 0));
        assertEquals("Sample Blend", seedName(list, 1));
        assertEquals(View.VISIBLE, result.findViewById(R.id.filteredByLayout).getVisibility());
        assertEquals("Filtered By Spring, Fall", ((TextView) result.findViewById(R.id.filteredSeasons)).getText().toString());

        result.findViewById(R.id.clearButton).performClick();
        // Clear restarts the list with just the group name and no flags, so every seed is shown
        // again.
        assertArrayEquals(new String[] {"Cover Crop Mixes"},
                shadowOf(result).getNextStartedActivity().getStringArrayExtra(result.getString(R.string.extra_args)));
    }
}
