/*
 * Holds one order as returned for display: id, pickup and gift flags, total amount, shipping and
 * billing contact fields, creation time, payment and status codes, and the list of ordered items.
 * Plain getters and setters expose each field. The exceptions are the two phone getters, which
 * pass the stored value through CryptoManager.INSTANCE.decrypt before returning it. Because the
 * setters store values exactly as given, a phone number set here and then read back is the decrypt
 * result of that input. Nothing is parcelled, validated or copied.
 */
package mobi.ixlato.network.v1.model;

import java.util.List;

import mobi.ixlato.network.v1.utils.CryptoManager;

public class OrderDetail {

    private int ID;
    /**
     * This is a boxed Boolean, unlike IsGift, so it can hold null. getPickup returns that null as
     * is, and unboxing it into a primitive boolean would throw NullPointerException.
     */
    private Boolean IsPickup;
    /**
     * The total is a double while item quantities in OrderItem are strings. No total is recomputed
     * from the item list here.
     */
    private double TotalAmount;
    private String ShippingAddress;
    private String ShippingCountry;
    private String ShippingCity;
    private String ShippingDistrict;
    private String ShippingPhone;
    private String ShippingName;
    private String BillingAddress;
    private String BillingCountry;
    private String BillingCity;
    private String BillingDistrict;
    private String BillingPhone;
    private String BillingName;
    /**
     * The creation time is kept as an unparsed string.
     */
    private String CreateTime;
    private String PaymentMethodCode;
    private String OrderStatusCode;
    /**
     * The list reference is returned and stored as is, so changes made through getOrderItemList
     * affect this object.
     */
    private List<OrderItem> OrderItemList;
    private boolean IsGift;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean isGift() {
        return IsGift;
    }

    public void setGift(boolean gift) {
        IsGift = gift;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getPaymentMethodCode() {
        return PaymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        PaymentMethodCode = paymentMethodCode;
    }

    public String getOrderStatusCode() {
        return OrderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        OrderStatusCode = orderStatusCode;
    }

    public List<OrderItem> getOrderItemList() {
        return OrderItemList;
    }

    public void setOrderItemList(List<OrderItem> orderItemList) {
        OrderItemList = orderItemList;
    }

    public String getBillingAddress() {
        return BillingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        BillingAddress = billingAddress;
    }

    public String getBillingCountry() {
        return BillingCountry;
    }

    public void setBillingCountry(String billingCountry) {
        BillingCountry = billingCountry;
    }

    public String getBillingCity() {
        return BillingCity;
    }

    public void setBillingCity(String billingCity) {
        BillingCity = billingCity;
    }

    public String getBillingDistrict() {
        return BillingDistrict;
    }

    public void setBillingDistrict(String billingDistrict) {
        BillingDistrict = billingDistrict;
    }

    public String getBillingPhone() {
        // Each call decrypts again with a fixed key string, and the result is not cached. Whatever
        // CryptoManager returns, including on odd input, is passed straight to the caller.
        return CryptoManager.INSTANCE.decrypt(BillingPhone,"YOUR_DECRYPTION_KEY");
    }

    public void setBillingPhone(String billingPhone) {
        BillingPhone = billingPhone;
    }

    public String getBillingName() {
        return BillingName;
    }

    public void setBillingName(String billingName) {
        BillingName = billingName;
    }

    public String getShippingAddress() {
        return ShippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        ShippingAddress = shippingAddress;
    }

    public String getShippingCountry() {
        return ShippingCountry;
    }

    public void setShippingCountry(String shippingCountry) {
        ShippingCountry = shippingCountry;
    }

    public String getShippingCity() {
        return ShippingCity;
    }

    public void setShippingCity(String shippingCity) {
        ShippingCity = shippingCity;
    }

    public String getShippingDistrict() {
        return ShippingDistrict;
    }

    public void setShippingDistrict(String shippingDistrict) {
        ShippingDistrict = shippingDistrict;
    }

    public String getShippingPhone() {
        // Follows the same decrypt path as getBillingPhone. The shipping name, address and other
        // shipping fields are returned unchanged.
        return CryptoManager.INSTANCE.decrypt(ShippingPhone,"YOUR_DECRYPTION_KEY");
    }

    public void setShippingPhone(String shippingPhone) {
        ShippingPhone = shippingPhone;
    }

    public String getShippingName() {
        return ShippingName;
    }

    public void setShippingName(String shippingName) {
        ShippingName = shippingName;
    }

    public Boolean getPickup() {
        return IsPickup;
    }

    public void setPickup(Boolean pickup) {
        IsPickup = pickup;
    }
}
