/*
 * Base screen that the app's other screens extend, providing a shared navigation drawer and a
 * handler for taps on seed-list children. A subclass sets its own layout and then calls
 * setNavDrawer, which wires eight drawer buttons to navigationOnClick and creates the drawer
 * toggle. The toggle callbacks and onOptionsItemSelected keep the opened flag current. A delayed
 * task from setTimer reads that flag, so it opens the drawer only when it is not already open.
 * onDestroy cancels the timer and clears the handler's queue so no delayed drawer call reaches a
 * finished screen.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends ActionBarActivity implements ExpandableListView.OnChildClickListener
{
    /**
     * Assigned only in setNavDrawer, yet onPostCreate, onConfigurationChanged and
     * onOptionsItemSelected all use it, so a subclass must call setNavDrawer in onCreate.
     */
    protected ActionBarDrawerToggle drawerListener;
    protected DrawerLayout mDrawerLayout;
    /**
     * Written by the toggle's open and close callbacks and by onOptionsItemSelected; read on the
     * UI thread by the task that setTimer schedules.
     */
    private boolean opened = false;
    /**
     * Created with the activity, so it posts to the main thread's looper; this lets the Timer's
     * background thread reach the drawer views.
     */
    private final Handler handler = new Handler();
    /**
     * Stays null until setTimer runs, which is why onDestroy checks it before cancelling.
     */
    private Timer openNavDrawerTimer;

    /**
     * A single listener for all eight drawer entries, which tells them apart by view id; an id
     * with no matching case only closes the drawer.
     */
    View.OnClickListener navigationOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Closes the drawer before launching, so the drawer is not still open when the user
            // comes back to this screen.
            mDrawerLayout.closeDrawers();
            switch (v.getId())
            {
                case R.id.soilFirst:
                    startActivity(new Intent(getApplicationContext(), SoilFirstSeedLines.class));
                    break;
                case R.id.forageFirst:
                    startActivity(new Intent(getApplicationContext(), ForageFirstSeedLines.class));
                    break;
                case R.id.earthCarpet:
                    startActivity(new Intent(getApplicationContext(), ECSeeds.class));
                    break;
                case R.id.favorites:
                    startActivity(new Intent(getApplicationContext(), FavoritesActivity.class));
                    break;
                case R.id.salesManager:
                    startActivity(new Intent(getApplicationContext(), SurveyActivity.class));
                    break;
                case R.id.orderForm:
                    startActivity(new Intent(getApplicationContext(), OrderFormActivity.class));
                    break;
                case R.id.history:
                    startActivity(new Intent(getApplicationContext(), History.class));
                    break;
                case R.id.missionStatement:
                    startActivity(new Intent(getApplicationContext(), MissionStatement.class));
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    /**
     * The current layout must contain the eight button ids and R.id.drawerlayout, so this must run
     * after setContentView; otherwise findViewById returns null.
     */
    protected void setNavDrawer()
    {
        findViewById(R.id.soilFirst).setOnClickListener(navigationOnClick);
        findViewById(R.id.forageFirst).setOnClickListener(navigationOnClick);
        findViewById(R.id.earthCarpet).setOnClickListener(navigationOnClick);
        findViewById(R.id.favorites).setOnClickListener(navigationOnClick);
        findViewById(R.id.salesManager).setOnClickListener(navigationOnClick);
        findViewById(R.id.orderForm).setOnClickListener(navigationOnClick);
        findViewById(R.id.history).setOnClickListener(navigationOnClick);
        findViewById(R.id.missionStatement).setOnClickListener(navigationOnClick);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawerlayout);

        // Subclasses the toggle only to track the drawer state in opened, after letting the base
        // class update the indicator.
        drawerListener = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close)
        {
            @Override
            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
                opened = true;
            }

            @Override
            public void onDrawerClosed(View view)
            {
                super.onDrawerClosed(view);
                opened = false;
            }
        };
        drawerListener.setDrawerIndicatorEnabled(true);
        mDrawerLayout.setDrawerListener(drawerListener);
        // Turns the home button into the drawer's hamburger control; taps on it then reach
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Schedules a single drawer opening after time milliseconds. Timer runs the task on its own
     * thread, so the task posts the actual view call to handler.
     */
    protected void setTimer(int time)
    {
        openNavDrawerTimer = new Timer();
        TimerTask openDrawerTask = new TimerTask()
        {
            @Override
            public void run()
            {
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // Skips the call if the user already opened the drawer before the delay
                        // ran out.
                        if(!opened)
                            mDrawerLayout.openDrawer(Gravity.START);
                    }
                });
            }
        };
        openNavDrawerTimer.schedule(openDrawerTask, time);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        // Matches the indicator to the drawer's restored state once the activity has finished its
        // own restore.
        drawerListener.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        drawerListener.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toggle returns true when the item is the home or drawer button and it has handled
        // the drawer. opened is then set to true so a pending setTimer task will not open the
        // drawer again.
        if(drawerListener.onOptionsItemSelected(item))
        {
            opened = true;
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Simply uses the adapter to get the seed for the clicked child and
     * sends it to the next Activity.
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
    {
        // The children are Seed objects, as in every seed list that uses this.
        Seed seed = (Seed) parent.getExpandableListAdapter().getChild(groupPosition, childPosition);
        // Passes the tapped Seed to the detail screen under the key stored in the extra_seed
        // string resource. The method returns false, so the list is told the click was not
        // consumed.
        Intent intent = new Intent(this, SeedInfoActivity.class);
        intent.putExtra(getString(R.string.extra_seed), seed);
        startActivity(intent);
        return false;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // A pending setTimer task or its posted drawer call must not reach this destroyed screen.
        if(openNavDrawerTimer != null)
            openNavDrawerTimer.cancel();
        // A null token removes every callback and message still queued on handler, including a
        // drawer call already posted by the timer thread.
        handler.removeCallbacksAndMessages(null);
        Runtime.getRuntime().gc();
        finish();
    }
}
