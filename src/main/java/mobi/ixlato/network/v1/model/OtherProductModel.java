/*
 * Holds one product entry made of an id, a colour string and a nested image model, and lets
 * Android flatten it into a Parcel. The Parcel constructor and writeToParcel must handle the three
 * fields in the same order, because a Parcel carries no field names. CREATOR is the hook Android
 * calls to rebuild instances and arrays.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class OtherProductModel implements Parcelable {
    private int Id;
    private String Color;
    private OtherProductImageModel Image;

    protected OtherProductModel(Parcel in) {
        Id = in.readInt();
        Color = in.readString();
        // Image is a nested Parcelable, so a class loader is passed in to find
        // OtherProductImageModel's CREATOR. The flags given to writeToParcel are handed on to it,
        // and a null image written there reads back as null.
        Image = in.readParcelable(OtherProductImageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Color);
        dest.writeParcelable(Image, flags);
    }

    public static final Creator<OtherProductModel> CREATOR = new Creator<OtherProductModel>() {
        @Override
        public OtherProductModel createFromParcel(Parcel in) {
            return new OtherProductModel(in);
        }

        @Override
        public OtherProductModel[] newArray(int size) {
            return new OtherProductModel[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public OtherProductImageModel getImage() {
        return Image;
    }

    public void setImage(OtherProductImageModel image) {
        Image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
