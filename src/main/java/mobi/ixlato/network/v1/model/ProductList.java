/*
 * Holds a product listing result and parcels it: the products, category id and name, attribute and
 * price filters, ordering options, page and item totals, and a left-menu flag. writeToParcel and
 * the Parcel constructor must keep the same field order. Each Product in the list is flattened
 * through its own writeToParcel. Filters is written last with an untyped list write, unlike the
 * typed lists before it.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import mobi.ixlato.network.v1.model.Response.OrderingOptionsModel;

public class ProductList implements android.os.Parcelable {
    private List<Product> ProductList;
    private boolean ShowLeftMenu;
    private int CategoryId;
    private String CategoryName;
    private PriceFilter PriceFilter;
    private int TotalPageCount;
    private int TotalItemCount;
    private ArrayList<OrderingOptionsModel> OrderingOptions;

    public List<Product> getProductList() {
        return ProductList;
    }

    public void setProductList(List<Product> productList) {
        ProductList = productList;
    }

    public boolean isShowLeftMenu() {
        return ShowLeftMenu;
    }

    public void setShowLeftMenu(boolean showLeftMenu) {
        ShowLeftMenu = showLeftMenu;
    }

    public int getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(int categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    /**
     * Declared here among the accessors, but still part of the parcel, where it is written and
     * read last.
     */
    private ArrayList<Filter> Filters;

    public ArrayList<Filter> getFilters() {
        return Filters;
    }

    public void setFilters(ArrayList<Filter> filters) {
        Filters = filters;
    }

    public PriceFilter getPriceFilter() {
        return PriceFilter;
    }

    public void setPriceFilter(PriceFilter priceFilter) {
        PriceFilter = priceFilter;
    }

    public int getTotalPageCount() {
        return TotalPageCount;
    }

    public void setTotalPageCount(int totalPageCount) {
        TotalPageCount = totalPageCount;
    }

    public int getTotalItemCount() {
        return TotalItemCount;
    }

    public void setTotalItemCount(int totalItemCount) {
        TotalItemCount = totalItemCount;
    }

    /**
     * The accessor pair is named OrderingOptionsModel while the field is OrderingOptions; both
     * refer to the same list.
     */
    public ArrayList<OrderingOptionsModel> getOrderingOptionsModel() {
        return OrderingOptions;
    }

    public void setOrderingOptionsModel(ArrayList<OrderingOptionsModel> orderingOptionsModel) {
        OrderingOptions = orderingOptionsModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The typed write calls Product.writeToParcel for each element and stores no class names,
        // so the reader must supply Product.CREATOR.
        dest.writeTypedList(this.ProductList);
        dest.writeByte(this.ShowLeftMenu ? (byte) 1 : (byte) 0);
        dest.writeInt(this.CategoryId);
        dest.writeString(this.CategoryName);
        dest.writeParcelable(this.PriceFilter, flags);
        dest.writeInt(this.TotalPageCount);
        dest.writeInt(this.TotalItemCount);
        // Ordering options go out before Filters, and the constructor reads them in that order.
        dest.writeTypedList(this.OrderingOptions);
        // writeList sends each element through writeValue, which tags it with its type. Every
        // Filter must therefore be a kind of value writeValue accepts, such as a Parcelable, or
        // the write throws.
        dest.writeList(this.Filters);
    }

    public ProductList() {
    }

    protected ProductList(Parcel in) {
        this.ProductList = in.createTypedArrayList(Product.CREATOR);
        this.ShowLeftMenu = in.readByte() != 0;
        this.CategoryId = in.readInt();
        this.CategoryName = in.readString();
        // The class loader resolves the class name that writeParcelable recorded for the price
        // filter.
        this.PriceFilter = in.readParcelable(mobi.ixlato.network.v1.model.PriceFilter.class.getClassLoader());
        this.TotalPageCount = in.readInt();
        this.TotalItemCount = in.readInt();
        this.OrderingOptions = in.createTypedArrayList(OrderingOptionsModel.CREATOR);
        // readArrayList uses the class loader to rebuild each tagged element. The result is an
        // untyped ArrayList assigned to ArrayList<Filter>, so element types are not checked at
        // this point.
        this.Filters = in.readArrayList(Filter.class.getClassLoader());
    }

    /**
     * The static factory the parcel system uses to rebuild a ProductList; newArray returns slots
     * that are all null.
     */
    public static final Parcelable.Creator<ProductList> CREATOR = new Parcelable.Creator<ProductList>() {
        @Override
        public ProductList createFromParcel(Parcel source) {
            return new ProductList(source);
        }

        @Override
        public ProductList[] newArray(int size) {
            return new ProductList[size];
        }
    };
}
