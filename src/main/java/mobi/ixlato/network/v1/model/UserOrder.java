package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UserOrder implements Parcelable {

    private int ID;
    private String OrderCode;
    private String CreateTimeToDisplay;
    private String OrderStatusCode;
    /**
     * A binary double, so a decimal total such as 0.10 is held only approximately. The Parcel
     * round trip returns the same double bits.
     */
    private double TotalAmount;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public String getCreateTimeToDisplay() {
        return CreateTimeToDisplay;
    }

    public void setCreateTimeToDisplay(String createTimeToDisplay) {
        CreateTimeToDisplay = createTimeToDisplay;
    }

    public String getOrderStatusCode() {
        return OrderStatusCode;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        OrderStatusCode = orderStatusCode;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        TotalAmount = totalAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public UserOrder() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ID);
        dest.writeString(this.OrderCode);
        dest.writeString(this.CreateTimeToDisplay);
        dest.writeString(this.OrderStatusCode);
        dest.writeDouble(this.TotalAmount);
    }

    protected UserOrder(Parcel in) {
        this.ID = in.readInt();
        this.OrderCode = in.readString();
        this.CreateTimeToDisplay = in.readString();
        this.OrderStatusCode = in.readString();
        this.TotalAmount = in.readDouble();
    }

    public static final Creator<UserOrder> CREATOR = new Creator<UserOrder>() {
        @Override
        public UserOrder createFromParcel(Parcel source) {
            return new UserOrder(source);
        }

        @Override
        public UserOrder[] newArray(int size) {
            return new UserOrder[size];
        }
    };
}
