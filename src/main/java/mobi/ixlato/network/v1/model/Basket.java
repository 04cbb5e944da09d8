/*
 * Parcelable holder for a shopping basket: totals, discounts, coupon and bonus data, gift card and
 * other payment values, and the list of BasketProductItem lines. The fields are plain values
 * behind getters and setters. The only logic is the parcel round trip, where writeToParcel and the
 * Parcel constructor must visit the same fields in the same order with matching types. The item
 * list is nested through BasketProductItem.CREATOR, so that class's write and read order must also
 * agree. Some totals are Strings and others are doubles, so callers must use the matching type.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Basket implements Parcelable {
    public Boolean getMergeGiftPackages() {
        return MergeGiftPackages;
    }

    public void setMergeGiftPackages(Boolean mergeGiftPackages) {
        MergeGiftPackages = mergeGiftPackages;
    }

    /**
     * Boxed Boolean, so it can be null; writeToParcel sends null as byte 0, so after a round trip
     * through a parcel a null comes back as false.
     */
    Boolean MergeGiftPackages;

    public double getTotalWithoutAnyDiscountV2() {
        return TotalWithoutAnyDiscountV2;
    }

    public void setTotalWithoutAnyDiscountV2(double totalWithoutAnyDiscountV2) {
        TotalWithoutAnyDiscountV2 = totalWithoutAnyDiscountV2;
    }

    public double getTotalLabelDiscountV2() {
        return TotalLabelDiscountV2;
    }

    public void setTotalLabelDiscountV2(double totalLabelDiscountV2) {
        TotalLabelDiscountV2 = totalLabelDiscountV2;
    }

    double TotalWithoutAnyDiscountV2;
    double TotalLabelDiscountV2;

    public String getVatExcludedTotal() {
        return VatExcludedTotal;
    }

    public void setVatExcludedTotal(String vatExcludedTotal) {
        VatExcludedTotal = vatExcludedTotal;
    }

    /**
     * Kept as a String, like SubTotal, Cargo and the campaign values, so it is stored and
     * parcelled as text without any parsing.
     */
    String VatExcludedTotal;


    public String getSubTotal() {
        return SubTotal;
    }

    public void setSubTotal(String subTotal) {
        SubTotal = subTotal;
    }

    String SubTotal;
    /**
     * Like the other boxed flags here, this may be null in memory but is rebuilt from a parcel as
     * a plain true or false.
     */
    Boolean IsAllPaymentWithHopi;

    public Boolean getAllPaymentWithHopi() {
        return IsAllPaymentWithHopi;
    }

    public void setAllPaymentWithHopi(Boolean allPaymentWithHopi) {
        IsAllPaymentWithHopi = allPaymentWithHopi;
    }

    public Boolean getAllPaymentWithGiftCard() {
        return IsAllPaymentWithGiftCard;
    }

    public void setAllPaymentWithGiftCard(Boolean allPaymentWithGiftCard) {
        IsAllPaymentWithGiftCard = allPaymentWithGiftCard;
    }

    Boolean IsAllPaymentWithGiftCard;


    public double getGiftCardAmount() {
        return GiftCardAmount;
    }

    public void setGiftCardAmount(double giftCardAmount) {
        GiftCardAmount = giftCardAmount;
    }

    double GiftCardAmount;

    public String getGiftCardNo() {
        return GiftCardNo;
    }

    public void setGiftCardNo(String giftCardNo) {
        GiftCardNo = giftCardNo;
    }

    String GiftCardNo;

    public String getCargo() {
        return Cargo;
    }

    public void setCargo(String cargo) {
        Cargo = cargo;
    }

    String Cargo;

    public String getTotalCampaignDiscount() {
        return TotalCampaignDiscount;
    }

    public void setTotalCampaignDiscount(String totalCampaignDiscount) {
        TotalCampaignDiscount = totalCampaignDiscount;
    }

    String TotalCampaignDiscount;


    public double getTotalLabelDiscount() {
        return TotalLabelDiscount;
    }

    public void setTotalLabelDiscount(double totalLabelDiscount) {
        TotalLabelDiscount = totalLabelDiscount;
    }

    double TotalLabelDiscount;

    public double getTotalAmountWithoutShipmentAndDiscountApplied() {
        return TotalAmountWithoutShipmentAndDiscountApplied;
    }

    public void setTotalAmountWithoutShipmentAndDiscountApplied(double totalAmountWithoutShipmentAndDiscountApplied) {
        TotalAmountWithoutShipmentAndDiscountApplied = totalAmountWithoutShipmentAndDiscountApplied;
    }

    double TotalAmountWithoutShipmentAndDiscountApplied;

    public String getCampaignAppliedPrice() {
        return CampaignAppliedPrice;
    }

    public void setCampaignAppliedPrice(String campaignAppliedPrice) {
        CampaignAppliedPrice = campaignAppliedPrice;
    }

    String CampaignAppliedPrice;


    String CouponCode;
    String BonusAmount;
    String BonusKey;
    /**
     * Line items of the basket. They are written with writeTypedList, so each element is written
     * by BasketProductItem.writeToParcel and read back through its CREATOR.
     */
    List<BasketProductItem> GroupedItemList;


    public Double getTotalHopiPrice() {
        return TotalHopiPrice;
    }

    public void setTotalHopiPrice(Double totalHopiPrice) {
        TotalHopiPrice = totalHopiPrice;
    }

    /**
     * Boxed Double, unlike the other totals, so it can hold null; it is parcelled with writeValue
     * so that null survives.
     */
    Double TotalHopiPrice;

    public Boolean isHopiPriceEnabled() {
        return IsHopiPriceEnabled;
    }

    public void setHopiPriceEnabled(Boolean hopiPriceEnabled) {
        IsHopiPriceEnabled = hopiPriceEnabled;
    }

    Boolean IsHopiPriceEnabled;

    /**
     * Returns the same field as isHopiPriceEnabled(); writeToParcel reads the flag through
     * isHopiPriceEnabled().
     */
    public Boolean getHopiPriceEnabled() {
        return IsHopiPriceEnabled;
    }

    public double getTotalWithoutAnyDiscount() {
        return TotalWithoutAnyDiscount;
    }

    public void setTotalWithoutAnyDiscount(double totalWithoutAnyDiscount) {
        TotalWithoutAnyDiscount = totalWithoutAnyDiscount;
    }

    double TotalWithoutAnyDiscount;

    public String getVariantId() {
        return variantId;
    }

    public void setVariantId(String variantId) {
    }

    String variantId;

    public String getCouponCode() {
        return CouponCode;
    }

    public void setCouponCode(String couponCode) {
        CouponCode = couponCode;

    }

    public String getBonusAmount() {
        return BonusAmount;
    }

    public void setBonusAmount(String bonusAmount) {
        BonusAmount = bonusAmount;
    }

    public String getBonusKey() {
        return BonusKey;
    }

    public void setBonusKey(String bonusKey) {
        BonusKey = bonusKey;
    }

    public List<BasketProductItem> getGroupedItemList() {
        return GroupedItemList;
    }

    public void setGroupedItemList(List<BasketProductItem> groupedItemList) {
        GroupedItemList = groupedItemList;
    }

    public String getHopiCampaignTitle() {
        return HopiCampaignTitle;
    }

    public void setHopiCampaignTitle(String hopiCampaignTitle) {
        HopiCampaignTitle = hopiCampaignTitle;
    }

    String HopiCampaignTitle;

    public String getTotalCampainHopiDiscount() {
        return TotalCampainHopiDiscount;
    }

    public void setTotalCampainHopiDiscount(String totalCampainHopiDiscount) {
        TotalCampainHopiDiscount = totalCampainHopiDiscount;
    }

    String TotalCampainHopiDiscount;
    double NetpointsCardAmount;

    public double getNetpointsCardAmount() {
        return NetpointsCardAmount;
    }

    public void setNetpointsCardAmount(double netpointsCardAmount) {
        NetpointsCardAmount = netpointsCardAmount;
    }

    public String getNetpointsCardNo() {
        return NetpointsCardNo;
    }

    public void setNetpointsCardNo(String netpointsCardNo) {
        NetpointsCardNo = netpointsCardNo;
    }

    String NetpointsCardNo;


    /**
     * Must read in exactly the order and types that writeToParcel writes. That order is: strings,
     * the typed item list, the nullable Double, two flag bytes, four doubles, two strings, two
     * flag bytes, then the V2 doubles, the merge flag, the card amount and the card number. If one
     * read is moved or its type changes, every value after it is misread.
     */
    protected Basket(Parcel in) {
        VatExcludedTotal=in.readString();
        SubTotal=in.readString();
        Cargo = in.readString();
        TotalCampaignDiscount = in.readString();
        CampaignAppliedPrice = in.readString();
        BonusAmount = in.readString();
        BonusKey = in.readString();
        CouponCode = in.readString();
        // createTypedArrayList reads the length and elements that writeTypedList wrote; a list
        // that was null when written comes back as null.
        GroupedItemList = in.createTypedArrayList(BasketProductItem.CREATOR);
        HopiCampaignTitle = in.readString();
        TotalCampainHopiDiscount = in.readString();
        // readValue reads the type tag that writeValue stored, so a null total comes back as null
        // and any other value comes back as a Double.
        TotalHopiPrice=(Double) in.readValue(Double.class.getClassLoader());
        // Boxed flags come back as true or false, never null, because writeToParcel turns null
        // into byte 0.
        IsHopiPriceEnabled=in.readByte()!=0;
        HasGiftCardTypeA=in.readByte()!=0;
        TotalAmountWithoutShipmentAndDiscountApplied=in.readDouble();
        TotalWithoutAnyDiscount=in.readDouble();
        GiftCardAmount= in.readDouble();
        TotalLabelDiscount=in.readDouble();
        GiftCardNo=in.readString();
        variantId=in.readString();
        IsAllPaymentWithGiftCard=in.readByte()!=0;
        IsAllPaymentWithHopi=in.readByte()!=0;
        TotalWithoutAnyDiscountV2=in.readDouble();
        TotalLabelDiscountV2=in.readDouble();
        MergeGiftPackages=in.readByte()!=0;
        NetpointsCardAmount=in.readDouble();
        NetpointsCardNo=in.readString();
    }

    /**
     * Android uses CREATOR to rebuild a Basket, or an array of them, from a parcel through the
     * protected constructor.
     */
    public static final Creator<Basket> CREATOR = new Creator<Basket>() {
        @Override
        public Basket createFromParcel(Parcel in) {
            return new Basket(in);
        }

        @Override
        public Basket[] newArray(int size) {
            return new Basket[size];
        }
    };

    public Boolean getHasGiftCardTypeA() {
        return HasGiftCardTypeA;
    }

    public void setHasGiftCardTypeA(Boolean hasGiftCardTypeA) {
        HasGiftCardTypeA = hasGiftCardTypeA;
    }

    Boolean HasGiftCardTypeA;

    /**
     * Leaves every boxed field and String null and every double at 0.0 until the setters fill
     * them.
     */
    public Basket() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the same sequence the Parcel constructor reads them. Flags go through
     * Boolean.TRUE.equals, so null and false both become byte 0, and a null getter result cannot
     * cause an unboxing exception. For example, a basket with MergeGiftPackages null is written as
     * 0 and read back as false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(VatExcludedTotal);
        dest.writeString(SubTotal);

        dest.writeString(Cargo);
        dest.writeString(TotalCampaignDiscount);

        dest.writeString(CampaignAppliedPrice);

        dest.writeString(BonusAmount);
        dest.writeString(BonusKey);
        dest.writeString(CouponCode);

        // Each element writes its ProductDetailResult fields first and then its own fields; the
        // constructor's createTypedArrayList must therefore sit at this same position.
        dest.writeTypedList(GroupedItemList);

        dest.writeString(HopiCampaignTitle);
        dest.writeString(TotalCampainHopiDiscount);
        // writeValue records a type tag before the value, so a null TotalHopiPrice is written
        // safely, and readValue in the constructor must be used to match it.
        dest.writeValue(TotalHopiPrice);
        dest.writeByte(Boolean.TRUE.equals(isHopiPriceEnabled())?(byte)1:(byte)0);
        dest.writeByte(Boolean.TRUE.equals(getHasGiftCardTypeA())?(byte)1:(byte)0);

        dest.writeDouble(TotalAmountWithoutShipmentAndDiscountApplied);
        dest.writeDouble(TotalWithoutAnyDiscount);
        dest.writeDouble(GiftCardAmount);
        // The four doubles above are written in this sequence, which the constructor repeats;
        // swapping two of them would swap their values silently, because both have the same type.
        dest.writeDouble(TotalLabelDiscount);

        dest.writeString(GiftCardNo);
        dest.writeString(variantId);
        dest.writeByte(Boolean.TRUE.equals(getAllPaymentWithGiftCard())?(byte)1:(byte)0);
        dest.writeByte(Boolean.TRUE.equals(getAllPaymentWithHopi())?(byte)1:(byte)0);

        // The V2 totals, merge flag and netpoints card fields are written last. A new field keeps earlier reads aligned only if the
        // constructor reads it at the same position.
        dest.writeDouble(TotalWithoutAnyDiscountV2);
        dest.writeDouble(TotalLabelDiscountV2);
        dest.writeByte(Boolean.TRUE.equals(getMergeGiftPackages())?(byte)1:(byte)0);
        dest.writeDouble(NetpointsCardAmount);
        dest.writeString(NetpointsCardNo);
    }
}
