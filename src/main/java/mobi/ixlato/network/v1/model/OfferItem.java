/*
 * A Parcelable offer holding description, end time, code, availability, multiplier and limit; Gson
 * fills it through its public fields.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Hopi campaign offer. Gson reads the public field names as the JSON keys.
 */
public class OfferItem implements Parcelable {
    public String description;
    public String CampaignEndTime;
    public String code;
    public boolean iscampaignavailable;
    public double multiplier;
    public double limit;

    public OfferItem() {
    }

    /**
     * An offer with only a description, such as the "don't use an offer" row.
     */
    public OfferItem(String description) {
        // The other fields keep their defaults: null strings, false and 0.0.
        this.description = description;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering only one side would
     * misread the strings and doubles.
     */
    protected OfferItem(Parcel in) {
        description = in.readString();
        CampaignEndTime = in.readString();
        code = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false; any nonzero byte reads back
        // as true.
        iscampaignavailable = in.readByte() != 0;
        multiplier = in.readDouble();
        limit = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(CampaignEndTime);
        dest.writeString(code);
        dest.writeByte(iscampaignavailable ? (byte) 1 : (byte) 0);
        dest.writeDouble(multiplier);
        dest.writeDouble(limit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OfferItem> CREATOR = new Creator<OfferItem>() {
        @Override
        public OfferItem createFromParcel(Parcel in) {
            return new OfferItem(in);
        }

        @Override
        public OfferItem[] newArray(int size) {
            return new OfferItem[size];
        }
    };
}
