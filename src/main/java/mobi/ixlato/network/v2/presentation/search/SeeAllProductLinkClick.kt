/*
 * On each click, passes the state's see-all product link to the callback, and does nothing when
 * that link is null.
 */
package mobi.ixlato.network.v2.presentation.search

internal class SeeAllProductLinkClick(
    private val uiState: SearchUiState,
    private val onLinkClick: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        uiState.seeAllProductLink?.let { onLinkClick(it) }
    }
}
