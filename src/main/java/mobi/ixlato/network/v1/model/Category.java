/*
 * Holds one category as a node of a tree: its id, three flags, name, code, image and icon links,
 * and a list of child categories of the same type. Plain getters and setters fill it. Parcelable
 * support lets a whole tree pass through a Parcel: writeToParcel and the Parcel constructor walk
 * the same field order and recurse into the children.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Category implements Parcelable {

    private int ID;
    private String MobileImageUrl;
    private boolean IsSelected;
    private boolean IsNotHyperlink;
    private boolean IsBrandCategory;
    private String DisplayName;
    private String Code;
    private String ImageUri;
    private String IconUrl;
    /**
     * Children are Category objects too, so parceling a node also parcels its whole subtree.
     */
    private List<Category> SubCategoryList;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public boolean isNotHyperlink() {
        return IsNotHyperlink;
    }

    public void setNotHyperlink(boolean notHyperlink) {
        IsNotHyperlink = notHyperlink;
    }

    public boolean isBrandCategory() {
        return IsBrandCategory;
    }

    public void setBrandCategory(boolean brandCategory) {
        IsBrandCategory = brandCategory;
    }

    public String getDisplayName() {
        return DisplayName;
    }

    public void setDisplayName(String displayName) {
        DisplayName = displayName;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getImageUri() {
        return ImageUri;
    }

    public void setImageUri(String imageUri) {
        ImageUri = imageUri;
    }

    public List<Category> getSubCategoryList() {
        return SubCategoryList;
    }

    public void setSubCategoryList(List<Category> subCategoryList) {
        SubCategoryList = subCategoryList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This field order is the parcel layout: the int ID, three flags as bytes, three strings,
        // then the child list. The Parcel constructor reads in exactly this sequence, so adding,
        // removing or reordering a field on one side only shifts every later read.
        dest.writeInt(this.ID);
        // Booleans are written as one byte, 1 for true and 0 for false, and the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.IsSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsNotHyperlink ? (byte) 1 : (byte) 0);
        dest.writeByte(this.IsBrandCategory ? (byte) 1 : (byte) 0);
        dest.writeString(this.DisplayName);
        dest.writeString(this.Code);
        dest.writeString(this.ImageUri);
        // writeList tags each element with its type, so each child Category is written through its
        // own writeToParcel and a deep tree is written depth first.
        dest.writeList(this.SubCategoryList);
    }

    public Category() {
    }

    protected Category(Parcel in) {
        this.ID = in.readInt();
        this.IsSelected = in.readByte() != 0;
        this.IsNotHyperlink = in.readByte() != 0;
        this.IsBrandCategory = in.readByte() != 0;
        this.DisplayName = in.readString();
        this.Code = in.readString();
        this.ImageUri = in.readString();
        // readList appends into an existing list, so a fresh ArrayList is made first; the class
        // loader lets the reader resolve the Category type of each child.
        this.SubCategoryList = new ArrayList<Category>();
        in.readList(this.SubCategoryList, Category.class.getClassLoader());
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel source) {
            return new Category(source);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getMobileImageUrl() {
        return MobileImageUrl;
    }

    public void setMobileImageUrl(String mobileImageUrl) {
        MobileImageUrl = mobileImageUrl;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String iconUrl) {
        IconUrl = iconUrl;
    }
}
