/*
 * Links a product, and one of its variants, to a product list by id, optionally carrying the full
 * Product. It parcels the four int ids in declaration order followed by the Product.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductListItem implements android.os.Parcelable {

    /**
     * The four ids are primitive ints, so any id that was never set reads as 0.
     */
    private int ID;
    private int ProductListID;
    private int ProductID;
    private int VariantID;
    /**
     * The field shares its name with the Product type, so the Parcel constructor qualifies the
     * type to get its class loader.
     */
    private Product Product;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getProductListID() {
        return ProductListID;
    }

    public void setProductListID(int productListID) {
        ProductListID = productListID;
    }

    public int getProductID() {
        return ProductID;
    }

    public void setProductID(int productID) {
        ProductID = productID;
    }

    public int getVariantID() {
        return VariantID;
    }

    public void setVariantID(int variantID) {
        VariantID = variantID;
    }

    public Product getProduct() {
        return Product;
    }

    public void setProduct(Product product) {
        Product = product;
    }

    public ProductListItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeInt(this.ProductListID);
        dest.writeInt(this.ProductID);
        dest.writeInt(this.VariantID);
        // writeParcelable records the class name and then calls Product.writeToParcel; a null
        // product is written as a marker and read back as null.
        dest.writeParcelable(this.Product, flags);
    }

    protected ProductListItem(Parcel in) {
        this.ID = in.readInt();
        this.ProductListID = in.readInt();
        this.ProductID = in.readInt();
        this.VariantID = in.readInt();
        // Package-qualified because the field named Product hides the type name here.
        this.Product = in.readParcelable(mobi.ixlato.network.v1.model.Product.class.getClassLoader());
    }

    public static final Parcelable.Creator<ProductListItem> CREATOR = new Parcelable.Creator<ProductListItem>() {
        @Override
        public ProductListItem createFromParcel(Parcel source) {
            return new ProductListItem(source);
        }

        @Override
        public ProductListItem[] newArray(int size) {
            return new ProductListItem[size];
        }
    };
}
