/*
 * Closes the screen's dialog by calling the view model's hideDialog.
 */
package mobi.ixlato.network.v2.presentation.favorite

private class FavoriteRouteHideDialog(
    private val viewModel: FavoritesViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.hideDialog()
}
