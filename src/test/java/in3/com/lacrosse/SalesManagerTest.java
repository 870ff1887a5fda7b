/*
 * Follows the sales-contact flow: a survey leads to the regional manager finder, and a county and
 * state lookup opens a contact-method dialog. From there a call choice starts the dialer, and an
 * e-mail choice opens a form whose submission becomes a mailto intent holding the survey answers.
 * `contact` runs the finder and dialog steps and returns whatever activity the chosen option
 * started. `type` is shared with the other test classes. The remaining tests cover a county with
 * no match, empty-field toasts and phone formatting.
 */
package in3.com.lacrosse;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SalesManagerTest {

    /**
     * Sets the text directly, so no key events or watchers for single keystrokes are involved
     * beyond the text change itself; the cast fails if the id is not an `EditText`.
     */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Finds the representative for the county and state and returns the contact dialog's choice. */
    private static Intent contact(String county, String state, int choice) {
        FindRegionalManagerMapsActivity find = Robolectric.buildActivity(FindRegionalManagerMapsActivity.class).setup().get();
        type(find, R.id.countyText, county);
        type(find, R.id.stateText, state);
        find.findViewById(R.id.findButton).performClick();
        // The contact dialog is added through a fragment transaction, which has to run before the
        // fragment can be found by its "contact" tag.
        find.getFragmentManager().executePendingTransactions();
        ContactMethodDialogFragment dialog = (ContactMethodDialogFragment) find.getFragmentManager().findFragmentByTag("contact");
        ListView choices = ((AlertDialog) dialog.getDialog()).getListView();
        // The index is the option picked in the dialog list: in these tests 0 starts the dialer
        // and 1 opens the e-mail form.
        choices.performItemClick(null, choice, choice);
        return shadowOf(find).getNextStartedActivity();
    }

    @Test
    public void surveyThenRepresentativeByCountyThenTheContactFormIsMailedToThem() {
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        type(survey, R.id.question1Text, "Cover crops");
        type(survey, R.id.question2Text, "E-Mail");
        survey.findViewById(R.id.submitButton).performClick();
        assertEquals(FindRegionalManagerMapsActivity.class.getName(),
                shadowOf(survey).getNextStartedActivity().getComponent().getClassName());
        // A second survey finishes at once, which shows that completing the survey is remembered
        // beyond the first activity.
        SurveyActivity again = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        assertTrue(again.isFinishing());

        FindRegionalManagerMapsActivity find = Robolectric.buildActivity(FindRegionalManagerMapsActivity.class).setup().get();
        // The finder lists two representatives before any search.
        assertEquals(2, ((ListView) find.findViewById(R.id.repsList)).getAdapter().getCount());
        Intent email = contact("South", "IL", 1);
        assertEquals(ContactSeedSalesmanActivity.class.getName(), email.getComponent().getClassName());

        ContactSeedSalesmanActivity form = Robolectric.buildActivity(ContactSeedSalesmanActivity.class, email).setup().get();
        // Every other required field gets a one-letter value; only the phone needs a real shape.
        int[] fields = {R.id.firstNameText, R.id.lasstNameText, R.id.addressText, R.id.cityText, R.id.stateText, R.id.emailText};
        for (int field : fields)
            type(form, field, "x");
        type(form, R.id.phoneNumText, "(555) 123-4567");
        form.findViewById(R.id.submitButton).performClick();
        Intent mail = shadowOf(form).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String uri = mail.getData().toString();
        assertTrue(uri.startsWith("mailto:rep.south@company.example?subject="));
        String body = Uri.decode(uri.substring(uri.indexOf("&body=") + 6));
        // The greeting uses the representative's name, and the first and last name fields make up
        // "x x".
        assertTrue(body.startsWith("Dear Rep South,\nx x has contacted you"));
        assertTrue(body.contains("Phone: (555) 123-4567\n"));
        // Each survey answer appears as a "- " line under its question.
        assertTrue(body.contains("interested in?\n- Cover crops\n\n2."));
        assertTrue(body.endsWith("(Phone, E-Mail)\n- E-Mail"));
    }

    @Test
    public void callOpensTheDialerWithTheRepresentativesPhone() {
        Intent dial = contact("West", "MN", 0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI carries digits only, without the display formatting.
        assertEquals("tel:5550100101", dial.getData().toString());
    }

    @Test
    public void anUnknownCountyIsToldToTheUser() throws Exception {
        FindRegionalManagerMapsActivity find = Robolectric.buildActivity(FindRegionalManagerMapsActivity.class).setup().get();
        type(find, R.id.countyText, "Nowhere");
        type(find, R.id.stateText, "ZZ");
        // Comparing open database file counts before and after checks that the failed lookup
        // leaves no extra database file open.
        int before = DatabaseTest.openDatabaseFiles();
        find.findViewById(R.id.findButton).performClick();
        assertEquals("No representative found for Nowhere, ZZ", ShadowToast.getTextOfLatestToast());
        assertEquals(before, DatabaseTest.openDatabaseFiles());
        // When no representative is found, only a toast appears and no contact dialog is added.
        assertNull(find.getFragmentManager().findFragmentByTag("contact"));
    }

    @Test
    public void emptyFieldsAreAskedForInTheSurveyAndTheForm() {
        SurveyActivity survey = Robolectric.buildActivity(SurveyActivity.class).setup().get();
        type(survey, R.id.question1Text, "Cover crops");
        // Only the first survey answer is filled, so submit is refused and nothing is started.
        survey.findViewById(R.id.submitButton).performClick();
        assertEquals("Please fill out all fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(survey).getNextStartedActivity());

        ContactSeedSalesmanActivity form = Robolectric.buildActivity(ContactSeedSalesmanActivity.class,
                new Intent().putExtra("rep", new Representative())).setup().get();
        type(form, R.id.firstNameText, "x");
        form.findViewById(R.id.submitButton).performClick();
        assertEquals("Please fill out all fields", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void phoneNumberIsFormattedAsItIsTyped() {
        ContactSeedSalesmanActivity form = Robolectric.buildActivity(ContactSeedSalesmanActivity.class,
                new Intent().putExtra("rep", new Representative())).setup().get();
        EditText phone = (EditText) form.findViewById(R.id.phoneNumText);
        // Typing digits one at a time lets the formatter insert the brackets, the space and the
        // dash as it goes.
        for (char digit : "5551234567".toCharArray())
            phone.append(String.valueOf(digit));
        assertEquals("(555) 123-4567", phone.getText().toString());
    }
}
