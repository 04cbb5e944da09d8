/*
 * Forwards each received index unchanged to the wrapped item callback.
 */
package mobi.ixlato.network.v2.presentation.search

internal class MenuProductItemClick(
    private val onItemClick: (Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        onItemClick(index)
    }
}
