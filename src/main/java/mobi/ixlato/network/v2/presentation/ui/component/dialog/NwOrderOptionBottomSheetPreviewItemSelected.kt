/*
 * Supplies a callback that takes a string and ignores it completely.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

private object NwOrderOptionBottomSheetPreviewItemSelected : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
