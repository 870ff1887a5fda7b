package in3.com.lacrosse;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Shows a fixed layout with the nav drawer and passes every menu action to the superclass.
 */
public class TechnologyActivity extends MainActivity {
	static Context oldContext;
	static boolean isOld = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_technology);
		setNavDrawer();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_technology, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
			default:
				// If we got here, the user's action was not recognized.
				// Invoke the superclass to handle it.
				return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		// Back closes this screen directly with finish.
		finish();
	}

	@Override
	public void onDestroy(){
		Log.e(getClass().getSimpleName(), " was destroyed");
		super.onDestroy();
		// Collection is requested after super.onDestroy. The destroy message is logged at error
		// level.
		Runtime.getRuntime().gc();
	}

}
