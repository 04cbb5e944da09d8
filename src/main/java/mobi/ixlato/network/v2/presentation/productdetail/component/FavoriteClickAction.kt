/*
 * Binds isFav to onFavoriteClick, giving a no-argument action that always reports that flag.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

class FavoriteClickAction(
    private val onFavoriteClick: (Boolean) -> Unit,
    private val isFav: Boolean
) : () -> Unit {

    override fun invoke() {
        onFavoriteClick(isFav)
    }
}
