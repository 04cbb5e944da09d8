/*
 * Holds one product video's id, a CDN path string and a video URL, and flattens them into an
 * Android Parcel. This lets it travel on its own or nested inside ProductDetailResult.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ProductVideo implements Parcelable {
    private int Id;
    private String CDNPath;
    private String VideoUrl;

    /**
     * Writes the id and then the two strings. The Parcel constructor must read them in this same
     * order, and writeString keeps a null string as null.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(CDNPath);
        dest.writeString(VideoUrl);
    }

    protected ProductVideo(Parcel in) {
        Id = in.readInt();
        CDNPath = in.readString();
        VideoUrl = in.readString();
    }

    public static final Creator<ProductVideo> CREATOR = new Creator<ProductVideo>() {
        @Override
        public ProductVideo createFromParcel(Parcel in) {
            return new ProductVideo(in);
        }

        @Override
        public ProductVideo[] newArray(int size) {
            return new ProductVideo[size];
        }
    };

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getCDNPath() {
        return CDNPath;
    }

    public void setCDNPath(String CDNPath) {
        this.CDNPath = CDNPath;
    }

    public String getVideoUrl() {
        return VideoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        VideoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
