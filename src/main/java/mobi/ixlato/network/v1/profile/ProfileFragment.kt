/*
 * Shows the signed-in user's profile screen with a greeting, email and version label, plus rows
 * that open the orders, user information, addresses and password screens. The social icons and the
 * call and email links all go through a yes/no dialog built by socialMediaDialog, which then
 * starts a view, call or send intent. Logout also asks first, then dispatches GetGuestUser to the
 * view model, and the profileLiveData observer does the actual sign-out and restarts the main
 * activity on the home tab. A Compose view in the layout collects otpCheckState, which onResume
 * refreshes, and shows a contact verification panel that opens OtpActivity. The phone path shares
 * callIntent between the dialog handler and the permission result callback.
 */
package mobi.ixlato.network.v1.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.adjust.sdk.criteo.AdjustCriteo
import com.emarsys.Emarsys

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentProfile2Binding
import mobi.ixlato.network.profile.ProfileIntent
import mobi.ixlato.network.profile.ProfileRepository
import mobi.ixlato.network.profile.ProfileState
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.helper.EmarsysEventLogger
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v2.presentation.contactverification.ContactInfoView
import mobi.ixlato.network.v2.presentation.otp.OtpActivity

class ProfileFragment : BaseFragment() {

    private lateinit var binding: FragmentProfile2Binding
    private val navController by lazy { findNavController() }
    /**
     * ACTION_CALL intent whose tel: data is filled in by setPhoneCallIntent. It is a field so that
     * onRequestPermissionsResult can start the same intent after the user grants CALL_PHONE.
     */
    internal var callIntent = Intent(Intent.ACTION_CALL)
    /**
     * The factory builds the view model with a new ProfileRepository. viewModels scopes it to this
     * fragment, so it outlives configuration changes.
     */
    private val viewModel by viewModels<ProfileViewModel> { FlViewModelFactory(ProfileRepository()) }

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?,
    ): View {
        // attachToRoot is false because the fragment container attaches the returned root.
        // inflater!! throws if the base class passes null.
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_profile2,
            container,
            false
        )
        // Runs before the root is returned, so binding must already be assigned. The Compose
        // content reads it when it composes.
        initContactInfoView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView reads clientPreferences.user without a null check, so this screen expects a
        // stored user when its view is created.
        initView()
        initObservers()
    }

    private fun initContactInfoView() {
        binding.composeView.apply {
            // Disposes the composition when the view's lifecycle owner is destroyed, not when the
            // view is only detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.otpCheckState.collectAsStateWithLifecycle()
                // Set during composition, so it is re-evaluated on each new state. A null state
                // hides the panel and any non-null state shows it.
                binding.pnlContactVerification.isVisible = state.value != null
                state.value?.let {
                    // Example: phone invalid and not activated by email gives TwoFactorOtp. Phone
                    // invalid but email activated gives PhoneOtp. A valid phone gives EmailOtp
                    // whatever the email flag is.
                    val otpType = when {
                        it.isCellPhoneValid.not() && it.isActivatedByEmail.not() -> "TwoFactorOtp"
                        it.isCellPhoneValid.not() -> "PhoneOtp"
                        else -> "EmailOtp"
                    }

                    // The click lambda captures the state value `it` from this composition, so the
                    // extras carry the phone and email of the latest emitted state.
                    ContactInfoView(onClick = {
                        val i = Intent(requireContext(), OtpActivity::class.java)
                        i.putExtra(
                            "otpVerificationType",
                            "ContactInformation"
                        )
                        i.putExtra("phone", it.cellPhone)
                        i.putExtra("registerEmail", it.email)
                        i.putExtra("otpType", otpType)
                        startActivity(i)
                    })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // After logout the stored user is null, so the greeting refresh and the OTP check are
        // skipped.
        if (clientPreferences.user != null) {
            // Replaces the greeting set in initView with the localized resource on every resume,
            // which picks up any change to the stored user's name.
            binding.tvUserName.text =
                getString(R.string.text_hello_arg, clientPreferences.user.fullName)
            // Refreshes otpCheckState, which drives the verification panel composed above.
            viewModel.checkSmsMailOtp()
        }
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Only Loading
        // and GetGuestUser are handled. Any other state leaves the loading indicator as it was.
        viewModel.profileLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ProfileState.Loading -> {
                    showLoadingIndicator()
                }
                is ProfileState.GetGuestUser -> {
                    hideLoadingIndicator()
                    // Sign-out sequence. The Segmentify and BigData calls below still read
                    // clientPreferences.user, so setUser(null) has to stay after them.
                    Emarsys.clearContact()
                    clientPreferences.isLoginRegisterVisible = true
                    AdjustCriteo.injectHashedEmailIntoCriteoEvents(null)
                    // The guest token carried by the state becomes the basket token. The register
                    // popup counter and favorites are reset for the guest session.
                    clientPreferences.guestBasketToken = state.token
                    clientPreferences.mainRegisterPopupCounter = 0
                    clientPreferences.favoriteList = null

                    if (clientPreferences != null && clientPreferences.user != null && clientPreferences.user.email != null) {
                        SegmentifyAnalyticManager.segmenifyLogOut(clientPreferences.user.email)
                    }
                    BigDataManager.userOperation("logout", clientPreferences.user, true)
                    clientPreferences.setUser(null)
                    // Tells event bus subscribers about the logout before navigating to the home
                    // tab.
                    eventBus.post(EVENT_LOGOUT)
                    NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(context)
                }
                else -> {}
            }
        }
    }

    private fun initView() {
        binding.tvUserName.text = "Merhaba " + clientPreferences.user.fullName + " , "
        binding.tvUserEmail.text = clientPreferences.user.email
        // The version label is formatted through text_version_arg from a fixed string, not read
        // from the package info.
        binding.tvVersionNumber.text =
            getString(R.string.text_version_arg, "2.1.5")

        // Each social icon passes a type key and a URL built by joining a base URL resource with a
        // path resource. The key selects both the dialog text and the intent.
        binding.ivYoutube.setOnClickListener {
            socialMediaDialog(
                "youtube",
                getString(R.string.base_youtube_url) + getString(R.string.user_network_tr_online_url)
            )
        }

        binding.ivFacebook.setOnClickListener {
            socialMediaDialog(
                "facebook",
                getString(R.string.second_facebook_url) + getString(R.string.text_network)
            )
        }

        binding.ivTwitter.setOnClickListener {
            socialMediaDialog(
                "twitter",
                getString(R.string.base_twitter_url) + getString(R.string.network_tr_online_url)
            )
        }

        binding.ivInstagram.setOnClickListener {
            socialMediaDialog(
                "instagram",
                getString(R.string.base_instagram_url) + getString(R.string.network_online_url)
            )
        }

        binding.rlMyOrders.setOnClickListener {
            NavigationHelper.getInstance().startOrderListActivityDirect(context, false)
        }

        binding.rlProfileUserInformation.setOnClickListener {
                        NavigationHelper.getInstance().startUserInformationActivity(context)
        }

        binding.rlLogout.setOnClickListener {
            // Logged when the row is tapped, before the confirmation dialog is answered.
            EmarsysEventLogger.logLogout()
            logout()
        }

        binding.rlAddresses.setOnClickListener {
            NavigationHelper.getInstance().startMyAddressesActivityDirect(context)
        }

        // Phone and email pass an empty URL. Their branches in socialMediaDialog take the number
        // or address from resources instead.
        binding.tvProfileInfoCall.setOnClickListener {
            socialMediaDialog("phone", "")
        }

        binding.tvProfileInfoEmail.setOnClickListener {
            socialMediaDialog("email", "")
        }

        binding.rlPassword.setOnClickListener {
            NavigationHelper.getInstance().startPasswordOperationsActivity(this.requireActivity())
        }
    }

    private fun logout() {

        val dialog = GenericDialog(
            requireContext(),
            GenericDialogConfiguration(
                title = getString(R.string.text_exit),
                description = getString(R.string.text_want_log_out),
                isCancelable = true,
                positiveButtonText = getString(R.string.text_yes_dialog),
                negativeButtonText = getString(R.string.text_no_dialog),
            )
        )
        dialog.setListener(object : GenericDialog.OnBtnActionListener {
            override fun onPositiveClick() {
                // Only dispatches the intent. The cleanup runs in initObservers when
                // profileLiveData delivers ProfileState.GetGuestUser.
                viewModel.dispatchIntent(ProfileIntent.GetGuestUser)
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    private fun socialMediaDialog(type: String, url: String) {

        // A type that is not listed gets a null description.
        val description = when (type) {
            "youtube" -> getString(R.string.youtube_will_open)
            "twitter" -> getString(R.string.twitter_will_open)
            "instagram" -> getString(R.string.instagram_will_open)
            "email" -> getString(R.string.text_send_mail)
            "phone" -> getString(R.string.call_customer_service)
            "facebook" -> getString(R.string.facebook_will_open)
            else -> null
        }

        val dialog = GenericDialog(
            requireContext(),
            GenericDialogConfiguration(
                title = getString(R.string.alert_title),
                description = description,
                isCancelable = true,
                positiveButtonText = getString(R.string.text_yes_dialog),
                negativeButtonText = getString(R.string.text_no_dialog),
            )
        )

        dialog.setListener(object : GenericDialog.OnBtnActionListener {
            override fun onPositiveClick() {
                // youtube, twitter and instagram fall through to else and open the URL with
                // ACTION_VIEW, the same as facebook.
                when (type) {
                    "facebook" -> startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    )
                    "phone" -> {
                        // Sets the tel: data before either startActivity path, and before the
                        // permission callback can reuse callIntent.
                        setPhoneCallIntent()
                        // Below API 23 there are no runtime permissions. CALL_PHONE is granted at
                        // install, so the call starts directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ActivityCompat.checkSelfPermission(
                                    requireActivity(),
                                    Manifest.permission.CALL_PHONE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                // Uses the fragment's requestPermissions so the result arrives in
                                // this fragment's onRequestPermissionsResult under
                                // CALL_PHONE_PERMISSION.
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

                    "email" -> {
                        val i = Intent(Intent.ACTION_SEND)
                        i.type = "plain/text"
                        // The recipient comes from contact_text_email. The chooser lets the user
                        // pick the app that sends.
                        i.putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(
                                getString(R.string.contact_text_email)
                            )
                        )
                        startActivity(
                            Intent.createChooser(
                                i,
                                getString(R.string.text_send_mail)
                            )
                        )
                    }
                    else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }

                // The dialog is dismissed only after the chosen intent or permission request has
                // been started.
                dialog.dismiss()
            }

            override fun onNegativeClick() {
                dialog.dismiss()
            }
        })

        dialog.show()
    }

    internal fun setPhoneCallIntent() {
        callIntent.data = Uri.parse(getString(R.string.contact_tel))
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested, so only the first result is checked. An empty result
        // or a denial leaves the call unstarted.
        if (requestCode == CALL_PHONE_PERMISSION &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            startActivity(callIntent)
        }
    }

    /**
     * Returns the same layout that onCreateViewFinished inflates.
     */
    override fun getViewId(): Int {
        return R.layout.fragment_profile2
    }

    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * Payload posted on the event bus at logout.
         */
        private const val EVENT_LOGOUT = "EVENT_LOGOUT"
        /**
         * Request code passed to requestPermissions and matched again in
         * onRequestPermissionsResult.
         */
        private const val CALL_PHONE_PERMISSION = 666
        private const val KEY_FACEBOOK = "facebook"
        private const val KEY_EMAIL = "email"
        private const val KEY_PHONE = "phone"
        private const val KEY_YOUTUBE = "youtube"
        private const val KEY_TWITTER = "twitter"
        private const val KEY_INSTAGRAM = "instagram"
    }

}
