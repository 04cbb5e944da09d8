/*
 * Parcelable model of one ordering option with its selected flag and description, so it can travel
 * between Android components in an Intent or Bundle; the Parcel constructor and writeToParcel must
 * agree field by field.
 */
package mobi.ixlato.network.v1.model.Response;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderingOptionsModel implements Parcelable {
    String OrderingOption;
    boolean IsSelected;
    String Description;

    public OrderingOptionsModel() {
    }

    /**
     * Reads fields in the exact order writeToParcel writes them (string, byte, string); reordering
     * either side would shift every later value.
     */
    public OrderingOptionsModel(Parcel in) {
        OrderingOption = in.readString();
        // Any nonzero byte reads as true; writeToParcel only writes 1 or 0.
        IsSelected = in.readByte() != 0;
        Description = in.readString();
    }

    public static final Creator<OrderingOptionsModel> CREATOR = new Creator<OrderingOptionsModel>() {
        @Override
        public OrderingOptionsModel createFromParcel(Parcel in) {
            return new OrderingOptionsModel(in);
        }

        @Override
        public OrderingOptionsModel[] newArray(int size) {
            return new OrderingOptionsModel[size];
        }
    };

    public String getOrderingOption() {
        return OrderingOption;
    }

    public void setOrderingOption(String orderingOption) {
        OrderingOption = orderingOption;
    }

    public boolean isSelected() {
        return IsSelected;
    }

    public void setSelected(boolean selected) {
        IsSelected = selected;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are among the written fields.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OrderingOption);
        dest.writeByte((byte) (IsSelected ? 1 : 0));
        dest.writeString(Description);
    }
}
