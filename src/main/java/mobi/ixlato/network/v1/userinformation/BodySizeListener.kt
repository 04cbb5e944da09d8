package mobi.ixlato.network.v1.userinformation

/**
 * Keeps the tapped body size as the one to save and marks it in the list.
 */
class BodySizeListener(
    private val fragment: UserInformationFragment
) : SizeListAdapter.SizeListActionListener {
    override fun onBodySizeClick(bodySize: String, position: Int) {
        fragment.selectedBodySize = bodySize
        fragment.bodySizeAdapter?.setSelectedPosition(position)
        fragment.bodySizeAdapter?.notifyDataSetChanged()
    }
}
