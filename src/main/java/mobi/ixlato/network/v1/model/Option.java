/*
 * Holds one selectable variant of a product and lets it travel between Android components as a
 * Parcelable. The variant carries an id, code name, display value, stock flag, barcode, quantity,
 * external code and a selection flag. writeToParcel flattens the eight fields in a fixed order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * must always change together.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Option implements Parcelable {

    private int VariantID;
    private String CodeName;
    private String ValueText;
    private boolean NoStock;
    private String Barcode;
    private int Quantity;
    private String VariantExternalCode;
    private boolean isSelected;

    /**
     * Fills all eight fields in one call. Quantity comes before variantExternalCode, the same
     * order the parcel uses.
     */
    public Option(int variantID, String codeName, String valueText, boolean noStock, String barcode, int quantity,String variantExternalCode, boolean isSelected) {
        VariantID = variantID;
        CodeName = codeName;
        ValueText = valueText;
        NoStock = noStock;
        Barcode = barcode;
        Quantity = quantity;
        VariantExternalCode = variantExternalCode;
        this.isSelected = isSelected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getVariantExternalCode() {
        return VariantExternalCode;
    }

    public void setVariantExternalCode(String variantExternalCode) {
        VariantExternalCode = variantExternalCode;
    }

    public int getVariantID() {
        return VariantID;
    }

    public void setVariantID(int variantID) {
        VariantID = variantID;
    }

    public String getCodeName() {
        return CodeName;
    }

    public void setCodeName(String codeName) {
        CodeName = codeName;
    }

    public String getValueText() {
        return ValueText;
    }

    public void setValueText(String valueText) {
        ValueText = valueText;
    }

    public boolean isNoStock() {
        return NoStock;
    }

    public void setNoStock(boolean noStock) {
        NoStock = noStock;
    }

    public String getBarcode() {
        return Barcode;
    }

    public void setBarcode(String barcode) {
        Barcode = barcode;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    /**
     * Leaves ints at 0, booleans false and strings null, so fields must be filled through the
     * setters before the object is used.
     */
    public Option() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.VariantID);
        dest.writeString(this.CodeName);
        dest.writeString(this.ValueText);
        // Booleans travel as one byte, 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte(this.NoStock ? (byte) 1 : (byte) 0);
        dest.writeString(this.Barcode);
        dest.writeInt(this.Quantity);
        dest.writeString(this.VariantExternalCode);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * The read sequence is int, string, string, byte, string, int, string, byte, matching writeToParcel
     * step for step.
     */
    protected Option(Parcel in) {
        this.VariantID = in.readInt();
        this.CodeName = in.readString();
        this.ValueText = in.readString();
        this.NoStock = in.readByte() != 0;
        this.Barcode = in.readString();
        this.Quantity = in.readInt();
        this.VariantExternalCode = in.readString();
        this.isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name to rebuild Option objects and arrays from a
     * parcel. createFromParcel only delegates to the protected Parcel constructor.
     */
    public static final Parcelable.Creator<Option> CREATOR = new Parcelable.Creator<Option>() {
        @Override
        public Option createFromParcel(Parcel source) {
            return new Option(source);
        }

        @Override
        public Option[] newArray(int size) {
            return new Option[size];
        }
    };
}
