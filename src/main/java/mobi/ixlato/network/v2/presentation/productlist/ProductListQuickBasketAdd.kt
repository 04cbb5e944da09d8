/*
 * Sends a GetQuickBasketAddData event for the clicked product id; ProductListItemContent uses it
 * as each card's onClickBasket.
 */
package mobi.ixlato.network.v2.presentation.productlist

internal class ProductListQuickBasketAdd(private val productListViewModel: ProductListViewModel) :
    (Int) -> Unit {
    override fun invoke(productId: Int) {
        productListViewModel.dispatchEvent(
            ProductListUiEvent.GetQuickBasketAddData(
                productId
            )
        )
    }
}
