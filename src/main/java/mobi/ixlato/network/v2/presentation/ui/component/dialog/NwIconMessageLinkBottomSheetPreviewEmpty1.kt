/*
 * Zero-argument callback whose invocation has no effect and returns Unit.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private object NwIconMessageLinkBottomSheetPreviewEmpty1 : () -> Unit {
    override fun invoke() = Unit
}
