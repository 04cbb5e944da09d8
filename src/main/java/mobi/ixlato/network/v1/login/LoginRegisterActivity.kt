/*
 * Hosts the login, register and forgot-password screens in one navigation graph and restyles the
 * shared toolbar each time the destination changes. Launch options arrive as intent extras read in
 * onCreateFinished. That method also sets the layout and registers the activity as a destination
 * listener, which onDestroy removes. Toolbar buttons move within the graph, open settings or the
 * main screen, or finish with RESULT_CANCELED. The login and register screens are reported to
 * Dengage with a request code. onActivityResult later matches that code to forward any returned
 * URI.
 */
package mobi.ixlato.network.v1.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.dengage.sdk.Dengage
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityLoginRegisterBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.utils.Constant

@AndroidEntryPoint
class LoginRegisterActivity : Hilt_LoginRegisterActivity(),
    NavController.OnDestinationChangedListener, View.OnClickListener {

    lateinit var binding: ActivityLoginRegisterBinding

    override fun getContentViewId(): Int = R.layout.activity_login_register

    /**
     * Resolved on first use, which happens after setContentView in onCreateFinished. An earlier
     * access would find no fragment, and the cast would throw.
     */
    private val navHostFragment by lazy {
        this.supportFragmentManager.findFragmentById(
            R.id.nav_host_login_register
        ) as NavHostFragment
    }

    private val navController by lazy {
        navHostFragment.navController
    }

    /**
     * These launch flags and the email are overwritten from intent extras in onCreateFinished. A
     * missing flag extra gives false, and a missing email gives null.
     */
    var isBeforeCheckout: Boolean? = false
    var isPurcasedGift: Boolean? = false

    var isRegisteredGuest: Boolean? = false

    private var isRegister: Boolean? = false
    var email: String? = ""

    var showOrderTracking: Boolean = false
    var isComingFromForgot: Boolean = false

    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.fakeLoginBeforeCheckoutToolbar
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        // The binding must exist before the listener is added, because adding it immediately
        // reports the current destination and onDestinationChanged reads the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_register)
        navController.addOnDestinationChangedListener(this)
        isBeforeCheckout = intent.getBooleanExtra("isBeforeCheckout", false)
        isPurcasedGift = intent.getBooleanExtra("isPurcasedGift", false)

        this.isRegister = intent.getBooleanExtra("isRegister", false)
        this.isRegisteredGuest = intent.getBooleanExtra("isRegisteredGuest", false)
        showOrderTracking =
            intent.getBooleanExtra("showOrderTracking", false)

        isComingFromForgot =
            intent.getBooleanExtra("isComingFromForgot", false)

        this.email = intent.getStringExtra("email")

        // Skipped when savedInstance is non-null, since the restored back stack already holds the
        // register screen and navigating again would stack a second copy.
        if (isRegister == true && savedInstance == null) {
            navController.navigate(R.id.RegisterFragment)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        with(binding) {
            // Every destination turns the toolbar back on; destinations not listed below change
            // nothing else.
            setToolbarVisibility(View.VISIBLE)

            when (destination.id) {
                R.id.LoginFragment -> {
                    setTitleCenter(getString(R.string.title_login))
                    loginBeforeCheckoutToolbar.ivStart.setImageResource(R.drawable.setting)
                    setStartImageVisibility(true)
                    setStartImageClick {
                        NavigationHelper.getInstance().startSettingsActivityDirect(this@LoginRegisterActivity)
                    }

                    setEndImageClick {
                        // When arriving from the forgot-password flow, closing goes to the main
                        // screen's home tab instead of returning a cancel result.
                        if (isComingFromForgot) {
                            NavigationHelper.getInstance()
                                .startMainActivityWithHomeTabSelected(this@LoginRegisterActivity)
                        } else {
                            setResult(RESULT_CANCELED)
                            finish()
                        }
                    }

                    Dengage.setNavigation(this@LoginRegisterActivity,
                        "login",
                        Constant.DENGAGE_CLICK_REQ_CODE)
                }
                R.id.RegisterFragment -> {
                    setTitleCenter(getString(R.string.title_register_fragment))
                    loginBeforeCheckoutToolbar.ivStart.setImageResource(R.drawable.ic_arrow_left)
                    setStartImageVisibility(true)
                    setStartImageClick {
                        navController.popBackStack()
                    }

                    Dengage.setNavigation(this@LoginRegisterActivity,
                        "register",
                        Constant.DENGAGE_CLICK_REQ_CODE)
                }
                R.id.ForgotPasswordFragment -> {
                    setTitleCenter(getString(R.string.forgot_password_placeholder))
                    loginBeforeCheckoutToolbar.ivStart.setImageResource(R.drawable.ic_arrow_left)

                    setStartImageClick {
                        navController.popBackStack()
                    }

                    setEndImageClick {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
                R.id.ForgotPasswordSuccessFragment -> {
                    setTitleCenter(getString(R.string.forgot_password_placeholder))
                    loginBeforeCheckoutToolbar.ivStart.setImageResource(R.drawable.ic_arrow_left)

                    setStartImageClick {
                        // The inclusive pop removes both this screen and ForgotPasswordFragment,
                        // so back from the success page skips the form and returns to whatever
                        // screen was beneath it.
                        navController.popBackStack(R.id.ForgotPasswordFragment, true)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the controller from holding and calling into this destroyed
        // activity.
        navController.removeOnDestinationChangedListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the request code passed to Dengage.setNavigation are handled; a result
        // without a data URI is ignored.
        if (requestCode == Constant.DENGAGE_CLICK_REQ_CODE) {
            data?.data?.let {
                NavigationHelper.getInstance()
                    .startMainActivityDirectFromAdjustDeeplink(this, it)
            }
        }
    }

    override fun onClick(v: View?) {
    }
}
