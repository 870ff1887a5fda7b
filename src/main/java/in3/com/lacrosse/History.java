package in3.com.lacrosse;

import android.os.Bundle;

/**
 * A fixed page with the nav drawer, like MissionStatement.
 */
public class History extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        setNavDrawer();
    }
}
