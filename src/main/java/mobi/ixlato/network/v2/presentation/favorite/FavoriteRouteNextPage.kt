/*
 * Asks the view model to load the next favorites page.
 */
package mobi.ixlato.network.v2.presentation.favorite

private class FavoriteRouteNextPage(
    private val viewModel: FavoritesViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.onNextPage()
}
