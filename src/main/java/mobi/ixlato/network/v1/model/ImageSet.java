/*
 * Parcelable list of Image entries, one for each size of a picture, parceled entry by entry
 * through Image.CREATOR.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The sizes of one product picture.
 */
public class ImageSet implements Parcelable {
    private ArrayList<Image> ImageList;

    public ArrayList<Image> getImageList() {
        return ImageList;
    }

    public void setImageList(ArrayList<Image> imageList) {
        ImageList = imageList;
    }

    public ImageSet() {
    }

    protected ImageSet(Parcel in) {
        // A null list is written with a negative length, so it reads back as null rather than as
        // an empty list.
        ImageList = in.createTypedArrayList(Image.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(ImageList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageSet> CREATOR = new Creator<ImageSet>() {
        @Override
        public ImageSet createFromParcel(Parcel in) {
            return new ImageSet(in);
        }

        @Override
        public ImageSet[] newArray(int size) {
            return new ImageSet[size];
        }
    };
}
