/*
 * Shows and edits the signed-in user's profile: name, gender, birth date, job, and body and shoe
 * size, while phone and email are changed in a separate screen. Data flows one way through the
 * view model: the fragment dispatches intents, and the single observer in initObservers renders
 * each UserInformationState. Loading the user triggers a job list request, and a save triggers a
 * reload. Choices the request needs are kept in fields or widget text and gathered when the update
 * button is pressed. A Compose panel shows a contact-verification prompt whenever the view model
 * reports a pending OTP, and that check is repeated on every resume.
 */
package mobi.ixlato.network.v1.userinformation

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.DatePicker
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityOptionsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentUserInformation2Binding
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.Education
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.UserInfoModel
import mobi.ixlato.network.v1.utils.MaskManager
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.presentation.contactverification.ContactInfoView
import mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoActivity

/**
 * The fragment is also the DatePickerDialog listener, so the picker built in showCalendar reports
 * back through onDateSet.
 */
class UserInformationFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {
    private lateinit var binding: FragmentUserInformation2Binding
    private lateinit var otpLauncher: ActivityResultLauncher<Intent>

    private var selectedJob: Education? = null
    /**
     * Job id kept as a string. setUser fills it from the response, the GetJobList handler uses it
     * to preselect a job, a dropdown tap replaces it, and it is converted to Int when the request
     * is built.
     */
    private var selectedJobId: String? = null
    /**
     * Public, and the size listeners are constructed with this fragment; whatever string is here
     * when the button is pressed is sent as bodySize.
     */
    var selectedBodySize: String? = null
    var selectedShoeSize: String? = null

    var bodySizeAdapter: SizeListAdapter? = null
    var shoeSizeAdapter: SizeListAdapter? = null

    private lateinit var calendar: Calendar
    /**
     * Holds a date in format's MM/dd/yyyy pattern. It is empty until a date is picked in this
     * view, so the first picker opens on the current date.
     */
    private var selectedBirthday = ""
    /**
     * Parses and formats with the device's default locale and time zone.
     */
    private var format = SimpleDateFormat("MM/dd/yyyy")
    /**
     * Replaced in setUser by the stored user merged with the server response.
     */
    private var user = User()
    private lateinit var months: Array<String>
    /**
     * Scoped to this fragment and created through the shared factory with a new repository.
     */
    private val viewModel: UserInformationViewModel by viewModels {
        FlViewModelFactory(UserInformationRepository())
    }
    /**
     * Lazy, so a listener is only created the first time a size adapter is built.
     */
    private val bodySizeListener by lazy { BodySizeListener(this@UserInformationFragment) }
    private val shoeSizeListener by lazy { ShoeSizeListener(this@UserInformationFragment) }

    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // The inflater is asserted non-null; a null inflater throws here.
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_user_information2, container, false
        )
        initContactInfoView()
        // Registration happens during view creation, before the fragment is started, which the
        // activity result API requires.
        initOtpLauncher()
        return binding.root
    }

    private fun initOtpLauncher() {
        otpLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Shows a fixed success message when the change screen returns RESULT_OK. Any
                // other result code is ignored, and the form is not reloaded here.
                val dialog =
                    GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            "Bilgileriniz başarılı bir şekilde güncellenmiştir.",
                            false,
                            getString(R.string.alertButtonOK),
                            null,
                        ),
                    )
                dialog.setListener(object : GenericDialog.OnBtnActionListener {
                    override fun onPositiveClick() {
                        dialog.dismiss()
                    }

                    override fun onNegativeClick() = Unit

                    override fun onContractClicked() = Unit
                })
                dialog.show()
            }
        }
    }

    private fun initContactInfoView() {
        with(binding.composeView) {
            // The composition is disposed with the view's lifecycle owner, so it does not outlive
            // the view when the view is recreated.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collected with lifecycle awareness, so new OTP states recompose the content only
                // while the view is at least started.
                val state = viewModel.getOtpCheckState().collectAsStateWithLifecycle()
                // Visibility is rewritten on each recomposition: a null state means nothing to
                // verify, so the whole panel is hidden.
                binding.pnlContactVerification.visibility =
                    if (state.value == null) View.GONE else View.VISIBLE
                state.value?.let {
                    // The callback carries the fragment and the current OTP response, so a click
                    // acts on the state shown at that moment.
                    ContactInfoView(
                        verifyClick = ContactInfoCallback(
                            fragment = this@UserInformationFragment,
                            otpResponse = it
                        )
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from ChangeUserInfoActivity, so the
        // verification panel reflects the latest check.
        viewModel.checkSmsMailOtp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order: text watchers first, then initView, which dispatches the first user request, then
        // the observer that renders its result.
        checkValueChanged()
        initView()
        initObservers()
    }

    private fun initObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a new view
        // gets a fresh observer.
        viewModel.userInformationLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UserInformationState.Loading -> {
                    showLoadingIndicator()
                }

                is UserInformationState.UpdateUserInfo -> {
                    hideLoadingIndicator()
                    // The dialog text is the result string from the update state.
                    val dialog =
                        GenericDialog(
                            requireContext(),
                            GenericDialogConfiguration(
                                getString(R.string.alert_title),
                                state.result,
                                false,
                                getString(R.string.alertButtonOK),
                                null,
                            ),
                        )
                    dialog.setListener(object : GenericDialog.OnBtnActionListener {
                        override fun onPositiveClick() {
                            dialog.dismiss()
                        }

                        override fun onNegativeClick() = Unit

                        override fun onContractClicked() = Unit
                    })
                    dialog.show()
                    // Reloads the profile after a save, which again leads through
                    // GetUserInformation to a job list request.
                    getUserInfo()
                    binding.etUserName.clearFocus()
                    binding.etUserLastname.clearFocus()
                }

                is UserInformationState.GetUserInformation -> {
                    hideLoadingIndicator()
                    binding.userInfo = state.response
                    // setUser must run before the job list request below, because it sets the
                    // selectedJobId that the GetJobList handler matches.
                    setUser(state.response)

                    if (state.response.cellPhone != null) {
                        // The number is formatted with US rules before masking, and only when the
                        // response has a phone.
                        val phone = MaskManager.maskPhoneWithFormat(
                            PhoneNumberUtils.formatNumber(state.response.cellPhone, "US")
                        )
                        binding.phoneView.etUserPhone.setText(phone)
                    }
                    // A missing size becomes "", which matches no list entry, so nothing is
                    // preselected.
                    selectedBodySize =
                        if (state.response.bodySize != null) state.response.bodySize as String else ""
                    selectedShoeSize = state.response.shoeSize ?: ""
                    // The first "Body" entry's comma-separated size string is split and trimmed,
                    // e.g. " S, M ,L" gives [S, M, L]. With no such entry the list is empty.
                    val bodySizeList = state.response.bodySizeInfo.firstOrNull { it.type == "Body" }?.size
                        ?.split(",")
                        ?.map { it.trim() } ?: emptyList()
                    setBodySizeAdapter(bodySizeList)
                    val footSizeList =
                        state.response.bodySizeInfo.firstOrNull { it.type == "Foot" }?.size?.split(",")
                            ?.map { it.trim() } ?: emptyList()
                    setShoeSizeAdapter(footSizeList)

                    // Dispatched only after user data is applied, so the job list always arrives
                    // with selectedJobId already known.
                    viewModel.dispatchIntent(UserInformationIntent.GetJobList)
                }

                is UserInformationState.GetJobList -> {
                    hideLoadingIndicator()
                    // minus removes every element equal to the first one, so that entry stays out
                    // of the dropdown. The loop below still searches the full response, so a saved
                    // job equal to it is still shown.
                    val educationList = state.response.minus(state.response.first())

                    binding.actJob.setAdapter(
                        JobListAdapter(
                            requireActivity(),
                            educationList
                        )
                    )
                    // Matches by value against the saved id. If several entries match, the last
                    // one wins.
                    state.response.forEach {
                        if (it.value == selectedJobId) {
                            selectedJob = it
                            binding.actJob.setText(it.text)
                        }
                    }
                }

                is UserInformationState.Error -> {
                    hideLoadingIndicator()
                    showToast(state.error)
                }

                // The initial state needs no rendering.
                UserInformationState.Init -> Unit
            }
        }
    }

    private fun setShoeSizeAdapter(shoeSizeList: List<String>) {
        // An empty list leaves the header and list untouched, so they keep the layout's
        // visibility, and shoeSizeAdapter keeps any earlier adapter.
        if (shoeSizeList.isNotEmpty()) {
            binding.tvShoeSizeHeader.visible()
            binding.rvShoeSizeList.visible()
            shoeSizeAdapter = SizeListAdapter(requireContext(), shoeSizeList, shoeSizeListener)
            binding.rvShoeSizeList.adapter = shoeSizeAdapter
            // Selection uses exact string equality: selectedShoeSize "42" with [41, 42] selects
            // index 1.
            shoeSizeList.forEachIndexed { index, shoeSize ->
                if (selectedShoeSize == shoeSize) {
                    shoeSizeAdapter?.setSelectedPosition(index)
                }
            }
        }
    }

    private fun setBodySizeAdapter(bodySizeList: List<String>) {
        if (bodySizeList.isNotEmpty()) {
            binding.tvBodySizeHeader.visible()
            binding.rvBodySizeList.visible()
            bodySizeAdapter = SizeListAdapter(requireContext(), bodySizeList, bodySizeListener)
            binding.rvBodySizeList.adapter = bodySizeAdapter
            bodySizeList.forEachIndexed { index, bodySize ->
                if (selectedBodySize == bodySize) {
                    bodySizeAdapter?.setSelectedPosition(index)
                }
            }
        }
    }

    private fun setUser(userResponse: UserInfoModel) {
        // Starts from the stored user. id, year, month, day and genderName fall back to stored
        // values when absent; the other fields are reset to "", false or -1.
        user = clientPreferences.user
        user.id = userResponse.id ?: user.id
        // guid follows id: it is copied from the response only when the response has an id, even
        // if that guid is null.
        user.guid = if (userResponse.id != null) userResponse.guid else user.guid
        user.firstName = userResponse.firstName ?: ""
        user.lastName = userResponse.lastName ?: ""
        user.fullName = userResponse.fullName ?: ""
        user.birthday = userResponse.birthday ?: ""
        user.cellPhone = userResponse.cellPhone?.replace(" ", "") ?: ""
        user.email = userResponse.email ?: ""
        user.year = userResponse.year ?: user.year
        user.month = userResponse.month ?: user.month
        user.day = userResponse.day ?: user.day
        // A missing gender becomes -1, which the when below shows as not specified.
        user.genderID = userResponse.genderID ?: -1
        user.genderName = userResponse.genderName ?: user.genderName
        user.cellPhone = userResponse.cellPhone?.replace(" ", "") ?: ""
        user.isReceiveCampaignMessages = userResponse.receiveCampaignMessages ?: false

        clientPreferences.user = user
        // Consumed later by the GetJobList handler and by the save request.
        selectedJobId = userResponse.jobID?.toString()

        // Gender ids: 1 = man, 3 = woman, anything else = not specified
        when (user.genderID) {
            1 -> {
                binding.actGender.setText(getString(R.string.gender_man))
            }
            3 -> {
                binding.actGender.setText(getString(R.string.gender_woman))
            }
            else -> {
                binding.actGender.setText(getString(R.string.gender_not_specified))
            }
        }

        // Dropdown order is not specified, woman, man; the save handler maps by text, not
        // position.
        val genderList = arrayOf(
            getString(R.string.gender_not_specified),
            getString(R.string.gender_woman),
            getString(R.string.gender_man),
        )

        val genderAdapter: ArrayAdapter<String?> =
            ArrayAdapter<String?>(
                requireActivity(),
                android.R.layout.simple_list_item_1,
                genderList
            )
        binding.actGender.setAdapter(genderAdapter)

        userResponse.day?.let { binding.tvDay.setText(it.toString()) }
        // month is 1-based here, so 3 shows months[2]; the save handler reverses this with indexOf
        // plus one.
        userResponse.month?.let {
            binding.tvMonth.setText(months[it - 1])
        }
        userResponse.year?.let { binding.tvYear.setText(it.toString()) }

        // Same phone-field setup as in initView, applied again once the response has arrived.
        binding.phoneView.tilUserPhone.isFocusable = true
        binding.phoneView.tilFakePhoneHint.hint = ""
        binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
        binding.phoneView.editText.setText("   ")
    }

    private fun initView() {
        // Both name fields are capped at the length stored in client preferences.
        binding.etUserName.filters =
            arrayOf(InputFilter.LengthFilter(clientPreferences.userNameMaxLength.toInt()))
        binding.etUserLastname.filters =
            arrayOf(InputFilter.LengthFilter(clientPreferences.userNameMaxLength.toInt()))
        // Loaded before the first request is dispatched, so setUser can index it when the response
        // arrives.
        months = resources.getStringArray(R.array.months)
        getUserInfo()
        binding.actGender.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Any text change in the gender field clears the error that isInputsValid may have
                // set.
                binding.tilGender.error = null
            }
        })

        // Runs only when the phone field already holds text when the view is set up.
        if (!binding.phoneView.etUserPhone.text.toString().isBlank()) {
            binding.phoneView.tilUserPhone.isFocusable = true
            binding.phoneView.tilFakePhoneHint.hint = ""
            binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
            binding.phoneView.editText.setText("   ")
        }

        // The container and all three date fields open the same picker.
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

        // Phone taps open the change screen in phone mode, and email taps open it in email mode;
        // results return through otpLauncher.
        binding.phoneView.root.setOnClickListener {
            openUpdateUserInfoPage(true)
        }

        binding.phoneView.etUserPhone.setOnClickListener {
            openUpdateUserInfoPage(true)
        }

        binding.tilEmail.setOnClickListener {
            openUpdateUserInfoPage(false)
        }

        binding.etEmail.setOnClickListener {
            openUpdateUserInfoPage(false)
        }

        binding.btnUpdateUserInfo.setOnClickListener {
            // Maps the displayed month name back to a number: the third entry in the array gives
            // 3.
            val months = resources.getStringArray(R.array.months)
            val monthIndex = months.indexOf(binding.tvMonth.text.toString().trim())
            val selectedMonth = monthIndex + 1
            val name = binding.etUserName.text.toString()
            val lastName = binding.etUserLastname.text.toString()
            val gender = binding.actGender.text.toString()
            // Maps text back to ids: man is 1, woman is 3, and not specified is 0. A user loaded
            // with no gender (-1) is therefore saved with 0, and unknown text gives null.
            val selectedGender = when (gender) {
                getString(R.string.gender_man) -> 1
                getString(R.string.gender_woman) -> 3
                getString(R.string.gender_not_specified) -> 0
                else -> null
            }

            // In this file the date fields are only ever written from integers, so toInt parses
            // digits. An empty field sends null.
            val day = if (binding.tvDay.text.isNullOrEmpty()) null else binding.tvDay.text.toString().trim().toInt()
            val month = if (binding.tvMonth.text.isNullOrEmpty()) null else selectedMonth
            val year = if (binding.tvYear.text.isNullOrEmpty()) null else binding.tvYear.text.toString().trim().toInt()

            // Built on every click but only dispatched, with the stored guid, when validation
            // passes.
            val createUpdateUserInfoRequest =
                UpdateUserInfoRequest(
                    firstName = name,
                    lastname = lastName,
                    genderID = selectedGender,
                    jobID = selectedJobId?.toInt(),
                    shoeSize = selectedShoeSize,
                    bodySize = selectedBodySize,
                    day = day,
                    year = year,
                    month = month
                )
            if (isInputsValid()) {
                viewModel.dispatchIntent(
                    UserInformationIntent.UpdateUserInformation(
                        clientPreferences.user.guid,
                        createUpdateUserInfoRequest
                    )
                )
            }
        }

        // The tapped item comes from the adapter set in the GetJobList handler and is cast to
        // Education.
        binding.actJob.setOnItemClickListener { parent, _, position, _ ->
            parent?.adapter?.getItem(position)?.let {
                selectedJob = it as Education
                binding.actJob.setText(it.text)
                selectedJobId = it.value
            }
        }

        binding.btnDeleteUser.setOnClickListener {
            NavigationHelper.getInstance().startAccountDeletionActivity(context)
        }
    }

    private fun openUpdateUserInfoPage(isPhone: Boolean) {
        // The isPhone extra tells the change screen which contact to edit.
        val intent = Intent(requireContext(), ChangeUserInfoActivity::class.java).apply {
            putExtra("isPhone", isPhone)
        }
        otpLauncher.launch(
            intent, ActivityOptionsCompat.makeCustomAnimation(
                requireContext(),
                R.anim.slide_in_right,
                R.anim.no_change
            )
        )
    }

    private fun checkValueChanged() {
        binding.etUserName.addTextChangedListener(UserNameTextWatcher(binding))

        binding.etUserLastname.addTextChangedListener(UserLastnameTextWatcher(binding))
    }

    /**
     * Each field gets at most one error, from its first failing rule. This method only sets
     * errors; it does not clear one on a field that now passes.
     */
    private fun isInputsValid(): Boolean {
        var result = false
        if (binding.etUserName.text.toString().isBlank()) {
            binding.tilUserName.error =
                getString(R.string.required_information)
        } else if (binding.etUserName.text.toString().replace(" ", "").length < 2) {
            binding.tilUserName.error =
                getString(R.string.error_min_two_max_hundred)
        } else if (!Utils.validateLetters(binding.etUserName.text.toString())) {
            binding.tilUserName.error =
                getString(R.string.error_name_letters)
        }

        if (binding.etUserLastname.text.toString().isBlank()) {
            binding.tilUserSurname.error =
                getString(R.string.required_information)
        } else if (binding.etUserLastname.text.toString().replace(" ", "").length < 2) {
            binding.tilUserSurname.error =
                getString(R.string.error_min_two_max_hundred)
        } else if (!Utils.validateLetters(
                binding.etUserLastname.text.toString()
            )
        ) {
            binding.tilUserSurname.error =
                getString(R.string.error_name_letters)
        }

        if (binding.etEmail.text.toString().isBlank()) {
            binding.tilEmail.error =
                getString(R.string.required_information)
        } else if (!Utils.isEmailValid(binding.etEmail.text.toString())) {
            // The message joins the required-information text and the invalid-email text.
            binding.tilEmail.error =
                getString(R.string.required_information) + getString(R.string.invalid_email)
        }

        if (binding.actGender.text.toString().isBlank()) {
            binding.tilGender.error =
                getString(R.string.required_information)
        }

        // Re-evaluates the same rules to produce the result, so every error set above implies
        // false.
        if (binding.etUserName.text.toString().isBlank()
            || binding.etUserName.text.toString().replace(" ", "").length < 2
            || !Utils.validateLetters(binding.etUserName.text.toString())
            || binding.etUserLastname.text.toString().isBlank()
            || binding.etUserLastname.text.toString().replace(" ", "").length < 2
            || !Utils.validateLetters(
                binding.etUserLastname.text.toString()
            )
            || binding.etEmail.text.toString().isBlank()
            || !Utils.isEmailValid(binding.etEmail.text.toString())
            || binding.actGender.text.isBlank()
        ) {
            result = false
        } else {
            result = true
        }
        return result
    }

    private fun showCalendar() {
        // If parsing fails, calendar stays at the current time because it is assigned before
        // parse.
        if (selectedBirthday.isNotEmpty()) {
            calendar = Calendar.getInstance(TimeZone.getDefault())
            try {
                calendar.time = format.parse(selectedBirthday)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        } else {
            calendar = Calendar.getInstance(TimeZone.getDefault())
        }
        val dialog = DatePickerDialog(
            requireContext(),
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Latest selectable birth date
        val minDate =Calendar.getInstance().apply {
            set(Calendar.YEAR, 2010)
            set(Calendar.MONTH, 11)
            set(Calendar.DAY_OF_MONTH, 31)
        }
        // Caps the picker at 31 December 2010, because month 11 is December in Calendar's
        // zero-based months; the time of day is the current one.
        dialog.datePicker.maxDate = minDate.timeInMillis
        dialog.setMessage("Doğum Tarihi")
        dialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val months = resources.getStringArray(R.array.months)
        binding.tvDay.setText(dayOfMonth.toString())
        // monthOfYear is zero-based, so it indexes months directly.
        binding.tvMonth.setText(months[monthOfYear])
        binding.tvYear.setText(year.toString())
        calendar = Calendar.getInstance()
        // Calendar's set(year, month, date) operator: 5 March 1990 arrives as (1990, 2, 5) and is
        // stored as "03/05/1990", which showCalendar parses to reopen on that date.
        calendar[year, monthOfYear] = dayOfMonth
        selectedBirthday = format.format(calendar.time)
    }

    fun getUserInfo() {
        // Uses the guid stored in client preferences, which setUser keeps up to date.
        viewModel.dispatchIntent(UserInformationIntent.GetUserInformation(clientPreferences.user.guid))
    }

    /**
     * Returns the same layout that onCreateViewFinished inflates.
     */
    override fun getViewId(): Int {
        return R.layout.fragment_user_information2
    }

    override fun onClick(p0: View?) {
    }
}
