/*
 * Drives the home screen and the shared navigation drawer through Robolectric. The drawer tests
 * mix real sleeps with simulated frames: `waitForTimer` sleeps in real time so the activity's
 * timer can fire, then `settle` steps the main looper so the drawer's slide animation can finish.
 * Because of that, drawer state is only checked after `settle` has run. The last test switches the
 * screen-size qualifier to check how `isTablet` classifies each size bucket.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Waits past the 1.5 s timer and lets any drawer animation run to its end. */
    private static void waitForTimer(DrawerLayout drawer) throws InterruptedException {
        // Real wall-clock sleep, 200 ms longer than the 1500 ms timer, because idling the looper
        // alone does not advance the timer here.
        Thread.sleep(1700);
        settle(drawer);
    }

    /**
     * Runs 120 frames of 16 ms, about 1.9 s of looper time; `computeScroll` steps the drawer's
     * settle animation each frame, so `isDrawerOpen` reflects where the drawer ends up rather than
     * mid-slide.
     */
    static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 120; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void homeShowsItsBackgroundAndOpensTheDrawerByItself() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertNotNull(((ImageView) home.findViewById(R.id.backgroundImage)).getDrawable());
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawerlayout);
        // The drawer starts closed, so the later open can only come from the timer.
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        waitForTimer(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void timerLeavesTheDrawerAloneWhenTheUserOpenedItFirst() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawerlayout);
        // The home button opens the drawer; the user closes it again before it has opened.
        assertTrue(home.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        drawer.closeDrawer(Gravity.START);

        // After the timer has passed, the drawer must still be closed: the earlier manual open and
        // close keep the timer from reopening it.
        waitForTimer(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void drawerItemOpensItsScreenAndClosesTheDrawer() {
        History page = Robolectric.buildActivity(History.class).setup().get();
        DrawerLayout drawer = (DrawerLayout) page.findViewById(R.id.drawerlayout);
        // Opened without animation, so the drawer is already open when the item is clicked.
        drawer.openDrawer(Gravity.START, false);

        page.findViewById(R.id.orderForm).performClick();
        // The item click starts a closing animation, which has to settle before `isDrawerOpen` can
        // report false.
        settle(drawer);
        assertEquals(OrderFormActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    private static String heading(MainActivity page) {
        DrawerLayout drawer = (DrawerLayout) page.findViewById(R.id.drawerlayout);
        // Depends on layout order: the drawer's first child is a group whose first child is the
        // heading `TextView`, and reordering either breaks this cast.
        return ((TextView) ((ViewGroup) drawer.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void plainPagesShowTheirHeadings() {
        History history = Robolectric.buildActivity(History.class).setup().get();
        assertEquals("History", heading(history));
        history.findViewById(R.id.missionStatement).performClick();
        Intent next = shadowOf(history).getNextStartedActivity();
        // The activity is built from the intent that History actually started, so it is opened the
        // way the navigation item opens it.
        assertEquals("Mission Statement", heading(Robolectric.buildActivity(MissionStatement.class, next).setup().get()));
    }

    @Test
    public void largeAndExtraLargeScreensAreTablets() {
        // Only the size qualifier changes between checks: "normal" is not a tablet, while "large"
        // and "xlarge" both are.
        RuntimeEnvironment.setQualifiers("normal");
        assertFalse(HomeActivity.isTablet(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("large");
        assertTrue(HomeActivity.isTablet(RuntimeEnvironment.getApplication()));
        RuntimeEnvironment.setQualifiers("xlarge");
        assertTrue(HomeActivity.isTablet(RuntimeEnvironment.getApplication()));
    }
}
