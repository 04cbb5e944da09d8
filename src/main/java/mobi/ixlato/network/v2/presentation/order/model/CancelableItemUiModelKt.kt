/*
 * Converts cancellable order items from the response into UI models, and turns UI models back into
 * cancel request bodies. The two request builders keep only items whose reason is non-null, so
 * setting a reason is what selects an item. Both keep the list order and take the order id from
 * the caller.
 */
@file:JvmName("CancelableItemUiModelKt")

package mobi.ixlato.network.v2.presentation.order.model

import mobi.ixlato.network.v2.data.model.request.order.CanceledProducts
import mobi.ixlato.network.v2.data.model.request.order.CancelledItems
import mobi.ixlato.network.v2.data.model.request.order.ProductsToBeCanceled
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelReasonResponseModel
import mobi.ixlato.network.v2.data.model.response.ordercancel.CancelableOrderItemModel

fun List<CancelableOrderItemModel>.asUiData(
    reasonEnabled: Boolean = false
): List<CancelableItemUiModel> {
    val initialUiList = this.map { item ->
        CancelableItemUiModel(
            id = item.id,
            imageUrl = item.imageUrl,
            title = item.title,
            size = if (item.size == "0") "Standart" else item.size,
            color = item.color,
            priceModel = item.priceModel,
            quantity = item.quantity,
            reason = if (reasonEnabled) {
                // The pre-filled reason has id 0 and the item's own reason text, or an empty
                // string when that is null. With reasonEnabled, every item therefore starts out
                // selected.
                CancelReasonResponseModel(0, item.reason.orEmpty())
            } else {
                null
            },
            hasGiftPackage = item.hasGiftPackage
        )
    }
    return initialUiList
}

fun List<CancelableItemUiModel>.asProductsToBeCanceled(
    id: Int
): ProductsToBeCanceled {
    return ProductsToBeCanceled(
        orderId = id,
        orderItemIdList = this
            .filter { it.reason != null }
            .map { it.id }
    )
}

/**
 * The return and cargo fields stay null. Within this pass, the filter ensures that the !! below
 * only reads non-null reasons.
 */
fun List<CancelableItemUiModel>.asCanceledProducts(id: Int): CanceledProducts {
    return CanceledProducts(
        orderId = id,
        cancelledItems = this
            .filter { it.reason != null }
            .map {
                CancelledItems(
                    orderItemId = it.id,
                    cancelReasonId = it.reason!!.id,
                    ReturnReasonId = null
                )
            },
        ReturnedItems = null,
        cargoCompanyCode = null,
        RejectAddressId = null
    )
}
