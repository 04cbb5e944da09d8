/*
 * Hosts the address screens in a navigation graph and points the toolbar start image at the right
 * target for the current destination. onCreateFinished sets up the binding, registers this
 * activity as a destination listener, and registers the screen with the Dengage SDK using
 * DENGAGE_CLICK_REQ_CODE. onDestroy unregisters the listener. A result that comes back with that
 * request code and a data URI is passed to NavigationHelper, which opens the main activity from
 * it.
 */
package mobi.ixlato.network.v1.addresses

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.dengage.sdk.Dengage
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityMyAddressesBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v2.presentation.main.MainActivity

class MyAddressesActivity : BaseActivity(), NavController.OnDestinationChangedListener {
    lateinit var binding: ActivityMyAddressesBinding

    /**
     * Lazy, so the fragment lookup runs only after setContentView has inflated the layout; the
     * cast throws if nav_host_fragment_addresses is absent or not a NavHostFragment.
     */
    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_addresses) as NavHostFragment
    }

    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    /**
     * binding is lateinit, so calling this before onCreateFinished assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.toolbarbase
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_my_addresses
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_my_addresses
        )

        binding.titleCenter = getString(R.string.title_my_addresses)

        // First use of navController here triggers the lazy lookup; the listener is also told the
        // current destination at once, which sets the initial back action.
        navController.addOnDestinationChangedListener(this)

        Dengage.setNavigation(
            this,
            "adresses",
            Constant.DENGAGE_CLICK_REQ_CODE
        )
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Any destination other than these two keeps whichever click handler was set last.
        when(destination.id) {
            R.id.MyAddressesFragment -> {
                binding.setStartImageClick{
                    backToMainPage(true)
                }
            }
            R.id.DeliveryAddAddressFragment -> {
                binding.setStartImageClick{
                    navController.navigate(R.id.MyAddressesFragment)
                }
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes activities above
     * it instead of stacking a new copy; the only call passes true, so the extra is always added.
     */
    private fun backToMainPage(isFromCheckoutCompleted: Boolean) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        if (isFromCheckoutCompleted) intent.putExtra("successCheckoutCompletedActivity", true)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the controller from holding this destroyed activity.
        navController.removeOnDestinationChangedListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Needs both the matching request code and a non-null intent carrying a data URI; any
        // other result is ignored.
        if (requestCode == Constant.DENGAGE_CLICK_REQ_CODE && data != null) {
            var dengageData = data.data
            if (dengageData != null) {
                NavigationHelper.getInstance()
                    .startMainActivityDirectFromAdjustDeeplink(this, dengageData)
            }
        }
    }
}
