package in3.com.lacrosse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

public class MissionStatement extends MainActivity
{
    /**
     * Holds the most recent instance so that creating a new one finishes the old one, leaving only
     * one of these screens in the back stack.
     */
    static Context oldContext;
    static boolean isOld = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Close the previously opened instance of this screen
        if(isOld)
        {
            ((Activity) oldContext).finish();
        }

        // Remember this instance for the next creation.
        oldContext = this;
        isOld = true;

        setContentView(R.layout.activity_mission_statement);
        setNavDrawer();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_mission_statement, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        finish();
    }

    @Override
    public void onDestroy()
    {
        Log.e(getClass().getSimpleName(), " was destroyed");
        // Forget this instance unless a newer one has already taken its place.
        if(oldContext == this)
        {
            oldContext = null;
            isOld = false;
        }
        super.onDestroy();
        Runtime.getRuntime().gc();
    }
}
