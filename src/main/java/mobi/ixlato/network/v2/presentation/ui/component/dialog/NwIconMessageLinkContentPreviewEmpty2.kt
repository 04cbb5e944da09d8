/*
 * No-op function object; invoking it has no effect, returning Unit.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private object NwIconMessageLinkContentPreviewEmpty2 : () -> Unit {
    override fun invoke() = Unit
}
