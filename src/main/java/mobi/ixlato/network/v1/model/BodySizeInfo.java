package mobi.ixlato.network.v1.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The sizes a user wears of one kind: Type is "Body" or "Foot", Size a comma-separated list.
 */
public class BodySizeInfo {
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Size")
    @Expose
    private String size;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
