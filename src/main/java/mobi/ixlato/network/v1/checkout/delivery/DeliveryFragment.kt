/*
 * Shows the delivery choice as two tabs, to an address or to a store, over a pager whose pages
 * come from DeliveryPagerAdapter, with TabLayoutMediator keeping tabs and pages linked. Selecting
 * a tab moves the pager and records the position and home flag in the activity-scoped
 * CheckoutMainSharedViewModel. It then enables or disables the host activity's checkout button
 * from that tab's stick flag. The binding is inflated in onCreateViewFinished, must exist before
 * onViewCreated reads it, and is cleared with the adapter in onDestroyView. The host must be
 * CheckoutMainActivity, or the casts throw ClassCastException.
 */
package mobi.ixlato.network.v1.checkout.delivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mobi.ixlato.network.R
import mobi.ixlato.network.checkout.delivery.DeliveryPagerAdapter
import mobi.ixlato.network.databinding.FragmentDeliveryBinding
import mobi.ixlato.network.v1.checkout.base.view.CheckoutMainActivity
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.fragment.BaseFragment

class DeliveryFragment : BaseFragment() {

    /**
     * Holds the view binding only between onCreateViewFinished and onDestroyView, so no views are
     * kept after the fragment's view is gone.
     */
    private var _binding: FragmentDeliveryBinding? = null

    /**
     * Throws if read outside that window, since _binding is then null.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so other fragments of the same CheckoutMainActivity read and write
     * the same position and visibility flags.
     */
    private val sharedActivityViewModel: CheckoutMainSharedViewModel by activityViewModels()

    private var sliderAdapter: DeliveryPagerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        sliderAdapter = DeliveryPagerAdapter(this)
        binding.vpDelivery.adapter = sliderAdapter

        clientPreferences.setHomeFragment(true)

        binding.tlDeliveryAdress.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {

            // Keeps pager, shared state and checkout button in step; each tab uses its own stick
            // flag and its own enable or disable variant on the activity.
            override fun onTabSelected(tab: TabLayout.Tab) {

                binding.vpDelivery.currentItem = tab.position
                sharedActivityViewModel.position = tab.position

                if (tab.position == DeliveryPagerAdapter.POSITION_TO_HOME) {
                    sharedActivityViewModel.isHomeVisible = true
                    if (sharedActivityViewModel.isStickVisibleHome) {
                        (activity as CheckoutMainActivity).setCheckoutButtonEnabledHome()
                    } else {
                        (activity as CheckoutMainActivity).setCheckoutButtonDisabledHome()
                    }
                } else {
                    sharedActivityViewModel.isHomeVisible = false
                    if (sharedActivityViewModel.isStickVisibleStore) {
                        (activity as CheckoutMainActivity).setCheckoutButtonEnabledStore()
                    } else {
                        (activity as CheckoutMainActivity).setCheckoutButtonDisabledStore()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Labels each tab by pager position; any position other than the two constants gets an
        // empty label, and attach() is what creates the tabs.
        TabLayoutMediator(binding.tlDeliveryAdress, binding.vpDelivery) { tab, position ->
            when (position) {
                DeliveryPagerAdapter.POSITION_TO_HOME -> {
                    tab.text = getString(R.string.delivery_to_address)
                }
                DeliveryPagerAdapter.POSITION_TO_STORE -> {
                    tab.text = getString(R.string.delivery_to_store)
                }
                else -> {
                    tab.text = ""
                }
            }}.attach()

        (activity as CheckoutMainActivity).setStickyVisible()
    }

    override fun getViewId(): Int {
        return R.layout.fragment_delivery
    }

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?,
    ): View {
        // Passes false so the fragment framework, not the inflater, attaches the root; a null
        // inflater throws at the !!.
        _binding =
            DataBindingUtil.inflate(inflater!!, R.layout.fragment_delivery, container, false);
        return binding.root

    }

    /**
     * Drops the binding and adapter after the superclass teardown so neither outlives the
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        sliderAdapter = null
    }

    override fun onClick(v: View?) {

    }


}
