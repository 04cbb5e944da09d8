/*
 * Turns cancelable items from the response into UI rows, then turns the chosen rows back into
 * request bodies. The reason field carries the selection: both request builders keep only rows
 * with a non-null reason, so a row's reason must be set before a request is built.
 */
package mobi.ixlato.network.v2.presentation.order.model

import mobi.ixlato.network.v2.data.model.request.order.CanceledProducts
import mobi.ixlato.network.v2.data.model.request.order.CancelledItems
import mobi.ixlato.network.v2.data.model.request.order.ProductsToBeCanceled
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.data.model.response.order.CancelableOrderItemModel

/**
 * With reasonEnabled true, every row gets a reason with id 0 and the item's reason text, or an
 * empty string when that is null, so every row counts as selected. With false, reason is null. A
 * size of "0" is shown as "Standart".
 */
fun List<CancelableOrderItemModel>.asUiData(reasonEnabled: Boolean = false) = map {
    OrderItemUiModel(
        id = it.id,
        imageUrl = it.imageUrl,
        title = it.title,
        size = if (it.size == "0") "Standart" else it.size,
        color = it.color,
        priceModel = it.priceModel,
        quantity = it.quantity,
        reason = if (reasonEnabled) {
            CancelReasonResponseModel(
                id = 0,
                reasonText = it.reason ?: ""
            )
        } else null,
        hasGiftPackage = it.hasGiftPackage
    )
}

// Only items with a selected cancel reason are included
fun List<OrderItemUiModel>.asProductsToBeCanceled(id : Int) = this.run {
    // For example, rows with ids 5, 7 and 9 where only 7 has a reason give orderItemIdList [7];
    // with no reasons set, the list is empty.
    val orderLines = filter { it.reason != null }.map { it.id }
    ProductsToBeCanceled(
        orderId = id,
        orderItemIdList = orderLines
    )
}


fun List<OrderItemUiModel>.asCanceledProducts(id : Int?, cargoCompanyCode : String?, rejectAddressId : Int?) = this.run {
    // The filter keeps only rows with a reason, and each row's reason id fills both the cancel and
    // the return reason fields.
    val cancelledItems = filter { it.reason != null }.map {
        CancelledItems(
            orderItemId = it.id,
            cancelReasonId = it.reason!!.id,
            ReturnReasonId = it.reason!!.id
        )
    }
    // The same list is sent as both cancelledItems and ReturnedItems, and orderId,
    // cargoCompanyCode and RejectAddressId pass through as given, nulls included.
    CanceledProducts(
        orderId = id,
        cancelledItems = cancelledItems,
        ReturnedItems = cancelledItems,
        cargoCompanyCode = cargoCompanyCode,
        RejectAddressId = rejectAddressId
    )
}
