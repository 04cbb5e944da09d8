/*
 * Holds one variant's id and its visible attribute list and parcels them in that order. Product
 * keeps a list of these and rebuilds it through this class's CREATOR.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VariantListItem implements android.os.Parcelable {
    /**
     * These fields are package-private, so other classes in this package can read or write them
     * without going through the accessors.
     */
    int ID;
    List<VisibleAttribute> VisibleAttributeList;

    public List<VisibleAttribute> getVisibleAttributeList() {
        return VisibleAttributeList;
    }

    public void setVisibleAttributeList(List<VisibleAttribute> visibleAttributeList) {
        VisibleAttributeList = visibleAttributeList;
    }


    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        // A null attribute list is written as a count of -1, and createTypedArrayList reads that
        // back as null.
        dest.writeTypedList(this.VisibleAttributeList);
    }

    public VariantListItem() {
    }

    protected VariantListItem(Parcel in) {
        this.ID = in.readInt();
        // Reading uses VisibleAttribute.CREATOR because writeTypedList stored no class names.
        this.VisibleAttributeList = in.createTypedArrayList(VisibleAttribute.CREATOR);
    }

    public static final Parcelable.Creator<VariantListItem> CREATOR = new Parcelable.Creator<VariantListItem>() {
        @Override
        public VariantListItem createFromParcel(Parcel source) {
            return new VariantListItem(source);
        }

        @Override
        public VariantListItem[] newArray(int size) {
            return new VariantListItem[size];
        }
    };
}
