package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Card slot of CheckoutInfo. It carries no data of its own, so the parcel holds nothing for it.
 */
public class CreditCardInfo implements Parcelable {

    public CreditCardInfo() {
    }

    protected CreditCardInfo(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreditCardInfo> CREATOR = new Creator<CreditCardInfo>() {
        @Override
        public CreditCardInfo createFromParcel(Parcel in) {
            return new CreditCardInfo(in);
        }

        @Override
        public CreditCardInfo[] newArray(int size) {
            return new CreditCardInfo[size];
        }
    };
}
