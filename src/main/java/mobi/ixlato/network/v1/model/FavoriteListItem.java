/*
 * Plain data holder for one saved list: numeric ids for itself, its store and its customer, a list
 * type and name, a note, an active flag and the product entries it contains. It has only getters
 * and setters and does not implement Parcelable, so there is no field order to keep in step.
 */
package mobi.ixlato.network.v1.model;

import java.util.List;

public class FavoriteListItem {
    /**
     * The int ids default to 0 until set, so a 0 cannot be told apart from an id that was never
     * filled.
     */
    private int ID;
    private int StoreID;
    private int CustomerID;
    private String ListType;
    private String Name;
    private String Note;
    private boolean IsActive;
    private List<ProductListItem> ProductListItems;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getStoreID() {
        return StoreID;
    }

    public void setStoreID(int storeID) {
        StoreID = storeID;
    }

    public int getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(int customerID) {
        CustomerID = customerID;
    }

    public String getListType() {
        return ListType;
    }

    public void setListType(String listType) {
        ListType = listType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public boolean isActive() {
        return IsActive;
    }

    public void setActive(boolean active) {
        IsActive = active;
    }

    public List<ProductListItem> getProductListItems() {
        return ProductListItems;
    }

    public void setProductListItems(List<ProductListItem> productListItems) {
        ProductListItems = productListItems;
    }
}
