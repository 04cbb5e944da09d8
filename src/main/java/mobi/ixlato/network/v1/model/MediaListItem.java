/*
 * Adds a size code to ProductMediaFileDO and extends its parcel, so the parent's fields come first
 * and SizeCode last.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;

/**
 * A media file (ID, CDN path) of one size, named by SizeCode.
 */
public class MediaListItem extends ProductMediaFileDO {
    private String SizeCode;

    public String getSizeCode() {
        return SizeCode;
    }

    public void setSizeCode(String sizeCode) {
        SizeCode = sizeCode;
    }

    public MediaListItem() {
    }

    /**
     * super(in) must run first so the parent's fields are read in the same order writeToParcel
     * writes them.
     */
    protected MediaListItem(Parcel in) {
        super(in);
        SizeCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(SizeCode);
    }

    /**
     * Its own CREATOR, so unparceling yields a MediaListItem with SizeCode rather than a bare
     * parent object.
     */
    public static final Creator<MediaListItem> CREATOR = new Creator<MediaListItem>() {
        @Override
        public MediaListItem createFromParcel(Parcel source) {
            return new MediaListItem(source);
        }

        @Override
        public MediaListItem[] newArray(int size) {
            return new MediaListItem[size];
        }
    };
}
