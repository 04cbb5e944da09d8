/*
 * No-op callback taking two Int arguments, discarding both, returning Unit.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private object NwIconMessageLinkBottomSheetPreviewEmpty2 : (Int, Int) -> Unit {
    override fun invoke(first: Int, second: Int) = Unit
}
