/*
 * Basket line item that extends ProductDetailResult with cart data: picture URL, quantity, display
 * texts, gift and favourite flags, stock count and several price totals. Parceling builds on the
 * parent. writeToParcel first lets ProductDetailResult write its fields and then appends this
 * class's fields. The Parcel constructor calls super(in) before reading its own fields back in the
 * same order. Basket writes and reads lists of these items through CREATOR, so this class's order
 * also decides how the rest of a Basket parcel lines up.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class BasketProductItem extends ProductDetailResult {
    private String CartItemPictureUrl;
    private int Quantity;
    private String ItemTotalToShowOnScreen;
    private String VariantStockNotEnoughText;
    private String InManyCartsAndLastItemText;
    private boolean IsGift;


    /**
     * Neither writeToParcel nor the Parcel constructor touches this field, so a copy rebuilt from
     * a parcel always has it null.
     */
    public String infoMessage = null;
    @SerializedName("QuantityInStock")
    private int quantityInStock;

    /**
     * Mapped from the JSON key TotalStrikeThroughPrice. It is separate from StrikeThroughPrice
     * below, and the two are parcelled at different positions.
     */
    @SerializedName("TotalStrikeThroughPrice")
    private double totalStrikeThroughPrice;

    private double StrikeThroughPrice;

    private boolean isAddedFavorite;

    /**
     * An int, held apart from the String ItemTotalToShowOnScreen; setting one does not change the
     * other.
     */
    private int ItemTotalToShowOnScreenV2;

    public int getItemTotalToShowOnScreenV2() {
        return ItemTotalToShowOnScreenV2;
    }

    public void setItemTotalToShowOnScreenV2(int itemTotalToShowOnScreenV2) {
        ItemTotalToShowOnScreenV2 = itemTotalToShowOnScreenV2;
    }


    public String getCartItemPictureUrl() {
        return CartItemPictureUrl;
    }

    public void setCartItemPictureUrl(String cartItemPictureUrl) {
        CartItemPictureUrl = cartItemPictureUrl;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int quantity) {
        Quantity = quantity;
    }

    public String getItemTotalToShowOnScreen() {
        return ItemTotalToShowOnScreen;
    }

    public void setItemTotalToShowOnScreen(String itemTotalToShowOnScreen) {
        ItemTotalToShowOnScreen = itemTotalToShowOnScreen;
    }

    public String getVariantStockNotEnoughText() {
        return VariantStockNotEnoughText;
    }

    public void setVariantStockNotEnoughText(String variantStockNotEnoughText) {
        VariantStockNotEnoughText = variantStockNotEnoughText;
    }

    public String getInManyCartsAndLastItemText() {
        return InManyCartsAndLastItemText;
    }

    public void setInManyCartsAndLastItemText(String inManyCartsAndLastItemText) {
        InManyCartsAndLastItemText = inManyCartsAndLastItemText;
    }

    public boolean isGift() {
        return IsGift;
    }

    public void setGift(boolean gift) {
        IsGift = gift;
    }

    public double getStrikeThroughPrice() {
        return StrikeThroughPrice;
    }

    public void setStrikeThroughPrice(double strikeThroughPrice) {
        StrikeThroughPrice = strikeThroughPrice;
    }

    public boolean isAddedFavorite() {
        return isAddedFavorite;
    }

    public void setAddedFavorite(boolean addedFavorite) {
        isAddedFavorite = addedFavorite;
    }

    public BasketProductItem() {

    }

    /**
     * Returning 0 tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parent fields must be written first because the Parcel constructor reads them first through
     * super(in); this class's fields then follow in the constructor's order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.CartItemPictureUrl);
        dest.writeInt(this.Quantity);
        dest.writeString(this.ItemTotalToShowOnScreen);
        dest.writeString(this.VariantStockNotEnoughText);
        dest.writeString(this.InManyCartsAndLastItemText);
        // Booleans take one byte, 1 for true and 0 for false; the reader treats any nonzero byte
        // as true.
        dest.writeByte(this.IsGift ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.StrikeThroughPrice);
        dest.writeByte(this.isAddedFavorite ? (byte) 1 : (byte) 0);

        dest.writeInt(this.ItemTotalToShowOnScreenV2);

        // The three totals come after the V2 int and before Source, and the constructor reads them
        // at that same position. A new field must be added at matching places in both methods.
        dest.writeDouble(this.TotalActualPrice);
        dest.writeDouble(this.TotalSeasonPrice);
        dest.writeDouble(this.TotalLabelPrice);

        dest.writeString(this.Source);
        dest.writeString(this.CategoryBreadCrumb);
        dest.writeInt(this.quantityInStock);
        dest.writeDouble(this.totalStrikeThroughPrice);

    }

    /**
     * Reads in writeToParcel's order: parent fields, then strings, int, flags and doubles as
     * written. A read out of place would shift every later value, including the values of the next
     * item in a Basket's list, because the items share one parcel.
     */
    protected BasketProductItem(Parcel in) {
        super(in);
        this.CartItemPictureUrl = in.readString();
        this.Quantity = in.readInt();
        this.ItemTotalToShowOnScreen = in.readString();
        this.VariantStockNotEnoughText = in.readString();
        this.InManyCartsAndLastItemText = in.readString();
        this.IsGift = in.readByte() != 0;
        this.StrikeThroughPrice = in.readDouble();
        this.isAddedFavorite = in.readByte() != 0;
        this.ItemTotalToShowOnScreenV2 = in.readInt();

        this.TotalActualPrice = in.readDouble();

        this.TotalSeasonPrice = in.readDouble();
        this.TotalLabelPrice = in.readDouble();

        this.Source = in.readString();
        this.CategoryBreadCrumb = in.readString();
        this.quantityInStock = in.readInt();
        this.totalStrikeThroughPrice = in.readDouble();
    }

    public int getQuantityInStock() {
        return quantityInStock;
    }

    public void setQuantityInStock(int quantityInStock) {
        this.quantityInStock = quantityInStock;
    }

    public double getTotalStrikeThroughPrice() {
        return totalStrikeThroughPrice;
    }

    public void setTotalStrikeThroughPrice(double totalStrikeThroughPrice) {
        this.totalStrikeThroughPrice = totalStrikeThroughPrice;
    }


    /**
     * Declared here but parcelled near the end. The order of field declarations has no effect on
     * the parcel layout; only the write and read order does.
     */
    private String Source;


    private String CategoryBreadCrumb;

    public double getTotalLabelPrice() {
        return TotalLabelPrice;
    }

    public void setTotalLabelPrice(double totalLabelPrice) {
        TotalLabelPrice = totalLabelPrice;
    }

    public double getTotalSeasonPrice() {
        return TotalSeasonPrice;
    }

    public void setTotalSeasonPrice(double totalSeasonPrice) {
        TotalSeasonPrice = totalSeasonPrice;
    }

    private double TotalLabelPrice;
    public double getTotalActualPrice() {
        return TotalActualPrice;
    }

    public void setTotalActualPrice(double totalActualPrice) {
        TotalActualPrice = totalActualPrice;
    }


    private double TotalSeasonPrice;
     private double TotalActualPrice;

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getCategoryBreadCrumb() {
        return CategoryBreadCrumb;
    }

    public void setCategoryBreadCrumb(String categoryBreadCrumb) {
        CategoryBreadCrumb = categoryBreadCrumb;
    }

    /**
     * Basket passes this CREATOR to createTypedArrayList to rebuild each line item, and Android
     * uses newArray to size typed arrays of items.
     */
    public static final Creator<BasketProductItem> CREATOR = new Creator<BasketProductItem>() {
        @Override
        public BasketProductItem createFromParcel(Parcel source) {
            return new BasketProductItem(source);
        }

        @Override
        public BasketProductItem[] newArray(int size) {
            return new BasketProductItem[size];
        }
    };
}
