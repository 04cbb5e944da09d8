/*
 * Wraps an AddedToCartDialogModel as one variant of the sealed bottom-sheet content type.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist.model

import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel

data class AddedToCartContentModel(val data: AddedToCartDialogModel) : BottomSheetContentModel
