/*
 * Holds a has-images flag and a list of media items and passes them through a Parcel, writing the
 * flag as a byte and then the list.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MediaList implements Parcelable {
    /**
     * Both fields have package access, so classes in this package can read or set them directly;
     * nothing here keeps HasImages in step with the list contents.
     */
    boolean HasImages;
    ArrayList<MediaListItem> ProductMediaFileDOList;

    public boolean isHasImages() {
        return HasImages;
    }

    public void setHasImages(boolean hasImages) {
        HasImages = hasImages;
    }

    public ArrayList<MediaListItem> getProductMediaFileDOList() {
        return ProductMediaFileDOList;
    }

    public void setProductMediaFileDOList(ArrayList<MediaListItem> productMediaFileDOList) {
        ProductMediaFileDOList = productMediaFileDOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.HasImages ? (byte) 1 : (byte) 0);
        dest.writeList(this.ProductMediaFileDOList);
    }

    public MediaList() {
    }

    protected MediaList(Parcel in) {
        this.HasImages = in.readByte() != 0;
        // A fresh ArrayList is made because readList appends; MediaListItem's class loader
        // resolves the type tag that writeList wrote for each element.
        this.ProductMediaFileDOList = new ArrayList<MediaListItem>();
        in.readList(this.ProductMediaFileDOList, MediaListItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<MediaList> CREATOR = new Parcelable.Creator<MediaList>() {
        @Override
        public MediaList createFromParcel(Parcel source) {
            return new MediaList(source);
        }

        @Override
        public MediaList[] newArray(int size) {
            return new MediaList[size];
        }
    };
}
