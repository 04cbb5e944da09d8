package mobi.ixlato.network.v1.checkout.delivery.home.view

import androidx.core.os.bundleOf
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.checkout.base.view.CheckoutMainActivity
import mobi.ixlato.network.v1.checkout.delivery.address.view.DeliveryAddressFragment
import mobi.ixlato.network.v1.checkout.delivery.address.view.adapter.DeliveryAddressAdapter
import mobi.ixlato.network.v1.model.Address

/**
 * Delivery address list actions of DeliveryHomeFragment: a tap selects the shipping address, the
 * edit icon opens the address form with that address, and the selected row's shipping permission
 * enables or disables the checkout button.
 */
class AddressActionListener(private val fragment: DeliveryHomeFragment) : DeliveryAddressAdapter.AddressActionListener {

    override fun onAddressClick(address: Address, position: Int) {
        fragment.selectedShippingAddress = address
        fragment.deliveryAddressAdapter?.setSelectedPosition(position)
        fragment.deliveryAddressAdapter?.notifyDataSetChanged()
    }

    override fun onEditAddressClick(address: Address, position: Int) {
        fragment.navController.navigate(
            R.id.action_DeliveryFragment_to_DeliveryAddAddressFragment,
            bundleOf(DeliveryAddressFragment.BUNDLE_ADDRESS to address)
        )
    }

    override fun onAddressShippingAllowed(isShippingAllowed: Boolean) {
        val activity = fragment.activity as? CheckoutMainActivity ?: return
        if (isShippingAllowed) {
            activity.setCheckoutButtonEnabledHome()
        } else {
            activity.setCheckoutButtonDisabledHome()
        }
        fragment.sharedActivityViewModel.isStickVisibleHome = isShippingAllowed
    }
}
