/*
 * Holds the added-to-cart dialog model, which stays null until one is set.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist

import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel

data class AddToBasketDialogState(
    val data: AddedToCartDialogModel? = null,
)
