/*
 * Shows two payment tabs and swaps the screen inside a nested navigation host to match the
 * selected tab. The fragment listens to its own tab layout: selecting a tab navigates single-top,
 * and unselecting pops the nested back stack. The binding exists from view inflation until
 * onDestroy clears it.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.tabs.TabLayout
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentFlPaymentSelectionBinding
import mobi.ixlato.network.v1.fragment.BaseFragment

class PaymentSelectionFragment : BaseFragment(), TabLayout.OnTabSelectedListener {

    private var _binding: FragmentFlPaymentSelectionBinding? = null

    /**
     * Resolved on first use, so it must not be read before the layout holding the host is
     * inflated; the cast throws if that id holds another fragment type.
     */
    private val navHostFragment: NavHostFragment by lazy {
        childFragmentManager.findFragmentById(R.id.nav_host_payment_tabs) as NavHostFragment
    }

    /**
     * Throws if read before inflation or after onDestroy clears the backing field.
     */
    private val binding get() = _binding!!

    override fun getViewId(): Int = R.layout.fragment_fl_payment_selection

    override fun onCreateViewFinished(
        inflater: LayoutInflater?, container: ViewGroup?, savedInstance: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_fl_payment_selection, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The listener is removed before the binding is dropped, so the tab layout stops calling
        // back into this fragment.
        binding.tlPaymentSelection.removeOnTabSelectedListener(this)

        _binding = null
    }

    override fun onClick(clickView: View?) {}

    private fun initUi() {

        // List order fixes the positions that onTabSelected switches on: the first string is tab 0
        // and the second is tab 1.
        listOf(
            getString(R.string.text_credit_bank_card),
            getString(R.string.text_pay_with_garantipay),
        ).forEach {
            binding.tlPaymentSelection.addTab(
                binding.tlPaymentSelection.newTab().setText(it)
            )
        }

        // The listener is registered after the tabs are added, so the automatic selection of the
        // first tab triggers no navigation and the host keeps its start destination.
        binding.tlPaymentSelection.addOnTabSelectedListener(this)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Any position other than 0 or 1 is ignored. Single-top keeps a repeated navigation to the
        // current destination from stacking a second copy.
        when (tab.position) {
            0 -> navHostFragment
                .navController
                .navigate(
                    PaymentCreditCardFragmentDirections.actionGlobalPaymentCreditCardFragment(),
                    NavOptions.Builder().setLaunchSingleTop(true).build(),
                )
            1 -> navHostFragment
                .navController
                .navigate(
                    PaymentCreditCardFragmentDirections.actionGlobalPaymentGarantiFragment(),
                    NavOptions.Builder().setLaunchSingleTop(true).build(),
                )
            else -> {}
        }
    }

    /**
     * TabLayout reports the unselect before the new select, so the old screen is popped before the
     * new one is navigated to.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
        navHostFragment.navController.popBackStack()
    }
}
