/*
 * Empty callback with no parameters whose invocation returns Unit only.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private object NwIconMessageLinkContentPreviewEmpty3 : () -> Unit {
    override fun invoke() = Unit
}
