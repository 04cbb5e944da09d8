/*
 * Single Int callback that ignores its argument and returns Unit.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private object NwIconMessageLinkBottomSheetPreviewEmpty3 : (Int) -> Unit {
    override fun invoke(value: Int) = Unit
}
