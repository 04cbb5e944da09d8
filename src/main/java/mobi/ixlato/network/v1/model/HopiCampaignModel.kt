/*
 * Campaign fields, all nullable and defaulting to null.
 */
package mobi.ixlato.network.v1.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * Parcelize generates the Parcelable code from the constructor properties, so instances can go
 * into a Bundle.
 */
@Parcelize
data class HopiCampaignModel(
        var code: String? = null,
        var description: String? = null,
        var type: Int? = null,
        var multiplier: Float? = null,
        var limit: Int? = null,
        var selected: Boolean? = null,
        var campaignEndTime: String? = null
): Parcelable
