/*
 * Forwards a variant choice to the view model, sending the first argument as productId and the
 * second as sizeId.
 */
package mobi.ixlato.network.v2.presentation.favorite

private class FavoriteRouteUpdateVariant(
    private val viewModel: FavoritesViewModel,
) : (Int, Int) -> Unit {
    override fun invoke(index: Int, variantIndex: Int) =
        viewModel.updateProductWithVariant(
            productId = index,
            sizeId = variantIndex
        )
}
