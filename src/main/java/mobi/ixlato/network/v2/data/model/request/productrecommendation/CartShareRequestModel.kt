/*
 * Immutable request body for sharing a cart, identified by guid, with a recipient email and sharer
 * name.
 */
package mobi.ixlato.network.v2.data.model.request.productrecommendation

data class CartShareRequestModel(
    val guid: String,
    val receiverCustomerEmail: String,
    val sharingCustomerName: String
)
