/*
 * Exercises the order form from start to finish: items are added through the product picker
 * activity and its result, the total is recomputed, items are swiped away, a ship date comes from
 * a date dialog, and the order is sent as an e-mail chooser intent. `addItem` plays both sides of
 * the start-for-result round trip, so the order activity receives whatever the picker returned.
 * The text entry and row clicks come from `SalesManagerTest.type` and `SoilFirstTest.clickRow`.
 * Validation is checked through the latest toast, and phone formatting by typing one digit at a
 * time.
 */
package in3.com.lacrosse;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static in3.com.lacrosse.SalesManagerTest.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderFormTest {

    /** Adds an item through the product picker: the search text narrows the list, the first match is taken. */
    private static void addItem(OrderFormActivity order, String search, String pounds) {
        order.findViewById(R.id.addItemButton).performClick();
        // The add button starts the picker for a result; this same intent is handed back to
        // `receiveResult` so the request matches.
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        ProductSearchActivity picker = Robolectric.buildActivity(ProductSearchActivity.class, pick).setup().get();
        type(picker, R.id.searchText, search);
        type(picker, R.id.quantityText, pounds);
        // The row can only be picked once a quantity is typed, which is why the picker is then
        // finishing.
        SoilFirstTest.clickRow(picker, R.id.productList, 0);
        assertTrue(picker.isFinishing());
        // Delivers the picker's result intent to the order as if control had returned to it.
        shadowOf(order).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    private static String total(OrderFormActivity order) {
        return ((TextView) order.findViewById(R.id.displayOrderQuantityTotalLabel)).getText().toString();
    }

    /**
     * Sends the first x as DOWN, the last as UP and any in between as MOVE, 10 ms apart and at a
     * fixed y of 10. For example 250, 200, 100, 100 gives DOWN at 250, MOVEs at 200 and 100, then
     * UP at 100, a 150 px leftward drag. With a single value only DOWN is sent.
     */
    private static void swipe(SwipeLayout row, float... xs) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            row.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, action, xs[i], 10, 0));
        }
    }

    /**
     * Fills every field that submit checks as required, so a test can blank just one of them and
     * expect the missing-field toast.
     */
    private static void fillRequired(OrderFormActivity order) {
        type(order, R.id.companyNameText, "Sample Farm");
        type(order, R.id.contactNameText, "Sam Sample");
        type(order, R.id.contactPhoneText, "(555) 010-0300");
        type(order, R.id.contactEmailText, "buyer@company.example");
        type(order, R.id.cityText, "Sampleton");
        type(order, R.id.stateText, "WI");
        type(order, R.id.zipText, "54601");
    }

    @Test
    public void pickerNarrowsTheListAndAsksForAQuantity() {
        ProductSearchActivity picker = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        ListView list = (ListView) picker.findViewById(R.id.productList);
        // Four products with no search text, narrowed to one by "radish".
        assertEquals(4, list.getAdapter().getCount());
        type(picker, R.id.searchText, "radish");
        assertEquals(1, list.getAdapter().getCount());
        // No quantity was typed, so the pick is refused with a toast and the picker stays open.
        SoilFirstTest.clickRow(picker, R.id.productList, 0);
        assertEquals("Please enter a quantity in pounds", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void orderItemsAreTotalledDeletedByASwipeAndMailed() {
        OrderFormActivity order = Robolectric.buildActivity(OrderFormActivity.class).setup().get();
        fillRequired(order);
        // Focusing the ship-date field is what opens the date dialog.
        order.findViewById(R.id.reqShipDateText).requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so 0 appears as "01" in the field.
        picker.updateDate(2027, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the date callback write the field before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("01/05/2027", ((EditText) order.findViewById(R.id.reqShipDateText)).getText().toString());

        order.findViewById(R.id.submitButton).performClick();
        // With no items, submit stops at this toast before doing anything else.
        assertEquals("Please select an item to order first.", ShadowToast.getTextOfLatestToast());

        addItem(order, "radish", "25");
        addItem(order, "cover", "50");
        // The total is the sum of the item quantities: 25 + 50 = 75 lbs.
        assertEquals("75 lbs", total(order));

        LinearLayout items = (LinearLayout) order.findViewById(R.id.orderItemsLinearLayout);
        // Gives the new rows time to lay out, so widths and translations are real numbers.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        SwipeLayout first = (SwipeLayout) items.getChildAt(0);
        assertEquals(0, first.findViewById(R.id.orderItemCell).getTranslationX(), 0.5f);
        swipe(first, 250, 200, 100, 100);
        int deleteWidth = first.findViewById(R.id.bottomWrapper).getWidth();
        assertTrue(deleteWidth > 0);
        // A full swipe moves the cell left by exactly the delete button's width, within half a
        // pixel.
        assertEquals(-deleteWidth, first.findViewById(R.id.orderItemCell).getTranslationX(), 0.5f);
        first.findViewById(R.id.bottomWrapper).performClick();
        // Clicking the revealed delete button removes the first row, leaving only the 50 lb item
        // in the total.
        assertEquals(1, items.getChildCount());
        assertEquals("50 lbs", total(order));

        order.findViewById(R.id.submitButton).performClick();
        // Submit starts a chooser for a result; the actual mail intent sits inside it under
        // `EXTRA_INTENT`.
        Intent chooser = shadowOf(order).getNextStartedActivityForResult().intent;
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The customer's own address only goes in BCC; the recipient is fixed in the mailto URI.
        assertArrayEquals(new String[] {"buyer@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_BCC));
        String uri = mail.getData().toString();
        assertTrue(uri.startsWith("mailto:orders@company.example?subject=Order%20Request&body="));
        // Skips the six characters of "&body=" and decodes the rest into plain text.
        String body = Uri.decode(uri.substring(uri.indexOf("&body=") + 6));
        assertTrue(body.startsWith("Company Name: Sample Farm\nContact Name: Sam Sample\n"));
        assertTrue(body.contains("Requested Ship Date: 01/05/2027\nPickup\n"));
        // Only the remaining item is listed, as the last line of the body.
        assertTrue(body.endsWith("Sample Cover Mix (CC-101, 50 lb bag) : 50 lbs\n"));

        // Reporting a successful return from the chooser is what brings up the thank-you dialog.
        shadowOf(order).receiveResult(chooser, Activity.RESULT_OK, null);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("Thank you for your order."));
    }

    @Test
    public void submitWithARequiredFieldEmptyAsksForIt() {
        OrderFormActivity order = Robolectric.buildActivity(OrderFormActivity.class).setup().get();
        fillRequired(order);
        // Blanking one required field is enough to block submit.
        type(order, R.id.zipText, "");
        order.findViewById(R.id.submitButton).performClick();
        assertEquals("Please enter all required fields", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactPhoneIsFormattedAsItIsTyped() {
        OrderFormActivity order = Robolectric.buildActivity(OrderFormActivity.class).setup().get();
        EditText phone = (EditText) order.findViewById(R.id.contactPhoneText);
        // Appending one digit at a time lets the formatter run on each keystroke, so ten digits
        // come out as "(555) 010-0300".
        for (char digit : "5550100300".toCharArray())
            phone.append(String.valueOf(digit));
        assertEquals("(555) 010-0300", phone.getText().toString());
    }
}
