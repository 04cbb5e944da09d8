/*
 * Hosts the create-new-password navigation flow and passes it the password refresh token from the
 * launching intent. On first creation the token goes into the argument bundle for
 * CreateNewPasswordFragment. Destination changes then set the toolbar title, put the token into
 * the arguments again and make the back arrow close the activity. A user already stored in
 * clientPreferences is sent to the main activity's home tab.
 */
package mobi.ixlato.network.v1.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityCreateNewPasswordBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.helper.NavigationHelper

class CreateNewPasswordActivity : BaseActivity(), NavController.OnDestinationChangedListener {

    lateinit var binding: ActivityCreateNewPasswordBinding
    /**
     * Lazy so the lookup runs only after setContentView has inflated the layout holding the host
     * fragment.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_create_new_password) as NavHostFragment
    }
    /**
     * Stays empty when the intent carries no such extra.
     */
    var passwordRefreshToken = ""
    private val navController by lazy { navHostFragment.navController }
    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.toolbarbase
    }

    override fun onCreateFinished(savedInstance: Bundle?) {

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_create_new_password
        )
        if (this.intent != null && this.intent.getStringExtra("passwordRefreshToken") != null) {
            passwordRefreshToken = this.intent.getStringExtra("passwordRefreshToken")!!
        }
        // Display the create new password fragment when the activity is started.
        val bundle= Bundle()
        bundle.putString("passwordRefreshToken",passwordRefreshToken)
        // After recreation the controller restores its own back stack, so navigating again would
        // stack a second copy of the fragment.
        if (savedInstance == null) navController.navigate(R.id.CreateNewPasswordFragment, bundle)
        navController.addOnDestinationChangedListener(this)
        // When the user is already logged in, redirect to the home tab.
        val user = clientPreferences.user
        if (user != null) {
            NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this)
        }
    }
    override fun getContentViewId(): Int {
        return R.layout.activity_create_new_password
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        when (destination.id) {

            R.id.CreateNewPasswordFragment -> {
                getToolBarBinding().tvPageTitle.text = getString(R.string.title_create_new_password)
                // Skipped when the destination has no arguments bundle.
                arguments?.putString("passwordRefreshToken",passwordRefreshToken)
                getToolBarBinding().ivBackArrow.setOnClickListener {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreateFinished, so the controller keeps no reference to
        // the destroyed activity.
        navController.removeOnDestinationChangedListener(this)
    }
}
