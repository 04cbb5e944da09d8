/*
 * Immutable snapshot of the search screen's overlays: one sheet's visibility, the bottom-sheet
 * content (none by default) and the loading flag.
 */
package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.presentation.productlist.BottomSheetContentModel
import mobi.ixlato.network.v2.presentation.productlist.NoneBottomSheetContentModel

data class SearchDialogState(
    val isVisible: Boolean = false,
    val content: BottomSheetContentModel = NoneBottomSheetContentModel,
    val isLoading: Boolean = false,
)
