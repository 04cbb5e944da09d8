package mobi.ixlato.network.v1.model.Response

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from these constructor properties; the null defaults allow
 * an empty instance.
 */
@Parcelize
data class AdditionalInstallment(
    var CampaignChooseLink: String? = null,
    var Title: String? = null,
    var Body: String? = null,
    var MobilIconUrl: String? = null,
    var Button: String? = null
): Parcelable
