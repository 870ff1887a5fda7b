package in3.com.lacrosse;

import java.util.ArrayList;

/**
 * The product listing, in the order the database returned it.
 */
class Products {
    private ArrayList<Product> products = new ArrayList<>();

    void addProduct(Product product) {
        products.add(product);
    }

    /**
     * Products whose name contains the text, ignoring case; an empty text gives every product.
     */
    ArrayList<Product> search(String text) {
        ArrayList<Product> found = new ArrayList<>();
        for (Product product : products) {
            if (product.getProductName().toLowerCase().contains(text.toLowerCase()))
                found.add(product);
        }
        return found;
    }
}
