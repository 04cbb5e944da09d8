/*
 * Holds one product's catalogue data (images, brand, display name, prices, discount and pre-order
 * flags, and nested lists of media, variants, attributes and classifications) and makes it a
 * Parcelable so it can be passed between Android components. writeToParcel flattens every field in
 * a fixed sequence. The protected Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence, so the two must always change together. The getters return the stored
 * references themselves, not copies, so a caller that mutates a returned list changes this
 * product.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Product implements Parcelable {
    /**
     * A boxed Integer that may be null; it is parceled with writeValue, which writes a type tag
     * first, so a null ID survives the round trip as null.
     */
    private Integer ID;
    private String FirstProductImageURL;
    private String SecondProductImageURL;
    private String BrandName;
    private String ExternalSystemCode;
    /**
     * The two on-screen prices are primitive doubles, so an unset value reads as 0.0 rather than
     * null, unlike the boxed ActualPrice, SeasonPrice and LabelPrice further down.
     */
    private double StrikeThroughPriceToShowOnScreen;
    private double ActualPriceToShowOnScreen;
    private boolean IsStrikeThroughPriceExists;
    private String DisplayName;
    private boolean IsPreOrder;
    private String EstimatedSupplyDate;
    /**
     * The field and its element type share the name MediaList, so inside this class the bare name
     * resolves to the field; the Parcel constructor uses the package-qualified type to reach
     * MediaList.CREATOR.
     */
    private ArrayList<MediaList> MediaList;
    private ArrayList<VariantListItem> VariantList;
    private List<VisibleAttribute> VisibleAttributeList;
    private List<Option> AttributeList;
    /**
     * Primitive int, so it reads as 0 when never set.
     */
    private int ListPriceCampaignDiscount;
    private FirstListingPageImage FirstListingPageImage;
    private String DiscountRate;
    private boolean IsLabelPriceActive;
    private boolean IsSeasonPriceActive;
    private int DiscountLabelType;
    /**
     * Discount and the three prices below are wrapper types and stay null until set, so code that
     * unboxes them must check for null first.
     */
    private Integer Discount;
    private Double ActualPrice;
    private Double SeasonPrice;
    private Double LabelPrice;
    private boolean IsHero;


    /**
     * Parceled last of all, after IsHero, even though it is declared here.
     */
    private List<ClassificationItem> Classifications;

    public FirstListingPageImage getFirstListingPageImage() {
        return FirstListingPageImage;
    }

    public void setFirstListingPageImage(FirstListingPageImage firstListingPageImage) {
        FirstListingPageImage = firstListingPageImage;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getFirstProductImageURL() {
        return FirstProductImageURL;
    }

    public void setFirstProductImageURL(String firstProductImageURL) {
        FirstProductImageURL = firstProductImageURL;
    }

    public String getSecondProductImageURL() {
        return SecondProductImageURL;
    }

    public void setSecondProductImageURL(String secondProductImageURL) {
        SecondProductImageURL = secondProductImageURL;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getExternalSystemCode() {
        return ExternalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        ExternalSystemCode = externalSystemCode;
    }

    public double getStrikeThroughPriceToShowOnScreen() {
        return StrikeThroughPriceToShowOnScreen;
    }

    public void setStrikeThroughPriceToShowOnScreen(double strikeThroughPriceToShowOnScreen) {
        StrikeThroughPriceToShowOnScreen = strikeThroughPriceToShowOnScreen;
    }

    public double getActualPriceToShowOnScreen() {
        return ActualPriceToShowOnScreen;
    }

    public void setActualPriceToShowOnScreen(double actualPriceToShowOnScreen) {
        ActualPriceToShowOnScreen = actualPriceToShowOnScreen;
    }

    public boolean isStrikeThroughPriceExists() {
        return IsStrikeThroughPriceExists;
    }

    public void setStrikeThroughPriceExists(boolean strikeThroughPriceExists) {
        IsStrikeThroughPriceExists = strikeThroughPriceExists;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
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

    /**
     * Returns the stored list itself; adding to or clearing it changes this product and whatever
     * is parceled next.
     */
    public ArrayList<MediaList> getMediaList() {
        return MediaList;
    }

    public void setMediaList(ArrayList<MediaList> mediaList) {
        MediaList = mediaList;
    }

    public ArrayList<VariantListItem> getVariantList() {
        return VariantList;
    }

    public void setVariantList(ArrayList<VariantListItem> variantList) {
        VariantList = variantList;
    }

    public List<VisibleAttribute> getVisibleAttributeList() {
        return VisibleAttributeList;
    }

    public void setVisibleAttributeList(List<VisibleAttribute> visibleAttributeList) {
        VisibleAttributeList = visibleAttributeList;
    }

    public int getListPriceCampaignDiscount() {
        return ListPriceCampaignDiscount;
    }

    public void setListPriceCampaignDiscount(int listPriceCampaignDiscount) {
        ListPriceCampaignDiscount = listPriceCampaignDiscount;
    }

    public List<Option> getAttributeList() {
        return AttributeList;
    }

    public void setAttributeList(List<Option> attributeList) {
        AttributeList = attributeList;
    }

    public String getDiscountRate() {
        return DiscountRate;
    }

    public void setDiscountRate(String discountRate) {
        DiscountRate = discountRate;
    }

    public List<ClassificationItem> getClassifications() {
        return Classifications;
    }

    public void setClassifications(List<ClassificationItem> classifications) {
        Classifications = classifications;
    }

    /**
     * Leaves every reference null, every number 0 and every flag false until setters fill them.
     */
    public Product() {
    }

    @Override
    public int describeContents() {
        // 0 means no contained value needs special marshalling such as a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the parcel format. Each value is read back at the same position
        // in Product(Parcel), so adding, removing or reordering a line without the matching change
        // there shifts every later read onto the wrong field.
        dest.writeValue(this.ID);
        dest.writeString(this.FirstProductImageURL);
        dest.writeString(this.SecondProductImageURL);
        dest.writeString(this.BrandName);
        dest.writeString(this.ExternalSystemCode);
        // Written raw with no null marker, which works because these fields are primitives.
        dest.writeDouble(this.StrikeThroughPriceToShowOnScreen);
        dest.writeDouble(this.ActualPriceToShowOnScreen);
        // Each boolean goes out as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.IsStrikeThroughPriceExists ? (byte) 1 : (byte) 0);
        dest.writeString(this.DisplayName);
        dest.writeByte(this.IsPreOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.EstimatedSupplyDate);
        // writeTypedList writes the element count and then each element's own writeToParcel output
        // with no class name. A null list is written as a count of -1, which createTypedArrayList
        // turns back into null.
        dest.writeTypedList(this.MediaList);
        dest.writeTypedList(this.VariantList);
        dest.writeTypedList(this.VisibleAttributeList);
        dest.writeTypedList(this.AttributeList);
        dest.writeInt(this.ListPriceCampaignDiscount);
        // writeParcelable records the class name before the object's data, so the reader needs a
        // class loader that can find that class; a null image is written as a marker and read back
        // as null.
        dest.writeParcelable(this.FirstListingPageImage, flags);
        dest.writeString(this.DiscountRate);
        dest.writeByte(this.IsLabelPriceActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSeasonPriceActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.DiscountLabelType);
        // Boxed values use writeValue so that null and non-null both round-trip; the reader must
        // cast each result back to the same wrapper type.
        dest.writeValue(this.Discount);
        dest.writeValue(this.ActualPrice);
        dest.writeValue(this.SeasonPrice);
        dest.writeValue(this.LabelPrice);
        dest.writeByte(this.IsHero ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.Classifications);
    }

    /**
     * Mirrors writeToParcel field for field, in exactly the order they were written.
     */
    protected Product(Parcel in) {
        // readValue returns Object, so the cast must match the wrapper type that writeValue
        // stored.
        this.ID = (Integer) in.readValue(Integer.class.getClassLoader());
        this.FirstProductImageURL = in.readString();
        this.SecondProductImageURL = in.readString();
        this.BrandName = in.readString();
        this.ExternalSystemCode = in.readString();
        this.StrikeThroughPriceToShowOnScreen = in.readDouble();
        this.ActualPriceToShowOnScreen = in.readDouble();
        this.IsStrikeThroughPriceExists = in.readByte() != 0;
        this.DisplayName = in.readString();
        this.IsPreOrder = in.readByte() != 0;
        this.EstimatedSupplyDate = in.readString();
        // Package-qualified because the field MediaList hides the type of the same name at this
        // point.
        this.MediaList = in.createTypedArrayList(mobi.ixlato.network.v1.model.MediaList.CREATOR);
        this.VariantList = in.createTypedArrayList(VariantListItem.CREATOR);
        this.VisibleAttributeList = in.createTypedArrayList(mobi.ixlato.network.v1.model.VisibleAttribute.CREATOR);
        this.AttributeList = in.createTypedArrayList(mobi.ixlato.network.v1.model.Option.CREATOR);
        this.ListPriceCampaignDiscount = in.readInt();
        // The class loader lets readParcelable resolve the class name that writeParcelable
        // recorded.
        this.FirstListingPageImage = in.readParcelable(FirstListingPageImage.class.getClassLoader());
        this.DiscountRate = in.readString();
        this.IsLabelPriceActive = in.readByte() != 0;
        this.IsSeasonPriceActive = in.readByte() != 0;
        this.DiscountLabelType = in.readInt();
        this.Discount = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ActualPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.SeasonPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.LabelPrice = (Double) in.readValue(Double.class.getClassLoader());
        this.IsHero = in.readByte() != 0;
        this.Classifications = in.createTypedArrayList(ClassificationItem.CREATOR);
    }

    /**
     * Parcelable implementations expose this static CREATOR field; createFromParcel delegates to
     * the protected constructor, and newArray returns an array of the requested size with every
     * slot null.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    /**
     * The label and season flags are declared after CREATOR but are parceled in the middle of the
     * sequence, between DiscountRate and DiscountLabelType.
     */
    public boolean isLabelPriceActive() {
        return IsLabelPriceActive;
    }

    public void setLabelPriceActive(boolean labelPriceActive) {
        IsLabelPriceActive = labelPriceActive;
    }

    public boolean isSeasonPriceActive() {
        return IsSeasonPriceActive;
    }

    public void setSeasonPriceActive(boolean seasonPriceActive) {
        IsSeasonPriceActive = seasonPriceActive;
    }

    public int getDiscountLabelType() {
        return DiscountLabelType;
    }

    public void setDiscountLabelType(int discountLabelType) {
        DiscountLabelType = discountLabelType;
    }

    public Integer getDiscount() {
        return Discount;
    }

    public void setDiscount(Integer discount) {
        Discount = discount;
    }

    /**
     * Returns null when no actual price was set, unlike getActualPriceToShowOnScreen, which
     * returns 0.0. Assigning the result to a double without a null check throws
     * NullPointerException.
     */
    public Double getActualPrice() {
        return ActualPrice;
    }

    public void setActualPrice(Double actualPrice) {
        ActualPrice = actualPrice;
    }

    public Double getSeasonPrice() {
        return SeasonPrice;
    }

    public void setSeasonPrice(Double seasonPrice) {
        SeasonPrice = seasonPrice;
    }

    public Double getLabelPrice() {
        return LabelPrice;
    }

    public void setLabelPrice(Double labelPrice) {
        LabelPrice = labelPrice;
    }

    public boolean isHero() {
        return IsHero;
    }

    public void setHero(boolean hero) {
        IsHero = hero;
    }
}
