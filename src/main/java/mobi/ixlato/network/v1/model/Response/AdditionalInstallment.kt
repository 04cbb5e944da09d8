/*
 * Holds one additional-installment offer that Gson parses from JSON. @Parcelize generates the
 * Parcelable code, so instances can be passed between Android components in a Bundle or Intent.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdditionalInstallment(
    @SerializedName("CampaignChooseLink")
    var campaignChooseLink: String? = null,
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("Body")
    var body: String? = null,
    @SerializedName("MobilIconUrl")
    var mobilIconUrl: String? = null,
    @SerializedName("Button")
    var button: String? = null
): Parcelable
