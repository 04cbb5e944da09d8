/*
 * Carries an optional minimum and maximum price as a Parcelable. Either bound may be null, meaning
 * no value was set.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceFilter implements Parcelable {

    private Double MinPrice;
    private Double MaxPrice;

    public Double getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(Double minPrice) {
        MinPrice = minPrice;
    }

    public Double getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(Double maxPrice) {
        MaxPrice = maxPrice;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // writeValue tags each Double with its type, so a null bound survives the round trip as
        // null instead of turning into 0. The Parcel constructor reads them back with readValue in
        // the same order, min then max.
        out.writeValue(MinPrice);
        out.writeValue(MaxPrice);
    }

    public PriceFilter(){
    }

    protected PriceFilter(Parcel in) {
        MinPrice = (Double) in.readValue(Double.class.getClassLoader());
        MaxPrice = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PriceFilter> CREATOR = new Creator<PriceFilter>() {
        @Override
        public PriceFilter createFromParcel(Parcel in) {
            return new PriceFilter(in);
        }

        @Override
        public PriceFilter[] newArray(int size) {
            return new PriceFilter[size];
        }
    };
}
