/*
 * Title, description and optional image for an added-to-cart dialog.
 */
package mobi.ixlato.network.v2.data.model.response.cart

data class AddedToCartDialogModel(
    val imageUrl: String? = null,
    val title: String,
    val description: String
)
