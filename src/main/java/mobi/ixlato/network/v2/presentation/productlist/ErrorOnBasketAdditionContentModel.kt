/*
 * Sheet content that holds a nullable error message and is compared by value.
 */
package mobi.ixlato.network.v2.presentation.productlist

data class ErrorOnBasketAdditionContentModel(
    val message: String?
) : BottomSheetContentModel
