/*
 * Forwards an item click, with its id, to the wrapped handler.
 */
package mobi.ixlato.network.v2.presentation.search

private class PreviewItemClick(private val onItemClick: ((Int) -> Unit)) : (Int) -> Unit {
    override fun invoke(id: Int) {
        onItemClick.invoke(id)
    }
}
