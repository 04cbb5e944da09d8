/*
 * Runs the sign-up screen. It collects name, surname, email, masked phone, password, gender,
 * birthday and consent checkboxes, validates them locally, and hands a RegisterRequestModel to
 * LoginRegisterViewModel. registerState then drives what happens next: a loading indicator, one of
 * two email dialogs, or the OTP activity. The OTP result either stores the new customer and
 * finishes the host activity with a popup-type result, or navigates to the login screen.
 * Validation and the register button share needToFocusViewArray, and the date picker and the
 * request share selectedBirthday. The host intent's extras are read once for prefill and wiped
 * when the view is destroyed.
 */
package mobi.ixlato.network.v1.login.register

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.adjust.sdk.criteo.AdjustCriteo
import com.dengage.sdk.Dengage
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentRegister2Binding
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.login.LoginRegisterState
import mobi.ixlato.network.v1.login.LoginRegisterViewModel
import mobi.ixlato.network.v1.login.RegisterState
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.RegisterRequest
import mobi.ixlato.network.v1.utils.AdjustUtils
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v2.data.model.request.register.RegisterRequestModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel
import mobi.ixlato.network.v2.presentation.otp.v2.OtpActivityV2
import mobi.ixlato.network.v2.presentation.register.component.EMailUserAvailableDialogContent
import mobi.ixlato.network.v2.presentation.register.component.NetworkCommunicationPermissionDialogContent
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager
import mobi.ixlato.network.v2.util.analytics.util.getAnalytics

/**
 * Implements OnDateSetListener itself, so showCalendar passes `this` to DatePickerDialog and the
 * chosen date comes back through onDateSet.
 */
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Assigned in onCreateViewFinished before any other setup runs; every helper below
     * dereferences it, so none may be called before inflation.
     */
    lateinit var binding: FragmentRegister2Binding
    /**
     * Scoped to this fragment through viewModels(), so LiveData state lives as long as the
     * fragment, not the activity.
     */
    internal val viewModel: LoginRegisterViewModel by viewModels()
    /**
     * Stays null if no NavController is found for the view, and redirectToLogin then silently does
     * nothing because it navigates through `?.`.
     */
    private var navController: NavController? = null

    /**
     * Holds the birthday as yyyy-MM-dd text written by onDateSet; it stays empty until a date is
     * picked, and that value is what networkRegister sends.
     */
    private var selectedBirthday: String = ""
    /**
     * Shared by showCalendar (parse) and onDateSet (format), so a picked date round-trips back
     * into the picker unchanged.
     */
    private var format = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Reassigned on every picker open and every date pick; it is never read before showCalendar
     * has set it.
     */
    private lateinit var calendar: Calendar

    /**
     * Filled by isUserInfoValid in field order, read only at index 0 by the register button to
     * scroll to the first failing field, then replaced with an empty list.
     */
    private var needToFocusViewArray: MutableList<TextInputLayout> = mutableListOf()

    /**
     * Must be registered by initOtpLauncher before redirectToOtp runs; as a lateinit it throws if
     * launched earlier.
     */
    private lateinit var registerOtpLauncher: ActivityResultLauncher<Intent>

    override fun getViewId(): Int = R.layout.fragment_register2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // A lookup failure is swallowed on purpose and leaves navController null instead of
            // crashing the screen.
            navController = Navigation.findNavController(view)
        } catch (e: Exception) {
        }
    }

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {

        // Order matters here: binding must exist before the view, observer and watcher setup.
        // Prefill runs last, so the text it writes goes through the watchers installed by
        // checkValueChanged.
        binding = DataBindingUtil.inflate(inflater!!, R.layout.fragment_register2, container, false)
        initView()
        initObservers()
        checkValueChanged()
        initOtpLauncher()
        fillRegisterField()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The extras, action and data of the host intent are wiped, so a later recreation of this
        // view finds no "registerRequest" extra and fillRegisterField does not prefill again.
        requireActivity().intent.let {
            it.replaceExtras(Bundle())
            it.action = ""
            it.data = null
        }
    }

    override fun onClick(v: View?) {}

    /**
     * Prefills the form from a JSON RegisterRequest passed in the host intent. It locks the email
     * and phone fields, so only the remaining fields can be edited.
     */
    private fun fillRegisterField() {
        val extras = requireActivity().intent.extras
        if (extras?.containsKey("registerRequest") == true) {
            val registerRequest =
                Gson().fromJson(
                    extras.getString("registerRequest"),
                    RegisterRequest::class.java
                )
            binding.etUserName.setText(registerRequest.firstName)
            binding.etUserSurname.setText(registerRequest.lastName)
            binding.etEmail.setText(registerRequest.email)

            // Greys the email and phone containers so the disabled, prefilled values are visibly
            // read-only.
            binding.tilEmail.background = ContextCompat.getDrawable(requireContext(), R.color.light_gray)

            binding.tilEmail.isEnabled = false
            binding.tilEmail.isClickable = false
            binding.phoneView.etUserPhone.setText(registerRequest.cellPhone)
            binding.phoneViewContainer.background = ContextCompat.getDrawable(requireContext(), R.color.light_gray)

            binding.phoneView.etUserPhone.isEnabled = false
            binding.phoneView.etUserPhone.isClickable = false
        }
    }

    private fun checkValueChanged() {

        // Captured by the phone listener below and updated after each change, so the phone error
        // is cleared only when the text really differs from the last value seen. Re-setting
        // identical text keeps the error shown.
        var previousText = ""

        binding.apply {
            phoneView.etUserPhone.doAfterTextChanged { text ->
                if (text.toString() != previousText) {
                    phoneView.tilUserPhone.error = null
                }
                previousText = text.toString()
            }
            // A fresh Ref.ObjectRef is handed to PhoneInputWatcher as mutable state that it keeps
            // across callbacks; this fragment holds no reference to it.
            phoneView.etUserPhone.addTextChangedListener(PhoneInputWatcher(binding, this@RegisterFragment, Ref.ObjectRef()))
            etUserName.doAfterTextChanged { tilUserName.error = null }
            etUserSurname.doAfterTextChanged { tilUserSurname.error = null }
            etEmail.doAfterTextChanged { tilEmail.error = null }

            // A masked phone number is cleared as soon as the field is touched
            phoneView.etUserPhone.setOnTouchListener { _, _ ->
                if (phoneView.etUserPhone.text.toString().contains("*")) {
                    phoneView.etUserPhone.text?.clear()
                }
                false
            }
        }
    }


    /**
     * Both observers use viewLifecycleOwner, so they detach in onDestroyView and are attached
     * again when the view is recreated.
     */
    private fun initObservers() {
        viewModel.apply {
            loginRegisterLiveData.observe(
                viewLifecycleOwner
            ) { state ->
                when (state) {
                    is LoginRegisterState.Login -> {

                        clientPreferences.user = state.user

                        // The contact key is mdmid only when it is non-null, non-zero and the
                        // inbox is enabled; otherwise it falls back to externalSystemCode. For
                        // example, mdmid 0 yields the external code.
                        Dengage.setContactKey(
                            if (state.user?.mdmid != null && state.user?.mdmid != 0 && clientPreferences.isInboxEnabled())
                                state.user?.mdmid.toString()
                            else
                                state.user?.externalSystemCode
                        )

                        sendLoginEvents()
                    }
                    is LoginRegisterState.Error -> {
                        hideLoadingIndicator()
                        // A cancelable dialog showing the error text from the state; the loading
                        // indicator is hidden first, so the spinner does not stay behind the
                        // dialog.
                        GenericDialog(
                            requireContext(),
                            GenericDialogConfiguration(
                                getString(R.string.alert_title),
                                state.error,
                                true,
                                getString(R.string.dialog_general_ok),
                                null
                            )
                        ).also { dialog ->
                            dialog.setListener(ObserverDialogListener(dialog))
                            dialog.show()
                        }
                    }
                    else -> {

                    }
                }
            }
            // Maps each register step to UI. MailMatch is the only branch that continues the flow
            // directly, by launching the OTP activity with the configuration carried in the state.
            registerState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    RegisterState.Loading -> showLoadingIndicator()
                    is RegisterState.MailUserAvailable -> {
                        hideLoadingIndicator()
                        showEMailUserAvailableDialog(state)
                    }

                    is RegisterState.MailMatch -> {
                        hideLoadingIndicator()
                        redirectToOtp(state.configuration)
                    }
                    is RegisterState.MdmEmailInECOM -> {
                        hideLoadingIndicator()
                        showMdmEMailAvailableDialog(state)
                    }
                }
            }
        }
    }

    /**
     * Reports both a "register" and a "login" user operation, because the same call follows a
     * completed sign-up. It reads clientPreferences.user, so the user must be stored before this
     * runs.
     */
    private fun sendLoginEvents() {
        //MiveTra
        MiveTraManager.createEvent("Login")

        //BigData
        BigDataManager.apply {
            userOperation("register", clientPreferences.user)
            userOperation("login", clientPreferences.user)
        }
        //Segmentify
        SegmentifyAnalyticManager.segmentifyLogin(clientPreferences.user.email)
    }

    /**
     * Picks the completion event constant by whether Google Play services report SUCCESS, then
     * passes the MD5 of the stored user's email to the Criteo integration; the user must already
     * be saved in clientPreferences.
     */
    private fun sendRegisterEvents() {
        //MiveTra
        MiveTraManager.createEvent("Register")

        //FireBase
        requireContext().getAnalytics().logEvent("sign_up", Bundle())

        //Adjust
        AdjustUtils.trackEvent(
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
            )
                Constant.ADJUST_COMPLETED_REGISTRATION
            else
                Constant.ADJUST_COMPLETED_REGISTRATION_HW,
        )

        //AdjustCriteo
        AdjustCriteo.injectHashedEmailIntoCriteoEvents(Utils.md5(clientPreferences.user.email))
    }

    /**
     * Shown when the view model reports the email as already usable for login; the login callback
     * gets this fragment and the state.
     */
    private fun showEMailUserAvailableDialog(state: RegisterState.MailUserAvailable) {
        ComposableDialogManager.show(requireActivity()) {
            EMailUserAvailableDialogContent(
                dismissClick = EmailAvailableDismissLambda,
                loginClick = EmailAvailableRedirectLambda(this, state)
            )
        }
    }

    /**
     * Shown for the MdmEmailInECOM state; the dialog content is built from the state and this
     * fragment.
     */
    private fun showMdmEMailAvailableDialog(state: RegisterState.MdmEmailInECOM) {
        ComposableDialogManager.show(
            context = requireActivity(),
            content = MdmEmailDialogLambda(state, this)
        )
    }



    /**
     * Every OTP outcome comes back through this callback: RESULT_OK is split by the
     * "RegisterResultType" extra, and RESULT_CANCELED only removes the loading indicator.
     */
    private fun initOtpLauncher() {
        registerOtpLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    // "RegisterCompleteFail" and any unknown value leave the screen unchanged.
                    when (result.data?.getStringExtra("RegisterResultType")) {
                        "LoginSuccess" -> {
                            // The completed registration arrives as JSON in
                            // "registerCompleteResult"; its customer becomes the stored user
                            // before the analytics calls that read clientPreferences.user.
                            val response = Gson().fromJson(
                                result.data!!.getStringExtra("registerCompleteResult"),
                                RegisterCompleteResponseModel::class.java
                            )

                            clientPreferences.user = response.customer
                            viewModel.setRegisterState(true)
                            sendRegisterEvents()
                            sendLoginEvents()

                            // welcomeMailSent takes precedence over activationMailSent. If neither
                            // is set, an empty Intent is returned, so the caller can tell the
                            // welcome popup, the activation-mail popup with the customer email,
                            // and no popup apart.
                            activity?.setResult(Activity.RESULT_OK,
                                when {
                                    response.welcomeMailSent -> {
                                        Intent().apply {
                                            putExtra("registerPopupType", "registerPopupTypeWellCome")
                                        }
                                    }

                                    response.activationMailSent -> {
                                        Intent().apply {
                                            putExtra("registerPopupType", "registerPopupTypeActivationMail")
                                            putExtra("registerActivationMail", response.customer.email)
                                        }
                                    }
                                    else -> Intent()
                                })

                            activity?.finish()
                        }

                        "LoginFail" -> {
                            // Sends the user to login, carrying the email the OTP screen returned,
                            // so the login form can be prefilled.
                            redirectToLogin(email = result.data?.getStringExtra("emailFromOtp"))
                        }

                        "RegisterCompleteFail" -> {}
                    }
                }

                // A canceled OTP screen leaves the form as is, so the user can edit and submit
                // again.
                Activity.RESULT_CANCELED -> {
                    hideLoadingIndicator()
                }
            }
        }
    }

    /**
     * Internal so classes in the same module, such as the dialog callbacks, can call it. A
     * non-null email travels under "registerEmail", and a null email navigates without arguments.
     */
    internal fun redirectToLogin(email: String? = null) {
        if (email != null) {
            val bundle = Bundle()
            bundle.putString("registerEmail", email)
            navController?.navigate(R.id.action_RegisterFragment_to_LoginFragment, bundle)
        } else {
            navController?.navigate(R.id.action_RegisterFragment_to_LoginFragment)
        }
    }

    /**
     * Launches OtpActivityV2 in its register mode through registerOtpLauncher, so the result comes
     * back to initOtpLauncher, with a slide-in-from-right animation.
     */
    internal fun redirectToOtp(configurationModel: OtpConfigurationModel) {
        registerOtpLauncher.launch(
            Intent(requireContext(), OtpActivityV2::class.java).apply {
                putExtra("otpVerificationType", "Register")
                putExtra("otpInfo", configurationModel)
            },
            ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_right,
                R.anim.no_change
            )
        )

    }

    /**
     * Wires every static widget. It must run after binding is inflated, and setAgreementText runs
     * here so the consent texts are in place before the user sees the form.
     */
    private fun initView() {

        // Name and surname share one maximum length taken from clientPreferences; the value is
        // converted with toInt(), so it must fit in an Int.
        binding.etUserName.filters = arrayOf(InputFilter.LengthFilter(clientPreferences.userNameMaxLength.toInt()))
        binding.etUserSurname.filters = arrayOf(InputFilter.LengthFilter(clientPreferences.userNameMaxLength.toInt()))

        binding.tillPassword.error = null
        setAgreementText()
        // The login link does not navigate itself; it triggers back navigation, so whatever sits
        // behind this screen is shown.
        binding.tvRegisterLogin.apply {
            text = Html.fromHtml(context.getString(R.string.txt_login_in_register))
            setOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding.llBirthDay.setOnClickListener {
            showCalendar()
        }

        binding.tvDay.setOnClickListener {
            showCalendar()
        }

        binding.tvMonth.setOnClickListener {
            showCalendar()
        }

        binding.tvYear.setOnClickListener {
            showCalendar()
        }

        // Local validation runs first; only a valid form reaches the agreement check, and only a
        // ticked agreement reaches either registration or the communication-permission dialog.
        binding.btnUserRegister.setOnClickListener {
            if (isUserInfoValid()) {
                if (!binding.cbAymarkaKvvkAgreement.isChecked) {
                    GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            getString(R.string.msg_customer_agreement),
                            false,
                            getString(R.string.dialog_general_ok),
                            null
                        )
                    ).also { dialog ->
                        dialog.setListener(InitViewDialogListener(dialog))
                        dialog.show()
                    }
                } else {
                    // With message approval ticked, registration starts at once with true.
                    // Otherwise checkNetworkCommunicationPermission shows a dialog whose callbacks
                    // decide how to continue.
                    if (binding.cbAymarkaReceiveMessageApproval.isChecked) {
                        networkRegister(binding.cbAymarkaReceiveMessageApproval.isChecked)
                    } else {
                        checkNetworkCommunicationPermission()
                    }
                }
            }
            else {
                // The phone input sits inside its own layout, so its top is relative to that
                // parent. The outer phoneViewContainer's top is used to scroll instead. The list
                // is reset on both paths so the next press starts fresh.
                if (needToFocusViewArray[0] == binding.phoneView.tilUserPhone) {
                    binding.svRegisterFragment.smoothScrollTo(0, binding.phoneViewContainer.top)
                    binding.phoneView.etUserPhone.requestFocus()
                    needToFocusViewArray = mutableListOf()
                } else {
                    binding.svRegisterFragment.smoothScrollTo(0, needToFocusViewArray[0].top)
                    needToFocusViewArray[0].requestFocus()
                    needToFocusViewArray = mutableListOf()
                }

            }
        }

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Spaces are stripped as they are typed. For example, "ab c" with the cursor at 4
            // becomes "abc" with the cursor at 4 − 1 = 3, clamped to 0..length.
            override fun afterTextChanged(s: Editable?) {
                val passwordWithoutSpaces = s.toString().replace(" ", "")
                if (s.toString() != passwordWithoutSpaces) {
                    val cursorPosition = binding.etPassword.selectionStart - (s!!.length - passwordWithoutSpaces.length)
                    binding.etPassword.setText(passwordWithoutSpaces)
                    binding.etPassword.setSelection(max(0, min(cursorPosition, passwordWithoutSpaces.length)))
                    // setText fires this watcher again with the cleaned text, so returning here
                    // avoids validating the stale value; the second pass performs the check.
                    return
                }
                // The password error updates live while typing; isUserInfoValid sets an error only
                // for a blank password and relies on this watcher for the other cases.
                if (Utils.isValidPassword(s.toString())) {
                    binding.tillPassword.error = null
                } else {
                    binding.tillPassword.error = Html.fromHtml(getString(R.string.error_enter_password))
                }
            }
        })

        binding.cbAymarkaReceiveMessageApproval.setOnCheckedChangeListener { _, isChecked ->
            when {
                isChecked -> {
                    binding.cbBeymenReceiveMessageApproval.gone()
                }
                else -> {
                    binding.cbBeymenReceiveMessageApproval.gone()

                }

            }

        }

        // The order here fixes the dropdown order, and the first entry, "not specified", is the
        // preset value that networkRegister maps to gender 0.
        val gender = arrayOf(
            getString(R.string.gender_not_specified),
            getString(R.string.gender_woman),
            getString(R.string.gender_man)
        )

        binding.actGender.also {
            val adapter = ArrayAdapter(requireActivity(), android.R.layout.simple_list_item_1, gender)
            it.setAdapter(adapter)
            // Passing false sets the text without filtering the adapter, so the dropdown still
            // shows all three options.
            it.setText(gender.first(), false)
        }

        // Runs on both focus gain and focus loss. It swaps the fake hint for the real phone hint
        // and puts three spaces into the companion editText.
        binding.phoneView.etUserPhone.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            binding.phoneView.tilUserPhone.isFocusable = true
            binding.phoneView.tilFakePhoneHint.hint = ""
            binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
            binding.phoneView.editText.setText("   ")
        }
    }

    /**
     * Internal so classes in the same module can call it. It builds the request from the current
     * field values and selectedBirthday, and hands it to the view model, whose registerState then
     * drives the observers.
     */
    internal fun networkRegister(receiveMessageApproval: Boolean) {
        val registerRequest: RegisterRequestModel

        binding.cbBeymenReceiveMessageApproval.isChecked && binding.cbBeymenReceiveMessageApproval.visibility == View.VISIBLE

        with(binding) {
            // The selected label is matched back against the same string resources used to build
            // the dropdown: man → 1, woman → 3, anything else → 0.
            val gender = when (actGender.text.toString()) {
                getString(R.string.gender_man) -> {
                    1
                }
                getString(R.string.gender_woman) -> {
                    3
                }
                else -> {
                    0
                }
            }

            // The second campaign flag is always false here, and membershipAgreement repeats the
            // agreement checkbox that the button already required.
            registerRequest = RegisterRequestModel(
                email = etEmail.text.toString(),
                password = etPassword.text.toString(),
                birthday = selectedBirthday,
                firstName = etUserName.text.toString(),
                lastName = etUserSurname.text.toString(),
                genderID = gender,
                receiveCampaignMessages = receiveMessageApproval,
                beymenReceiveCampaignMessages = false,
                membershipAgreement = binding.cbAymarkaKvvkAgreement.isChecked,
                cellPhone = removedMask(phoneView.etUserPhone.text.toString())
            )
        }
        // From here, progress is reported only through registerState, starting with Loading.
        viewModel.sendRegisterRequest(registerRequest)
    }

    /**
     * Each `when` block reports only the first failing rule per field but records every failing
     * field in order. The return value re-evaluates all rules on its own, including a gender rule
     * that sets no error message.
     */
    private fun isUserInfoValid(): Boolean {

        with(binding) {
            when {
                etUserName.text.toString().isBlank() -> {
                    tilUserName.error = getString(R.string.required_information)
                    needToFocusViewArray.add(tilUserName)
                }
                etUserName.text.toString().replace(" ", "").length < 2 -> {
                    tilUserName.error = getString(R.string.error_min_two_max_hundred)
                    needToFocusViewArray.add(tilUserName)
                }
                !Utils.validateLetters(etUserName.text.toString()) -> {
                    tilUserName.error = getString(R.string.error_name_letters)
                    needToFocusViewArray.add(tilUserName)
                }
            }

            when {
                etUserSurname.text.toString().isBlank() -> {
                    tilUserSurname.error = getString(R.string.required_information)
                    needToFocusViewArray.add(tilUserSurname)
                }
                etUserSurname.text.toString().replace(" ", "").length < 2 -> {
                    tilUserSurname.error = getString(R.string.error_min_two_max_hundred)
                    needToFocusViewArray.add(tilUserSurname)
                }
                !Utils.validateLetters(etUserSurname.text.toString()) -> {
                    tilUserSurname.error = getString(R.string.error_name_letters)
                    needToFocusViewArray.add(tilUserSurname)
                }
            }

            when {
                etEmail.text.toString().isBlank() -> {
                    tilEmail.error = getString(R.string.required_information)
                    needToFocusViewArray.add(tilEmail)
                }
                !Utils.isEmailValid(etEmail.text.toString()) -> {
                    tilEmail.error = getString(R.string.required_information) + getString(R.string.invalid_email)
                    needToFocusViewArray.add(tilEmail)
                }
            }

            when {
                // A phone error adds a 36-pixel bottom margin to linearLayout3, which makes room
                // for the error text under the phone row.
                phoneView.etUserPhone.text.toString().isBlank() -> {
                    phoneView.tilUserPhone.error = getString(R.string.required_information)
                    val linearLayout3LayoutParams =
                        phoneView.linearLayout3.layoutParams as ViewGroup.MarginLayoutParams
                    linearLayout3LayoutParams.setMargins(0, 0, 0, 36)
                    phoneView.linearLayout3.layoutParams = linearLayout3LayoutParams
                    needToFocusViewArray.add(phoneView.tilUserPhone)
                }
                // The masked phone must both pass the mask check and be exactly 14 characters
                // long. Either failure shows the same message.
                !Utils.checkPhoneValidationWithMask(phoneView.etUserPhone.text.toString()) || (binding.phoneView.etUserPhone.text.toString().length != 14) -> {
                    phoneView.tilUserPhone.error = getString(R.string.phone_check_message)
                    val linearLayout3LayoutParams =
                        phoneView.linearLayout3.layoutParams as ViewGroup.MarginLayoutParams
                    linearLayout3LayoutParams.setMargins(0, 0, 0, 36)
                    phoneView.linearLayout3.layoutParams = linearLayout3LayoutParams
                    needToFocusViewArray.add(phoneView.tilUserPhone)
                }
            }

            // A blank password gets its error here and may be added twice through the next check.
            // Duplicates are harmless because only index 0 is read.
            if (etPassword.text.toString().isBlank()) {
                tillPassword.error = Html.fromHtml(getString(R.string.error_enter_password))
                needToFocusViewArray.add(tillPassword)
            }

            // An invalid password is recorded for focusing without changing the error text; the
            // text watcher above sets the message.
            if (!Utils.isValidPassword(etPassword.text.toString())) {
                needToFocusViewArray.add(tillPassword)
            }

            // Gender counts only in this final result: a blank gender fails validation without
            // adding a field to needToFocusViewArray.
            return etUserName.text.toString().isNotBlank() &&
                    etUserName.text.toString().replace(" ", "").length >= 2 &&
                    Utils.validateLetters(etUserName.text.toString()) &&
                    etUserSurname.text.toString().isNotBlank() &&
                    etUserSurname.text.toString().replace(" ", "").length >= 2 &&
                    Utils.validateLetters(etUserSurname.text.toString()) &&
                    etEmail.text.toString().isNotBlank() &&
                    Utils.isEmailValid(etEmail.text.toString()) &&
                    phoneView.etUserPhone.text.toString().isNotBlank() &&
                    (binding.phoneView.etUserPhone.text.toString().length == 14) &&
                    Utils.checkPhoneValidationWithMask(phoneView.etUserPhone.text.toString()) &&
                    Utils.isValidPassword(etPassword.text.toString()) &&
                    binding.actGender.text.isNotBlank()

        }
    }

    /**
     * Opens the picker on the previously chosen birthday when one exists, otherwise on today's
     * date in the default time zone.
     */
    private fun showCalendar() {
        if (selectedBirthday.isNotEmpty()) {
            calendar = Calendar.getInstance(TimeZone.getDefault()).apply {
                try {
                    // If parsing fails, the stack trace is printed and the calendar keeps the
                    // current time it was created with.
                    time = format.parse(selectedBirthday)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
        } else {
            calendar = Calendar.getInstance(TimeZone.getDefault())
        }
        val dialogDate = DatePickerDialog(
            requireContext(),
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Starts from now and overwrites year, month and day, so the latest selectable date is 31
        // December 2010 at the current time of day.
        val calendar2Years = Calendar.getInstance()
        calendar2Years[Calendar.YEAR] = 2010
        calendar2Years[Calendar.MONTH] = Calendar.DECEMBER
        calendar2Years[Calendar.DAY_OF_MONTH] = 31
        dialogDate.datePicker.maxDate = calendar2Years.timeInMillis
        dialogDate.setMessage("Doğum Tarihi")
        dialogDate.show()
    }

    /**
     * monthOfYear is zero-based. For example, year 1990, monthOfYear 4 and day 7 show months[4]
     * and store "1990-05-07", because the Calendar month is formatted with MM.
     */
    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val months = resources.getStringArray(R.array.months)
        binding.tvDay.setText(dayOfMonth.toString())
        // The months array must have twelve entries in calendar order, or the index goes out of
        // range or shows the wrong month.
        binding.tvMonth.setText(months[monthOfYear])
        binding.tvYear.setText(year.toString())
        calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth)
        selectedBirthday = format.format(calendar.time)
    }

    /**
     * Reached only when the agreement is ticked and message approval is not. The four callbacks
     * receive this fragment, which is why the methods they may use are internal.
     */
    private fun checkNetworkCommunicationPermission() {
        ComposableDialogManager.show(requireActivity()) {
            NetworkCommunicationPermissionDialogContent(
                onContractClicked = CommunicationPermissionWebViewLambda(this),
                allowPermissionClick = CommunicationPermissionAcceptLambda(this),
                continueWithoutPermissionClick = CommunicationPermissionDeclineLambda(this),
                dismissClick = CommunicationPermissionDismissLambda
            )
        }
    }

    /**
     * Builds the consent sentences. Each clickable span opens a web page in the general web view,
     * built from the fixed base URL plus a string resource path, with its own title.
     */
    private fun setAgreementText() {
        val spannableStringBuilder = SpannableStringBuilder("Üyelik Sözleşmesini")

        val memberShcClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val memberShcAgreementUrl =
                    "https://www.store.example/" + getString(R.string.web_url_app_uyelik_sozlesmesi)
                NavigationHelper.getInstance().startGeneralWebViewActivity(
                    context,
                    memberShcAgreementUrl,
                    getString(R.string.membership_agrrement_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.medium_dark_gray)
                ds.isFakeBoldText = false
                ds.isUnderlineText = true
            }
        }

        // The span covers exactly the 19 characters of the phrase just set; the start offset is
        // computed from the current end, so it must match that literal's length.
        spannableStringBuilder.setSpan(
            memberShcClick,
            spannableStringBuilder.length - 19,
            spannableStringBuilder.length,
            0
        )
        spannableStringBuilder.append(", ")

        spannableStringBuilder.append("kişiselleştirilmiş pazarlamaya ilişkin açık rıza metnini")

        val kvkkClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val kvkkAgreementUrl =
                    "https://www.store.example/" + getString(R.string.web_url_app_aymarka_acikrizametni)
                NavigationHelper.getInstance().startGeneralWebViewActivity(
                    context,
                    kvkkAgreementUrl,
                    getString(R.string.kvkk_agrrement_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.medium_dark_gray)
                ds.isFakeBoldText = false
                ds.isUnderlineText = true
            }
        }


        // The offset 56 equals the length of the phrase appended just before, so the link covers
        // only that phrase and not the ", " before it.
        spannableStringBuilder.setSpan(
            kvkkClick,
            spannableStringBuilder.length - 56,
            spannableStringBuilder.length,
            0
        )

        spannableStringBuilder.append(" ve ")

        spannableStringBuilder.append("sadakat programı sözleşmesini")

        val loyalityClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val kvkkAgreementUrl =
                    "https://www.store.example/" + getString(R.string.web_url_app_aymarka_loyalty_program)
                NavigationHelper.getInstance().startGeneralWebViewActivity(
                    context, kvkkAgreementUrl, getString(R.string.loyalty_program_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.medium_dark_gray)
                ds.isFakeBoldText = false
                ds.isUnderlineText = true
            }
        }

        // The offset 29 matches the phrase appended before it; changing any of these literals
        // means changing its offset too.
        spannableStringBuilder.setSpan(
            loyalityClick,
            spannableStringBuilder.length - 29,
            spannableStringBuilder.length,
            0
        )
        // The trailing text is appended after the last span, so it stays unlinked.
        // BufferType.SPANNABLE and LinkMovementMethod are both needed for the spans to react to
        // taps.
        spannableStringBuilder.append(" okudum, onaylıyorum.")

        binding.tvAymarkaKvvkAgreement.setText(
            spannableStringBuilder, TextView.BufferType.SPANNABLE
        )
        binding.tvAymarkaKvvkAgreement.movementMethod = LinkMovementMethod.getInstance()

        // From here, spans use fixed character offsets into string resources. They fit only while
        // those texts keep their current lengths, and setSpan throws IndexOutOfBoundsException for
        // offsets beyond the text.
        val spannableStringCustomer = SpannableString(getString(R.string.register_kvkk))
        spannableStringCustomer.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.medium_dark_gray)),
            0,
            52,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val aydinlatmaMetni = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@RegisterFragment.preventMultiClick(widget)
                NavigationHelper.getInstance().startGeneralWebViewActivity(
                    context,
                    "https://www.store.example/" + getString(R.string.web_url_app_aymarka_aydinlatmametni),
                    getString(R.string.aymarka_lighting_text)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.medium_dark_gray)
                ds.isFakeBoldText = false
                ds.isUnderlineText = true
            }
        }

        // preventMultiClick in these handlers disables the tapped text view for a second, so
        // repeated taps do not open the same page twice.
        spannableStringCustomer.setSpan(aydinlatmaMetni, 53, 71, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableStringCustomer.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.medium_dark_gray)),
            43,
            96,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val gizlilikPolitikasi = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@RegisterFragment.preventMultiClick(widget)
                NavigationHelper.getInstance().startGeneralWebViewActivity(
                    context,
                    "https://www.store.example/" + getString(R.string.web_url_app_gizlilik_ilkeleri),
                    getString(R.string.privacy_policy)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.medium_dark_gray)
                ds.isFakeBoldText = false
                ds.isUnderlineText = true
            }
        }

        // The coloring span from 43 to 96 overlaps both links; each ClickableSpan's
        // updateDrawState also sets the same color and underline.
        spannableStringCustomer.setSpan(
            gizlilikPolitikasi, 95, 155, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableStringCustomer.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.medium_dark_gray)),
            156,
            spannableStringCustomer.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvElectronicAgreement.setText(spannableStringCustomer)
        binding.tvElectronicAgreement.movementMethod = LinkMovementMethod.getInstance()



        val spannableStringPersonal =
            SpannableString(resources.getString(R.string.register_aymarka_acceptance_info))

        // This text is set on a checkbox. LinkMovementMethod below lets the link inside it take
        // taps.
        spannableStringPersonal.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@RegisterFragment.preventMultiClick(widget)
                NavigationHelper.getInstance().startGeneralWebViewActivity(
                    context,
                    "https://www.store.example/" + getString(R.string.web_url_app_ticari_iletisim_izni),
                    getString(R.string.electronic_agreement_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.medium_dark_gray)
                ds.isFakeBoldText = false
                ds.isUnderlineText = true
            }
        }, 151, 157, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableStringPersonal.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.medium_dark_gray)),
            158,
            spannableStringPersonal.length - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.cbAymarkaReceiveMessageApproval.setText(spannableStringPersonal)
        binding.cbAymarkaReceiveMessageApproval.movementMethod = LinkMovementMethod.getInstance()

        // Same pattern for the second message-approval checkbox: color up to 147, a link from 148
        // to 154, and color from 155 to eleven characters before the end.
        val spannableStringBeymen = SpannableString(resources.getString(R.string.register_beymen_agreement_acceptance))

        spannableStringBeymen.setSpan(ForegroundColorSpan(resources.getColor(R.color.medium_dark_gray)), 0, 147, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val electronicAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@RegisterFragment.preventMultiClick(widget)
                NavigationHelper.getInstance().startGeneralWebViewActivity(
                    context, "https://www.store.example/" + getString(R.string.web_url_app_beymen_izin), getString(R.string.electronic_agreement_title)
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = resources.getColor(R.color.medium_dark_gray)
                ds.isFakeBoldText = false
                ds.isUnderlineText = true
            }
        }
        spannableStringBeymen.setSpan(electronicAgreementSpan, 148, 154, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableStringBeymen.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.medium_dark_gray)),
            155,
            spannableStringBeymen.length - 11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.cbBeymenReceiveMessageApproval.setText(spannableStringBeymen)
        binding.cbBeymenReceiveMessageApproval.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Re-enables the view after 1000 ms on the looper of the calling thread, which here is the
     * main thread of the click handlers.
     */
    private fun preventMultiClick(view: View) {
        view.isEnabled = false
        Handler().postDelayed({
            view.isEnabled = true
        }, 1000)
    }

    /**
     * Strips mask characters before sending. For example, "(555) 123-4567" becomes "5551234567".
     * Any other characters pass through unchanged.
     */
    internal fun removedMask(phone: String): String =
        phone.replace("(", "").replace(")", "").replace("-", "").replace(" ", "")

}
