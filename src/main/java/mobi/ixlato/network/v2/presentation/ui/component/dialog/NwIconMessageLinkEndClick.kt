/*
 * Wraps onEndLinkClick as a function object; invoking it forwards the call.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private class NwIconMessageLinkEndClick(private val onEndLinkClick: () -> Unit) : () -> Unit {
    override fun invoke() = onEndLinkClick()
}
