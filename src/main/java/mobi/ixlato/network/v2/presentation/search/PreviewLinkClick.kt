/*
 * Forwards a clicked link string unchanged to the wrapped handler.
 */
package mobi.ixlato.network.v2.presentation.search

private class PreviewLinkClick(private val onLinkClick: ((String) -> Unit)) : (String) -> Unit {
    override fun invoke(link: String) {
        onLinkClick.invoke(link)
    }
}
