/*
 * Passes a favorite click's id and flag straight through, unchanged, to the wrapped handler.
 */
package mobi.ixlato.network.v2.presentation.search

private class PreviewListFavoriteClick(
    private val onFavoriteClick: ((Int, Boolean) -> Unit)
) : (Int, Boolean) -> Unit {
    override fun invoke(id: Int, isFav: Boolean) {
        onFavoriteClick.invoke(id, isFav)
    }
}
