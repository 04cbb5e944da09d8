/*
 * Runs a form screen that creates a new delivery address or edits one passed in through the
 * fragment arguments or the host activity's intent extras. City, district and town pickers
 * cascade: the city list is requested when the view is built, picking a city requests its
 * districts, and picking a district requests its towns. Each list comes back as a state on the
 * view model's live data, where the observer builds the picker adapter and keeps the full list in
 * a field. Saving first runs isAddressValid, which marks field errors and queues layouts to focus,
 * then dispatches a create or an update intent. Each success state shows a dialog whose OK button
 * returns RESULT_OK to the activity and goes back.
 */
package mobi.ixlato.network.v1.checkout.delivery.address.view

import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.checkout.delivery.address.repository.DeliveryAddAddressRepository
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentFlAddAddressBinding
import mobi.ixlato.network.v1.checkout.base.view.CheckoutMainActivity
import mobi.ixlato.network.v1.checkout.delivery.address.view.adapter.DeliveryLocationAdapter
import mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.DeliveryAddAddressViewModel
import mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.intent.DeliveryAddAddressIntent
import mobi.ixlato.network.v1.checkout.delivery.address.viewmodel.state.DeliveryAddAddressState
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.LocationModel
import mobi.ixlato.network.v1.utils.MaskManager
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.hideKeyboard
import mobi.ixlato.network.v1.utils.removedMask as removedMaskUi
import mobi.ixlato.network.v1.utils.visible

/**
 * Implements View.OnClickListener only so the save button can use the fragment itself as its
 * listener; every other view gets its own lambda in initView.
 */
class DeliveryAddressFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateViewFinished; reading it before that throws, so every method that touches
     * views must run after view creation.
     */
    private lateinit var binding: FragmentFlAddAddressBinding

    /**
     * Holds the full list from the last CityList state, including the first entry that the adapter
     * leaves out; the city click handler uses it only to clear every isSelected flag.
     */
    private var cityList: List<LocationModel>? = null
    /**
     * Same role as cityList for districts, replaced on each DistrictList state.
     */
    private var districtList: List<LocationModel>? = null
    /**
     * Same role as cityList for towns, replaced on each TownList state.
     */
    private var townList: List<LocationModel>? = null
    /**
     * A non-null value puts the screen into edit mode; onCreate fills it from the fragment
     * arguments first and falls back to the activity extras.
     */
    private var address: Address? = null
    /**
     * Filled either by fillAddress from the edited address or by the city click handler;
     * saveAddress sends only the id fields.
     */
    private var selectedCity: String? = null
    /**
     * isAddressValid returns false while this is null or blank, so after validation passes, the
     * toString call in saveAddress always sees a real value.
     */
    private var selectedCityId: String? = null
    private var selectedTown: String? = null
    private var selectedTownId: String? = null
    private var selectedDistrict: String? = null
    private var selectedDistrictId: String? = null
    /**
     * Set to true only in initView when an address exists; saveAddress uses it to choose between
     * the UpdateAddress and CreateAddress intents.
     */
    private var isUpdate = false
    /**
     * Replaced from the intent extras in onCreate; the value "rejectGuest" hides the invoice
     * checkbox, can hide the remove button and the address name field, and relaxes the address
     * name rule in isAddressValid.
     */
    private var addressType: String = "default"
    /**
     * isAddressValid appends layouts here in the order it checks them; only after a failed
     * validation does saveAddress focus the first entry and reset the list.
     */
    private var needToFocusViewArray = mutableListOf<TextInputLayout>()

    /**
     * Scoped to this fragment through the viewModels delegate, with a factory that wraps a new
     * repository instance.
     */
    private val viewModel: DeliveryAddAddressViewModel by viewModels {
        FlViewModelFactory(DeliveryAddAddressRepository())
    }

    /**
     * Only the save button's id is handled; a click on any other view that uses this listener does
     * nothing.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                binding.btnSaveAddress.id -> {
                    saveAddress()
                }
            }
        }
    }

    /**
     * Arguments take priority over the activity extras for the address. addressType and
     * viewModel.init are only set when the activity intent carries extras; otherwise addressType
     * stays "default" and init is never called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            address = it.getParcelable(BUNDLE_ADDRESS)
        }

        activity?.let {
            it.intent?.extras?.let { extra ->
                if (address == null) {
                    address = extra.getParcelable(BUNDLE_ADDRESS)
                }
                addressType = extra.getString(ADDRESS_TYPE, "default")
                viewModel.init(addressType)
            }
        }
    }

    /**
     * Inflates without attaching to the container, as a fragment must; the !! throws if the base
     * class passes a null inflater.
     */
    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater!!,
                R.layout.fragment_fl_add_address, container, false
            )

        return binding.root
    }

    /**
     * initView fills the fields and attaches the listeners, then initObservers subscribes to
     * states. checkValueChanged attaches its text watchers last, so the prefilled text does not
     * pass through them. The toolbar title and sticky view are changed only when the host is
     * CheckoutMainActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        initObservers()

        checkValueChanged()
        if (activity is CheckoutMainActivity) {
            (activity as CheckoutMainActivity).setStickyInvisible()
            // A null address means create mode, so the title reads "add new address"; otherwise it
            // reads "edit".
            if (address == null) {
                (activity as CheckoutMainActivity).binding.mainToolbar.tvTitleCenter.text =
                    getString(R.string.delivery_addresses_add_new_address)
            } else {
                (activity as CheckoutMainActivity).binding.mainToolbar.tvTitleCenter.text =
                    getString(R.string.address_edit)
            }
        }

        BigDataManager.userOperation("address", clientPreferences.user)
    }

    /**
     * Every state except Loading and Init hides the loading indicator that saveAddress or a fetch
     * showed. List states update a picker, and result states show a dialog.
     */
    private fun initObservers() {
        viewModel.deliveryAddAddressLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DeliveryAddAddressState.CityList -> {
                    hideLoadingIndicator()
                    // The adapter gets the list without its first entry, which minus(first())
                    // removes; the state's list must not be empty, because first() throws on an
                    // empty list.
                    binding.actCity.setAdapter(
                        DeliveryLocationAdapter(
                            requireContext(),
                            state.cities.minus(state.cities.first())
                        )
                    )
                    // Marks as selected only the entry whose value equals the edited address's
                    // cityID as text. The adapter's list is a new list that holds the same element
                    // objects, so it sees these flags too.
                    state.cities.forEachIndexed { index, value ->
                        state.cities[index].isSelected = false
                        value.value?.let {
                            if (it == address?.cityID.toString()) {
                                value.isSelected = true
                            }
                        }
                    }
                    // Keeps the full list, first entry included, while positions in click handlers
                    // index the shorter adapter list.
                    cityList = state.cities
                }
                is DeliveryAddAddressState.CreatedAddress -> {
                    hideLoadingIndicator()
                    // Shows the server's result text with a single OK button.
                    GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            state.result,
                            false,
                            getString(R.string.alertButtonOK),
                            null
                        )
                    ).apply {
                        setListener(object : GenericDialog.OnBtnActionListener {
                            override fun onPositiveClick() {
                                dismiss()
                                // Reports RESULT_OK to the host activity before going back, so the
                                // caller can refresh its address list.
                                this@DeliveryAddressFragment.activity?.run { setResult(android.app.Activity.RESULT_OK); onBackPressed() }
                            }

                            override fun onNegativeClick() {
                                dismiss()
                            }

                            override fun onContractClicked() {}
                        })
                    }.show()
                }
                is DeliveryAddAddressState.DistrictList -> {
                    hideLoadingIndicator()
                    // The adapter is set only if the layout's edit text is an
                    // AutoCompleteTextView; any other type is skipped without an error.
                    binding.tilDistrict.editText.let { editText ->
                        (editText as? AutoCompleteTextView)?.setAdapter(
                            DeliveryLocationAdapter(
                                requireContext(),
                                state.districts.minus(state.districts.first())
                            )
                        )
                    }
                    // Same selection marking as for cities, matched against the edited address's
                    // districtID.
                    state.districts.forEachIndexed { index, value ->
                        state.districts[index].isSelected = false
                        value.value?.let {
                            if (it == address?.districtID.toString()) {
                                value.isSelected = true
                            }
                        }
                    }
                    districtList = state.districts
                }
                is DeliveryAddAddressState.Error -> {
                    hideLoadingIndicator()
                    GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            state.error,
                            false,
                            getString(R.string.alertButtonOK),
                            null
                        )
                    ).apply {
                        setListener(object : GenericDialog.OnBtnActionListener {
                            override fun onPositiveClick() {
                                dismiss()
                            }

                            override fun onNegativeClick() {
                                dismiss()
                            }

                            override fun onContractClicked() {}
                        })
                    }.show()
                }

                is DeliveryAddAddressState.TownList -> {
                    hideLoadingIndicator()
                    // Same adapter setup as for districts, using the town layout's edit text.
                    binding.tilTown.editText.let { editText ->
                        (editText as? AutoCompleteTextView)?.setAdapter(
                            DeliveryLocationAdapter(
                                requireContext(),
                                state.towns.minus(state.towns.first())
                            )
                        )
                    }
                    // Marked against the edited address's townID, with the same first-entry rule
                    // as the other pickers.
                    state.towns.forEachIndexed { index, value ->
                        state.towns[index].isSelected = false
                        value.value?.let {
                            if (it == address?.townID.toString()) {
                                value.isSelected = true
                            }
                        }
                    }
                    townList = state.towns
                }
                is DeliveryAddAddressState.UpdateAddress -> {
                    hideLoadingIndicator()
                    // An update result closes the screen with RESULT_OK, exactly like a create.
                    GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            state.result,
                            false,
                            getString(R.string.alertButtonOK),
                            null
                        )
                    ).apply {
                        setListener(object : GenericDialog.OnBtnActionListener {
                            override fun onPositiveClick() {
                                dismiss()
                                this@DeliveryAddressFragment.activity?.run { setResult(android.app.Activity.RESULT_OK); onBackPressed() }
                            }

                            override fun onNegativeClick() {
                                dismiss()
                            }

                            override fun onContractClicked() {}
                        })
                    }.show()
                }
                is DeliveryAddAddressState.RemoveAddress -> {
                    hideLoadingIndicator()
                    // Reached after the remove confirmation in initView; OK reports RESULT_OK and
                    // leaves the screen.
                    GenericDialog(
                        requireContext(),
                        GenericDialogConfiguration(
                            getString(R.string.alert_title),
                            state.result,
                            false,
                            getString(R.string.alertButtonOK),
                            null
                        )
                    ).apply {
                        setListener(object : GenericDialog.OnBtnActionListener {
                            override fun onPositiveClick() {
                                dismiss()
                                this@DeliveryAddressFragment.activity?.run { setResult(android.app.Activity.RESULT_OK); onBackPressed() }
                            }

                            override fun onNegativeClick() {
                                dismiss()
                            }

                            override fun onContractClicked() {}
                        })
                    }.show()
                }
                // Loading only shows the indicator; the next non-loading state hides it again.
                DeliveryAddAddressState.Loading -> showLoadingIndicator()
                DeliveryAddAddressState.Init -> {}
            }
        }
    }

    /**
     * Edit mode fills the form from the address and requests the districts and towns for its
     * stored ids, so those pickers have items without a new city pick. Create mode prefills name,
     * phone, email and company name from the signed-in user. Both paths attach the same listeners
     * and request the city list last.
     */
    private fun initView() {
        address?.let {
            isUpdate = true
            // Runs before the radio and checkbox listeners below are attached, so checking
            // rbPersonal here does not clear the company and tax fields, which is also why
            // fillAddress shows the invoice section itself.
            fillAddress(it)

            // Guests in the "rejectGuest" flow cannot delete the address; every other edit shows
            // the remove button.
            if (addressType == "rejectGuest" && clientPreferences.user == null) {
                binding.btnRemoveAddress.gone()
            } else binding.btnRemoveAddress.visible()

            if (addressType == "rejectGuest") {
                binding.cbInvoice.gone()
            }

            binding.tilAddressName.visibility = if (addressType == "rejectGuest" && clientPreferences.user == null) View.GONE else View.VISIBLE

            // Both pickers are enabled up front, because their lists are requested at once from
            // the stored city and district ids.
            binding.tilDistrict.isEnabled = true
            binding.tilTown.isEnabled = true

            viewModel.dispatchIntent(DeliveryAddAddressIntent.FetchDistrictList(address!!.cityID.toString()))
            viewModel.dispatchIntent(DeliveryAddAddressIntent.FetchTownList(address!!.districtID.toString()))
        } ?: kotlin.run {
            binding.btnRemoveAddress.gone()
            // With no signed-in user, these setText calls get null, which leaves the fields empty.
            binding.etUserName.setText(clientPreferences.user?.fullName)
            // A missing phone number becomes an empty string before formatting, and the number is
            // formatted with US rules.
            binding.phoneView.etUserPhone.setText(
                PhoneNumberUtils.formatNumber(
                    clientPreferences.user?.cellPhone ?: "",
                    "US"
                )
            )
            binding.etEmail.setText(clientPreferences.user?.email)
            binding.etCompanyName.setText(clientPreferences.user?.fullName)
        }

        // Attached after the fields are prefilled; input filters apply only to text set or typed
        // after this point, so a longer prefilled name is not cut.
        binding.etUserName.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                clientPreferences.userNameMaxLength.toInt()
            )
        )

        // Asks for confirmation first; removeAddress is dispatched before the dialog is dismissed,
        // and Cancel changes nothing.
        binding.btnRemoveAddress.setOnClickListener {
            GenericDialog(
                requireContext(),
                GenericDialogConfiguration(
                    getString(R.string.alert_title),
                    getString(R.string.delete_address_question),
                    true,
                    getString(R.string.alertButtonOK),
                    getString(R.string.text_cancel)
                )
            ).apply {
                setListener(object : GenericDialog.OnBtnActionListener {
                    override fun onPositiveClick() {
                        removeAddress()
                        dismiss()
                    }

                    override fun onNegativeClick() {
                        dismiss()
                    }

                    override fun onContractClicked() {}
                })
            }.show()
        }
        // The chosen item comes from the adapter, so position indexes the list without its first
        // entry and never cityList directly.
        binding.actCity.setOnItemClickListener { parent, view, position, id ->
            binding.tilCity.error = null
            cityList?.forEach {
                it.isSelected = false
            }

            val selectedLocation = parent?.adapter?.getItem(position) as LocationModel

            selectedCityId = selectedLocation.value
            selectedCity = selectedLocation.text
            selectedLocation.isSelected = true

            // A blank value disables the district picker and sends no request; otherwise the
            // districts for the new city are fetched.
            if (selectedLocation.value.isNotBlank()) {
                viewModel.dispatchIntent(DeliveryAddAddressIntent.FetchDistrictList(selectedLocation.value))
                binding.tilDistrict.isEnabled = true
            } else {
                binding.tilDistrict.isEnabled = false
            }

            // Shows the server-configured warning only when this city disallows shipping and a
            // message exists; otherwise it hides the warning and any city error.
            if (!selectedLocation.isShippingAllowed && NetWorkApplication.getInstance().deliveryForbiddenCityMessage.isNullOrEmpty().not()) {
                binding.tvCityWarning.text = NetWorkApplication.getInstance().deliveryForbiddenCityMessage
                binding.tvCityWarning.visible()
            } else {
                binding.tvCityWarning.gone()
                binding.tilCity.error = null
            }

            // Clears district and town text, so isAddressValid fails on them until the user picks
            // them again for the new city; the town picker stays disabled until a district is
            // chosen.
            binding.actDistrict.setText("")
            binding.actTown.setText("")
            binding.tilTown.isEnabled = false
            binding.actCity.setText(selectedLocation.text)
        }

        // Same flow as the city handler, one level down: it stores the district, fetches its towns
        // and clears the town text.
        binding.actDistrict.setOnItemClickListener { parent, view, position, id ->
            binding.tilDistrict.error = null
            districtList?.forEach {
                it.isSelected = false
            }

            val selectedLocation = parent?.adapter?.getItem(position) as LocationModel

            selectedLocation.isSelected = true

            selectedDistrictId = selectedLocation.value
            selectedDistrict = selectedLocation.text

            if (selectedLocation.value.isNotBlank()) {
                viewModel.dispatchIntent(DeliveryAddAddressIntent.FetchTownList(selectedLocation.value))
                binding.tilTown.isEnabled = true
            } else {
                binding.tilTown.isEnabled = false
            }

            binding.actTown.setText("")
            binding.actDistrict.setText(selectedLocation.text)
        }
        // The last level: it only stores the town and shows its name, and no further request is
        // made.
        binding.actTown.setOnItemClickListener { parent, view, position, id ->
            binding.tilTown.error = null
            townList?.forEach {
                it.isSelected = false
            }

            val selectedLocation = parent?.adapter?.getItem(position) as LocationModel

            selectedLocation.isSelected = true

            selectedTownId = selectedLocation.value
            selectedTown = selectedLocation.text

            binding.actTown.setText(selectedLocation.text)
        }
        binding.btnSaveAddress.setOnClickListener(this)
        // Only toggles the invoice section; the values inside it are cleared by isAddressValid
        // when it runs with the box unchecked.
        binding.cbInvoice.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.llInvoiceAddress.visible()
            } else {
                binding.llInvoiceAddress.gone()
            }
        }
        // Choosing personal discards the company name, tax office and tax number, so only one
        // invoice type's data survives a switch.
        binding.rbPersonal.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.llPersonal.visible()
                binding.etCompanyName.setText(null)
                binding.etTaxLocation.setText(null)
                binding.etTaxNo.setText(null)
            } else {
                binding.llPersonal.gone()
            }
        }
        // Choosing institutional discards the citizen id for the same reason.
        binding.rbInstitutional.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.llInstitutional.visible()
                binding.etCitizenId.setText(null)
            } else {
                binding.llInstitutional.gone()
            }
        }
        // Lets the multi-line description scroll inside the outer scroll view
        binding.etAddressDesc.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            // ACTION_MASK strips the pointer index bits; lifting the finger lets the scroll view
            // intercept again. Returning false leaves normal touch handling to the edit text.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }

        // Tapping a picker hides the soft keyboard so the dropdown is not covered.
        binding.actCity.setOnClickListener {
            hideKeyboard(it!!)
        }

        binding.actDistrict.setOnClickListener {
            hideKeyboard(it!!)
        }

        binding.actTown.setOnClickListener {
            hideKeyboard(it!!)
        }

        // Swaps between the real phone layout's hint and the decoy hint layout. The real one is
        // shown while the field has focus or holds text, and the decoy one when it is empty and
        // unfocused.
        binding.phoneView.etUserPhone.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.phoneView.tilUserPhone.isFocusable = true
                binding.phoneView.tilFakePhoneHint.hint = ""
                binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
                binding.phoneView.editText.setText("   ")
            } else if (binding.phoneView.etUserPhone.text.toString().isNotBlank()) {
                binding.phoneView.tilUserPhone.isFocusable = true
                binding.phoneView.tilFakePhoneHint.hint = ""
                binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
                binding.phoneView.editText.setText("   ")
            } else {
                binding.phoneView.tilUserPhone.isFocusable = false
                binding.phoneView.tilFakePhoneHint.hint = getString(R.string.address_phone)
                binding.phoneView.tilUserPhone.hint = ""
            }
        }

        // Applies the filled-phone state once at startup for a prefilled number, since the focus
        // listener only reacts to later focus changes.
        if (binding.phoneView.etUserPhone.text.toString().isNotBlank()) {
            binding.phoneView.tilUserPhone.isFocusable = true
            binding.phoneView.tilFakePhoneHint.hint = ""
            binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
            binding.phoneView.editText.setText("   ")
        }

        // The city list is requested only after every listener is attached.
        viewModel.dispatchIntent(DeliveryAddAddressIntent.FetchCityList)
    }

    /**
     * Each watcher only clears its layout's error once the input crosses a small threshold; errors
     * are set by isAddressValid. Some thresholds are lower than the save rules: the description
     * error clears at 2 characters although saving needs 10, so a cleared error does not mean the
     * field passes.
     */
    private fun checkValueChanged() {
        var selectedLocation: Any
        selectedLocation = ""

        binding.apply {
            etAddressName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {}

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {}

                // Clears at 2 or more characters, the same minimum isAddressValid applies to the
                // address name.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().length > 1) {
                        tilAddressName.error = null
                    }
                }
            })

            phoneView.etUserPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    selectedLocation.toString()

                    if (phoneView.etUserPhone.text.toString()
                            .isNotEmpty() || phoneView.etUserPhone.text.toString() == ""
                    ) {
                        phoneView.tilUserPhone.error = null
                    } else {
                        phoneView.tilUserPhone.error = getString(R.string.phone_check_message)
                    }
                }
            })
            etUserName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Clears both the user name and company name errors, because isAddressValid sets
                // both from this one field. The threshold of more than 4 characters matches its
                // five-character minimum.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().length > 4) {
                        tilUserName.error = null
                        tilCompanyName.error = null
                    }
                }
            })

            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Clears on any text, even if the address is not yet a valid email.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        tilEmail.error = null
                    }
                }
            })

            actCity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Typing or a selected name both clear the error; this watcher does not check
                // whether the text matches a list entry.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        tilCity.error = null
                    }
                }
            })

            actDistrict.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        tilDistrict.error = null
                    }
                }
            })

            actTown.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        tilTown.error = null
                    }
                }
            })

            etAddressDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Clears at 2 characters, well below the 10-character save minimum.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty() && p0.toString().length > 1) {
                        tilAddressDesc.error = null
                    }
                }
            })

            etCitizenId.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        tilCitizenId.error = null
                    }
                }
            })

            etCompanyName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Company name clears at 2 characters, while isAddressValid only checks it for
                // blankness.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty() && p0.toString().length > 1) {
                        tilCompanyName.error = null
                    }
                }
            })

            etTaxLocation.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        tilTaxLocation.error = null
                    }
                }
            })

            etTaxNo.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                // Clears on any text, although saving requires at least 10 characters.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        tilTaxNo.error = null
                    }
                }
            })

            // A masked phone is cleared on touch so the user types a new number
            phoneView.etUserPhone.setOnTouchListener { _, _ ->
                if (phoneView.etUserPhone.text.toString().contains("*")) {
                    phoneView.etUserPhone.text?.clear()
                }
                false
            }
        }
    }

    /**
     * Strips only parentheses, hyphens and spaces; any other character stays. For example, "(555)
     * 123-4567" becomes "5551234567" (10 characters), and "+1 (555) 123-4567" becomes
     * "+15551234567" (12 characters).
     */
    internal fun removedMask(phone: String): String {
        return phone.replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace(" ", "")
    }

    /**
     * Copies the stored address into the form and into the selection fields. It is only called
     * from initView with a non-null address, before the listeners are attached, so the null-safe
     * calls never see null there.
     */
    private fun fillAddress(address: Address?) {
        binding.etAddressName.setText(address?.addressDescription)
        binding.etUserName.setText(address?.name)
        // Guests see the stored phone as it is; signed-in users see it formatted with US rules and
        // then passed through MaskManager. If the shown text contains "*" at save time,
        // saveAddress sends the stored phone instead.
        binding.phoneView.etUserPhone.setText(if (clientPreferences.user == null) address?.phone else MaskManager.maskPhoneWithFormat(
            PhoneNumberUtils.formatNumber(
                address?.phone,
                "US"
            )
        ))
        binding.etEmail.setText(address?.email)
        binding.etAddressDesc.setText(address?.addressText)
        binding.etCitizenId.setText(address?.citizenID)
        binding.etTaxNo.setText(address?.taxNo)
        binding.etTaxLocation.setText(address?.taxOffice)
        // The company name field takes the same stored name as the user name field.
        binding.etCompanyName.setText(address?.name)
        binding.actCity.setText(address?.cityName)
        binding.actDistrict.setText(address?.districtName)
        binding.actTown.setText(address?.townName)
        binding.etCitizenId.setText(address?.citizenID)
        // A stored citizen id or tax office turns the invoice section on. A citizen id selects
        // personal even when a tax office is also present, and a tax office alone selects
        // institutional.
        if (!address?.citizenID.isNullOrBlank() || !address?.taxOffice.isNullOrBlank()) {
            binding.cbInvoice.isChecked = true
            binding.llInvoiceAddress.visible()
            if (!address?.citizenID.isNullOrBlank()) {
                binding.rbPersonal.isChecked = true
                binding.llInstitutional.gone()
                binding.llPersonal.visible()
            } else if (!address?.taxOffice.isNullOrBlank()) {
                binding.rbInstitutional.isChecked = true
                binding.llInstitutional.visible()
                binding.llPersonal.gone()
            }
        }

        // Same shipping warning rule as the city click handler, using the stored address's flag.
        if ((address != null) && !address.isShippingAllowed && NetWorkApplication.getInstance().deliveryForbiddenCityMessage.isNullOrEmpty().not()) {
            binding.tvCityWarning.text = NetWorkApplication.getInstance().deliveryForbiddenCityMessage
            binding.tvCityWarning.visible()
        } else {
            binding.tvCityWarning.gone()
            binding.tilCity.error = null
        }

        // The ids come from the stored values' toString, and the names stay nullable.
        selectedCityId = address?.cityID.toString()
        selectedCity = address?.cityName
        selectedDistrictId = address?.districtID.toString()
        selectedDistrict = address?.districtName
        selectedTownId = address?.townID.toString()
        selectedTown = address?.townName
    }

    /**
     * The indicator is shown before validation; on failure it is hidden here, and on success it
     * stays until the view model's next non-loading state.
     */
    private fun saveAddress() {
        showLoadingIndicator()
        if (isAddressValid()) {
            if (isUpdate) {
                viewModel.dispatchIntent(
                    DeliveryAddAddressIntent.UpdateAddress(
                        clientPreferences.requestToken!!,
                        address?.id.toString(),
                        binding.etAddressName.text.toString(),
                        binding.etUserName.text.toString(),
                        binding.etAddressDesc.text.toString().replace('\n', ' ').trim(),
                        binding.etEmail.text.toString(),
                        if (binding.phoneView.etUserPhone.text.toString().contains("*")) {
                            address?.phone.toString()
                        } else {
                            binding.phoneView.etUserPhone.text.toString()
                                .replace("(", "")
                                .replace(")", "")
                                .replace("-", "")
                                .replace(" ", "")
                        },
                        TURKEY_COUNTRY_ID,
                        selectedCityId.toString(),
                        selectedDistrictId.toString(),
                        selectedTownId.toString(),
                        if (binding.rbPersonal.isChecked) binding.etCitizenId.text.toString() else null,
                        if (binding.rbInstitutional.isChecked) binding.etTaxNo.text.toString() else null,
                        if (binding.rbInstitutional.isChecked) binding.etTaxLocation.text.toString() else null,
                        if (binding.rbInstitutional.isChecked) binding.etUserName.text.toString() else null,
                        addressType == "rejectGuest" && clientPreferences.user == null
                    )
                )
            } else {
                viewModel.dispatchIntent(
                    DeliveryAddAddressIntent.CreateAddress(
                        clientPreferences.requestToken!!,
                        binding.etAddressName.text.toString(),
                        binding.etUserName.text.toString(),
                        binding.etAddressDesc.text.toString(),
                        binding.etEmail.text.toString(),
                        binding.phoneView.etUserPhone.text.toString()
                            .replace("(", "")
                            .replace(")", "")
                            .replace("-", "")
                            .replace(" ", ""),
                        TURKEY_COUNTRY_ID,
                        selectedCityId.toString(),
                        selectedDistrictId.toString(),
                        selectedTownId.toString(),
                        if (binding.cbInvoice.isChecked) binding.etCitizenId.text.toString() else null,
                        if (binding.cbInvoice.isChecked) binding.etTaxNo.text.toString() else null,
                        if (binding.cbInvoice.isChecked) binding.etTaxLocation.text.toString() else null,
                        if (binding.cbInvoice.isChecked) binding.etUserName.text.toString() else null
                    )
                )
            }
        } else {
            hideLoadingIndicator()

            // isAddressValid can return false without queuing a layout, for example when only a
            // selected id is missing; nothing is then focused.
            if (needToFocusViewArray.isEmpty()) return
            // The phone layout sits inside the included phone view, so its own top is relative to
            // that view; the scroll uses the container's top instead.
            if (needToFocusViewArray[0] == binding.phoneView.tilUserPhone) {
                binding.scrollView.smoothScrollTo(0, binding.phoneViewContainer.top)
                binding.phoneView.etUserPhone.requestFocus()
                needToFocusViewArray = mutableListOf()
            } else {
                binding.scrollView.smoothScrollTo(0, needToFocusViewArray[0].top)
                needToFocusViewArray[0].requestFocus()
                needToFocusViewArray = mutableListOf()
            }
        }
    }

    /**
     * Runs every check without returning early, so all invalid fields show errors at once, and
     * each failing layout is appended to the focus list. The return value comes only from the
     * three checks at the end: the address name rule, the selected ids and validationResult.
     */
    private fun isAddressValid(): Boolean {
        if (binding.etAddressName.text.toString().isBlank()) {
            binding.tilAddressName.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilAddressName)
        } else if (binding.etAddressName.text.toString().length < 2) {
            binding.tilAddressName.error =
                getString(R.string.required_information) + getString(R.string.minimum_two_character)
            needToFocusViewArray.add(binding.tilAddressName)
        }

        // The name is checked in four steps. Example: "a b" passes the two-non-space rule ("ab"),
        // then fails the five-character rule at length 3. "Ann Lee" then reaches
        // Utils.validateLetters.
        if (binding.etUserName.text.toString().isBlank()) {
            binding.tilUserName.error = getString(R.string.required_information)
            binding.tilCompanyName.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilUserName)
            needToFocusViewArray.add(binding.tilCompanyName)
        } else if (binding.etUserName.text.toString().replace(" ", "").length < 2) {
            binding.tilUserName.error = getString(R.string.required_information)
            binding.tilCompanyName.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilUserName)
            needToFocusViewArray.add(binding.tilCompanyName)
        } else if (binding.etUserName.text.toString().length < 5) {
            binding.tilUserName.error =
                getString(R.string.required_information) + getString(R.string.minimum_five_character)
            binding.tilCompanyName.error =
                getString(R.string.required_information) + getString(R.string.minimum_five_character)
            needToFocusViewArray.add(binding.tilUserName)
            needToFocusViewArray.add(binding.tilCompanyName)
        } else if (!Utils.validateLetters(binding.etUserName.text.toString())) {
            binding.tilUserName.error = getString(R.string.error_name_letters)
            binding.tilCompanyName.error = getString(R.string.error_name_letters)
            needToFocusViewArray.add(binding.tilUserName)
            needToFocusViewArray.add(binding.tilCompanyName)
        }

        // A blank or invalid phone also sets a 36-pixel bottom margin (setMargins takes pixels) on
        // linearLayout3 in the phone view.
        if (binding.phoneView.etUserPhone.text.toString().isBlank()) {
            binding.phoneView.tilUserPhone.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.phoneView.tilUserPhone)

            val params = binding.phoneView.linearLayout3.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 36)
            binding.phoneView.linearLayout3.layoutParams = params

        } else if (!Utils.checkPhoneValidation(
                removedMask(
                    binding.phoneView.etUserPhone.text.toString()
                )
            ) || removedMask(
                binding.phoneView.etUserPhone.text.toString()
            ).length !in 10..14
        ) {
            binding.phoneView.tilUserPhone.error = getString(R.string.phone_check_message)
            needToFocusViewArray.add(binding.phoneView.tilUserPhone)

            val params = binding.phoneView.linearLayout3.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(0, 0, 0, 36)

            binding.phoneView.linearLayout3.layoutParams = params
        }

        // A blank email gets the plain required message; a non-blank one that fails
        // Utils.isEmailValid gets the required message followed by the invalid-email text.
        if (binding.etEmail.text.toString().isBlank()) {
            binding.tilEmail.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilEmail)
        } else if (!Utils.isEmailValid(binding.etEmail.text.toString())) {
            binding.tilEmail.error =
                getString(R.string.required_information) + getString(R.string.invalid_email)
            needToFocusViewArray.add(binding.tilEmail)
        }

        // Only the picker text is checked here; the matching ids are checked at the end of the
        // method.
        if (binding.actCity.text.isNullOrBlank()) {
            binding.tilCity.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilCity)
        }

        if (binding.actDistrict.text.isNullOrBlank()) {
            binding.tilDistrict.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilDistrict)
        }

        if (binding.actTown.text.isNullOrBlank()) {
            binding.tilTown.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilTown)
        }

        if (binding.etAddressDesc.text.toString().isBlank()) {
            binding.tilAddressDesc.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilAddressDesc)
        } else if (binding.etAddressDesc.text.toString().length < 10) {
            binding.tilAddressDesc.error =
                getString(R.string.required_information) + getString(R.string.minimum_ten_character)
            needToFocusViewArray.add(binding.tilAddressDesc)
        }

        // Runs whenever institutional is checked, even with the invoice box off; the invoice block
        // below repeats these checks, so a layout can appear twice in the focus list.
        if (binding.rbInstitutional.isChecked) {
            if (binding.etTaxNo.text.toString().isBlank()) {
                binding.tilTaxNo.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilTaxNo)
            } else if (binding.etTaxNo.text.toString().length < 10) {
                binding.tilTaxNo.error = getString(R.string.error_tax_no_required)
                needToFocusViewArray.add(binding.tilTaxNo)
            }

            if (binding.etTaxLocation.text.toString().isBlank()) {
                binding.tilTaxLocation.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilTaxLocation)
            }
        }

        // With the invoice box checked, institutional passes only if company name, tax office and
        // a tax number of 10 or more characters are all present. Personal passes without any field
        // check, and no radio checked gives false. With the box unchecked, the tax and citizen
        // fields are cleared and the result is true.
        val validationResult = if (binding.cbInvoice.isChecked) {
            if (binding.rbInstitutional.isChecked) {
                if (binding.etCompanyName.text.isNullOrBlank()) {
                    binding.tilCompanyName.error = getString(R.string.required_information)
                    needToFocusViewArray.add(binding.tilCompanyName)
                }

                if (binding.etTaxLocation.text.isNullOrBlank()) {
                    binding.tilTaxLocation.error = getString(R.string.required_information)
                    needToFocusViewArray.add(binding.tilTaxLocation)
                }

                if (binding.etTaxNo.text.isNullOrBlank()) {
                    binding.tilTaxNo.error = getString(R.string.required_information)
                    needToFocusViewArray.add(binding.tilTaxNo)
                } else if (binding.etTaxNo.text.toString().length < 10) {
                    binding.tilTaxNo.error = getString(R.string.error_tax_no_required)
                    needToFocusViewArray.add(binding.tilTaxNo)
                }

                !(binding.etCompanyName.text.isNullOrBlank() ||
                        binding.etTaxLocation.text.isNullOrBlank() ||
                        binding.etTaxNo.text.isNullOrBlank() ||
                        binding.etTaxNo.text.toString().length < 10)
            } else binding.rbPersonal.isChecked
        } else {
            binding.etTaxLocation.setText("")
            binding.etTaxNo.setText("")
            binding.etCitizenId.setText("")
            true
        }

        // Without an address name, only a complete guest address in the rejectGuest flow passes
        if (binding.etAddressName.text.toString().isBlank() || binding.etAddressName.text.toString().length <= 1) {
            // Outside the "rejectGuest" flow, an address name of 0 or 1 characters always fails.
            // Inside it, the name may be missing if the user name has 5 or more letters, and the
            // email is valid. The stripped phone must be 10 to 14 characters and pass the check,
            // the description must be 10 or more characters, and all three pickers must have text.
            if (!(addressType == "rejectGuest" && binding.etUserName.text.toString().isNotBlank() && binding.etUserName.text.toString().length > 4 && Utils.validateLetters(binding.etUserName.text.toString()) && binding.etEmail.text.toString().isNotBlank() && Utils.isEmailValid(binding.etEmail.text.toString()) && binding.phoneView.etUserPhone.text.toString().isNotBlank() && removedMask(binding.phoneView.etUserPhone.text.toString()).length in 10..14 && Utils.checkPhoneValidation(removedMask(binding.phoneView.etUserPhone.text.toString())) && binding.etAddressDesc.text.toString().isNotBlank() && binding.etAddressDesc.text.toString().length > 9 && binding.actCity.text.toString().isNotBlank() && binding.actDistrict.text.toString().isNotBlank() && binding.actTown.text.toString().isNotBlank())) {
                return false
            }
        }

        // Picker text alone is not enough: a city, district and town must have been picked or
        // loaded from the stored address so their ids are set.
        if (selectedCityId.isNullOrBlank() || selectedDistrictId.isNullOrBlank() || selectedTownId.isNullOrBlank() || !validationResult) {
            return false
        }

        return true
    }

    /**
     * Reached only through the remove button, which initView hides in create mode, so address is
     * set whenever this runs; the !! throws otherwise.
     */
    internal fun removeAddress() {
        viewModel.dispatchIntent(
            DeliveryAddAddressIntent.RemoveAddress(
                clientPreferences.requestToken,
                address!!.id
            )
        )
    }

    /**
     * Returns the same layout that onCreateViewFinished inflates.
     */
    override fun getViewId(): Int {
        return R.layout.fragment_fl_add_address
    }

    companion object {
        /**
         * Callers use BUNDLE_ADDRESS for the Parcelable Address and ADDRESS_TYPE for the type
         * string, either in the fragment arguments or in the activity's intent extras.
         */
        const val BUNDLE_ADDRESS = "address"
        const val ADDRESS_TYPE = "address_type"
        private const val BUNDLE_BILL_TYPE = "bill_type"
        /**
         * The same fixed value is sent in the country field of both the create and update intents.
         */
        private const val TURKEY_COUNTRY_ID = "1"
    }
}
