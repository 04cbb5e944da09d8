/*
 * Callbacks that report item, header-navigation and sticky-button clicks by position.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

interface HeaderSelectionBottomSheetListener {
    fun onClickRecyclerViewItem(recyclerItemPosition: Int)
    fun onClickHeaderNavigation(recyclerItemPosition: Int)
    fun onClickStickyButton(recyclerItemPosition: Int)
}
