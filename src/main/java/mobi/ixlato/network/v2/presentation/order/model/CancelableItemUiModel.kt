/*
 * One cancellable order line as shown on screen. The reason field is mutable, and the request
 * mappers treat a non-null reason as the sign that the item is chosen for cancellation.
 */
package mobi.ixlato.network.v2.presentation.order.model

import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelReasonResponseModel

data class CancelableItemUiModel(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val size: String,
    val color: String,
    val priceModel: PriceModel,
    var reason: CancelReasonResponseModel?,
    val quantity: Int,
    val hasGiftPackage: Boolean
)
