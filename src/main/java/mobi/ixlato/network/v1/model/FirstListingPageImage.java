/*
 * Pairs an id with a list of product media files and passes both through a Parcel, the id first
 * and the list second.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FirstListingPageImage implements Parcelable {

    private int ID;
    private List<ProductMediaFileDO> ProductMediaFileDOList;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public FirstListingPageImage() {
    }

    public List<ProductMediaFileDO> getProductMediaFileDOList() {
        return ProductMediaFileDOList;
    }

    public void setProductMediaFileDOList(List<ProductMediaFileDO> productMediaFileDOList) {
        ProductMediaFileDOList = productMediaFileDOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        // writeTypedList stores the element count and each item's fields without type tags, so the
        // read side must use ProductMediaFileDO.CREATOR for every element.
        dest.writeTypedList(this.ProductMediaFileDOList);
    }

    protected FirstListingPageImage(Parcel in) {
        this.ID = in.readInt();
        // createTypedArrayList rebuilds a new list in the same order through
        // ProductMediaFileDO.CREATOR, right after the id is read.
        this.ProductMediaFileDOList = in.createTypedArrayList(ProductMediaFileDO.CREATOR);
    }

    public static final Creator<FirstListingPageImage> CREATOR = new Creator<FirstListingPageImage>() {
        @Override
        public FirstListingPageImage createFromParcel(Parcel source) {
            return new FirstListingPageImage(source);
        }

        @Override
        public FirstListingPageImage[] newArray(int size) {
            return new FirstListingPageImage[size];
        }
    };
}
