/*
 * Parcelable holder for one attribute option: an ID, checked and disabled flags, a text value and
 * an image URL. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and with the same types. CREATOR lets Android rebuild single instances or arrays from a parcel.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Attribute implements Parcelable {

    private int ID;
    private boolean IsChecked;
    private boolean IsDisabled;
    private String ValueText;
    private String ImageUrl;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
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

    public String getValueText() {
        return ValueText;
    }

    public void setValueText(String valueText) {
        ValueText = valueText;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public Attribute() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        dest.writeByte(this.IsChecked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsDisabled ? (byte) 1 : (byte) 0);
        dest.writeString(this.ValueText);
        dest.writeString(this.ImageUrl);
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, two flag bytes, then two strings. A
     * read out of place would shift every later value.
     */
    protected Attribute(Parcel in) {
        this.ID = in.readInt();
        this.IsChecked = in.readByte() != 0;
        this.IsDisabled = in.readByte() != 0;
        this.ValueText = in.readString();
        this.ImageUrl = in.readString();
    }

    public static final Creator<Attribute> CREATOR = new Creator<Attribute>() {
        @Override
        public Attribute createFromParcel(Parcel source) {
            return new Attribute(source);
        }

        @Override
        public Attribute[] newArray(int size) {
            return new Attribute[size];
        }
    };
}
