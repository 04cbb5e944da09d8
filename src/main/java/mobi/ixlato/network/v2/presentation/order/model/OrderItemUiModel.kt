/*
 * Describes one order line as shown in the cancel flow, pairing fixed display fields with cancel
 * state that can change later.
 */
package mobi.ixlato.network.v2.presentation.order.model

import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel

/**
 * reason, warningText, errorText, campaignLabel and hasLowStock are var, so they can change on an
 * existing row; the request mappers include only rows whose reason is non-null.
 */
data class OrderItemUiModel(
    val id: Int,
    val imageUrl: String,
    val title: String,
    val size: String?,
    val selectedSizeId: Int? = null,
    val color: String,
    val priceModel: PriceModel,
    var reason: CancelReasonResponseModel? = null,
    val quantity: Int?,
    val hasGiftPackage: Boolean,
    val enabled: Boolean = true,
    var warningText: String? = null,
    var errorText: String? = null,
    var campaignLabel: String? = null,
    var hasLowStock: Boolean = false
)
