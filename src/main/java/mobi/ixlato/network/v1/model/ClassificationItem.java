/*
 * A pair of strings, a value text and an image link, that can be passed through a Parcel.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassificationItem implements Parcelable {
    private String ValueText, ImageUrl;

    public String getValueText() {
        return ValueText;
    }

    public void setValueText(String valueText) {
        ValueText = valueText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.ValueText);
        parcel.writeString(this.ImageUrl);
    }

    /**
     * This is the class's sole constructor and it rebuilds from a Parcel, reading ValueText then
     * ImageUrl in the order writeToParcel wrote them; instances are otherwise obtained through
     * CREATOR.
     */
    protected ClassificationItem(Parcel in) {
        this.ValueText = in.readString();
        this.ImageUrl = in.readString();
    }

    /**
     * CREATOR lets Parcel readers and typed-list helpers build items and arrays of this class.
     */
    public static final Creator<ClassificationItem> CREATOR = new Creator<ClassificationItem>() {
        @Override
        public ClassificationItem createFromParcel(Parcel source) {
            return new ClassificationItem(source);
        }

        @Override
        public ClassificationItem[] newArray(int size) {
            return new ClassificationItem[size];
        }
    };

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }
}
