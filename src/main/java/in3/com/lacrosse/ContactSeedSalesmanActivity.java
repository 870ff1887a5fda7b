package in3.com.lacrosse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * This activity is used by a grower to contact a seed salesman
 * via the means they select from a dialog fragment
 *
 */
public class ContactSeedSalesmanActivity extends ActionBarActivity {

    private EditText firstText, lastText, addressText, cityText, stateText, phoneText, emailText;
    private Button submitButton;
    private Representative rep;
    private String[] surveyQuestions = new String[2];

    private String firstName, lastName, address, city, state, phone, email;

    static Context oldContext;
    static boolean isOld = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_seed_salesman);

        // Set up a touch listener on the main view that hides the keyboard
        View screen = findViewById(R.id.container);
        // Returning false leaves the touch unconsumed, so other touch handling still runs after
        // the keyboard is hidden.
        screen.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard(ContactSeedSalesmanActivity.this);
                return false;
            }
        });

        // The "rep" extra is required, because sendEmail reads the name and email from it.
        rep = (Representative) getIntent().getSerializableExtra("rep");

        connectViews();
        // Survey answers are read once here, so preference changes made later are not seen until
        // the activity is recreated.
        getSurveyQuestions();
    }

    private void connectViews() {
        firstText = (EditText) findViewById(R.id.firstNameText);
        lastText = (EditText) findViewById(R.id.lasstNameText);
        addressText = (EditText) findViewById(R.id.addressText);
        cityText = (EditText) findViewById(R.id.cityText);
        stateText = (EditText) findViewById(R.id.stateText);
        phoneText = (EditText) findViewById(R.id.phoneNumText);
        emailText = (EditText) findViewById(R.id.emailText);

        submitButton = (Button) findViewById(R.id.submitButton);

        // The state field is upper-cased and limited to two characters.
        InputFilter capFilter = new InputFilter.AllCaps();
        InputFilter length2Filter = new InputFilter.LengthFilter(2);
        stateText.setFilters(new InputFilter[]{capFilter, length2Filter});

        phoneText.addTextChangedListener(phoneFormatter);

        submitButton.setOnClickListener(submitOnClick);
    }

    /**
     * Used to setup click behavior on the submit button
     * Determines whether the input is valid and then sends the email
     */
    private View.OnClickListener submitOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            firstName = firstText.getText().toString();
            lastName = lastText.getText().toString();
            address = addressText.getText().toString();
            city = cityText.getText().toString();
            state = stateText.getText().toString();
            phone = phoneText.getText().toString();
            email = emailText.getText().toString();

            // This only rejects empty fields; whitespace-only text passes, and no format is
            // checked.
            boolean validInput = !firstName.equals("") && !lastName.equals("")
                    && !address.equals("") && !city.equals("") && !state.equals("")
                    && !phone.equals("") && !email.equals("");

            if (validInput) {
                sendEmail();
            } else {
                Toast.makeText(getApplicationContext(), "Please fill out all fields", Toast.LENGTH_LONG).show();
            }
        }
    };

    /**
     * This is used for formatting the phone number as the user inputs it
     */
    private TextWatcher phoneFormatter = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            String number = s.toString();

            try {

                // Formatting only happens on insertion (before == 0), so deleting never re-adds
                // punctuation. For example, typing "555" becomes "(555) " (6 chars), and "(555)
                // 123" (9 chars) gets "-", and a fifteenth character is cut off. Because setText
                // re-enters this method at lengths 6, 10 and 14, which match no branch, it does not
                // loop.
                if (number.length() == 3 && before == 0) {

                    number = "(" + number + ") ";
                    phoneText.setText(number);
                    phoneText.setSelection(number.length());

                } else if (number.length() == 9 && before == 0) {
                    number += "-";
                    phoneText.setText(number);
                    phoneText.setSelection(number.length());

                } else if (number.length() == 15 && before == 0) {

                    number = number.substring(0, 14);
                    phoneText.setText(number);
                    phoneText.setSelection(number.length());
                }

            } catch (NumberFormatException e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Retrieves survey questions from shared preferences
     */
    private void getSurveyQuestions() {
        // Answers are stored under keys "1" and "2" in the "survey" preferences. A missing key
        // gives "", which leaves that answer blank in the email.
        SharedPreferences sp = getSharedPreferences("survey", Context.MODE_PRIVATE);
        surveyQuestions[0] = sp.getString("1", "");
        surveyQuestions[1] = sp.getString("2", "");
    }

    /**
     * Sends the email to the representative
     */
    private void sendEmail() {

        String growerName = firstName + " " + lastName;

        String message =
                "Dear " + rep.getName() +
                        ",\n" +growerName+
                        " has contacted you through the seed catalog app and has requested a meeting " +
                        "Here is the information " +growerName+
                        " has provided you" + "\n\n" +
                        "Name: " + growerName + "\n" +
                        "Address: " + address + " " + city + ", " + state + "\n" +
                        "Phone: " + phone + "\n" +
                        "Email: " + email + "\n\n" +
                        "Answers to Survey Questions:\n\n" +
                        "1. What products are you most interested in?\n- " +
                        surveyQuestions[0] + "\n\n" +
                        "2. What is your preferred method of contact (Phone, E-Mail)\n- " +
                        surveyQuestions[1];

        // The subject and body are Uri.encoded so spaces, newlines and '&' cannot break the mailto
        // query. The address is inserted as is.
        String uriText =
                "mailto:" + rep.getEmail() +
                        "?subject=" + Uri.encode("La Crosse Seeds Grower Requests a Meeting") +
                        "&body=" + Uri.encode(message);

        Uri uri = Uri.parse(uriText);

        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setData(uri);
        startActivity(Intent.createChooser(sendIntent, "Send email"));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_contact_seed_salesman, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        return super.onOptionsItemSelected(item);
    }

    /**
     * This does nothing when no view has focus, because a window token is needed to hide the
     * keyboard.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            inputMethodManager.hideSoftInputFromWindow(
                    focused.getWindowToken(), 0);
        }
    }
}
