package in3.com.lacrosse;

import java.io.Serializable;

/**
 * One row of the product listing. Serializable because the product picker returns it in an
 * Intent extra under "product". The order size in pounds is set by the picker.
 */
class Product implements Serializable {
    private String category;
    private String productName;
    private String orderCode;
    private String bagSize;
    private int orderSize = 0;

    Product(String category, String productName, String orderCode, String bagSize) {
        this.category = category;
        this.productName = productName;
        this.orderCode = orderCode;
        this.bagSize = bagSize;
    }

    String getProductName() { return productName; }
    String getOrderCode() { return orderCode; }
    int getOrderSize() { return orderSize; }
    void setOrderSize(int orderSize) { this.orderSize = orderSize; }

    /**
     * Used for the picker's rows and the order e-mail's product lines, for example
     * "Cover Mix (CC-101, 50 lb bag)".
     */
    @Override
    public String toString() {
        return String.format("%s (%s, %s)", productName, orderCode, bagSize);
    }
}
