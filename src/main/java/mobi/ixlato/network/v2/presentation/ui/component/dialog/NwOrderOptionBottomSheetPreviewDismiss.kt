/*
 * Supplies a no-argument callback that does nothing when it is invoked.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private object NwOrderOptionBottomSheetPreviewDismiss : () -> Unit {
    override fun invoke() = Unit
}
