/*
 * Pairs a product id with the list of its media entries and carries both through a Parcel. There
 * is no public constructor, so inside this class instances come only from CREATOR reading a
 * parcel. writeToParcel writes the id and then the list, the same order the constructor reads them
 * back.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class OtherProductImageModel implements Parcelable {

    private int ProductID;
    private ArrayList<MediaListItem> ProductMediaFileDOList;


    protected OtherProductImageModel(Parcel in) {
        ProductID = in.readInt();
        // MediaListItem.CREATOR rebuilds each element. A list written as null comes back null, not
        // empty.
        ProductMediaFileDOList = in.createTypedArrayList(MediaListItem.CREATOR);
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The int must come before the list to match the read order in the Parcel constructor.
        dest.writeInt(ProductID);
        dest.writeTypedList(ProductMediaFileDOList);
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    /**
     * Returns the stored list itself, so callers that modify it change this object's contents.
     */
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

    /**
     * Android resolves this field by name. createFromParcel delegates to the protected
     * constructor, which is the only way shown to obtain an instance.
     */
    public static final Creator<OtherProductImageModel> CREATOR = new Creator<OtherProductImageModel>() {
        @Override
        public OtherProductImageModel createFromParcel(Parcel in) {
            return new OtherProductImageModel(in);
        }

        @Override
        public OtherProductImageModel[] newArray(int size) {
            return new OtherProductImageModel[size];
        }
    };
}
