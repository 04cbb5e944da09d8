/*
 * Carries ten optional price lines as nullable strings; each defaults to null, so a caller sets
 * only the lines it has.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete.data

data class PriceInfoUiData(
    val subTotal: String? = null,
    val labelDiscount: String? = null,
    val discount: String? = null,
    val couponDiscount: String? = null,
    val giftCardPoints: String? = null,
    val hopiParacikUsage: String? = null,
    val netPointsUsage: String? = null,
    val kargoPrice: String? = null,
    val generalTotal: String? = null,
    val imfCardDiscount: String? = null,
)
