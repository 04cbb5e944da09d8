/*
 * Holds the detail of one product and flattens all of it into an Android Parcel: identifiers,
 * display texts, on-screen and boxed prices, stock and pre-order state, image sets, selections,
 * other colours, a promotion and a video. The Parcel constructor and writeToParcel form a pair
 * that must visit every field in the same order with matching types, because the stream has no
 * field names. Adding a field means putting a write and a read at the same position in both. Most
 * members are plain accessors. getDiscountBadgeEnabled is the only one that derives a value,
 * combining Discount with an optional badge flag.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailResult implements Parcelable {

    private int ID;
    private int VariantID;
    /**
     * ActualPriceToShowOnScreen and StrikeThroughPriceToShowOnScreen are primitive doubles, so
     * they are 0.0 until set and are parcelled directly. The boxed ActualPrice, SeasonPrice,
     * LabelPrice and Price1 further down can be null in memory.
     */
    private double ActualPriceToShowOnScreen;
    private String BrandName;
    private String Description;
    private String DisplayName;
    private String ProductType;
    private String ExternalSystemCode;
    private boolean IsStrikeThroughPriceExists;
    private String PageTitle;
    private String FirstProductImageURL;
    private double StrikeThroughPriceToShowOnScreen;
    private int DiscountRate;
    private String ShareUrl;
    private List<VisibleAttribute> VisibleAttributeList;
    private List<Selection> SelectionList;

    /**
     * Declared as ArrayList rather than List, which matches the ArrayList that
     * createTypedArrayList returns when the object is unparcelled.
     */
    private ArrayList<ImageSet> ImageSetList;
    private int MatchedVariantID;
    private boolean IsOutOfStock;
    private boolean IsPreOrder;
    private String EstimatedSupplyDate;

    private List<String> ParsedProductDetails;
    private List<OtherColorOfProduct> OtherColorOfProductList;
    private boolean IsHopiPriceEnabled;
    private String ProductGroupId;
    private String VariantExternalCode;
    private String BreadCrumb;
    private boolean IsRecommendedProduct;
    private String SizeTable;
    private String CategoryName;
    private int CategoryID;
    private String SizeTableWithLink;

    private boolean IsLabelPriceActive;
    private boolean IsSeasonPriceActive;
    private int DiscountLabelType;
    /**
     * Boxed, so a missing discount can be null. getDiscountBadgeEnabled treats null like zero.
     * writeToParcel writes null as 0, so after a round trip the field reads back as 0, not null.
     */
    private Integer Discount;
    private int VatRate;
    /**
     * These boxed prices are parcelled with writeDouble and readDouble, which have no null marker.
     * A null price therefore comes back from a Parcel as 0.0.
     */
    private Double ActualPrice;
    private Double SeasonPrice;
    private Double LabelPrice;
    private Double Price1;
    private String ExternalSystemCodeContent;
    private String ExternalSystemCodeContentLink;

    /**
     * Nullable while in memory, but writeToParcel stores each as a single byte with null counted
     * as false. After a round trip they are never null, and a null reads back as false.
     */
    private Boolean HasRelatedProduct;
    private Boolean IsPrice1Enabled;

    private List<OtherProductModel> OtherImagesOfProductList;

    /**
     * ProductVideo and ProductPromotion are nested Parcelables and are the last two items in both
     * the write and the read sequence. If one of them moves, it must move on both sides.
     */
    private ProductVideo ProductVideo;

    /**
     * Parcelled with writeValue, so a null flag stays null, and getDiscountBadgeEnabled then
     * treats it as enabled.
     */
    private Boolean IsDiscountBadgeEnabled;

    public ProductPromotion getProductPromotion() {
        return ProductPromotion;
    }

    public void setProductPromotion(ProductPromotion productPromotion) {
        ProductPromotion = productPromotion;
    }

    private ProductPromotion ProductPromotion;

    public String getSizeTableWithLink() {
        return SizeTableWithLink;
    }

    public String getBreadCrumb() {
        return BreadCrumb;
    }

    public void setBreadCrumb(String breadCrumb) {
        BreadCrumb = breadCrumb;
    }

    public String getProductGroupId() {
        return ProductGroupId;
    }

    public void setProductGroupId(String productGroupId) {
        ProductGroupId = productGroupId;
    }

    public String getVariantExternalCode() {
        return VariantExternalCode;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getVariantID() {
        return VariantID;
    }

    public void setVariantID(int variantID) {
        VariantID = variantID;
    }

    public double getActualPriceToShowOnScreen() {
        return ActualPriceToShowOnScreen;
    }

    public void setActualPriceToShowOnScreen(double actualPriceToShowOnScreen) {
        ActualPriceToShowOnScreen = actualPriceToShowOnScreen;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getExternalSystemCode() {
        return ExternalSystemCode;
    }

    public void setExternalSystemCode(String externalSystemCode) {
        ExternalSystemCode = externalSystemCode;
    }

    public boolean isStrikeThroughPriceExists() {
        return IsStrikeThroughPriceExists;
    }

    public void setStrikeThroughPriceExists(boolean strikeThroughPriceExists) {
        IsStrikeThroughPriceExists = strikeThroughPriceExists;
    }

    public String getPageTitle() {
        return PageTitle;
    }

    public void setPageTitle(String pageTitle) {
        PageTitle = pageTitle;
    }

    public String getFirstProductImageURL() {
        return FirstProductImageURL;
    }

    public void setFirstProductImageURL(String firstProductImageURL) {
        FirstProductImageURL = firstProductImageURL;
    }

    public double getStrikeThroughPriceToShowOnScreen() {
        return StrikeThroughPriceToShowOnScreen;
    }

    public void setStrikeThroughPriceToShowOnScreen(double strikeThroughPriceToShowOnScreen) {
        StrikeThroughPriceToShowOnScreen = strikeThroughPriceToShowOnScreen;
    }

    public int getDiscountRate() {
        return DiscountRate;
    }

    public void setDiscountRate(int discountRate) {
        DiscountRate = discountRate;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public List<VisibleAttribute> getVisibleAttributeList() {
        return VisibleAttributeList;
    }

    public void setVisibleAttributeList(List<VisibleAttribute> visibleAttributeList) {
        VisibleAttributeList = visibleAttributeList;
    }

    public List<Selection> getSelectionList() {
        return SelectionList;
    }

    public void setSelectionList(List<Selection> selectionList) {
        SelectionList = selectionList;
    }

    public ArrayList<ImageSet> getImageSetList() {
        return ImageSetList;
    }

    public void setImageSetList(ArrayList<ImageSet> imageSetList) {
        ImageSetList = imageSetList;
    }

    public int getMatchedVariantID() {
        return MatchedVariantID;
    }

    public void setMatchedVariantID(int matchedVariantID) {
        MatchedVariantID = matchedVariantID;
    }

    public boolean isOutOfStock() {
        return IsOutOfStock;
    }

    public void setOutOfStock(boolean outOfStock) {
        IsOutOfStock = outOfStock;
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

    public List<String> getParsedProductDetails() {
        return ParsedProductDetails;
    }

    public Boolean getHasRelatedProduct() {
        return HasRelatedProduct;
    }

    public void setHasRelatedProduct(Boolean hasRelatedProduct) {
        HasRelatedProduct = hasRelatedProduct;
    }

    public void setParsedProductDetails(List<String> parsedProductDetails) {
        ParsedProductDetails = parsedProductDetails;
    }

    public List<OtherColorOfProduct> getOtherColorOfProductList() {
        return OtherColorOfProductList;
    }

    public void setOtherColorOfProductList(List<OtherColorOfProduct> otherColorOfProductList) {
        OtherColorOfProductList = otherColorOfProductList;
    }

    public boolean isHopiPriceEnabled() {
        return IsHopiPriceEnabled;
    }

    public void setHopiPriceEnabled(boolean hopiPriceEnabled) {
        IsHopiPriceEnabled = hopiPriceEnabled;
    }

    public String getSizeTable() {
        return SizeTable;
    }

    public void setSizeTable(String sizeTable) {
        SizeTable = sizeTable;
    }

    public void setVariantExternalCode(String variantExternalCode) {
        VariantExternalCode = variantExternalCode;
    }

    public boolean isRecommendedProduct() {
        return IsRecommendedProduct;
    }

    public void setRecommendedProduct(boolean recommendedProduct) {
        IsRecommendedProduct = recommendedProduct;
    }

    public ProductDetailResult() {
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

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

    public String getExternalSystemCodeContent() {
        return ExternalSystemCodeContent;
    }

    public void setExternalSystemCodeContent(String externalSystemCodeContent) {
        ExternalSystemCodeContent = externalSystemCodeContent;
    }

    public String getExternalSystemCodeContentLink() {
        return ExternalSystemCodeContentLink;
    }

    public void setExternalSystemCodeContentLink(String ExternalSystemCodeContentLink) {
        this.ExternalSystemCodeContentLink = ExternalSystemCodeContentLink;
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Every read here mirrors one
     * write there, at the same position and with the same primitive type. One read out of step
     * would make every later field be read from the wrong bytes.
     */
    protected ProductDetailResult(Parcel in) {
        ID = in.readInt();
        VariantID = in.readInt();
        ActualPriceToShowOnScreen = in.readDouble();
        BrandName = in.readString();
        Description = in.readString();
        DisplayName = in.readString();
        ProductType = in.readString();
        ExternalSystemCode = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false. Any non-zero byte reads as
        // true.
        IsStrikeThroughPriceExists = in.readByte() != 0;
        PageTitle = in.readString();
        FirstProductImageURL = in.readString();
        StrikeThroughPriceToShowOnScreen = in.readDouble();
        DiscountRate = in.readInt();
        ShareUrl = in.readString();
        // createTypedArrayList reads the count that writeTypedList wrote and builds each element
        // through that element type's CREATOR. A list written as null comes back as null, and an
        // empty list comes back empty.
        VisibleAttributeList = in.createTypedArrayList(VisibleAttribute.CREATOR);
        SelectionList = in.createTypedArrayList(Selection.CREATOR);
        ImageSetList = in.createTypedArrayList(ImageSet.CREATOR);
        MatchedVariantID = in.readInt();
        IsOutOfStock = in.readByte() != 0;
        IsPreOrder = in.readByte() != 0;
        EstimatedSupplyDate = in.readString();
        // Pairs with writeStringList, so a null or empty string list keeps its state across the
        // round trip.
        ParsedProductDetails = in.createStringArrayList();
        OtherColorOfProductList = in.createTypedArrayList(OtherColorOfProduct.CREATOR);
        IsHopiPriceEnabled = in.readByte() != 0;
        ProductGroupId = in.readString();
        VariantExternalCode = in.readString();
        BreadCrumb = in.readString();
        IsRecommendedProduct = in.readByte() != 0;
        SizeTable = in.readString();
        CategoryName = in.readString();
        CategoryID = in.readInt();
        SizeTableWithLink = in.readString();

        IsLabelPriceActive = in.readByte() != 0;
        IsSeasonPriceActive = in.readByte() != 0;
        DiscountLabelType = in.readInt();
        // Discount and the four boxed prices below are read as primitives, so they are never null
        // after unparcelling. Example: ActualPrice null is written as 0.0, and here it becomes
        // Double 0.0.
        Discount = in.readInt();
        VatRate = in.readInt();
        ActualPrice = in.readDouble();
        SeasonPrice = in.readDouble();
        LabelPrice = in.readDouble();
        Price1 = in.readDouble();
        ExternalSystemCodeContent = in.readString();
        ExternalSystemCodeContentLink = in.readString();

        // True only for a non-zero byte. A null flag that writeToParcel wrote as 0 becomes false
        // here, not null.
        HasRelatedProduct = in.readByte() != 0;
        IsPrice1Enabled = in.readByte() != 0;
        OtherImagesOfProductList = in.createTypedArrayList(OtherProductModel.CREATOR);
        // readValue must pair with the writeValue used for this flag. Reading a plain byte here
        // would leave the rest of the value's bytes unread and misalign the two nested Parcelables
        // that follow.
        IsDiscountBadgeEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());

        // Each nested object is read with its class loader so its CREATOR can be found. One that
        // was written as null reads back as null.
        ProductVideo = in.readParcelable(ProductVideo.class.getClassLoader());
        ProductPromotion = in.readParcelable(ProductPromotion.class.getClassLoader());
        new ImageSet();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays of
     * ProductDetailResult from a Parcel.
     */
    public static final Creator<ProductDetailResult> CREATOR = new Creator<ProductDetailResult>() {
        @Override
        public ProductDetailResult createFromParcel(Parcel in) {
            return new ProductDetailResult(in);
        }

        @Override
        public ProductDetailResult[] newArray(int size) {
            return new ProductDetailResult[size];
        }
    };

    /**
     * Returning 0 declares no special objects, such as file descriptors, in the flattened form.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the exact order the Parcel constructor reads them. The flags are used
     * only by the two nested Parcelables at the end.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeInt(this.VariantID);
        dest.writeDouble(this.ActualPriceToShowOnScreen);
        dest.writeString(this.BrandName);
        dest.writeString(this.Description);
        dest.writeString(this.DisplayName);
        dest.writeString(this.ProductType);
        dest.writeString(this.ExternalSystemCode);
        // Each primitive boolean becomes the byte 1 or 0, which the constructor turns back into a
        // boolean with a non-zero test.
        dest.writeByte(this.IsStrikeThroughPriceExists ? (byte) 1 : (byte) 0);
        dest.writeString(this.PageTitle);
        dest.writeString(this.FirstProductImageURL);
        dest.writeDouble(this.StrikeThroughPriceToShowOnScreen);
        dest.writeInt(this.DiscountRate);
        dest.writeString(this.ShareUrl);
        dest.writeTypedList(this.VisibleAttributeList);
        dest.writeTypedList(this.SelectionList);
        dest.writeTypedList(this.ImageSetList);
        dest.writeInt(this.MatchedVariantID);
        dest.writeByte(this.IsOutOfStock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsPreOrder ? (byte) 1 : (byte) 0);
        dest.writeString(this.EstimatedSupplyDate);
        dest.writeStringList(this.ParsedProductDetails);
        dest.writeTypedList(this.OtherColorOfProductList);
        // Goes through the getter, which returns the same IsHopiPriceEnabled field, so the byte
        // matches the direct field writes around it.
        dest.writeByte(this.isHopiPriceEnabled() ? (byte) 1 : (byte) 0);
        dest.writeString(this.ProductGroupId);
        dest.writeString(this.VariantExternalCode);
        dest.writeString(this.BreadCrumb);
        dest.writeByte(this.IsRecommendedProduct ? (byte) 1 : (byte) 0);
        dest.writeString(this.SizeTable);
        dest.writeString(this.CategoryName);
        dest.writeInt(this.CategoryID);
        dest.writeString(this.SizeTableWithLink);

        dest.writeByte(this.IsLabelPriceActive ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSeasonPriceActive ? (byte) 1 : (byte) 0);
        dest.writeInt(this.DiscountLabelType);
        // writeInt and writeDouble cannot carry null, and unboxing a null would throw
        // NullPointerException, so a null Discount or price is written as 0 or 0.0 instead.
        // Example: a null Discount is written as 0 and read back as 0, and getDiscountBadgeEnabled
        // returns false in both states.
        dest.writeInt(this.Discount != null ? this.Discount : 0);
        dest.writeInt(this.VatRate);
        dest.writeDouble(this.ActualPrice != null ? this.ActualPrice : 0d);
        dest.writeDouble(this.SeasonPrice != null ? this.SeasonPrice : 0d);
        dest.writeDouble(this.LabelPrice != null ? this.LabelPrice : 0d);
        dest.writeDouble(this.Price1 != null ? this.Price1 : 0d);
        dest.writeString(this.ExternalSystemCodeContent);
        dest.writeString(this.ExternalSystemCodeContentLink);

        // Boolean.TRUE.equals maps null to false without unboxing. So a null HasRelatedProduct or
        // IsPrice1Enabled is written as 0 and is false after unparcelling.
        dest.writeByte(Boolean.TRUE.equals(this.HasRelatedProduct) ? (byte) 1 : (byte) 0);
        dest.writeByte(Boolean.TRUE.equals(this.IsPrice1Enabled) ? (byte) 1 : (byte) 0);
        dest.writeTypedList(OtherImagesOfProductList);
        // writeValue writes a type tag before the value, so null, true and false all survive the
        // round trip. It must be matched by readValue in the constructor.
        dest.writeValue(IsDiscountBadgeEnabled);
        // writeParcelable records the class name before the object's own data, which is what lets
        // readParcelable find the matching CREATOR. A null object is written as a null marker.
        dest.writeParcelable(ProductVideo, flags);
        dest.writeParcelable(ProductPromotion, flags);
    }

    public Double getPrice1() {
        return Price1;
    }

    public void setPrice1(Double price1) {
        Price1 = price1;
    }

    public Boolean getPrice1Enabled() {
        return IsPrice1Enabled;
    }

    public void setPrice1Enabled(Boolean price1Enabled) {
        IsPrice1Enabled = price1Enabled;
    }

    public int getVatRate() {
        return VatRate;
    }

    public void setVatRate(int vatRate) {
        VatRate = vatRate;
    }

    public List<OtherProductModel> getOtherImagesOfProductList() {
        return OtherImagesOfProductList;
    }

    public void setOtherImagesOfProductList(List<OtherProductModel> otherImagesOfProductList) {
        OtherImagesOfProductList = otherImagesOfProductList;
    }

    public void setProductVideo(ProductVideo productVideo) {
        ProductVideo = productVideo;
    }

    public mobi.ixlato.network.v1.model.ProductVideo getProductVideo() {
        return ProductVideo;
    }

    /**
     * The result is true only when Discount is non-null, Discount is positive, and the flag is not
     * false. The local starts as true so that a missing flag does not hide the badge. Examples:
     * Discount 15 with a null flag gives true. Discount 15 with the flag false gives false.
     * Discount 0 or null gives false whatever the flag. The boxed return value is never null.
     */
    public Boolean getDiscountBadgeEnabled() {
        boolean isEnabled = true;

        if (IsDiscountBadgeEnabled != null) {
            isEnabled = IsDiscountBadgeEnabled.booleanValue();
        }
        return (Discount != null && Discount > 0 && isEnabled);
    }

    public void setDiscountBadgeEnabled(Boolean discountBadgeEnabled) {
        IsDiscountBadgeEnabled = discountBadgeEnabled;
    }
}
