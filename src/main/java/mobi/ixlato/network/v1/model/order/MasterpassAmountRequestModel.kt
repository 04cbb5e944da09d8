/*
 * Bundles customer, order and Masterpass parts into one request, all non-null.
 */
package mobi.ixlato.network.v1.model.order

data class MasterpassAmountRequestModel(
    val customer: CustomerRequestModel,
    val orderInfo: OrderInfoRequestModel,
    val masterpassInfo: MasterpassInfoRequestModel
)
