/*
 * Home screen that shows a background image picked by screen size class and orientation. Tablets
 * in portrait and landscape, and phones in landscape, use drawable resources. Phones in portrait
 * decode a JPEG from the assets folder. onDestroy removes the image view from its container.
 */
package in3.com.lacrosse;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * The HomeActivity is the main view for the app. This displays a background image chosen by
 * device size and orientation.
 */
public class HomeActivity extends MainActivity {

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        setNavDrawer();

        setTimer(1500);

        ImageView background = (ImageView) findViewById(R.id.backgroundImage);

        Runtime.getRuntime().gc();

        // Check to get correct image for orientation of device.
        if (isTablet(this)) {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                background.setImageResource(R.drawable.tablet_potrait);
            } else {
                background.setImageResource(R.drawable.tablet_landscape);
            }
        } else {
            if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                try {
                    // Phone portrait reads the image from assets. If opening or closing the stream
                    // throws an IOException, the stack trace is printed and the background stays
                    // as the layout left it.
                    InputStream stream = getAssets().open("phone_portrait_2x.jpg");
                    Drawable draw = Drawable.createFromStream(stream, null);
                    // The stream is closed once the drawable has been decoded from it.
                    stream.close();
                    background.setImageDrawable(draw);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                background.setImageResource(R.drawable.phone_landscape_2x);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    public static boolean isTablet(Context context) {
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        // The mask keeps only the size bits, and the size constants rise from small through normal
        // and large to xlarge. So both large and xlarge count as tablets; for example, xlarge (4)
        // >= large (3) is true.
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().gc();

        ImageView image = (ImageView) findViewById(R.id.backgroundImage);
        LinearLayout layout = (LinearLayout) findViewById(R.id.container);

        // The background view is taken out of its container while the activity is destroyed.
        layout.removeView(image);

        this.finish();
    }
}
