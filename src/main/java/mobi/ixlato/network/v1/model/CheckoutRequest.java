/*
 * Carries the data for a checkout call as a Gson-mapped object, where each field's SerializedName
 * sets the JSON key it is written under or read from. It covers the payment method and card
 * details, billing and shipping contact and location IDs, saved address IDs, notes, and store
 * pickup details. It also holds a nested MasterPassInfo object, the cart total and an order ID.
 * Every field uses a boxed type, so anything never set stays null, and Gson's default
 * serialization leaves null fields out of the JSON. There is no logic beyond getters and setters,
 * so callers decide which groups to fill.
 */
package mobi.ixlato.network.v1.model;

import com.google.gson.annotations.SerializedName;

public class CheckoutRequest {

    /**
     * The JSON key comes only from the annotation, so renaming a Java field leaves the wire format
     * alone. For example, isGuest below maps to IsGuestCheckout.
     */
    @SerializedName("IsUseShippingInfoAsBillingInfo")
    private Boolean isUseShippingInfoAsBillingInfo;

    /**
     * Exposed through getGuest and setGuest rather than through an is-prefixed accessor.
     */
    @SerializedName("IsGuestCheckout")
    private Boolean isGuest;

    @SerializedName("PaymentMethodCode")
    private String PaymentMethodCode;
    @SerializedName("BillingName")
    private String billingName;

    @SerializedName("BillingTaxNo")
    private String billingTaxNo;

    @SerializedName("BillingTaxOffice")
    private String billingTaxOffice;

    @SerializedName("BillingCitizenID")
    private String billingCitizenID;

    /**
     * Billing contact fields are plain strings sent as given; no formatting or checks happen here.
     */
    @SerializedName("BillingEmail")
    private String billingEmail;

    @SerializedName("BillingPhone")
    private String billingPhone;

    @SerializedName("BillingAddressText")
    private String billingAddressText;

    @SerializedName("BillingTownID")
    private Integer billingTownID;

    /**
     * The field names for district, city and country drop the ID suffix, but their keys keep it:
     * BillingDistrictID, BillingCityID and BillingCountryID.
     */
    @SerializedName("BillingDistrictID")
    private Integer billingDistrict;

    @SerializedName("BillingCityID")
    private Integer billingCity;

    @SerializedName("BillingCountryID")
    private Integer billingCountry;

    /**
     * The dot is part of a flat key. Gson writes "CreditCard.CardNo" as one top-level name, not as
     * a nested CreditCard object.
     */
    @SerializedName("CreditCard.CardNo")
    private String cardNo;

    @SerializedName("CreditCard.ExpMonth")
    private String expMonth;

    @SerializedName("CreditCard.ExpYear")
    private String expYear;

    /**
     * Card number, expiry, security code and holder name are all strings; expiry month and year
     * are not converted to numbers here.
     */
    @SerializedName("CreditCard.SecureCode")
    private String secureCode;

    @SerializedName("CreditCard.CardName")
    private String cardName;

    /**
     * Boxed Integer, so an unset count is null and left out instead of being sent as 0.
     */
    @SerializedName("CreditCard.InstallmentCount")
    private Integer installmentCount;

    /**
     * BankCode shares the CreditCard prefix, so it too is a flat key beside the other card
     * entries.
     */
    @SerializedName("CreditCard.BankCode")
    private String bankCode;

    /**
     * These two keys start in lower case, unlike the rest. JSON keys are case-sensitive, so
     * billingAddressId and BillingAddressId would be different names.
     */
    @SerializedName("billingAddressId")
    private Integer billingAddressId;

    @SerializedName("deliveryAddressId")
    private Integer deliveryAddressId;

    @SerializedName("OrderNote")
    private String orderNote;

    @SerializedName("GiftNote")
    private String giftNote;

    /**
     * The shipping contact and location fields mirror the billing block above, each with its own
     * key.
     */
    @SerializedName("ShippingName")
    private String shippingName;

    @SerializedName("ShippingPhone")
    private String shippingPhone;

    @SerializedName("ShippingEmail")
    private String shippingEmail;

    @SerializedName("ShippingAddressText")
    private String shippingAddressText;

    @SerializedName("ShippingTownID")
    private Integer shippingTownID;

    @SerializedName("ShippingDistrictID")
    private Integer shippingDistrictID;

    @SerializedName("ShippingCityID")
    private Integer shippingCityID;

    @SerializedName("ShippingCountryID")
    private Integer shippingCountryID;


    /**
     * The pickup fields form their own group; nothing in this class clears the shipping fields
     * when isPickup is set.
     */
    @SerializedName("IsPickup")
    private Boolean isPickup;

    /**
     * PickupLocationID and the planned pickup person fields are written under keys identical to
     * their field names.
     */
    @SerializedName("PickupLocationID")
    private Integer PickupLocationID;

    @SerializedName("PlannedPickupPersonName")
    private String PlannedPickupPersonName;

    @SerializedName("PlannedPickupPersonEmail")
    private String PlannedPickupPersonEmail;

    @SerializedName("PlannedPickupPersonMobile")
    private String PlannedPickupPersonMobile;

    /**
     * Serialized as a nested JSON object built from MasterPassInfoModel's own fields.
     */
    @SerializedName("MasterPassInfo") // Serileştirme için JSON'daki anahtar adını belirtin
    private MasterPassInfoModel MasterPassInfo;

    /**
     * A Double rather than a decimal type, so the amount is written as a JSON number with binary
     * floating-point precision.
     */
    @SerializedName("CartSummaryAmount") // Serileştirme için JSON'daki anahtar adını belirtin
    private Double CartSummaryAmount;

    @SerializedName("OrderID") // Serileştirme için JSON'daki anahtar adını belirtin
    private Integer OrderID;


    // Getters and Setters

    public Integer getBillingAddressId() {
        return billingAddressId;
    }

    /**
     * Accepts null, which leaves the billingAddressId key out of the serialized request.
     */
    public void setBillingAddressId(Integer billingAddressId) {
        this.billingAddressId = billingAddressId;
    }

    public Integer getDeliveryAddressId() {
        return deliveryAddressId;
    }

    public void setDeliveryAddressId(Integer deliveryAddressId) {
        this.deliveryAddressId = deliveryAddressId;
    }

    /**
     * Returns the card number exactly as set; the class keeps it in memory as a plain string.
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(String expMonth) {
        this.expMonth = expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public void setExpYear(String expYear) {
        this.expYear = expYear;
    }

    public String getSecureCode() {
        return secureCode;
    }

    public void setSecureCode(String secureCode) {
        this.secureCode = secureCode;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public Integer getInstallmentCount() {
        return installmentCount;
    }

    public void setInstallmentCount(Integer installmentCount) {
        this.installmentCount = installmentCount;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * Returns the boxed flag, which is null when never set, so unboxing it into a boolean would
     * throw NullPointerException.
     */
    public Boolean getGuest() {
        return isGuest;
    }

    public void setGuest(Boolean guest) {
        isGuest = guest;
    }

    public String getShippingName() {
        return shippingName;
    }

    public void setShippingName(String shippingName) {
        this.shippingName = shippingName;
    }

    public String getShippingPhone() {
        return shippingPhone;
    }

    public void setShippingPhone(String shippingPhone) {
        this.shippingPhone = shippingPhone;
    }

    public String getShippingEmail() {
        return shippingEmail;
    }

    public void setShippingEmail(String shippingEmail) {
        this.shippingEmail = shippingEmail;
    }

    public String getShippingAddressText() {
        return shippingAddressText;
    }

    public void setShippingAddressText(String shippingAddressText) {
        this.shippingAddressText = shippingAddressText;
    }

    public Integer getShippingCityID() {
        return shippingCityID;
    }

    public void setShippingCityID(Integer shippingCityID) {
        this.shippingCityID = shippingCityID;
    }

    public Integer getShippingCountryID() {
        return shippingCountryID;
    }

    public void setShippingCountryID(Integer shippingCountryID) {
        this.shippingCountryID = shippingCountryID;
    }

    public Integer getShippingDistrictID() {
        return shippingDistrictID;
    }

    public void setShippingDistrictID(Integer shippingDistrictID) {
        this.shippingDistrictID = shippingDistrictID;
    }

    public Integer getShippingTownID() {
        return shippingTownID;
    }

    public void setShippingTownID(Integer shippingTownID) {
        this.shippingTownID = shippingTownID;
    }

    public String getBillingName() {
        return billingName;
    }

    public void setBillingName(String billingName) {
        this.billingName = billingName;
    }

    public String getBillingTaxNo() {
        return billingTaxNo;
    }

    public void setBillingTaxNo(String billingTaxNo) {
        this.billingTaxNo = billingTaxNo;
    }

    public String getBillingTaxOffice() {
        return billingTaxOffice;
    }

    public void setBillingTaxOffice(String billingTaxOffice) {
        this.billingTaxOffice = billingTaxOffice;
    }

    public String getBillingCitizenID() {
        return billingCitizenID;
    }

    public void setBillingCitizenID(String billingCitizenID) {
        this.billingCitizenID = billingCitizenID;
    }

    public String getBillingEmail() {
        return billingEmail;
    }

    public void setBillingEmail(String billingEmail) {
        this.billingEmail = billingEmail;
    }

    public String getBillingPhone() {
        return billingPhone;
    }

    public void setBillingPhone(String billingPhone) {
        this.billingPhone = billingPhone;
    }

    public Integer getBillingCountry() {
        return billingCountry;
    }

    public void setBillingCountry(Integer billingCountry) {
        this.billingCountry = billingCountry;
    }

    /**
     * Reads the field mapped to BillingCityID; like the field, the accessor name drops the ID
     * suffix.
     */
    public Integer getBillingCity() {
        return billingCity;
    }

    public void setBillingCity(Integer billingCity) {
        this.billingCity = billingCity;
    }

    public Integer getBillingDistrict() {
        return billingDistrict;
    }

    public void setBillingDistrict(Integer billingDistrict) {
        this.billingDistrict = billingDistrict;
    }

    public Integer getBillingTownID() {
        return billingTownID;
    }

    public void setBillingTownID(Integer billingTownID) {
        this.billingTownID = billingTownID;
    }

    public String getGiftNote() {
        return giftNote;
    }

    public void setGiftNote(String giftNote) {
        this.giftNote = giftNote;
    }

    public String getOrderNote() {
        return orderNote;
    }

    public void setOrderNote(String orderNote) {
        this.orderNote = orderNote;
    }

    public String getBillingAddressText() {
        return billingAddressText;
    }

    public void setBillingAddressText(String billingAddressText) {
        this.billingAddressText = billingAddressText;
    }

    public String getPaymentMethodCode() {
        return PaymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        PaymentMethodCode = paymentMethodCode;
    }


    /**
     * Null unless set, like getGuest; the key sent is IsUseShippingInfoAsBillingInfo.
     */
    public Boolean getUseShippingInfoAsBillingInfo() {
        return isUseShippingInfoAsBillingInfo;
    }

    public void setUseShippingInfoAsBillingInfo(Boolean useShippingInfoAsBillingInfo) {
        isUseShippingInfoAsBillingInfo = useShippingInfoAsBillingInfo;
    }

    /**
     * Boxed like the other flags, so a caller testing it with if (getPickup()) needs it to be
     * non-null first.
     */
    public Boolean getPickup() {
        return isPickup;
    }

    public void setPickup(Boolean pickup) {
        isPickup = pickup;
    }

    public Integer getPickupLocationID() {
        return PickupLocationID;
    }

    public void setPickupLocationID(Integer pickupLocationID) {
        PickupLocationID = pickupLocationID;
    }

    public MasterPassInfoModel getMasterPassInfo() {
        return MasterPassInfo;
    }

    public void setMasterPassInfo(MasterPassInfoModel masterPassInfo) {
        MasterPassInfo = masterPassInfo;
    }

    public String getPlannedPickupPersonName() {
        return PlannedPickupPersonName;
    }

    public void setPlannedPickupPersonName(String plannedPickupPersonName) {
        PlannedPickupPersonName = plannedPickupPersonName;
    }

    public String getPlannedPickupPersonEmail() {
        return PlannedPickupPersonEmail;
    }

    public void setPlannedPickupPersonEmail(String plannedPickupPersonEmail) {
        PlannedPickupPersonEmail = plannedPickupPersonEmail;
    }

    public String getPlannedPickupPersonMobile() {
        return PlannedPickupPersonMobile;
    }

    public void setPlannedPickupPersonMobile(String plannedPickupPersonMobile) {
        PlannedPickupPersonMobile = plannedPickupPersonMobile;
    }

    /**
     * Null until setCartSummaryAmount is called.
     */
    public Double getCartSummaryAmount() {
        return CartSummaryAmount;
    }

    public void setCartSummaryAmount(Double cartSummaryAmount) {
        CartSummaryAmount = cartSummaryAmount;
    }

    /**
     * Null until set; when non-null it is written under the OrderID key.
     */
    public Integer getOrderID() {
        return OrderID;
    }

    /**
     * Passing null leaves the OrderID key out of the serialized output again.
     */
    public void setOrderID(Integer orderID) {
        OrderID = orderID;
    }
}
