/*
 * Shows a bottom sheet that lists the addresses passed in. Picking an address or tapping the
 * add-new button runs the matching callback and then closes the sheet. initUI builds the adapter,
 * wires the buttons, attaches the adapter to the list view and submits the addresses, all taken
 * from constructor arguments.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.BottomSheetAddressSelectionBinding
import mobi.ixlato.network.v1.adapter.BottomSheetAddressAdapter
import mobi.ixlato.network.v1.model.Address

class AddressSelectionBottomSheet(
    private val addressList: List<Address> = emptyList(),
    private val onClickAddress: (Address) -> Unit = {},
    private val onClickNewAddress: () -> Unit = {},
) : BaseBottomSheetDialogFragment<BottomSheetAddressSelectionBinding>(R.layout.bottom_sheet_address_selection) {

    private lateinit var bottomSheetAddressAdapter: BottomSheetAddressAdapter

    override fun initUI() {
        // The caller's callback runs before dismiss, so it fires while the sheet is still showing.
        bottomSheetAddressAdapter = BottomSheetAddressAdapter {
            onClickAddress(it)
            dismiss()
        }
        getBinding().btAddNewAddress.setOnClickListener {
            onClickNewAddress()
            dismiss()
        }
        // The close icon only dismisses and runs no callback.
        getBinding().ivCloseSheet.setOnClickListener {
            dismiss()
        }
        getBinding().rvCoupons.adapter = bottomSheetAddressAdapter
        bottomSheetAddressAdapter.submitList(addressList)
    }
}
