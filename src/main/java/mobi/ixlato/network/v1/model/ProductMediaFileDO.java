/*
 * Pairs a media file id with its CDN path and parcels both, the id first and then the path.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductMediaFileDO implements android.os.Parcelable {
    private int ID;
    private String CDNPath;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getCDNPath() {
        return CDNPath;
    }

    public void setCDNPath(String CDNPath) {
        this.CDNPath = CDNPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: the Parcel constructor reads the int first and then the string.
        dest.writeInt(this.ID);
        dest.writeString(this.CDNPath);
    }

    public ProductMediaFileDO() {
    }

    /**
     * Reads back in write order; a null path written by writeString comes back as null.
     */
    protected ProductMediaFileDO(Parcel in) {
        this.ID = in.readInt();
        this.CDNPath = in.readString();

    }

    public static final Parcelable.Creator<ProductMediaFileDO> CREATOR = new Parcelable.Creator<ProductMediaFileDO>() {
        @Override
        public ProductMediaFileDO createFromParcel(Parcel source) {
            return new ProductMediaFileDO(source);
        }

        @Override
        public ProductMediaFileDO[] newArray(int size) {
            return new ProductMediaFileDO[size];
        }
    };
}
