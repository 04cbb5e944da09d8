/*
 * Builds the refund summary model that the order cancel flow reads from a cancel-order response,
 * copying fields without changing any values.
 */
package mobi.ixlato.network.v2.presentation.order.model

import mobi.ixlato.network.v2.data.model.response.order.AmountsToBeRefundedResponseModel
import mobi.ixlato.network.v2.data.model.response.order.CancelOrderResponseModel

/**
 * Every field keeps its name except calculatedRefundAmounts, which becomes amountsToBeRefunded.
 */
fun CancelOrderResponseModel.asAmountsToBeRefunded(): AmountsToBeRefundedResponseModel? = AmountsToBeRefundedResponseModel(
    amountsToBeRefunded = this.calculatedRefundAmounts,
    totalRefundAmount = this.totalRefundAmount,
    cancellationItemsCount = this.cancellationItemsCount,
    informationMessage = this.informationMessage,
    totalCouponDiscount = this.totalCouponDiscount
)
