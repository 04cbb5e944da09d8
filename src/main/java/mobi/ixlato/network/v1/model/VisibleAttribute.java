package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VisibleAttribute implements Parcelable {

    /**
     * Plain int ids default to 0, so an id that was never set cannot be told apart from a real id
     * of 0.
     */
    private int ID;
    private int ProductID;
    private int VariantID;
    private int AttributeID;
    private int AttributeOptionID;
    /**
     * Four separate texts; ValueText and ActualValueText are stored independently, and nothing
     * here derives one from the other.
     */
    private String CustomValueText, DisplayName, ValueText, ActualValueText;
    private int Quantity;
    private String Style;
    private String AttributeOptionCode;
    private int OptionDisplayOrder;

    private String Description;
    private String CodeName;
    private int DisplayOrder;
    private boolean IsChecked;
    private boolean IsDisabled;
    private boolean IsVariant;
    private boolean IsFilter;
    /**
     * The misspelled name is used as is by the field, its accessors isDetailAtribute and
     * setDetailAtribute, and its position in the parcel.
     */
    private boolean IsDetailAtribute;
    private boolean IsSearchAttribute;
    private boolean IsImageSwitcher;
    private boolean IsLookup;
    private boolean IsVisibleToCustomer;
    private String AttributeLogo;
    private boolean IsClassification;
    private String ImageUrl;
    /**
     * Lower-case unlike the other flags, and it is the last value written to and read from the
     * parcel.
     */
    private boolean isStockOut;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    public int getVariantID() {
        return VariantID;
    }

    public void setVariantID(int variantID) {
        VariantID = variantID;
    }

    public int getAttributeID() {
        return AttributeID;
    }

    public void setAttributeID(int attributeID) {
        AttributeID = attributeID;
    }

    public int getAttributeOptionID() {
        return AttributeOptionID;
    }

    public void setAttributeOptionID(int attributeOptionID) {
        AttributeOptionID = attributeOptionID;
    }

    public String getAttributeOptionCode() {
        return AttributeOptionCode;
    }

    public void setAttributeOptionCode(String attributeOptionCode) {
        AttributeOptionCode = attributeOptionCode;
    }

    public int getOptionDisplayOrder() {
        return OptionDisplayOrder;
    }

    public void setOptionDisplayOrder(int optionDisplayOrder) {
        OptionDisplayOrder = optionDisplayOrder;
    }

    public String getCustomValueText() {
        return CustomValueText;
    }

    public void setCustomValueText(String customValueText) {
        CustomValueText = customValueText;
    }

    public String getStyle() {
        return Style;
    }

    public void setStyle(String style) {
        Style = style;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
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

    public boolean isChecked() {
        return IsChecked;
    }

    public void setChecked(boolean checked) {
        IsChecked = checked;
    }

    public boolean isDisabled() {
        return IsDisabled;
    }

    public void setDisabled(boolean disabled) {
        IsDisabled = disabled;
    }

    public boolean isVariant() {
        return IsVariant;
    }

    public void setVariant(boolean variant) {
        IsVariant = variant;
    }

    public boolean isFilter() {
        return IsFilter;
    }

    public void setFilter(boolean filter) {
        IsFilter = filter;
    }

    public boolean isDetailAtribute() {
        return IsDetailAtribute;
    }

    public void setDetailAtribute(boolean detailAtribute) {
        IsDetailAtribute = detailAtribute;
    }

    public boolean isSearchAttribute() {
        return IsSearchAttribute;
    }

    public void setSearchAttribute(boolean searchAttribute) {
        IsSearchAttribute = searchAttribute;
    }

    public boolean isImageSwitcher() {
        return IsImageSwitcher;
    }

    public void setImageSwitcher(boolean imageSwitcher) {
        IsImageSwitcher = imageSwitcher;
    }

    public boolean isLookup() {
        return IsLookup;
    }

    public void setLookup(boolean lookup) {
        IsLookup = lookup;
    }

    public boolean isVisibleToCustomer() {
        return IsVisibleToCustomer;
    }

    public void setVisibleToCustomer(boolean visibleToCustomer) {
        IsVisibleToCustomer = visibleToCustomer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getValueText() {
        return ValueText;
    }

    public void setValueText(String valueText) {
        ValueText = valueText;
    }

    public String getAttributeLogo() {
        return AttributeLogo;
    }

    public void setAttributeLogo(String attributeLogo) {
        AttributeLogo = attributeLogo;
    }

    public boolean isClassification() {
        return IsClassification;
    }

    public void setClassification(boolean classification) {
        IsClassification = classification;
    }

    public String getActualValueText() {
        return ActualValueText;
    }

    public void setActualValueText(String actualValueText) {
        ActualValueText = actualValueText;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public boolean isStockOut() {
        return isStockOut;
    }

    public void setStockOut(boolean stockOut) {
        isStockOut = stockOut;
    }

    /**
     * Takes ID and productID as Integer and unboxes them into int fields, so passing null for
     * either throws NullPointerException. VariantID and all flags stay at their defaults; for
     * example, new VisibleAttribute(5, 9, ...) yields ID 5, ProductID 9 and VariantID 0.
     */
    public VisibleAttribute(Integer ID, Integer productID, String customValueText, String displayName, String valueText, String actualValueText, int quantity, String style) {
        this.ID = ID;
        this.ProductID = productID;
        this.CustomValueText = customValueText;
        this.DisplayName = displayName;
        this.ValueText = valueText;
        this.ActualValueText = actualValueText;
        this.Quantity = quantity;
        this.Style = style;
    }

    /**
     * Same fill as the constructor above, but with primitive ids plus a VariantID, so no unboxing
     * happens and null ids cannot be passed.
     */
    public VisibleAttribute(int ID, int productID, int variantID, String customValueText, String displayName, String valueText, String actualValueText, int quantity, String style) {
        this.ID = ID;
        this.ProductID = productID;
        this.VariantID = variantID;
        this.CustomValueText = customValueText;
        this.DisplayName = displayName;
        this.ValueText = valueText;
        this.ActualValueText = actualValueText;
        this.Quantity = quantity;
        this.Style = style;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Fixed sequence: five int ids, then the option code and option order, the custom text,
        // style, description, code name, display name and display order. Nine flag bytes follow,
        // then the value text, logo, classification flag, actual value text, quantity, image URL
        // and stock flag. Moving any write without moving its matching read shifts every later
        // value.
        dest.writeInt(this.ID);
        dest.writeInt(this.ProductID);
        dest.writeInt(this.VariantID);
        dest.writeInt(this.AttributeID);
        dest.writeInt(this.AttributeOptionID);
        dest.writeString(this.AttributeOptionCode);
        dest.writeInt(this.OptionDisplayOrder);
        dest.writeString(this.CustomValueText);
        dest.writeString(this.Style);
        dest.writeString(this.Description);
        dest.writeString(this.CodeName);
        dest.writeString(this.DisplayName);
        dest.writeInt(this.DisplayOrder);
        // Each flag becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.IsChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsVariant ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsFilter ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDetailAtribute ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsSearchAttribute ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsImageSwitcher ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsLookup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsVisibleToCustomer ? (byte) 1 : (byte) 0);
        // ValueText is written here, after the flags, although it is declared next to DisplayName;
        // the reader takes it from this same position.
        dest.writeString(this.ValueText);
        dest.writeString(this.AttributeLogo);
        dest.writeByte(this.IsClassification ? (byte) 1 : (byte) 0);
        dest.writeString(this.ActualValueText);
        dest.writeInt(this.Quantity);
        dest.writeString(this.ImageUrl);
        dest.writeByte(this.isStockOut ? (byte) 1 : (byte) 0);
    }

    protected VisibleAttribute(Parcel in) {

        // Reads in exactly the write order; reading a value of the wrong type at any position
        // misreads it and every value after it.
        this.ID = in.readInt();
        this.ProductID = in.readInt();
        this.VariantID = in.readInt();
        this.AttributeID = in.readInt();
        this.AttributeOptionID = in.readInt();
        this.AttributeOptionCode = in.readString();
        this.OptionDisplayOrder = in.readInt();
        this.CustomValueText = in.readString();
        this.Style = in.readString();
        this.Description = in.readString();
        this.CodeName = in.readString();
        this.DisplayName = in.readString();
        this.DisplayOrder = in.readInt();
        // Any non-zero byte reads as true, so a flag written as 1 comes back true and 0 comes back
        // false.
        this.IsChecked = in.readByte() != 0;
        this.IsDisabled = in.readByte() != 0;
        this.IsVariant = in.readByte() != 0;
        this.IsFilter = in.readByte() != 0;
        this.IsDetailAtribute = in.readByte() != 0;
        this.IsSearchAttribute = in.readByte() != 0;
        this.IsImageSwitcher = in.readByte() != 0;
        this.IsLookup = in.readByte() != 0;
        this.IsVisibleToCustomer = in.readByte() != 0;
        this.ValueText = in.readString();
        this.AttributeLogo = in.readString();
        this.IsClassification = in.readByte() != 0;
        this.ActualValueText = in.readString();
        this.Quantity = in.readInt();
        this.ImageUrl = in.readString();
        // Read with readBoolean rather than readByte like the other flags; it pairs with the final
        // writeByte in writeToParcel.
        this.isStockOut = in.readBoolean();
    }

    /**
     * The platform uses this static field to rebuild VisibleAttribute objects and arrays from a
     * Parcel.
     */
    public static final Creator<VisibleAttribute> CREATOR = new Creator<VisibleAttribute>() {
        @Override
        public VisibleAttribute createFromParcel(Parcel source) {
            return new VisibleAttribute(source);
        }

        @Override
        public VisibleAttribute[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new VisibleAttribute[size];
        }
    };

}
