package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * Property names are the JSON keys; only ContentPageUri and ProfileBackgroundImageUrl may be null.
 */
data class LoyaltyCardProfileBackground(
    val BaremText: String,
    val ContentPageUri: String?,
    val CouponText: String,
    val DetailsButtonText: String,
    val ProfileBackgroundImageUrl: String?,
    val Theme: BackgroundTheme,
    val WelcomeText: String
)
