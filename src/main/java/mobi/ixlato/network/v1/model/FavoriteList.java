/*
 * Wraps a list of favorite-list entries together with a category id and carries both through a
 * Parcel, writing the list first and the id second.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FavoriteList implements Parcelable {
    private List<FavoriteListItem> ProductList;
    private int CategoryID;

    public List<FavoriteListItem> getProductList() {
        return ProductList;
    }

    public void setProductList(List<FavoriteListItem> productList) {
        ProductList = productList;
    }

    public int getCategoryID() {
        return CategoryID;
    }

    public void setCategoryID(int categoryID) {
        CategoryID = categoryID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list goes first through writeList, which tags each element with its type; the
        // constructor must read it back before the int.
        dest.writeList(this.ProductList);
        dest.writeInt(this.CategoryID);
    }

    public FavoriteList() {
    }

    protected FavoriteList(Parcel in) {
        // readList appends to the given list, so a fresh ArrayList is made first;
        // FavoriteListItem's class loader resolves the element types.
        this.ProductList = new ArrayList<FavoriteListItem>();
        in.readList(this.ProductList, FavoriteListItem.class.getClassLoader());
        this.CategoryID = in.readInt();
    }

    public static final Parcelable.Creator<FavoriteList> CREATOR = new Parcelable.Creator<FavoriteList>() {
        @Override
        public FavoriteList createFromParcel(Parcel source) {
            return new FavoriteList(source);
        }

        @Override
        public FavoriteList[] newArray(int size) {
            return new FavoriteList[size];
        }
    };
}
