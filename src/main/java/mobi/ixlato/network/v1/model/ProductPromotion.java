/*
 * Carries one product's campaign details as a Parcelable: a campaign id, two optional show flags,
 * a promoted price kept as text and a campaign title. The two Boolean flags may be null, so each
 * is written as one three-valued byte instead of a plain boolean. The Parcel constructor decodes
 * them back in the same field order that writeToParcel uses.
 */
package mobi.ixlato.network.v1.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class ProductPromotion implements Parcelable {

    private int CampaignId;
    /**
     * Null means the value was never set. The byte encoding used for parcelling keeps null
     * distinct from false.
     */
    private Boolean ShowCampaign;
    private Boolean ShowPrice;
    private String PromotedPrice;
    private String CampaignTitle;

    public int getCampaignId() {
        return CampaignId;
    }

    public void setCampaignId(int campaignId) {
        CampaignId = campaignId;
    }

    public Boolean getShowCampaign() {
        return ShowCampaign;
    }

    public void setShowCampaign(Boolean showCampaign) {
        ShowCampaign = showCampaign;
    }

    public Boolean getShowPrice() {
        return ShowPrice;
    }

    public void setShowPrice(Boolean showPrice) {
        ShowPrice = showPrice;
    }

    public String getPromotedPrice() {
        return PromotedPrice;
    }

    public void setPromotedPrice(String promotedPrice) {
        PromotedPrice = promotedPrice;
    }

    public String getCampaignTitle() {
        return CampaignTitle;
    }

    public void setCampaignTitle(String campaignTitle) {
        CampaignTitle = campaignTitle;
    }

    protected ProductPromotion(Parcel in) {
        CampaignId = in.readInt();

        byte tmpShowCampaign = in.readByte();
        // Decodes the byte from writeToParcel: 0 gives null, 1 gives true, and 2 or any other
        // value gives false. Example: a false ShowCampaign is written as 2, and 2 == 1 is false,
        // so it reads back as false rather than null.
        ShowCampaign =  tmpShowCampaign == 0 ? null : tmpShowCampaign == 1;

        byte tmpShowPrice = in.readByte();
        ShowPrice = tmpShowPrice == 0 ? null : tmpShowPrice == 1;

        PromotedPrice = in.readString();
        CampaignTitle = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeInt(CampaignId);

        // Nullable booleans: 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (ShowCampaign == null ? 0  : ShowCampaign ? 1 : 2));
        dest.writeByte((byte) (ShowPrice == null ? 0  : ShowPrice ? 1 : 2));
        // PromotedPrice is parcelled as a string, so whatever text it holds is kept as is, and
        // null stays null.
        dest.writeString(PromotedPrice);
        dest.writeString(CampaignTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductPromotion> CREATOR = new Creator<ProductPromotion>() {
        @Override
        public ProductPromotion createFromParcel(Parcel in) {
            return new ProductPromotion(in);
        }

        @Override
        public ProductPromotion[] newArray(int size) {
            return new ProductPromotion[size];
        }
    };


}
