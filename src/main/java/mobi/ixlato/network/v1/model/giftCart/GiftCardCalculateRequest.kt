/*
 * Request with a gift card balance, two pre-discount totals and a card type; all default to null.
 */
package mobi.ixlato.network.v1.model.giftCart

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class GiftCardCalculateRequest(
    val GiftCardBalance: Double? = null,
    val TotalWithoutAnyDiscount: Double? = null,
    val GiftCardType: Int? = null,
    val TotalAmountWithoutShipmentAndDiscountApplied: Double? = null
)
