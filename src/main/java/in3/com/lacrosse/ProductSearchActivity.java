/*
 * Loads the product listing once through Querier and shows the whole listing, given by search(""),
 * in an ArrayAdapter. Each change to the search text replaces the adapter's rows with the matching
 * products. Tapping a row writes the typed quantity onto that Product, returns it as the RESULT_OK
 * result and finishes the picker.
 */
package in3.com.lacrosse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import java.sql.SQLException;

/**
 * Picks a product for the order form: the list narrows to names containing the search text, and
 * tapping a product returns it with the quantity in pounds under "product".
 */
public class ProductSearchActivity extends ActionBarActivity {
    /**
     * Set to an empty Products first, so search still works and the list is just empty when
     * getProductsListing throws.
     */
    private Products products = new Products();
    private ArrayAdapter<Product> adapter;
    private EditText quantityText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_search);

        try {
            products = new Querier(this).getProductsListing();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        quantityText = (EditText) findViewById(R.id.quantityText);
        // search returns a new list each time, so clear and addAll later change the adapter's copy
        // and never the listing in products.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, products.search(""));
        ListView list = (ListView) findViewById(R.id.productList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String quantity = quantityText.getText().toString();
                // With an empty quantity the picker shows a toast and stays open, and no result is
                // set.
                if (quantity.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter a quantity in pounds", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The row is read from the adapter, not from products, because after filtering a
                // position counts only among the matches.
                Product product = adapter.getItem(position);
                product.setOrderSize(Integer.parseInt(quantity));
                setResult(RESULT_OK, new Intent().putExtra("product", product));
                finish();
            }
        });

        ((EditText) findViewById(R.id.searchText)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change rebuilds the rows from the full listing, so deleting characters
                // widens the list again.
                adapter.clear();
                adapter.addAll(products.search(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });
    }
}
