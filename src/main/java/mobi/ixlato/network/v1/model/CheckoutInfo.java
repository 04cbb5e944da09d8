/*
 * Collects what one checkout needs: buyer contact, shipping and billing addresses, company tax
 * details, card and installment choice, store pickup, notes, promotion and bank codes, total price
 * and basket lines. Callers fill it through setters and pass it between components as a
 * Parcelable, and writeToParcel and the Parcel constructor must keep the same field order.
 * getTotalPrice is the only accessor with logic, trimming a suffix from the stored price.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CheckoutInfo implements Parcelable {
    private String nameSurname;
    private String phone;
    private String email;
    private Address shippingAddress;
    /**
     * Nothing in this class reads this flag; billingAddress is stored and parceled independently
     * of it.
     */
    private boolean isBillingSameWithShipping;

    private boolean isPersonal;
    private String companyName;
    private String taxNo;
    private String taxRoom;

    private Address billingAddress;

    private CreditCardInfo creditCardInfo;
    private InstallmentOption installmentOption;

    private boolean isPickup;
    private OfflineStore pickupLocation;

    private String giftNote;
    private String orderNote;
    private String checkoutType;

    private String promotionCode;
    private String bankCode;
    private MasterPassInfoModel MasterPassInfo;
    private String PaymentMethodCode;
    /**
     * Kept exactly as given, possibly with text after a space; this raw form is what gets
     * parceled, and getTotalPrice strips the suffix on read.
     */
    private String totalPrice;
    private List<BasketProductItem> basketProductItemList;

    private boolean isPaymentSent;

    public MasterPassInfoModel getMasterPassInfo() {
        return MasterPassInfo;
    }

    public void setMasterPassInfo(MasterPassInfoModel masterPassInfo) {
        MasterPassInfo = masterPassInfo;
    }

    public String getPaymentMethodCode() {
        return PaymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        PaymentMethodCode = paymentMethodCode;
    }

    public boolean isPaymentSent() {
        return isPaymentSent;
    }

    public void setPaymentSent(boolean paymentSent) {
        isPaymentSent = paymentSent;
    }

    public List<BasketProductItem> getBasketProductItemList() {
        return basketProductItemList;
    }

    public void setBasketProductItemList(List<BasketProductItem> basketProductItemList) {
        this.basketProductItemList = basketProductItemList;
    }

    public String getNameSurname() {
        return nameSurname;
    }

    public void setNameSurname(String nameSurname) {
        this.nameSurname = nameSurname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Address getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(Address shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public boolean isBillingSameWithShipping() {
        return isBillingSameWithShipping;
    }

    public void setBillingSameWithShipping(boolean billingSameWithShipping) {
        isBillingSameWithShipping = billingSameWithShipping;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public void setPersonal(boolean personal) {
        isPersonal = personal;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getTaxRoom() {
        return taxRoom;
    }

    public void setTaxRoom(String taxRoom) {
        this.taxRoom = taxRoom;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public CreditCardInfo getCreditCardInfo() {
        return creditCardInfo;
    }

    public void setCreditCardInfo(CreditCardInfo creditCardInfo) {
        this.creditCardInfo = creditCardInfo;
    }

    public InstallmentOption getInstallmentOption() {
        return installmentOption;
    }

    public void setInstallmentOption(InstallmentOption installmentOption) {
        this.installmentOption = installmentOption;
    }

    public boolean isPickup() {
        return isPickup;
    }

    public void setPickup(boolean pickup) {
        isPickup = pickup;
    }

    public OfflineStore getPickupLocation() {
        return pickupLocation;
    }

    public void setPickupLocation(OfflineStore pickupLocation) {
        this.pickupLocation = pickupLocation;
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

    public String getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(String checkoutType) {
        this.checkoutType = checkoutType;
    }

    public String getPromotionCode() {
        return promotionCode;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * Returns the part before the first space, so "149.90 TL" gives "149.90" and "149.90" comes
     * back unchanged; a leading space yields an empty string. totalPrice must be set before
     * calling, since contains on a null field throws NullPointerException.
     */
    public String getTotalPrice() {
        if(totalPrice.contains(" ")){
            return totalPrice.substring(0,totalPrice.indexOf(" "));
        }else {
            return totalPrice;
        }
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order sets the layout the Parcel constructor reads back: contact strings,
        // shipping address, two flags, tax strings, billing address, card, installment, pickup
        // flag and store, notes, codes, price, basket list, and the payment-sent flag last. Any
        // change must be mirrored on both sides.
        dest.writeString(this.nameSurname);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        // writeParcelable stores the object's class name before its data, or a null marker, so
        // readParcelable can rebuild the right type and a null address comes back as null.
        dest.writeParcelable(this.shippingAddress, flags);
        dest.writeByte(this.isBillingSameWithShipping ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPersonal ? (byte) 1 : (byte) 0);
        dest.writeString(this.companyName);
        dest.writeString(this.taxNo);
        dest.writeString(this.taxRoom);
        dest.writeParcelable(this.billingAddress, flags);
        dest.writeParcelable(this.creditCardInfo, flags);
        dest.writeParcelable(this.installmentOption, flags);
        dest.writeByte(this.isPickup ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.pickupLocation, flags);
        dest.writeString(this.giftNote);
        dest.writeString(this.orderNote);
        dest.writeString(this.checkoutType);
        dest.writeString(this.promotionCode);
        dest.writeString(this.bankCode);
        dest.writeString(this.totalPrice);
        // writeTypedList writes no per-element type, only each item's own fields, so it pairs with
        // createTypedArrayList and BasketProductItem.CREATOR on the read side.
        dest.writeTypedList(this.basketProductItemList);
        dest.writeByte(this.isPaymentSent ? (byte) 1 : (byte) 0);
    }

    /**
     * Empty object for the setter-driven flow; all references start null and all flags false.
     */
    public CheckoutInfo() {

    }

    protected CheckoutInfo(Parcel in) {
        this.nameSurname = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        // Each nested object is read with its own class's loader so the class name written by
        // writeParcelable can be resolved.
        this.shippingAddress = in.readParcelable(Address.class.getClassLoader());
        this.isBillingSameWithShipping = in.readByte() != 0;
        this.isPersonal = in.readByte() != 0;
        this.companyName = in.readString();
        this.taxNo = in.readString();
        this.taxRoom = in.readString();
        this.billingAddress = in.readParcelable(Address.class.getClassLoader());
        this.creditCardInfo = in.readParcelable(CreditCardInfo.class.getClassLoader());
        this.installmentOption = in.readParcelable(InstallmentOption.class.getClassLoader());
        this.isPickup = in.readByte() != 0;
        this.pickupLocation = in.readParcelable(OfflineStore.class.getClassLoader());
        this.giftNote = in.readString();
        this.orderNote = in.readString();
        this.checkoutType = in.readString();
        this.promotionCode = in.readString();
        this.bankCode = in.readString();
        // The raw price, suffix included, is restored here; trimming happens only in
        // getTotalPrice.
        this.totalPrice = in.readString();
        // createTypedArrayList builds a new list from the count written by writeTypedList and
        // decodes each entry with BasketProductItem.CREATOR.
        this.basketProductItemList = in.createTypedArrayList(BasketProductItem.CREATOR);
        this.isPaymentSent = in.readByte() != 0;
    }

    /**
     * The Parcel framework calls CREATOR to rebuild single instances and arrays of this class.
     */
    public static final Parcelable.Creator<CheckoutInfo> CREATOR = new Parcelable.Creator<CheckoutInfo>() {
        @Override
        public CheckoutInfo createFromParcel(Parcel source) {
            return new CheckoutInfo(source);
        }

        @Override
        public CheckoutInfo[] newArray(int size) {
            return new CheckoutInfo[size];
        }
    };
}
