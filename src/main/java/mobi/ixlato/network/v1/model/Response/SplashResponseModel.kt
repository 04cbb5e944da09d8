/*
 * Top-level Gson target for the splash call, nesting Splash and then SplashSlider.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

/**
 * The flags are Boolean?, so a missing key yields null rather than false.
 */
data class SplashResponseModel(

    @SerializedName("Splash")
    var splash: Splash?,

    @SerializedName("IsImfUsageAvailable")
    val isImfUsageAvailable: Boolean?,

    @SerializedName("IsOmsServiceEnableForMobile")
    val isOmsServiceEnableForMobile: Boolean?,

    @SerializedName("IsMultiCampaignFeatureEnabled")
    val isMultiCampaignFeatureEnabled: Boolean?
)
