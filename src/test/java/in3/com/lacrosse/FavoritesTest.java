/*
 * Stars one seed from each listing through the info screen's menu, then checks that
 * FavoritesActivity lists them grouped by product line. It then unstars one seed from the screen
 * its row opens and checks that the list rebuilt on resume drops that seed.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.view.Menu;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /** Taps the star on the seed's info screen and returns whether it is checked afterwards. */
    private static boolean tapStar(Seed seed) {
        // The PopupMenu only supplies a Menu; the activity fills it in onCreateOptionsMenu, and
        // item 0 is the star.
        SeedInfoActivity activity = SeedInfoTest.info(seed).get();
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.titleText)).getMenu();
        activity.onCreateOptionsMenu(menu);
        // Selecting the item toggles it, so the checked state read afterwards is the new favorite
        // state.
        activity.onOptionsItemSelected(menu.getItem(0));
        return menu.getItem(0).isChecked();
    }

    private static String seedAt(ExpandableListAdapter adapter, int group, int child) {
        return ((Seed) adapter.getChild(group, child)).getSeedName();
    }

    @Test
    public void starredSeedsAreListedUnderTheirLineUntilUnstarred() {
        Querier querier = new Querier(RuntimeEnvironment.getApplication());
        // Four stars over three lines: the Alfalfa seed and the Forage Sorghum seed are both
        // Forage First, which gives group 1 two children.
        assertTrue(tapStar(querier.getSoilFirstSeedLineSeeds("Single Species").get(0)));
        assertEquals("Tillage Radish® added to favorites.", ShadowToast.getTextOfLatestToast());
        assertTrue(tapStar(querier.getFFAlfalfaSeeds().get("").get(0)));
        assertTrue(tapStar(querier.selectSummerAnnuals().get("Forage Sorghum").get(0)));
        assertTrue(tapStar(querier.getEarthCarpetSeeds().get("Sports Turf").get(0)));

        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class).setup();
        ExpandableListView list = (ExpandableListView) controller.get().findViewById(R.id.favoritesExpandableList);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // One group per line that has a favorite, in the order Soil First, Forage First, Earth
        // Carpet.
        assertEquals(3, adapter.getGroupCount());
        assertEquals("Soil First", adapter.getGroup(0));
        assertEquals("Tillage Radish®", seedAt(adapter, 0, 0));
        assertEquals("Forage First", adapter.getGroup(1));
        assertEquals("Sample Alfalfa 42", seedAt(adapter, 1, 0));
        assertEquals("Sample Forage Sorghum", seedAt(adapter, 1, 1));
        assertEquals("Earth Carpet", adapter.getGroup(2));
        assertEquals("Sample Sports Mix", seedAt(adapter, 2, 0));

        // Flat positions: Soil First 0-1, Forage First 2-4, Earth Carpet header 5, its seed 6.
        list.performItemClick(null, 6, 0);
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        // This literal key must equal the extra_seed string that onChildClick uses, or the extra
        // comes back null.
        Seed starred = (Seed) open.getSerializableExtra("in3.com.lacrosse.SEED");
        // A value of 1 shows that the seed loaded for the favorites list carries its starred
        // state.
        assertEquals(1, starred.getFavorite());
        // Tapping the star again unchecks it.
        assertFalse(tapStar(starred));
        assertEquals("Sample Sports Mix removed from favorites.", ShadowToast.getTextOfLatestToast());

        // Pausing and resuming runs onResume, which sets a new adapter, so the adapter is read
        // from the list again instead of using the old one.
        controller.pause().resume();
        // The Earth Carpet group is still there but has no children, while Forage First keeps its
        // two.
        assertEquals(0, list.getExpandableListAdapter().getChildrenCount(2));
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(1));
    }
}
