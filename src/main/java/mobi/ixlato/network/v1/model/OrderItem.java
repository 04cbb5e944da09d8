/*
 * Describes one line of an order: variant and product ids, barcode, display name, four attribute
 * values, store price, image link, quantity and a tracking link. Each field has a plain getter and
 * setter.
 */
package mobi.ixlato.network.v1.model;

import com.google.gson.annotations.SerializedName;

public class OrderItem {

    private int VariantID;
    private int ProductID;
    private String VariantBarcode;
    private String DisplayName;
    private String AttributeValue1;
    private String AttributeValue2;
    private String AttributeValue3;
    private String AttributeValue5;
    /**
     * The price is a double while Quantity is a string, so any line total must convert Quantity
     * first. Nothing in this class multiplies them.
     */
    private double StorePrice;
    private String ImageUrl;
    private String Quantity;
    /**
     * Only this field carries a Gson SerializedName, so the JSON key TrackingUrl fills this
     * lower-case field. The other fields rely on Gson's default of matching the field name exactly
     * as written, capital letters included.
     */
    @SerializedName("TrackingUrl")
    private String trackingUrl;
    public int getVariantID() {
        return VariantID;
    }

    public void setVariantID(int variantID) {
        VariantID = variantID;
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    public String getVariantBarcode() {
        return VariantBarcode;
    }

    public void setVariantBarcode(String variantBarcode) {
        VariantBarcode = variantBarcode;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getAttributeValue1() {
        return AttributeValue1;
    }

    public void setAttributeValue1(String attributeValue1) {
        AttributeValue1 = attributeValue1;
    }

    public String getAttributeValue2() {
        return AttributeValue2;
    }

    public void setAttributeValue2(String attributeValue2) {
        AttributeValue2 = attributeValue2;
    }

    public String getAttributeValue3() {
        return AttributeValue3;
    }

    public void setAttributeValue3(String attributeValue3) {
        AttributeValue3 = attributeValue3;
    }

    public String getAttributeValue5() {
        return AttributeValue5;
    }

    public void setAttributeValue5(String attributeValue5) {
        AttributeValue5 = attributeValue5;
    }

    public double getStorePrice() {
        return StorePrice;
    }

    public void setStorePrice(double storePrice) {
        StorePrice = storePrice;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }
}
