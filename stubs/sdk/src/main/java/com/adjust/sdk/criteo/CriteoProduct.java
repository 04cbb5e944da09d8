// Stand-in for the Adjust Criteo plugin (not served by any registry here): called members only.
package com.adjust.sdk.criteo;

/** One product line of a Criteo transaction. */
public class CriteoProduct {
    final String productId;
    final float price;
    final int quantity;

    public CriteoProduct(float price, int quantity, String productId) {
        this.price = price;
        this.quantity = quantity;
        this.productId = productId;
    }
}
