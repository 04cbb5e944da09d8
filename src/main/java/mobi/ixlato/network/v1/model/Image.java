/*
 * Parcelable holder of one image size, made of Path and SizeCode; both may be null, as writeString
 * and readString carry nulls.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One size of a product image: its URL and the size code ("big", "mobile", ...).
 */
public class Image implements Parcelable {
    private String Path;
    private String SizeCode;

    public String getPath() {
        return Path;
    }

    public void setPath(String path) {
        Path = path;
    }

    public String getSizeCode() {
        return SizeCode;
    }

    public void setSizeCode(String sizeCode) {
        SizeCode = sizeCode;
    }

    public Image() {
    }

    /**
     * Reads in the order writeToParcel writes: Path, then SizeCode; changing only one side would
     * swap the two values.
     */
    protected Image(Parcel in) {
        Path = in.readString();
        SizeCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Path);
        dest.writeString(SizeCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used when Image lists are read back, as ImageSet does through createTypedArrayList.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
