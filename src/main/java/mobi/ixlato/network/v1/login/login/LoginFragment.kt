/*
 * Runs the email-and-password sign-in screen. It checks the two fields, sends a LoginRequest to
 * LoginRegisterViewModel as an intent, and reacts to the states the view model publishes on two
 * LiveData streams. A successful login stores the user, reports it to the analytics and messaging
 * libraries, and refreshes the basket and favourites through the host BaseActivity. It then either
 * finishes the activity or moves on to an OTP or account-update step. Those screens are started
 * through one shared launcher, whose result either ends the flow or hands a login response back to
 * the view model. The screen also offers forgot-password and register navigation, contact links,
 * guest checkout and order tracking.
 */
package mobi.ixlato.network.v1.login.login

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.adjust.sdk.criteo.AdjustCriteo
import com.dengage.sdk.Dengage
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentLogin2Binding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v1.login.LoginRegisterIntent
import mobi.ixlato.network.v1.login.LoginRegisterState
import mobi.ixlato.network.v1.login.LoginRegisterViewModel
import mobi.ixlato.network.v1.login.OtpState
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.AdjustUtils
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.EventObserver
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.presentation.order.track.OrderTrackingActivity
import mobi.ixlato.network.v2.presentation.otp.accountupdate.AccountUpdateActivity
import mobi.ixlato.network.v2.presentation.otp.v2.OtpActivityV2
import mobi.ixlato.network.v2.util.analytics.util.getAnalytics

/**
 * Must be hosted by LoginRegisterActivity. initView, the Login and RedirectToOtp branches and the
 * guest-checkout click all cast activity to it without a check. Only the flag reads in
 * onCreateViewFinished are guarded by an is-check.
 */
@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {

    /**
     * The KEY_ values choose which contact action socialMediaDialog offers. CALL_PHONE_PERMISSION
     * is the request code that onRequestPermissionsResult matches when the permission answer comes
     * back.
     */
    companion object{
        private const val EVENT_LOGIN_SUCCESS = "EVENT_LOGIN_SUCCESS"
        private const val KEY_PHONE = "phone"
        private const val KEY_EMAIL = "mail"
        private const val KEY_INSTAGRAM = "instagram"
        private const val KEY_FACEBOOK = "facebook"
        private const val KEY_TWITTER = "twitter"
        private const val KEY_YOUTUBE = "youtube"
        private const val CALL_PHONE_PERMISSION = 666
    }

    /**
     * Assigned in onCreateViewFinished before initView and the observers touch it. Reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentLogin2Binding
    /**
     * Shared by socialMediaDialog and onRequestPermissionsResult. setPhoneCallIntent fills in its
     * number before the permission check, so a call started later from the permission callback
     * uses the same data.
     */
    var callIntent = Intent(Intent.ACTION_CALL)
    private val viewModel: LoginRegisterViewModel by viewModels()
    /**
     * Registered by initOtpLauncher while the view is created. Both the AccountUpdateActivity and
     * OtpActivityV2 launches report their results to it.
     */
    private lateinit var loginOtpLauncher: ActivityResultLauncher<Intent>
    /**
     * Null when the view is not inside a navigation graph. The forgot-password and register clicks
     * then do nothing because they use safe calls.
     */
    private var navController: NavController? = null

    /**
     * Copied from the host activity on view creation. isBeforeCheckout shows the guest-checkout
     * button, and showOrderTracking, together with no stored user, shows the order-tracking
     * button.
     */
    private var isBeforeCheckout = false
    private var showOrderTracking = false

    override fun onClick(v: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findNavController throws IllegalStateException when no NavController is attached to the
        // view or its parents; the catch turns that into null.
        navController = try {
            Navigation.findNavController(view)
        } catch (e: Exception) {
            null
        }
    }

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // The layout from getViewId is inflated without attaching it to the container, and its
        // root is what this method returns.
        binding = DataBindingUtil.inflate(inflater!!, getViewId(), container, false)
        if (activity is LoginRegisterActivity) {
            // The == true comparison treats a null flag as false.
            isBeforeCheckout = (activity as LoginRegisterActivity).isBeforeCheckout == true
            showOrderTracking = (activity as LoginRegisterActivity).showOrderTracking
        }

        // A registerEmail argument prefills the email field. initView runs afterwards and
        // overwrites it when the activity's email is not blank.
        if (arguments?.containsKey("registerEmail") == true) {
            binding.etUserEmail.setText(requireArguments().getString("registerEmail"))
        }

        // initView reads isBeforeCheckout and showOrderTracking, so it must run after they are
        // copied above.
        initView()
        initObservers()
        initOtpLauncher()
        return binding.root
    }

    override fun getViewId(): Int {
        return R.layout.fragment_login2
    }

    private fun initView() {
        val email = (activity as LoginRegisterActivity).email
        if (!email.isNullOrBlank()) {
            binding.etUserEmail.setText(email)
        }
        binding.tvVersionNumber.text = getString(R.string.text_version_arg, "2.5.1")
        binding.btnUserLogin.setOnClickListener {
            login()
        }
        binding.tvForgotPassword.setOnClickListener {
            navController?.navigate(R.id.ForgotPasswordFragment)
        }
        // Phone and email pass an empty url because their positive actions build their own intents
        // instead of opening a link.
        binding.ivPhone.setOnClickListener {
            socialMediaDialog(KEY_PHONE, "")
        }
        binding.ivYoutube.setOnClickListener {
            // Each social link is a base URL resource followed by an account path resource. It is
            // opened with ACTION_VIEW once the user confirms.
            socialMediaDialog(
                KEY_YOUTUBE,
                getString(R.string.base_youtube_url) + getString(R.string.user_network_tr_online_url)
            )
        }
        binding.ivFacebook.setOnClickListener {
            socialMediaDialog(
                KEY_FACEBOOK,
                getString(R.string.second_facebook_url) + getString(R.string.text_network)
            )
        }
        binding.ivTwitter.setOnClickListener {
            socialMediaDialog(
                KEY_TWITTER,
                getString(R.string.base_twitter_url) + getString(R.string.network_tr_online_url)
            )
        }
        binding.ivInstagram.setOnClickListener {
            socialMediaDialog(
                KEY_INSTAGRAM,
                getString(R.string.base_instagram_url) + getString(R.string.network_online_url)
            )
        }
        binding.ivEmail.setOnClickListener {
            socialMediaDialog(KEY_EMAIL, "")
        }

        if(isBeforeCheckout) {
            binding.btnContinueWithoutRegistration.visible()
        } else {
            binding.btnContinueWithoutRegistration.gone()
        }

        // Logs begin_checkout, starts checkout directly and stores the typed email as the guest
        // email. The email is stored as typed, without the checks in validateInputs.
        binding.btnContinueWithoutRegistration.setOnClickListener {
            requireContext().getAnalytics().logEvent(
                "begin_checkout",
                Bundle()
            )
            NavigationHelper.getInstance()
                .startCheckoutActivityDirect(
                    context,
                    (activity as LoginRegisterActivity).isPurcasedGift
                )
            getClientPreferences().setGuestEmail(binding.etUserEmail.text.toString())
        }

        // Clearing the error on each edit removes the message set by validateInputs as soon as the
        // user changes the field.
        binding.etUserEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tilUserEmail.error = null
            }
        })
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tillPassword.error = null
            }
        })
        // Assigning the flag replaces any paint flags already set, leaving only the underline.
        binding.tvForgotPassword.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.btnRegister.setOnClickListener {
            navController?.navigate(R.id.RegisterFragment)
        }

        // Order tracking is offered only to signed-out users when the host activity asks for it
        binding.btnTrackOrder.visibility = if (getClientPreferences().getUser() == null && showOrderTracking) View.VISIBLE else View.GONE
        binding.btnTrackOrder.setOnClickListener {
            startActivity(
                Intent(requireContext(), OrderTrackingActivity::class.java)
            )
        }
    }

    private fun initObservers() {
        // Error shows a plain alert, Loading shows the indicator, Login completes sign-in and
        // LoginError offers a password reset. Any other state is ignored.
        viewModel.loginRegisterLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LoginRegisterState.Error -> {
                    hideLoadingIndicator()
                    // The negative text is null, so the dialog has only an OK button, and OK just
                    // dismisses it.
                    val dialog = GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            state.error,
                            true,
                            getString(R.string.dialog_general_ok),
                            null
                        )
                    )
                    dialog.listener = object : GenericDialog.OnBtnActionListener {
                        override fun onPositiveClick() {
                            dialog.dismiss()
                        }

                        override fun onNegativeClick() {}
                        override fun onContractClicked() {}
                    }
                    dialog.show()
                }
                LoginRegisterState.Loading -> showLoadingIndicator()
                is LoginRegisterState.Login -> {
                    hideLoadingIndicator()
                    // setUser also sets the contact key. The key set just below is set afterwards,
                    // so it is the value that remains.
                    setUser(state.user)
                    val loginUser = state.user
                    // Example: MDM id 42 with the inbox enabled gives the contact key "42". An id
                    // of 0, a null id or a disabled inbox falls back to externalSystemCode.
                    val mdmId = loginUser?.getMDMID()
                    Dengage.setContactKey(
                        if (mdmId != null && mdmId != 0 && getClientPreferences().isInboxEnabled()) {
                            mdmId.toString()
                        } else {
                            loginUser?.externalSystemCode
                        }
                    )
                    hideKeyboard(binding.btnUserLogin)
                    (activity as BaseActivity?)!!.getBasket()
                    if (getClientPreferences().getUser() != null) {
                        (activity as BaseActivity?)!!.getFavoriteResponse()
                    }
                    // needOtpLogin asks the view model to start OTP with the user's GUID.
                    // needOtpAnonymous opens AccountUpdateActivity with the refresh token.
                    // Otherwise sign-in ends here.
                    if (state.needOtpLogin) {
                        viewModel.dispatchIntent(LoginRegisterIntent.StartOtpAfterLogin(state.user!!.getGUID()))
                    } else if (state.needOtpAnonymous) {
                        val intent = Intent(requireContext(), AccountUpdateActivity::class.java)
                        intent.putExtra("passwordRefreshToken", state.refreshToken)
                        loginOtpLauncher.launch(intent)
                    } else {
                        showToast(getString(R.string.successfully_login))
                        // A registered guest is sent to the main screen with the basket, and this
                        // activity is not finished. Any other caller gets RESULT_OK and the
                        // activity closes.
                        if ((activity as LoginRegisterActivity).isRegisteredGuest == true) {
                            NavigationHelper.getInstance().startMainActivityWithBasket(requireContext())
                        } else {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }

                    }
                }
                is LoginRegisterState.LoginError -> {
                    hideLoadingIndicator()
                    // Shows the response message. OK clears the password and opens the
                    // create-new-password screen with response.result converted to a string.
                    val dialog = GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            state.response?.message,
                            true,
                            getString(R.string.dialog_general_ok),
                            null
                        )
                    )
                    dialog.listener = object : GenericDialog.OnBtnActionListener {
                        override fun onPositiveClick() {
                            binding.etPassword.setText("")
                            NavigationHelper.getInstance().startCreateNewPassword(
                                requireContext(),
                                state.response?.result.toString()
                            )
                            dialog.dismiss()
                        }

                        override fun onNegativeClick() {}
                        override fun onContractClicked() {}
                    }
                    dialog.show()
                }
                else -> {}
            }
        }

        // Observed with viewLifecycleOwner, like the login state above.
        viewModel.otpAfterLoginState.observe(viewLifecycleOwner, EventObserver {
            // An Error only hides the indicator; no message is shown.
            when (it) {
                is OtpState.Error -> {
                    hideLoadingIndicator()
                }
                OtpState.Loading -> {
                    showLoadingIndicator()
                }
                is OtpState.RedirectToOtp -> {
                    hideLoadingIndicator()
                    // When neither email nor phone needs confirming, sign-in finishes exactly as
                    // in the no-OTP branch above. Otherwise OtpActivityV2 opens in Login mode with
                    // the configuration model.
                    if (!it.configurationModel.showEmail && !it.configurationModel.showCellPhone) {
                        showToast(getString(R.string.successfully_login))
                        if ((activity as LoginRegisterActivity).isRegisteredGuest == true) {
                            NavigationHelper.getInstance().startMainActivityWithBasket(requireContext())
                        } else {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        }
                    } else {
                        val intent = Intent(context, OtpActivityV2::class.java)
                        intent.putExtra("otpVerificationType", "Login")
                        intent.putExtra("otpInfo",it.configurationModel)
                        loginOtpLauncher.launch(intent)
                    }


                }
                else -> {}
            }

        })
    }

    /**
     * Saves the user first, then reports the login to each tracking library. user may be null, and
     * every field read here is null-safe.
     */
    private fun setUser(user: User?) {
        getClientPreferences().setUser(user)
        MiveTraManager.createEvent("Login")
        requireContext().getAnalytics().logEvent("login", Bundle())
        val segmentifyData = java.util.HashMap<String, String>()
        if (!user?.firstName.isNullOrEmpty()) {
            segmentifyData["name"] = user?.firstName.toString()
        }
        if (!user?.lastName.isNullOrEmpty()) {
            segmentifyData["last_name"] = user?.lastName.toString()
        }
        if (!user?.genderName.isNullOrEmpty()) {
            segmentifyData["gender"] = user?.genderName.toString()
        }
        // A non-empty email is passed through Utils.md5 and injected into Criteo events. Otherwise
        // the injected email is cleared with null.
        if (!user?.email.isNullOrEmpty()) {
            segmentifyData["email"] = user?.email.toString()
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(Utils.md5(user?.email))
        } else {
            AdjustCriteo.injectHashedEmailIntoCriteoEvents(null)
        }

        // Example: MDM id 0 gives externalSystemCode. Id 42 with the inbox enabled gives "42". A
        // null id, or the inbox disabled, gives externalSystemCode again.
        val contactKey =
            if (user?.getMDMID() == 0) {
                user?.externalSystemCode.toString()
            } else if(user?.getMDMID() != null && getClientPreferences().isInboxEnabled()){
                user?.getMDMID().toString()
            } else {
                user?.externalSystemCode.toString()
            }

        Dengage.setContactKey(contactKey)

        BigDataManager.userOperation("login", user)
        SegmentifyAnalyticManager.segmentifyLogin(user?.email)
        // When Google Play services report SUCCESS, ADJUST_LOGIN is tracked. Any other status,
        // such as services missing or out of date, tracks ADJUST_LOGIN_HW.
        AdjustUtils.trackEvent(
            when (GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(requireContext())) {
                ConnectionResult.SUCCESS -> Constant.ADJUST_LOGIN
                else -> Constant.ADJUST_LOGIN_HW
            }
        )


    }

    private fun login() {
        // Nothing is sent unless validateInputs passes. Calling it also sets the field errors the
        // user sees.
        if (validateInputs()) {
            loginToNetwork()
        }
    }

    private fun loginToNetwork() {
        val loginRequest = LoginRequest()
        loginRequest.setEmail(binding.etUserEmail.text.toString())
        loginRequest.password = binding.etPassword.text.toString()
        // The current basket token is sent as guestToken along with the credentials.
        loginRequest.guestToken = Utils.getBasketToken()
        viewModel.dispatchIntent(LoginRegisterIntent.Login(loginRequest))
    }

    /**
     * Both fields are checked before returning, so both errors can show at once. The return
     * evaluates the same three conditions again instead of tracking them. Example: a blank email
     * with a filled password sets only the email error and returns false.
     */
    private fun validateInputs(): Boolean {
        val email = binding.etUserEmail.text
        val password = binding.etPassword.text

        if (email.isNullOrBlank()) {
            binding.tilUserEmail.error =
                getString(R.string.required_information)
        } else if (Utils.isEmailValid(binding.etUserEmail.text.toString()).not()) {
            binding.tilUserEmail.error =
                getString(R.string.required_information) + getString(R.string.invalid_email)
        }

        if (password.isNullOrBlank()) {
            binding.tillPassword.error =
                getString(R.string.required_information)
        }
        return !email.isNullOrBlank() && !password.isNullOrBlank() && Utils.isEmailValid(binding.etUserEmail.text.toString())
    }

    private fun socialMediaDialog(key: String, url: String) {
        // For any of the six known keys exactly one menu text is non-null, so the Elvis chain
        // picks it. An unknown key leaves message null.
        val twitterMenu =
            if (key == KEY_TWITTER) getString(R.string.twitter_will_open) else null
        val facebookMenu =
            if (key == KEY_FACEBOOK) getString(R.string.facebook_will_open) else null
        val mailMenu =
            if (key == KEY_EMAIL) getString(R.string.text_send_mail) else null
        val instagramMenu =
            if (key == KEY_INSTAGRAM) getString(R.string.instagram_will_open) else null
        val youtubeMenu =
            if (key == KEY_YOUTUBE) getString(R.string.youtube_will_open) else null
        val phoneMenu =
            if (key == KEY_PHONE) getString(R.string.call_customer_service) else null

        val message =
            twitterMenu ?: facebookMenu ?:
            mailMenu ?: instagramMenu ?:
            youtubeMenu ?: phoneMenu

        // A Yes/No dialog: Yes runs the action for the key and then dismisses, No only dismisses.
        val dialog = GenericDialog(requireContext(), GenericDialogConfiguration(getString(R.string.alert_title), message, true, getString(R.string.text_yes_dialog), getString(R.string.text_no_dialog)))
        dialog.listener = object : GenericDialog.OnBtnActionListener {
            override fun onPositiveClick() {
                when (key) {
                    KEY_PHONE -> {
                        // The number must be set before either startActivity path or the later
                        // permission callback uses callIntent.
                        setPhoneCallIntent()

                        // Below API 23, CALL_PHONE is granted at install time, so the call starts
                        // directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(
                                    requireActivity(),
                                    Manifest.permission.CALL_PHONE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // Returns at once; once granted, onRequestPermissionsResult places
                                // the call.
                                requestPermissions(
                                    arrayOf(Manifest.permission.CALL_PHONE),
                                    CALL_PHONE_PERMISSION
                                )
                            } else {
                                startActivity(callIntent)
                            }
                        } else {
                            startActivity(callIntent)
                        }
                    }
                    KEY_EMAIL -> {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "plain/text"
                        // EXTRA_EMAIL takes an array of recipients; here it holds only the contact
                        // address. The chooser lets the user pick the sending app.
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.contact_text_email)))
                        startActivity(Intent.createChooser(intent, getString(R.string.text_send_mail)))
                    }
                    else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }

            override fun onContractClicked() {
            }
        }
        dialog.show()


    }

    internal fun setPhoneCallIntent() {
        // Parses the contact_tel resource into the call URI. callIntent keeps it for a later
        // permission-granted call.
        callIntent.data = Uri.parse(getString(R.string.contact_tel))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant for this request code starts the call. A denial, or an empty result when
        // the request is interrupted, does nothing.
        if (requestCode == CALL_PHONE_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startActivity(callIntent)
        }
    }

    private fun initOtpLauncher() {
        // Results from both OTP and account update arrive here. Result codes other than the three
        // handled are ignored.
        loginOtpLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // RESULT_OK without a loginResponse ends the flow with RESULT_OK. With one,
                    // the response string is passed to viewModel.setLoginLiveData.
                    if (result.data?.getStringExtra("loginResponse").isNullOrBlank()) {
                        requireActivity().setResult(Activity.RESULT_OK)
                        requireActivity().finish()

                    } else {
                        viewModel.setLoginLiveData(result.data?.getStringExtra("loginResponse")!!)
                    }
                }
                Activity.RESULT_CANCELED -> {
                    // A cancel closes the activity unless the result carries Anonymous set to
                    // true. A cancel with no data also closes it, because the null-safe check is
                    // then not true.
                    if (result.data?.getBooleanExtra("Anonymous", false) != true) {
                        requireActivity().finish()
                    }
                }
                // Custom result code: go back to the main screen with the basket
                27 -> {
                    NavigationHelper.getInstance().startMainActivityWithBasket(requireContext())
                }
            }
        }
    }


}
