/*
 * Holds the texts, optional image and theme that Gson parses for a loyalty card profile
 * background.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

/**
 * Only the content page URI and the background image URL are nullable, so callers must handle
 * their absence.
 */
data class LoyaltyCardProfileBackground(
    @SerializedName("BaremText")
    val baremText: String,
    @SerializedName("ContentPageUri")
    val contentPageUri: String?,
    @SerializedName("CouponText")
    val couponText: String,
    @SerializedName("DetailsButtonText")
    val detailsButtonText: String,
    @SerializedName("ProfileBackgroundImageUrl")
    val profileBackgroundImageUrl: String?,
    @SerializedName("Theme")
    val theme: BackgroundTheme,
    @SerializedName("WelcomeText")
    val welcomeText: String
)
