/*
 * Wraps optional added-to-cart dialog data, which defaults to null when no model is given.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel

data class AddedToCartDialogState(
    val data: AddedToCartDialogModel? = null
)
