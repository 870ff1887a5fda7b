/*
 * Launches the manifest's launcher activity, then advances the drawer animation, the main looper's
 * fake clock and real time together until the drawer opens or three seconds pass. The decor view
 * is drawn into a bitmap and saved, and printTexts walks the same view tree recursively.
 */
package in3.com.lacrosse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host, Robolectric (not one of the tests): launches the manifest's launcher
 * activity, lets the drawer open by itself after 1.5 s, saves the screen to target/home.png and
 * prints its texts.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        // The activity class is taken from the package manager's launch intent, so the manifest
        // decides what starts.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() runs create, start and resume, so the layout exists before findViewById.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.drawerlayout);
        long end = System.currentTimeMillis() + 3000;
        // The loop also ends on timeout, so the drawer may still be closed afterwards.
        while (!drawer.isDrawerOpen(Gravity.START) && System.currentTimeMillis() < end) {
            drawer.computeScroll();
            // Runs main-looper tasks due within 16 ms of fake time; the sleep below lets real time
            // pass too.
            shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS);
            Thread.sleep(16);
        }
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's laid-out size; a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath() + "; drawer open: " + drawer.isDrawerOpen(Gravity.START));
        printTexts(root);
    }

    /**
     * Depth-first; isShown also checks ancestors' visibility, and subclasses such as Button print
     * their labels too.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown())
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
