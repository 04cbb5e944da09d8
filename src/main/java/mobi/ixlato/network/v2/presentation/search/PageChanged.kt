/*
 * Forwards each page index unchanged to the wrapped page-change callback.
 */
package mobi.ixlato.network.v2.presentation.search

internal class PageChanged(
    private val onPageChanged: (Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        onPageChanged(index)
    }
}
