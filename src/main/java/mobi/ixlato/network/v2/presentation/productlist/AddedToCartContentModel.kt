/*
 * Wraps an AddedToCartDialogModel so it can serve as bottom sheet content.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel

data class AddedToCartContentModel(
    val data: AddedToCartDialogModel,
) : BottomSheetContentModel
