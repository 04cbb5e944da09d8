/*
 * Holds a product's catalog data and makes it Parcelable. The data covers ids, store and category
 * references, names and text, VAT and score, two prices and a list price with start and end time
 * strings, and a campaign code. It also holds activity, pre-order and supply-date data, image and
 * price flags, and a list of VisibleAttribute entries. writeToParcel writes all twenty-eight
 * fields in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that order. The attribute list is rebuilt by VisibleAttribute's own CREATOR. The
 * public no-argument constructor and the setters let other code build instances without a parcel.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OtherColorOfProduct implements Parcelable {

    private int ID;
    private int StoreID;
    private String DisplayName;
    private int DisplayOrder;
    private int CategoryProductID;
    private String Description;
    private String FriendlyURI;
    private String ExternalSystemCode;
    private boolean IsGiftCard;
    private boolean IsUseInfoInSeo;
    /**
     * The VAT rate is an int, so only whole-number rates can be stored. No price in this class is
     * adjusted by it or by IsVatIncluded.
     */
    private int VatRate;
    private int Score;
    private boolean IsVatIncluded;
    /**
     * Prices are doubles stored exactly as set, with no rounding or currency handling here.
     */
    private double Price1;
    private double Price2;
    /**
     * This is Price2's window as unparsed strings. The class never compares them with the current
     * time or uses them to choose between Price1 and Price2.
     */
    private String Price2_StartTime;
    private String Price2_EndTime;
    private double ListPrice;
    /**
     * Like the Price2 window, these are plain strings that nothing here parses or checks.
     */
    private String ListPrice_StartTime;
    private String ListPrice_EndTime;
    private String CampaignCode;
    private boolean IsActive;
    private boolean IsPreOrder;
    private String EstimatedSupplyDate;
    private String EstimatedSupplyDateDisplayText;
    private boolean HasAllImages;
    private boolean IsPrice1Enabled;
    /**
     * The getter and setter hand out and take the list reference itself, not a copy.
     */
    private List<VisibleAttribute> AttributeList;

    public List<VisibleAttribute> getAttributeList() {
        return AttributeList;
    }

    public void setAttributeList(List<VisibleAttribute> attributeList) {
        AttributeList = attributeList;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    public int getCategoryProductID() {
        return CategoryProductID;
    }

    public void setCategoryProductID(int categoryProductID) {
        CategoryProductID = categoryProductID;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getFriendlyURI() {
        return FriendlyURI;
    }

    public void setFriendlyURI(String friendlyURI) {
        FriendlyURI = friendlyURI;
    }

    public String getExternalSystemCode() {
        return ExternalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        ExternalSystemCode = externalSystemCode;
    }

    public boolean isGiftCard() {
        return IsGiftCard;
    }

    public void setGiftCard(boolean giftCard) {
        IsGiftCard = giftCard;
    }

    public boolean isUseInfoInSeo() {
        return IsUseInfoInSeo;
    }

    public void setUseInfoInSeo(boolean useInfoInSeo) {
        IsUseInfoInSeo = useInfoInSeo;
    }

    public int getVatRate() {
        return VatRate;
    }

    public void setVatRate(int vatRate) {
        VatRate = vatRate;
    }

    public int getScore() {
        return Score;
    }

    public void setScore(int score) {
        Score = score;
    }

    public boolean isVatIncluded() {
        return IsVatIncluded;
    }

    public void setVatIncluded(boolean vatIncluded) {
        IsVatIncluded = vatIncluded;
    }

    public double getPrice1() {
        return Price1;
    }

    public void setPrice1(double price1) {
        Price1 = price1;
    }

    public double getPrice2() {
        return Price2;
    }

    public void setPrice2(double price2) {
        Price2 = price2;
    }

    public String getPrice2_StartTime() {
        return Price2_StartTime;
    }

    public void setPrice2_StartTime(String price2_StartTime) {
        Price2_StartTime = price2_StartTime;
    }

    public String getPrice2_EndTime() {
        return Price2_EndTime;
    }

    public void setPrice2_EndTime(String price2_EndTime) {
        Price2_EndTime = price2_EndTime;
    }

    public double getListPrice() {
        return ListPrice;
    }

    public void setListPrice(double listPrice) {
        ListPrice = listPrice;
    }

    public String getListPrice_StartTime() {
        return ListPrice_StartTime;
    }

    public void setListPrice_StartTime(String listPrice_StartTime) {
        ListPrice_StartTime = listPrice_StartTime;
    }

    public String getListPrice_EndTime() {
        return ListPrice_EndTime;
    }

    public void setListPrice_EndTime(String listPrice_EndTime) {
        ListPrice_EndTime = listPrice_EndTime;
    }

    public String getCampaignCode() {
        return CampaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        CampaignCode = campaignCode;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public boolean isPreOrder() {
        return IsPreOrder;
    }

    public void setPreOrder(boolean preOrder) {
        IsPreOrder = preOrder;
    }

    public String getEstimatedSupplyDate() {
        return EstimatedSupplyDate;
    }

    public void setEstimatedSupplyDate(String estimatedSupplyDate) {
        EstimatedSupplyDate = estimatedSupplyDate;
    }

    public String getEstimatedSupplyDateDisplayText() {
        return EstimatedSupplyDateDisplayText;
    }

    public void setEstimatedSupplyDateDisplayText(String estimatedSupplyDateDisplayText) {
        EstimatedSupplyDateDisplayText = estimatedSupplyDateDisplayText;
    }

    public boolean isHasAllImages() {
        return HasAllImages;
    }

    public void setHasAllImages(boolean hasAllImages) {
        HasAllImages = hasAllImages;
    }

    public boolean isPrice1Enabled() {
        return IsPrice1Enabled;
    }

    public void setPrice1Enabled(boolean price1Enabled) {
        IsPrice1Enabled = price1Enabled;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout, and each type must be read back in the same position
        // by the Parcel constructor. For example, if a new int were written after ID but not read,
        // StoreID would receive it. DisplayName would then be read from the bytes meant for
        // StoreID, and every later field would shift.
        dest.writeInt(this.ID);
        dest.writeInt(this.StoreID);
        dest.writeString(this.DisplayName);
        dest.writeInt(this.DisplayOrder);
        dest.writeInt(this.CategoryProductID);
        dest.writeString(this.Description);
        dest.writeString(this.FriendlyURI);
        dest.writeString(this.ExternalSystemCode);
        // Booleans go out as one byte each, 1 for true and 0 for false. The reader maps any
        // non-zero byte to true.
        dest.writeByte(this.IsGiftCard ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsUseInfoInSeo ? (byte) 1 : (byte) 0);
        dest.writeInt(this.VatRate);
        dest.writeInt(this.Score);
        dest.writeByte(this.IsVatIncluded ? (byte) 1 : (byte) 0);
        // Doubles are written as full 64-bit values, so prices survive the round trip unchanged.
        dest.writeDouble(this.Price1);
        dest.writeDouble(this.Price2);
        dest.writeString(this.Price2_StartTime);
        dest.writeString(this.Price2_EndTime);
        dest.writeDouble(this.ListPrice);
        dest.writeString(this.ListPrice_StartTime);
        dest.writeString(this.ListPrice_EndTime);
        dest.writeString(this.CampaignCode);
        dest.writeByte(this.IsActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPreOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.EstimatedSupplyDate);
        dest.writeString(this.EstimatedSupplyDateDisplayText);
        dest.writeByte(this.HasAllImages ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPrice1Enabled ? (byte) 1 : (byte) 0);
        // The attribute list is written last. A null list is written as the count -1, and
        // createTypedArrayList turns that back into null; an empty list comes back empty.
        dest.writeTypedList(this.AttributeList);
    }

    /**
     * Leaves every field at its default: ints and doubles 0, booleans false, strings and
     * AttributeList null.
     */
    public OtherColorOfProduct() {
    }

    protected OtherColorOfProduct(Parcel in) {
        this.ID = in.readInt();
        this.StoreID = in.readInt();
        this.DisplayName = in.readString();
        this.DisplayOrder = in.readInt();
        this.CategoryProductID = in.readInt();
        this.Description = in.readString();
        this.FriendlyURI = in.readString();
        this.ExternalSystemCode = in.readString();
        this.IsGiftCard = in.readByte() != 0;
        this.IsUseInfoInSeo = in.readByte() != 0;
        this.VatRate = in.readInt();
        this.Score = in.readInt();
        this.IsVatIncluded = in.readByte() != 0;
        this.Price1 = in.readDouble();
        this.Price2 = in.readDouble();
        this.Price2_StartTime = in.readString();
        this.Price2_EndTime = in.readString();
        this.ListPrice = in.readDouble();
        this.ListPrice_StartTime = in.readString();
        this.ListPrice_EndTime = in.readString();
        this.CampaignCode = in.readString();
        this.IsActive = in.readByte() != 0;
        this.IsPreOrder = in.readByte() != 0;
        this.EstimatedSupplyDate = in.readString();
        this.EstimatedSupplyDateDisplayText = in.readString();
        this.HasAllImages = in.readByte() != 0;
        this.IsPrice1Enabled = in.readByte() != 0;
        // VisibleAttribute.CREATOR rebuilds each element, so VisibleAttribute's own write and read
        // orders must also agree.
        this.AttributeList = in.createTypedArrayList(VisibleAttribute.CREATOR);
    }

    /**
     * Android finds this static field by name when it unparcels the class. Both methods only
     * construct: one object through the Parcel constructor, or an empty array of the requested
     * size.
     */
    public static final Parcelable.Creator<OtherColorOfProduct> CREATOR = new Parcelable.Creator<OtherColorOfProduct>() {
        @Override
        public OtherColorOfProduct createFromParcel(Parcel source) {
            return new OtherColorOfProduct(source);
        }

        @Override
        public OtherColorOfProduct[] newArray(int size) {
            return new OtherColorOfProduct[size];
        }
    };
}
