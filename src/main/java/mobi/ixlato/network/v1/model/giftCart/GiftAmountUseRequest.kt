/*
 * Request body holding one optional amount, null by default.
 */
package mobi.ixlato.network.v1.model.giftCart

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class GiftAmountUseRequest(
    val amount: Double? = null,
)
