/*
 * Collects two survey answers once, then sends the user on to FindRegionalManagerMapsActivity. The
 * answers are stored in the private "survey" preferences under the keys "1" and "2".
 * checkAlreadyEntered reads both keys at creation and again right after a submit, and leaves for
 * the map screen only when both are non-empty. Touching the container hides the soft keyboard
 * through the static hideSoftKeyboard helper.
 */
package in3.com.lacrosse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class SurveyActivity extends MainActivity {
	private EditText question1Text, question2Text;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_survey);
		setNavDrawer();

		// finish() does not end onCreate, so connectViews and the touch listener setup still run
		// even when the activity is leaving.
		checkAlreadyEntered();
		connectViews();

		View screen = findViewById(R.id.container);
		screen.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				hideSoftKeyboard(SurveyActivity.this);
				// Returning false leaves the touch unconsumed, so the container's normal touch
				// handling still runs.
				return false;
			}
		});
	}

	private void connectViews() {
		question1Text = (EditText) findViewById(R.id.question1Text);
		question2Text = (EditText) findViewById(R.id.question2Text);

		submitButton = (Button) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(submitOnClick);
	}

	private void checkAlreadyEntered() {
		if (!getSharedPreferences("survey", MODE_PRIVATE).getString("1", "").equals("") &&
				!getSharedPreferences("survey", MODE_PRIVATE).getString("2", "").equals("")) {
			startActivity(new Intent(this, FindRegionalManagerMapsActivity.class));
			finish();
		}
	}

	/**
	 * Initialized as a field, so it already exists when onCreate calls connectViews.
	 */
	private View.OnClickListener submitOnClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String question1 = question1Text.getText().toString();
			String question2 = question2Text.getText().toString();

			// Both answers are required; if either field is empty, a toast is shown and nothing is
			// stored.
			if (question1.equals("") || question2.equals("")) {
				Toast.makeText(getApplicationContext(), "Please fill out all fields", Toast.LENGTH_SHORT).show();
			} else {
				// apply updates the in-memory values at once, so the checkAlreadyEntered call
				// right after sees both answers and navigates away.
				getSharedPreferences("survey", MODE_PRIVATE)
							.edit()
							.putString("1", question1)
							.putString("2", question2)
							.apply();

				checkAlreadyEntered();
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_survey, menu);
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

	public static void hideSoftKeyboard(Activity activity) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(
				Activity.INPUT_METHOD_SERVICE);
		View focused = activity.getCurrentFocus();
		// With no focused view there is no window token to pass, so the keyboard is left as it is.
		if (focused == null) return;
		inputMethodManager.hideSoftInputFromWindow(
				focused.getWindowToken(), 0);
	}
}
