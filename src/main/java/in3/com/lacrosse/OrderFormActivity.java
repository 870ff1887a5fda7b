/*
 * Order-request screen that collects customer and shipping details and a list of products, then
 * sends everything as an email. Tapping Add Item starts the product search screen for a result,
 * and onActivityResult turns each returned Product into a swipeable row. itemCells, products and
 * the children of orderItemsLayout stay parallel lists: entries are appended together and removed
 * at one shared index, and setTotalText sums products after every change. On submit, the required
 * fields are checked, the body text is built, and a mailto chooser is started. A thank-you dialog
 * appears when that chooser returns RESULT_OK.
 */
package in3.com.lacrosse;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.swipe.SwipeLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class OrderFormActivity extends MainActivity
{
    /**
     * The two request codes let onActivityResult tell a product pick apart from the return of the
     * email chooser.
     */
    private static final int ITEM_REQUEST = 4836;
    private static final int EMAIL_REQUEST = 3625;

    Button addItemButton;
    Button submitButton;

    Switch pickdelivSwitch;
    EditText companyNameText;
    EditText contactNameText;
    EditText contactPhoneText;
    EditText contactEmailText;
    EditText orderNumberText;
    EditText address1Text;
    EditText address2Text;
    EditText cityText;
    EditText stateText;
    EditText zipText;
    EditText reqShipDateText;
    EditText notesText;
    LinearLayout orderItemsLayout;
    /**
     * Index i here, index i in itemCells and child i of orderItemsLayout refer to the same ordered
     * item, and deleteClick depends on that.
     */
    private ArrayList<Product> products = new ArrayList<>();
    private ArrayList<ItemCell> itemCells = new ArrayList<>();

    /**
     * Used again for every date pick; only year, month and day are overwritten, and those are the
     * only fields the formatter prints.
     */
    Calendar myCalendar = Calendar.getInstance();

    private View.OnClickListener addItemOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // The search screen is expected to return the chosen Product as a serializable extra
            // under the key "product".
            Intent intent = new Intent(getApplicationContext(), ProductSearchActivity.class);
            startActivityForResult(intent, ITEM_REQUEST);
        }
    };

    private View.OnClickListener submitOnClick = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Company, contact name, phone, ship date, city, state and zip are required. Email,
            // purchase order number, both address lines and notes may be empty.
            if(   companyNameText.getText().toString().length() != 0
               && !contactNameText.getText().toString().isEmpty()
               && !contactPhoneText.getText().toString().isEmpty()
               && !reqShipDateText.getText().toString().isEmpty()
               && !cityText.getText().toString().isEmpty()
               && !stateText.getText().toString().isEmpty()
               && !zipText.getText().toString().isEmpty())
            {
                // A form with every required field filled but no item rows only shows a toast and
                // sends nothing.
                if(itemCells.size() > 0)
                {
                    String compName = companyNameText.getText().toString();
                    String contName = contactNameText.getText().toString();
                    String contPhone = contactPhoneText.getText().toString();
                    String email = contactEmailText.getText().toString();
                    String purchaseOrderNumber = orderNumberText.getText().toString();
                    String addr1 = address1Text.getText().toString();
                    String addr2 = address2Text.getText().toString();
                    String city = cityText.getText().toString();
                    String state = stateText.getText().toString();
                    String zip = zipText.getText().toString();
                    String reqShipDate = reqShipDateText.getText().toString();
                    String notes = notesText.getText().toString();
                    String orderProducts = "";

                    for(ItemCell itemCell : itemCells)
                    {
                        Product product = itemCell.getProduct();
                        // Appends one line per row, for example "X : 50 lbs\n" for a product whose
                        // toString is X and whose order size is 50.
                        orderProducts += String.format(Locale.getDefault(), "%s : %s lbs\n", product.toString(), product.getOrderSize());
                    }

                    // Optional fields that are empty become empty strings, so their label or line
                    // break drops out of the body instead of leaving an empty label.
                    String order = purchaseOrderNumber.isEmpty() ? "" : String.format(Locale.getDefault(), "Purchase Order Number: %s", purchaseOrderNumber);
                    addr1 = addr1.isEmpty() ? "" : String.format(Locale.getDefault(), "%s\n", addr1);
                    addr2 = addr2.isEmpty() ? "" : String.format(Locale.getDefault(), "%s\n", addr2);
                    zip = zip.isEmpty() ? "" : String.format(Locale.getDefault(), "%s\n", zip);
                    notes = notes.isEmpty() ? "" : String.format(Locale.getDefault(), "Notes:\n%s", notes);

                    // Adds the newline even when order is empty; with no purchase order number,
                    // the template's own newline then leaves a blank line after the phone line.
                    order = String.format(Locale.getDefault(), "%s\n", order);
                    // Example: addr1 "12 Main St", an empty addr2, city "Springfield", state "IL"
                    // and zip "62701" give "Shipping Address:\n12 Main St\nSpringfield,
                    // IL\n62701\n".
                    String address = String.format(Locale.getDefault(), "Shipping Address:\n%s%s%s, %s\n%s", addr1, addr2, city, state, zip);

                    // Writes the switch's visible on or off label into the email, not a boolean.
                    String pickdeliv = pickdelivSwitch.isChecked() ? pickdelivSwitch.getTextOn().toString() : pickdelivSwitch.getTextOff().toString();
                    // Notes always end in a blank line, so "Products:" starts on its own
                    // paragraph; empty notes leave only "\n\n".
                    notes = String.format(Locale.getDefault(), "%s\n\n", notes);

                    String mailBodyString =
                            String.format(Locale.getDefault(),
                                    "Company Name: %s\nContact Name: %s\nContact Phone: %s\n%s\n%s\nRequested Ship Date: %s\n%s\n%sProducts: (e.g. [Product : Quantity])\n%s",
                                    compName, contName, contPhone, order, address, reqShipDate, pickdeliv, notes, orderProducts);

                    String to = "orders@company.example";
                    String subject = "Order Request";
                    // Uri.encode escapes the spaces, newlines, '&' and '?' in the subject and
                    // body, so user text cannot break the mailto query string.
                    String emailString = "mailto:" + to + "?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(mailBodyString);

                    Uri emailURI = Uri.parse(emailString);
                    // ACTION_SENDTO with mailto data matches only email apps; the contact's
                    // address goes in as a BCC array.
                    final Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
                    sendIntent.putExtra(Intent.EXTRA_BCC, new String[]{email});

                    sendIntent.setData(emailURI);
                    startActivityForResult(Intent.createChooser(sendIntent, "Send email"), EMAIL_REQUEST);
                }
                else
                    Toast.makeText(getApplicationContext(), "Please select an item to order first.", Toast.LENGTH_SHORT).show();
            }
            else
                Toast.makeText(getApplicationContext(), "Please enter all required fields", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_form);
        // Touching the form's background hides the keyboard; returning false lets the touch carry
        // on to the normal view handling.
        final View screen = findViewById(R.id.container);
        screen.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                hideSoftKeyboard();
                return false;
            }
        });
        // setNavDrawer must follow setContentView, because it looks up the drawer views in this
        // layout.
        setNavDrawer();
        connectViews();
    }

    private void connectViews()
    {
        addItemButton = (Button) findViewById(R.id.addItemButton);
        submitButton = (Button) findViewById(R.id.submitButton);
        companyNameText = (EditText) findViewById(R.id.companyNameText);
        contactNameText = (EditText) findViewById(R.id.contactNameText);
        contactPhoneText = (EditText) findViewById(R.id.contactPhoneText);
        contactEmailText = (EditText) findViewById(R.id.contactEmailText);
        orderNumberText = (EditText) findViewById(R.id.purchaseOrderNumberText);
        address1Text = (EditText) findViewById(R.id.address1Text);
        address2Text = (EditText) findViewById(R.id.address2Text);
        cityText = (EditText) findViewById(R.id.cityText);
        stateText = (EditText) findViewById(R.id.stateText);
        zipText = (EditText) findViewById(R.id.zipText);
        reqShipDateText = (EditText) findViewById(R.id.reqShipDateText);
        notesText = (EditText) findViewById(R.id.notesText);
        pickdelivSwitch = (Switch) findViewById(R.id.pickDelivSwitch);

        // The state field takes at most two characters and uppercases them, so typing "il" gives
        // "IL".
        InputFilter capFilter = new InputFilter.AllCaps();
        InputFilter length2Filter = new InputFilter.LengthFilter(2);
        stateText.setFilters(new InputFilter[] { capFilter, length2Filter });

        reqShipDateText.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                // Opens a date picker when the field gains focus, so the user never types the
                // date.
                if(hasFocus)
                {
                    Calendar mcurrentDate = Calendar.getInstance();
                    int mYear = mcurrentDate.get(Calendar.YEAR);
                    int mMonth = mcurrentDate.get(Calendar.MONTH);
                    int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
                    // The picker starts on today's date. Calendar months are zero-based, as
                    // DatePickerDialog expects, so they pass through unchanged.
                    DatePickerDialog mDatePicker = new DatePickerDialog(OrderFormActivity.this, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday)
                        {
                            myCalendar.set(Calendar.YEAR, selectedyear);
                            myCalendar.set(Calendar.MONTH, selectedmonth);
                            myCalendar.set(Calendar.DAY_OF_MONTH, selectedday);
                            String myFormat = "MM/dd/yyyy";
                            // Locale.US keeps the digits and the MM/dd/yyyy order fixed whatever
                            // the device locale is.
                            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                            reqShipDateText.setText(sdf.format(myCalendar.getTime()));
                        }
                    }, mYear, mMonth, mDay);
                    mDatePicker.setTitle("Select date");
                    mDatePicker.show();  // showing dialog
                    // Drops focus right after showing the picker, so the next tap on the field
                    // gains focus again and reopens it; without this, a second tap would not fire
                    // a focus change.
                    reqShipDateText.clearFocus();
                }
            }
        });

        orderItemsLayout = (LinearLayout) findViewById(R.id.orderItemsLinearLayout);
        contactPhoneText.addTextChangedListener(phoneFormatter);
        addItemButton.setOnClickListener(addItemOnClick);
        submitButton.setOnClickListener(submitOnClick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode)
        {
            case ITEM_REQUEST:
                // Both a cancelled search and a missing data intent are ignored.
                if(resultCode == RESULT_OK && data != null)
                {
                    hideSoftKeyboard();
                    Product product = (Product) data.getSerializableExtra("product");

                    // The row is added to both lists before it joins the layout, keeping index i
                    // the same across itemCells, products and the layout's children.
                    ItemCell itemCell = new ItemCell(this, product, deleteClick());
                    itemCells.add(itemCell);
                    products.add(product);
                    setTotalText();

                    orderItemsLayout.addView(itemCell.getSwipeLayout());
                }
                break;
            case EMAIL_REQUEST:
                if(resultCode == RESULT_OK)
                {
                    // Shown only when the chooser reports RESULT_OK; any other result closes with
                    // no message.
                    new AlertDialog.Builder(this)
                            .setMessage("Thank you for your order. A Sales Support Specialist from Meadowline Supply will contact you soon with a Shipping Confirmation")
                            .setNegativeButton("OK", null)
                            .show();
                }
                break;
        }
    }

    /**
     * Recomputes the total from all products, not by adjusting a running sum, so an add or delete
     * cannot leave it out of date; sizes 50 and 25 show "75 lbs".
     */
    private void setTotalText()
    {
        int total = 0;
        for(Product product : products)
        {
            total += product.getOrderSize();
        }
        TextView displayOrderQuantityTotalLabel = (TextView) findViewById(R.id.displayOrderQuantityTotalLabel);
        displayOrderQuantityTotalLabel.setText(String.format(Locale.getDefault(), "%d lbs", total));
    }

    /**
     * Each row gets its own listener instance, but every instance finds its row at click time by
     * comparing the clicked view with each cell's bottomWrapper. An index fixed at creation would
     * go stale after earlier rows are deleted.
     */
    private View.OnClickListener deleteClick()
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int position = 0;
                // The clicked view is the delete area inside the cell's swipe layout
                for(int i = 0; i < itemCells.size(); ++i)
                {
                    ItemCell itemCell = itemCells.get(i);
                    if(v.equals(itemCell.getSwipeLayout().findViewById(R.id.bottomWrapper)))
                        position = i;
                }
                LinearLayout orderItemsLinearLayout = (LinearLayout) findViewById(R.id.orderItemsLinearLayout);
                // Removes the same index from the layout and from both lists, which keeps the
                // three aligned before the total is recomputed.
                orderItemsLinearLayout.removeViewAt(position);
                itemCells.remove(position);
                products.remove(position);
                setTotalText();
            }
        };
    }

    /**
     * Only onTextChanged does any work; the other two callbacks are required by the interface and
     * left empty.
     */
    private TextWatcher phoneFormatter = new TextWatcher()
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {
            String enteredText =  s.toString();
            try
            {
                // Formats as the user types, for example "555" → "(555) " and "(555) 123" → "(555)
                // 123-", giving "(555) 123-4567". The check before == 0 limits this to insertions
                // so deleting isn't undone, and a fifteenth character is cut off. The setText call
                // triggers this method again with lengths 6, 10 or 14, which match no branch, so it
                // does not loop.
                if(enteredText.length() == 3 && before == 0)
                {
                    enteredText = "(" + enteredText + ") ";
                    contactPhoneText.setText(enteredText);
                    contactPhoneText.setSelection(enteredText.length());
                }
                else if(enteredText.length() == 9 && before == 0)
                {
                    enteredText = enteredText + "-";
                    contactPhoneText.setText(enteredText);
                    contactPhoneText.setSelection(enteredText.length());
                }
                else if(enteredText.length() == 15 && before == 0)
                {
                    enteredText = enteredText.substring(0, 14);
                    contactPhoneText.setText(enteredText);
                    contactPhoneText.setSelection(enteredText.length());
                }
            }
            catch(NumberFormatException e) { }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_order_form, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Uses the focused view's window token to close the keyboard; when nothing has focus it does
     * nothing.
     */
    public void hideSoftKeyboard()
    {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        if (getCurrentFocus() != null)
        {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Pairs a Product with its inflated order_item swipe row. The row's top layout shows name,
     * code and quantity, and the bottom wrapper uncovered by swiping is the delete target.
     */
    private class ItemCell
    {
        private Product product;
        private SwipeLayout swipeLayout;

        public ItemCell(Context context, Product product, View.OnClickListener deleteClick)
        {
            this.product = product;
            swipeLayout = (SwipeLayout) LayoutInflater.from(context).inflate(R.layout.order_item, null);
            RelativeLayout topLayout = (RelativeLayout) swipeLayout.findViewById(R.id.orderItemCell);
            TextView productName = (TextView) topLayout.findViewById(R.id.displayProductNameLabel);
            productName.setText(product.getProductName());
            TextView productCode = (TextView) topLayout.findViewById(R.id.codeLabel);
            productCode.setText(product.getOrderCode());
            TextView orderQuantity = (TextView) topLayout.findViewById(R.id.quantityLabel);
            orderQuantity.setText(String.format(Locale.getDefault(), "%d lbs", product.getOrderSize()));
            View bottomView = swipeLayout.findViewById(R.id.bottomWrapper);
            // The listener sits on bottomWrapper itself, which is the exact view deleteClick
            // compares against to find this row.
            bottomView.setOnClickListener(deleteClick);
        }

        public Product getProduct()
        {
            return product;
        }

        public SwipeLayout getSwipeLayout()
        {
            return swipeLayout;
        }
    }
}
