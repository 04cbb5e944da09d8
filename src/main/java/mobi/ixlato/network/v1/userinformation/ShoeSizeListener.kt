package mobi.ixlato.network.v1.userinformation

/**
 * Keeps the tapped shoe size as the one to save and marks it in the list.
 */
class ShoeSizeListener(
    private val fragment: UserInformationFragment
) : SizeListAdapter.SizeListActionListener {
    override fun onBodySizeClick(bodySize: String, position: Int) {
        fragment.selectedShoeSize = bodySize
        fragment.shoeSizeAdapter?.setSelectedPosition(position)
        fragment.shoeSizeAdapter?.notifyDataSetChanged()
    }
}
