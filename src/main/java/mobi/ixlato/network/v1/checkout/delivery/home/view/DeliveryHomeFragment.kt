/*
 * Drives the address step of checkout for two kinds of user: a signed-in user picks saved
 * addresses from a list and a bottom sheet, while a guest fills in forms whose city, district and
 * town dropdowns cascade through DeliveryHomeViewModel intents. Every result comes back as a
 * DeliveryHomeState on one LiveData and fills adapters, visibility and cached picks. The
 * activity-scoped CheckoutMainSharedViewModel carries IDs, texts and flags between steps. When its
 * addressHomeNext event fires, isDeliveryAvailable validates the screen. A valid screen reaches
 * prepareAddressDataAndGoNext, directly or after a guest email registration check, which stores
 * everything there and navigates to payment.
 */
package mobi.ixlato.network.v1.checkout.delivery.home.view

import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.checkout.delivery.home.repository.DeliveryHomeRepository
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.delay
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentDeliveryToAddressBinding
import mobi.ixlato.network.v1.bottomSheetDialog.AddressSelectionBottomSheet
import mobi.ixlato.network.v1.checkout.base.view.CheckoutMainActivity
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutBaseState
import mobi.ixlato.network.v1.checkout.delivery.DeliveryFragmentDirections
import mobi.ixlato.network.v1.checkout.delivery.address.view.adapter.DeliveryAddressAdapter
import mobi.ixlato.network.v1.checkout.delivery.address.view.adapter.DeliveryLocationAdapter
import mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.DeliveryHomeViewModel
import mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.intent.DeliveryHomeIntent
import mobi.ixlato.network.v1.checkout.delivery.home.viewmodel.state.DeliveryHomeState
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.LocationModel
import mobi.ixlato.network.v1.utils.EventObserver
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.hideKeyboard
import mobi.ixlato.network.v1.utils.visible

/**
 * Fragment whose view comes from onCreateViewFinished. It listens for checked changes only on the
 * order-note and gift-note checkboxes, which setNoteTextVisibilities wires to onCheckedChanged.
 * Most selection state lives in the fields below and is copied into the shared view model only
 * when the user moves on.
 */
class DeliveryHomeFragment : BaseFragment(),
    CompoundButton.OnCheckedChangeListener {
    companion object {
        private const val BUNDLE_ADDRESS = "address"
    }

    /**
     * Assigned in onCreateViewFinished; every method below reads it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: FragmentDeliveryToAddressBinding
    /**
     * Holds the saved addresses from the last AddressList state and stays null until one arrives,
     * which for guests is never, since only signed-in users fetch it. Checks use "?.isEmpty() ==
     * true", so null and empty behave differently: only a loaded empty list counts as having no
     * addresses.
     */
    private var addressList: List<Address>? = null
    /**
     * Rebuilt on every non-empty AddressList state; the observer marks the restored shipping
     * address on it with setSelectedPosition.
     */
    internal var deliveryAddressAdapter: DeliveryAddressAdapter? = null
    /**
     * Scoped to this fragment and built by FlViewModelFactory with a new DeliveryHomeRepository,
     * so its lists are lost when the fragment goes away; anything meant to last goes into the
     * shared view model.
     */
    private val viewModel: DeliveryHomeViewModel by viewModels {
        FlViewModelFactory(DeliveryHomeRepository())
    }
    /**
     * Scoped to the hosting activity, so the IDs, notes and flags stored here outlive this
     * fragment. They are what onResume and the AddressList observer read back when the screen is
     * shown again.
     */
    internal val sharedActivityViewModel: CheckoutMainSharedViewModel by activityViewModels()
    /**
     * Resolved on first use; every use is in a click handler, observer or navigation call that
     * runs after the fragment is attached to its navigation host.
     */
    internal val navController: NavController by lazy { findNavController() }

    /**
     * Computed in initView from the stored user. onResume reads it, and since onViewCreated runs
     * before onResume it is set by then; it starts as false.
     */
    private var isGuestUser = false
    /**
     * The billing address in use for signed-in users. It is set by the dropdown item click or the
     * bottom sheet callback, or copied from selectedShippingAddress when chkBillingAdress is
     * checked (in the checkbox listener, in isDeliveryAvailable and in
     * prepareAddressDataAndGoNext); unchecking resets it to null.
     */
    private var selectedBillingAddress: Address? = null
    /**
     * The guest dropdown picks, kept as the LocationModel text and value. The ID strings become
     * Int only in prepareAddressDataAndGoNext, and selectedDeliveryCity is also the key the
     * IsGuestByEmail branch uses to look the city up in cities.
     */
    private var selectedBillingCity: String? = null
    private var selectedDeliveryCity: String? = null
    private var selectedBillingCityId: String? = null
    private var selectedDeliveryCityId: String? = null
    private var selectedBillingDistrict: String? = null
    private var selectedDeliveryDistrict: String? = null
    private var selectedBillingDistrictId: String? = null
    private var selectedDeliveryDistrictId: String? = null
    private var selectedBillingTown: String? = null
    private var selectedDeliveryTown: String? = null
    private var selectedBillingTownId: String? = null
    private var selectedDeliveryTownId: String? = null
    /**
     * The saved address chosen for delivery: the one whose ID matches the shared
     * shippingAddressId, else the first address, and null once an empty list arrives. It is
     * internal rather than private, and AddressActionListener is constructed with this fragment.
     */
    internal var selectedShippingAddress: Address? = null

    /**
     * The full city list from the last CityList state, with its first entry kept even though the
     * dropdown adapters drop it. onResume and the IsGuestByEmail branch search it by text to read
     * isShippingAllowed.
     */
    private var cities: List<LocationModel>? = null
    /**
     * Invalid input layouts, appended by isDeliveryAvailable in the order it checks them. The
     * addressHomeNext observer scrolls to and focuses element 0, then replaces the list with a new
     * empty one.
     */
    private var needToFocusViewArray: MutableList<TextInputLayout> = mutableListOf()

    /**
     * Created once on first use, the first time a non-empty address list builds the adapter, and
     * passed to every later adapter as well.
     */
    private val addressActionListener: AddressActionListener by lazy {
        AddressActionListener(this)
    }

    /**
     * Null until a non-empty address list arrives; until then a tap on actSelectPaymentAddress
     * does nothing because of the safe call.
     */
    private var addressBottomSheet: AddressSelectionBottomSheet? = null

    /**
     * Inflates the layout through DataBindingUtil and returns its root. The inflater is asserted
     * non-null, so a null inflater fails here with a NullPointerException. attachToRoot is false
     * because the fragment machinery adds the returned view itself.
     */
    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_delivery_to_address,
            container,
            false
        )


        return binding.root
    }

    /**
     * Observers are registered before initView, so the states produced by the address-list and
     * city-list intents that initView dispatches already have an observer when they arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObservers()
        initView()
    }

    /**
     * Runs on every return to the screen, for example when the add-address destination is popped.
     * It refetches the saved addresses for signed-in users and asks again for the district and
     * town lists whose parent IDs sit in the shared view model. It then re-applies the
     * forbidden-city rule to whatever the delivery city field holds. On the first display the
     * address fetch repeats the one initView has just sent.
     */
    override fun onResume() {
        super.onResume()
        // getUser() is called once for the null check and again for the GUID. A user whose GUID is
        // null is already a guest per initView, so the isGuestUser test skips them first.
        if (!isGuestUser && getClientPreferences().getUser() != null) {
            val guid = getClientPreferences().getUser().getGUID()
            viewModel.dispatchIntent(
                DeliveryHomeIntent.FetchAddressList(
                    guid
                )
            )
            showLoadingIndicator()
        }


        // After a one-second wait in the fragment's lifecycle scope, a guest with chkBillingAdress
        // checked gets the guest billing block hidden again. The coroutine is cancelled if the
        // fragment's lifecycle is destroyed before the wait ends.
        lifecycleScope.launchWhenCreated {
            delay(1000)
            if (isGuestUser) {
                if (binding.chkBillingAdress.isChecked == true) {
                    binding.llGuestBillingInfo.gone()
                }
            }
        }



        // Only an explicit false restores the billing lists; null, meaning no choice has been
        // stored yet, skips them. The two billing IDs are not null-checked, and toString() on a
        // null value gives the text "null", which is then what the intent carries.
        if (sharedActivityViewModel.isUseShippingInfoAsBillingInfo
                .value == false
        ) {
            viewModel.dispatchIntent(
                DeliveryHomeIntent.FetchDistrictList(
                    sharedActivityViewModel._homeBillingCityID
                        .value.toString(), false
                )
            )
            viewModel.dispatchIntent(
                DeliveryHomeIntent.FetchTownList(
                    sharedActivityViewModel._homeBillingDistrictID
                        .value.toString(), false
                )
            )
        }

        // Delivery lists are restored only for IDs already stored, which
        // prepareAddressDataAndGoNext writes for guests. Throughout this fragment the boolean
        // argument is true for the delivery dropdowns and false for the billing ones.
        if (sharedActivityViewModel._homeDeliveryCityID.value != null)
            viewModel.dispatchIntent(
                DeliveryHomeIntent.FetchDistrictList(
                    sharedActivityViewModel._homeDeliveryCityID.value.toString(),
                    true
                )
            )
        if (sharedActivityViewModel._homeDeliveryDistrictID.value != null)
            viewModel.dispatchIntent(
                DeliveryHomeIntent.FetchTownList(
                    sharedActivityViewModel._homeDeliveryDistrictID.value.toString(),
                    true
                )
            )
        // Re-checks the city now in the delivery field. A match whose isShippingAllowed is false,
        // together with a non-empty forbidden-city message, shows the warning and leaves onResume
        // early. Every other case, including no match and cities still null, falls through to
        // deleteWarningAndEnableNextButton. Example: text equal to a city with shipping disallowed
        // and message "M" warns; the same city with an empty message enables the button.
        try {
            val item = cities?.find {
                it.getText() == binding.actDeliveryCity.text.toString()
            }

            item?.let {
                if (!it.isShippingAllowed()) {
                    NetWorkApplication.getInstance().getDeliveryForbiddenCityMessage()
                        ?.let { message ->
                            if (message.isNotEmpty()) {
                                setWarningAndDisableNextButton()
                                // Leaves onResume itself, not just the let block, so the call
                                // below that clears the warning is skipped.
                                return@onResume
                            }
                        }
                }
            }

            deleteWarningAndEnableNextButton()
        } catch (e: Exception) {
            // Any exception in the lookup or in the activity calls lands here, such as a
            // ClassCastException when the host is not CheckoutMainActivity. It only logs the city
            // text, and the button state is left as it was.
            Log.e("cities Error", binding.actDeliveryCity.text.toString())
        }

    }

    /**
     * Sets up the screen once per view. It decides between guest and signed-in user, shows the
     * matching blocks, and installs input filters, listeners and the phone hint handling. It ends
     * by requesting the city list.
     */
    private fun initView() {

        // A guest is anyone without a stored user, or with a user whose GUID is null.
        isGuestUser =
            !(getClientPreferences().getUser() != null && getClientPreferences().getUser().getGUID() != null)
        // Signed-in users fetch their saved addresses now and lose every guest-only block; the
        // state that answers the fetch hides the loading indicator again.
        if (!isGuestUser) {
            val guid = getClientPreferences().getUser().getGUID()
            viewModel.dispatchIntent(
                DeliveryHomeIntent.FetchAddressList(
                    guid
                )
            )
            showLoadingIndicator()
            binding.llGuestBillingInfo.gone()
            binding.llGuestUserAddressInfo.gone()
            binding.llGuestContactInfo.gone()
            binding.clTitleContactInfo.gone()
        } else {
            // Guests lose the saved-address controls and get the form blocks, and the guest email
            // is prefilled from preferences. The checkbox is checked before its listener is
            // installed below, so this default does not run that listener.
            binding.llLoggedInUserBillingAddresses.gone()
            binding.tvNewDeliveryAddress.gone()
            binding.llGuestUserAddressInfo.visible()
            binding.chkBillingAdress.isChecked = true
            binding.llInvoiceAddress.visible()
            binding.llGuestContactInfo.visible()
            binding.clTitleContactInfo.visible()
            binding.etUserEmail.setText(getClientPreferences().getGuestEmail())

        }

        setNoteTextVisibilities()
        setErrorVisibility()
        // LengthFilter cuts input at the configured maximum name length. The same limit goes on
        // the shipping name, billing name and company name fields, replacing any filters they had.
        binding.etUserName.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(getClientPreferences().getUserNameMaxLength().toInt()))
        binding.etBillingUserName.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(getClientPreferences().getUserNameMaxLength().toInt()))
        binding.etCompanyName.filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(getClientPreferences().getUserNameMaxLength().toInt()))
        // The login button opens the login screen and passes along the typed guest email; the
        // three false flags are passed as they are.
        binding.registeredMailWarningLayout.run {
            btnLogin.setOnClickListener {
                NavigationHelper.getInstance()
                    .startLoginActivityWithEmail(
                        requireContext(),
                        false,
                        false,
                        false,
                        binding.etUserEmail.text.toString()
                    )
            }
        }

        binding.apply {
            // Opens the saved-address bottom sheet; this does nothing until a non-empty address
            // list has created it.
            actSelectPaymentAddress.setOnClickListener {
                addressBottomSheet?.show(parentFragmentManager, "BillingBottomSheet")
            }
            // Keeps the billing UI in step with the checkbox. Checked hides every billing block
            // and copies the shipping address into the billing slot. Unchecked shows the guest
            // billing form for guests; for signed-in users it shows the no-billing-address card
            // when the loaded list is empty, otherwise the address picker, and then clears the
            // chosen billing address and its text. Programmatic changes from the AddressList
            // observer run this too, but only when the checked state actually changes.
            chkBillingAdress.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    llGuestBillingInfo.gone()
                    llLoggedInUserBillingAddresses.gone()
                    cvNoBillingAddress.gone()

                    selectedBillingAddress = selectedShippingAddress
                } else {
                    if (isGuestUser) {
                        llGuestBillingInfo.visible()
                        llLoggedInUserBillingAddresses.gone()

                    } else {
                        llGuestBillingInfo.gone()
                        if (addressList?.isEmpty() == true)
                            cvNoBillingAddress.visible()
                        else
                            llLoggedInUserBillingAddresses.visible()
                    }

                    selectedBillingAddress = null
                    actSelectPaymentAddress.setText(null)
                }
            }
            // This link and the two no-address cards all open the same add-address destination.
            tvNewDeliveryAddress.setOnClickListener {
                navController.navigate(R.id.action_DeliveryFragment_to_DeliveryAddAddressFragment)
            }
            // Casts the picked item to Address, so the dropdown's adapter must hold Address
            // objects; the chosen name is written back into the field.
            actSelectPaymentAddress.setOnItemClickListener { parent, view, position, id ->
                val selectedAddress = parent.adapter.getItem(position) as Address
                selectedBillingAddress = selectedAddress
                actSelectPaymentAddress.setText(selectedAddress.getName())
            }

            cvNoDeliveryAddress.setOnClickListener {
                navController.navigate(R.id.action_DeliveryFragment_to_DeliveryAddAddressFragment)
            }
            cvNoBillingAddress.setOnClickListener {
                navController.navigate(R.id.action_DeliveryFragment_to_DeliveryAddAddressFragment)
            }


            // A delivery city pick records its text and ID, asks for its districts and applies the
            // forbidden-city rule. It then resets the lower levels: district and town text are
            // cleared, district is enabled, and town stays disabled until a district is picked.
            // Only the text is cleared; selectedDeliveryDistrictId and selectedDeliveryTownId keep
            // their earlier values until new picks replace them.
            actDeliveryCity.setOnItemClickListener { parent, view, position, id ->
                tilDeliveryCity.error = null
                val selectedCity = parent.adapter.getItem(position) as LocationModel
                selectedDeliveryCityId = selectedCity.getValue()
                selectedDeliveryCity = selectedCity.getText()
                val cityID: String = selectedCity.getValue()
                viewModel.dispatchIntent(
                    DeliveryHomeIntent.FetchDistrictList(
                        cityID, true
                    )
                )
                // The warning needs both a city with shipping disallowed and a non-empty message;
                // with a null or empty message, every city is accepted.
                if (!selectedCity.isShippingAllowed() &&
                    !NetWorkApplication.getInstance().getDeliveryForbiddenCityMessage().isNullOrEmpty()
                ) {
                    setWarningAndDisableNextButton()
                } else {
                    deleteWarningAndEnableNextButton()
                }
                actDeliveryCity.setText(selectedCity.getText())
                actDeliveryDistrict.setText(
                    ""
                )
                actDeliveryTown.setText("")
                tilDeliveryDistrict.isEnabled = true
                tilDeliveryTown.isEnabled = false
            }
            // Picking a district requests its towns, clears the town text and enables the town
            // field.
            actDeliveryDistrict.setOnItemClickListener { parent, view, position, id ->
                tilDeliveryDistrict.error = null
                val selectedCity = parent.adapter.getItem(position) as LocationModel
                selectedDeliveryDistrictId = selectedCity.getValue()
                selectedDeliveryDistrict = selectedCity.getText()
                val districtID: String = selectedCity.getValue()
                viewModel.dispatchIntent(
                    DeliveryHomeIntent.FetchTownList(
                        districtID, true
                    )
                )
                actDeliveryDistrict.setText(selectedCity.getText())
                actDeliveryTown.setText("")
                tilDeliveryTown.isEnabled = true
            }
            // The last level only stores the town; nothing further is fetched.
            actDeliveryTown.setOnItemClickListener { parent, view, position, id ->
                tilDeliveryTown.error = null
                val selectedTown = parent.adapter.getItem(position) as LocationModel
                selectedDeliveryTownId = selectedTown.getValue()
                selectedDeliveryTown = selectedTown.getText()
                actDeliveryTown.setText(selectedTown.getText())
            }
            //------------------------------------billing dropdowns---------------------------------------------------------------------------------------------------------------------------------
            actBillingCity.setOnItemClickListener { parent, view, position, id ->
                tilBillingCity.error = null
                // Same cascade as the delivery city, but with false as the flag. It has no
                // forbidden-city check, since that rule is checked on the delivery city only.
                val selectedCity = parent.adapter.getItem(position) as LocationModel
                selectedBillingCityId = selectedCity.getValue()
                selectedBillingCity = selectedCity.getText()
                val cityID: String = selectedCity.getValue()
                viewModel.dispatchIntent(
                    DeliveryHomeIntent.FetchDistrictList(
                        cityID,
                        false
                    )
                )
                actBillingCity.setText(selectedCity.getText())
                actBillingDistrict.setText(
                    ""
                )
                actTown.setText("")

                tilBillingDistrict.isEnabled = true
                tilTown.isEnabled = false
            }
            // Requests the billing towns and enables the town field. Unlike the delivery district
            // pick, it leaves the current town text in place.
            actBillingDistrict.setOnItemClickListener { parent, view, position, id ->
                tilBillingDistrict.error = null
                val selectedCity = parent.adapter.getItem(position) as LocationModel
                selectedBillingDistrictId = selectedCity.getValue()
                selectedBillingDistrict = selectedCity.getText()
                val districtID: String = selectedCity.getValue()
                viewModel.dispatchIntent(
                    DeliveryHomeIntent.FetchTownList(
                        districtID, false
                    )
                )
                actBillingDistrict.setText(selectedCity.getText())
                tilTown.isEnabled = true
            }
            // Stores the billing town pick; no further fetch follows.
            actTown.setOnItemClickListener { parent, view, position, id ->
                tilTown.error = null
                val selectedTown = parent.adapter.getItem(position) as LocationModel
                selectedBillingTownId = selectedTown.getValue()
                selectedBillingTown = selectedTown.getText()
                actTown.setText(selectedTown.getText())
            }

            //------------------------------other------------------------------------------------------------------------------------------------------------------------------------------
            rbPersonal.setOnCheckedChangeListener { group, isChecked ->
                if (isChecked) {
                    // Choosing personal clears company name, tax office and tax number, and
                    // choosing institutional clears the citizen ID. prepareAddressDataAndGoNext
                    // sends all four for guests, so only the selected type carries values.
                    binding.llPersonal.visible()
                    binding.etCompanyName.setText(null)
                    binding.etTaxLocation.setText(null)
                    binding.etTaxNo.setText(null)
                } else binding.llPersonal.gone()
            }
            rbInstitutional.setOnCheckedChangeListener { group, isChecked ->
                if (isChecked) {
                    llInstitutional.visible()
                    etCitizenId.setText(null)
                } else llInstitutional.gone()
            }

            // Keep the parent from intercepting scroll gestures while a multi-line field is touched
            etAddressDesc.setOnTouchListener(OnTouchListener { touchView, event ->
                touchView.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK strips the pointer index bits so that only the action itself is
                // compared; on finger-up the parent may intercept again. Returning false leaves
                // the event to the text field, so its own scrolling and cursor handling still
                // work.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    touchView.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
                false
            })
            // The delivery address, gift note and order note fields repeat the same handler.
            etDeliveryAddressDesc.setOnTouchListener(OnTouchListener { touchView, event ->
                touchView.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    touchView.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
                false
            })
            tvGiftNote.setOnTouchListener(OnTouchListener { touchView, event ->
                touchView.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    touchView.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
                false
            })
            tvOrderNote.setOnTouchListener(OnTouchListener { touchView, event ->
                touchView.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    touchView.parent.requestDisallowInterceptTouchEvent(
                        false
                    )
                }
                false
            })

            // Tapping any of the six location dropdowns hides the soft keyboard through the
            // hideKeyboard extension on the tapped view.
            binding.actDeliveryCity.run {
                setOnClickListener {
                    it.hideKeyboard()
                }
            }

            binding.actDeliveryDistrict.run {
                setOnClickListener {
                    it.hideKeyboard()
                }
            }

            binding.actDeliveryTown.run {
                setOnClickListener {
                    it.hideKeyboard()
                }
            }

            binding.actBillingCity.run {
                setOnClickListener {
                    it.hideKeyboard()
                }
            }

            binding.actBillingDistrict.run {
                setOnClickListener {
                    it.hideKeyboard()
                }
            }

            binding.actTown.run {
                setOnClickListener {
                    it.hideKeyboard()
                }
            }

        }



        // Swaps the phone hint between two layouts. While the field has focus, or still holds text
        // after losing it, tilUserPhone shows the hint and tilFakePhoneHint is blank. When it
        // loses focus empty, the hint moves to tilFakePhoneHint and tilUserPhone is made
        // unfocusable. Both non-blank paths also put a three-space string into the phone view's
        // editText.
        binding.phoneView.etUserPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.phoneView.tilUserPhone.isFocusable = true
                binding.phoneView.tilFakePhoneHint.hint = ""
                binding.phoneView.tilUserPhone.hint =
                    getString(R.string.address_phone)
                val text = "   "
                binding.phoneView.editText.setText(text)
            } else {
                if (binding.phoneView.etUserPhone.text.toString()
                        .isBlank()
                ) {
                    binding.phoneView.tilUserPhone.isFocusable = false
                    binding.phoneView.tilFakePhoneHint.hint =
                        getString(R.string.address_phone)
                    binding.phoneView.tilUserPhone.hint = ""

                } else {
                    binding.phoneView.tilUserPhone.isFocusable = true
                    binding.phoneView.tilFakePhoneHint.hint = ""
                    binding.phoneView.tilUserPhone.hint =
                        getString(R.string.address_phone)
                    val text = "   "
                    binding.phoneView.editText.setText(text)


                }


            }
        }
        // Applies the filled-field state once at setup, for a phone field that already holds text
        // before any focus change.
        if (!binding.phoneView.etUserPhone.text.toString().isBlank()) {
            binding.phoneView.tilUserPhone.isFocusable = true
            binding.phoneView.tilFakePhoneHint.hint = ""
            binding.phoneView.tilUserPhone.hint =
                getString(R.string.address_phone)
            val text = "   "
            binding.phoneView.editText.setText(text)
        }
        // Same hint swap for the billing phone, using the secondary views.
        binding.billingPhoneView.etUserPhoneSecondary.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.billingPhoneView.tilUserPhoneSecondary.isFocusable = true

                binding.billingPhoneView.tilFakePhoneHintSecondary.hint = ""
                binding.billingPhoneView.tilUserPhoneSecondary.hint =
                    getString(R.string.address_phone)
                val text = "   "
                binding.billingPhoneView.editTextSecondary.setText(text)
            } else {
                if (binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                        .isBlank()
                ) {
                    binding.billingPhoneView.tilUserPhoneSecondary.isFocusable = false
                    binding.billingPhoneView.tilFakePhoneHintSecondary.hint =
                        getString(R.string.address_phone)
                    binding.billingPhoneView.tilUserPhoneSecondary.hint = ""
                } else {

                    binding.billingPhoneView.tilUserPhoneSecondary.isFocusable = true

                    binding.billingPhoneView.tilFakePhoneHintSecondary.hint = ""
                    binding.billingPhoneView.tilUserPhoneSecondary.hint =
                        getString(R.string.address_phone)
                    val text = "   "
                    binding.billingPhoneView.editTextSecondary.setText(text)
                }
            }
        }
        // Setup counterpart for a billing phone field that already holds text.
        if (!binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                .isBlank()
        ) {
            binding.billingPhoneView.tilUserPhoneSecondary.isFocusable = true
            binding.billingPhoneView.tilFakePhoneHintSecondary.hint = ""
            binding.billingPhoneView.tilUserPhoneSecondary.hint =
                getString(R.string.address_phone)
            val text = "   "
            binding.billingPhoneView.editTextSecondary.setText(text)
        }


        // The CityList state that answers this request fills both city dropdowns.
        viewModel.dispatchIntent(DeliveryHomeIntent.FetchCityList)

    }

    // Clears a field's validation error once its content becomes valid
    private fun setErrorVisibility() {
        // Errors are only cleared here; isDeliveryAvailable is what sets them. The thresholds
        // mirror its checks: names need at least 5 characters, and addresses and tax number at
        // least 10. Emails and phones must pass the Utils checks, phones after removedMask, and
        // the rest only need to be non-blank. Example: a shipping name of four letters keeps its
        // error, and the fifth letter clears it.
        binding.etUserName.doAfterTextChanged {
            if (binding.etUserName.text.toString().isNotBlank() &&
                binding.etUserName.text.toString().length >= 5
            ) {
                binding.tilUserName.error = null
            }
        }
        binding.etUserEmail.doAfterTextChanged {
            if (binding.etUserEmail.text.toString().isNotBlank() && Utils.isEmailValid(
                    binding.etUserEmail.text.toString()
                )
            ) {
                binding.tilUserEmail.error = null
            }
        }
        binding.phoneView.etUserPhone.doAfterTextChanged {
            if (binding.phoneView.etUserPhone.text.toString()
                    .isNotBlank() && Utils.checkPhoneValidation(
                    removedMask(
                        binding.phoneView.etUserPhone.text.toString()
                    )
                )
            ) {
                binding.phoneView.tilUserPhone.error = null
            }
        }

        binding.etBillingUserName.doAfterTextChanged {
            if (binding.etBillingUserName.text.toString()
                    .isNotBlank() && binding.etBillingUserName.text.toString().length >= 5
            ) {
                binding.tilBillingUserName.error = null
            }
        }
        binding.etBillingUserEmail.doAfterTextChanged {
            if (binding.etBillingUserEmail.text.toString().isNotBlank() && Utils.isEmailValid(
                    binding.etBillingUserEmail.text.toString()
                )
            ) {
                binding.tilBillingUserEmail.error = null
            }
        }
        binding.billingPhoneView.etUserPhoneSecondary.doAfterTextChanged {
            if (binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                    .isNotBlank() && Utils.checkPhoneValidation(
                    removedMask(
                        binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                    )
                )
            ) {
                binding.billingPhoneView.tilUserPhoneSecondary.error = null
            }
        }
        binding.actBillingCity.doAfterTextChanged {
            if (binding.actBillingCity.text.toString().isNotBlank()) {
                binding.tilBillingCity.error = null
            }
        }

        binding.actBillingDistrict.doAfterTextChanged {
            if (binding.actBillingDistrict.text.toString().isNotBlank()) {
                binding.tilBillingDistrict.error = null
            }
        }

        binding.actTown.doAfterTextChanged {
            if (binding.actTown.text.toString().isNotBlank()) {
                binding.tilTown.error = null
            }
        }
        binding.etAddressDesc.doAfterTextChanged {
            if (binding.etAddressDesc.text.toString()
                    .isNotBlank() && binding.etAddressDesc.text.toString().length >= 10
            ) {
                binding.tilAddressDesc.error = null
            }
        }

        binding.etDeliveryAddressDesc.doAfterTextChanged {
            if (binding.etDeliveryAddressDesc.text.toString()
                    .isNotBlank() && binding.etDeliveryAddressDesc.text.toString().length >= 10
            ) {
                binding.tilDeliveryAddressDesc.error = null
            }
        }

        binding.actSelectPaymentAddress.doAfterTextChanged {
            if (binding.actSelectPaymentAddress.text.toString().isNotBlank()) {
                binding.spBillingAddress.error = null
            }
        }

        binding.tvOrderNote.doAfterTextChanged {
            if (binding.tvOrderNote.text.toString().isNotBlank()) {
                binding.tiOrderNote.error = null
            }
        }

        binding.tvGiftNote.doAfterTextChanged {
            if (binding.tvGiftNote.text.toString().isNotBlank()) {
                binding.tiGiftNote.error = null
            }
        }

        binding.etCompanyName.doAfterTextChanged {
            if (binding.etCompanyName.text.toString().isNotBlank()) {
                binding.tilCompanyName.error = null
            }
        }

        binding.etTaxLocation.doAfterTextChanged {
            if (binding.etTaxLocation.text.toString().isNotBlank()) {
                binding.tilTaxLocation.error = null
            }
        }

        binding.etTaxNo.doAfterTextChanged {
            if (binding.etTaxNo.text.toString().isNotBlank() && binding.etTaxNo.text.toString().length >= 10) {
                binding.tilTaxNo.error = null
            }
        }
    }

    /**
     * Strips the phone mask characters: parentheses, hyphens and spaces, nothing else. Example:
     * "(555) 123-45 67" becomes "5551234567", ten characters, which is the length the guest phone
     * check requires. A "null" string passes through unchanged.
     */
    private fun removedMask(phone: String): String {
        return phone.replace("(", "")
            .replace(")", "")
            .replace("-", "")
            .replace(" ", "")
    }

    /**
     * Wires the shared basket, gift flag and address-next event, plus this fragment's state
     * LiveData. All of them are bound to the view lifecycle, so they stop with the view.
     */
    private fun initObservers() {

        // Each BasketData value sends the grouped basket items to the two analytics managers.
        // LiveData hands its latest value to a new observer, so recreating the view sends them
        // again.
        sharedActivityViewModel.basketLiveData.observe(viewLifecycleOwner) {

            if (it is CheckoutBaseState.BasketData) {

                BigDataManager.checkout(
                    it.data.groupedItemList,
                    getClientPreferences().getUser(), "customer", null
                )
                SegmentifyAnalyticManager.segmentifyPaymentInfo(
                    it.data.groupedItemList
                )
            }


        }
        // The gift-note checkbox is shown only while the shared gift flag is true.
        sharedActivityViewModel.isIncludeGift.observe(viewLifecycleOwner) {
            if (it)
                binding.chkGiftNote.visible()
            else
                binding.chkGiftNote.gone()
        }

        viewModel.addressListLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is DeliveryHomeState.CityList -> {
                    // Keeps the full list for later lookups but gives both city dropdowns the list
                    // without its first entry. minus removes the first element equal to that
                    // entry, and first() throws NoSuchElementException on an empty list. Example:
                    // [A, B, C] becomes [B, C].
                    hideLoadingIndicator()
                    cities = it.cities
                    binding.apply {
                        actDeliveryCity.setAdapter(
                            DeliveryLocationAdapter(
                                requireContext(),
                                it.cities.minus(it.cities.first())
                            )
                        )
                        actBillingCity.setAdapter(
                            DeliveryLocationAdapter(
                                requireContext(),
                                it.cities.minus(it.cities.first())
                            )
                        )
                    }
                }

                is DeliveryHomeState.DistrictList -> {
                    // An empty district list leaves the field and its previous adapter untouched.
                    // Otherwise the field is enabled and shows every entry except the first.
                    hideLoadingIndicator()
                    if (it.districts.isNotEmpty()) {
                        binding.tilDeliveryDistrict.isEnabled = true
                        (binding.tilDeliveryDistrict.editText as? AutoCompleteTextView)?.setAdapter(
                            DeliveryLocationAdapter(
                                requireContext(),
                                it.districts.minus(it.districts.first())
                            )
                        )
                    }

                }

                is DeliveryHomeState.DistrictListBilling -> {
                    // Only isEnabled depends on the size check; the adapter is replaced every
                    // time. drop(1) accepts an empty list and yields an empty one.
                    hideLoadingIndicator()
                    if (it.districts.isNotEmpty())
                        binding.tilBillingDistrict.isEnabled = true
                    (binding.tilBillingDistrict.editText as? AutoCompleteTextView)?.setAdapter(
                        DeliveryLocationAdapter(
                            requireContext(),
                            it.districts.drop(1)
                        )
                    )

                }

                is DeliveryHomeState.TownList -> {
                    // Only isEnabled depends on the size check. The adapter line runs every time
                    // and calls first(), which needs at least one town.
                    hideLoadingIndicator()
                    if (it.towns.isNotEmpty())
                        binding.tilDeliveryTown.isEnabled = true
                    (binding.tilDeliveryTown.editText as? AutoCompleteTextView)?.setAdapter(
                        DeliveryLocationAdapter(
                            requireContext(),
                            it.towns.minus(it.towns.first())
                        )
                    )

                }

                is DeliveryHomeState.TownListBilling -> {
                    // Same as the billing districts: drop(1) handles an empty list, and only
                    // enabling depends on the size.
                    hideLoadingIndicator()
                    if (it.towns.isNotEmpty())
                        binding.tilTown.isEnabled = true
                    (binding.tilTown.editText as? AutoCompleteTextView)?.setAdapter(
                        DeliveryLocationAdapter(
                            requireContext(),
                            it.towns.drop(1)
                        )
                    )
                }

                is DeliveryHomeState.AddressList -> {
                    // addressList is stored before anything else, so the checkbox listener
                    // triggered by the isChecked change below already sees the new list. An empty
                    // or null list clears the shipping selection, shows both no-address cards,
                    // hides the list and pickers, and unchecks the billing checkbox.
                    hideLoadingIndicator()
                    addressList = it.data

                    if (it.data.isNullOrEmpty()) {
                        selectedShippingAddress = null
                        binding.cvNoBillingAddress.visible()
                        binding.cvNoDeliveryAddress.visible()
                        binding.llLoggedInUserBillingAddresses.gone()
                        binding.rvDeliveryAddress.gone()
                        binding.tvNewDeliveryAddress.gone()
                        binding.chkBillingAdress.isChecked = false

                    } else {
                        binding.cvNoBillingAddress.gone()
                        binding.cvNoDeliveryAddress.gone()
                        binding.tvNoDeliveryAddress.gone()
                        binding.rvDeliveryAddress.visible()
                        binding.tvNewDeliveryAddress.visible()

                        // A stored choice restores the checkbox; when none is stored yet, billing
                        // defaults to the shipping address.
                        if (sharedActivityViewModel.isUseShippingInfoAsBillingInfo.value != null)
                            binding.chkBillingAdress.isChecked =
                                sharedActivityViewModel.isUseShippingInfoAsBillingInfo.value == true
                        else
                            binding.chkBillingAdress.isChecked = true


                        // A new adapter and a new bottom sheet are made for each list, so the
                        // previous bottom sheet and its callbacks are dropped.
                        deliveryAddressAdapter =
                            DeliveryAddressAdapter(it.data, addressActionListener)
                        binding.rvDeliveryAddress.adapter = deliveryAddressAdapter
                        binding.rvDeliveryAddress.adapter?.notifyDataSetChanged()
                        // The first callback takes the picked address as billing and shows its
                        // name; the second opens the add-address destination.
                        addressBottomSheet = AddressSelectionBottomSheet(
                            it.data,
                            { selectedAddress ->
                                selectedBillingAddress = selectedAddress
                                binding.actSelectPaymentAddress.setText(selectedAddress.getName())

                            },
                            {
                                navController.navigate(
                                    R.id.action_DeliveryFragment_to_DeliveryAddAddressFragment
                                )
                            }
                        )

                        // Restores the earlier shipping choice by comparing IDs as strings; with
                        // no stored ID, the first address is used. If a stored ID matches nothing,
                        // selectedShippingAddress keeps whatever it held before.
                        if (sharedActivityViewModel.shippingAddressId.value != null) {
                            it.data.forEachIndexed { index, address ->
                                if (address.getID()
                                        .toString() == sharedActivityViewModel.shippingAddressId.value
                                ) {
                                    selectedShippingAddress = address
                                    deliveryAddressAdapter!!.setSelectedPosition(index)
                                }
                            }
                        } else
                            selectedShippingAddress = it.data.first()

                    }
                }


                is DeliveryHomeState.Error -> {
                    // An error only ends the loading indicator; fields keep their previous
                    // content.
                    hideLoadingIndicator()
                }

                is DeliveryHomeState.IsGuestByEmail -> {
                    // Handles the answer to FetchIfRegistered. When isRegistered is false, the
                    // registered-mail warning with its login button is shown, the phone block
                    // hidden, checkout disabled and isRegisteredHome set to true. When it is true,
                    // those steps are reversed and the checkout button follows the delivery city's
                    // shipping rule. Then, if the check came from the next action, the data is
                    // saved and navigation proceeds.
                    if (!it.isRegistered) {
                        binding.registeredMailWarningLayoutContainer.visible()
                        binding.llNotPermittedForRegisteredGuest.gone()
                        binding.phoneViewContainer.gone()
                        (activity as CheckoutMainActivity).setCheckoutButtonDisabledHome()
                        sharedActivityViewModel.isRegisteredHome = true
                        sharedActivityViewModel.isStickVisibleHome = false
                    } else {
                        sharedActivityViewModel.isRegisteredHome = false
                        binding.registeredMailWarningLayoutContainer.gone()
                        binding.llNotPermittedForRegisteredGuest.visible()
                        binding.phoneViewContainer.visible()
                        // No selected city, or one that is not found in cities, enables checkout.
                        val cityModel = if (selectedDeliveryCity.isNullOrBlank().not())
                            cities?.find {
                                selectedDeliveryCity == it.getText()
                            }
                        else null

                        cityModel?.let { city ->
                            if (city.isShippingAllowed().not()) {
                                (activity as CheckoutMainActivity)
                                    .setCheckoutButtonDisabledHome()
                                sharedActivityViewModel.isStickVisibleHome = false
                            } else {
                                (activity as CheckoutMainActivity)
                                    .setCheckoutButtonEnabledHome()
                                sharedActivityViewModel.isStickVisibleHome = true
                            }
                        } ?: kotlin.run {
                            (activity as CheckoutMainActivity)
                                .setCheckoutButtonEnabledHome()
                            sharedActivityViewModel.isStickVisibleHome = true
                        }

                        // isNextButton is true for the check sent by the addressHomeNext observer,
                        // which is the only dispatch of FetchIfRegistered in this fragment.
                        if (it.isNextButton) {
                            prepareAddressDataAndGoNext()
                        }
                    }
                }

                DeliveryHomeState.Init -> {

                }

                // Loading only shows the indicator; each data state hides it.
                DeliveryHomeState.Loading -> {
                    showLoadingIndicator()

                }
                else -> {}
            }
        }
        // Runs the next action. The billing picker is flagged first when no billing address is
        // set, even though validation may then copy the shipping address in. A valid screen goes
        // next directly for a stored user and through the email registration check otherwise. An
        // invalid one scrolls to the first entry of needToFocusViewArray.
        sharedActivityViewModel.addressHomeNext.observe(viewLifecycleOwner, EventObserver {
            if (selectedBillingAddress == null)
                binding.spBillingAddress.setError(getString(R.string.required_information))
            if (isDeliveryAvailable()) {

                if (getClientPreferences().getUser() == null) {
                    viewModel.dispatchIntent(
                        DeliveryHomeIntent.FetchIfRegistered(
                            binding.etUserEmail.text.toString(),
                            true
                        )
                    )
                } else {
                    prepareAddressDataAndGoNext()
                }

            } else {
                // The main phone layout is reached through its container's top and is focused
                // through its edit text.
                if (needToFocusViewArray[0] == binding.phoneView.tilUserPhone) {
                    binding.scrollView.smoothScrollTo(
                        0, binding.phoneViewContainer.top
                    )
                    binding.phoneView.etUserPhone.requestFocus()
                } else {
                    // Approximates the layout's offset inside the scroll content by adding its own
                    // top to the tops of its first three ancestors. Example: tops of 16, 40, 300
                    // and 1200 give 1556. The resource name of the same layout is logged.
                    val scrolledPosition =
                        (needToFocusViewArray[0].parent as View).top + (needToFocusViewArray[0].parent.parent as View).top + (needToFocusViewArray[0].parent.parent.parent as View).top + needToFocusViewArray[0].top
                    binding.scrollView.smoothScrollTo(
                        0, scrolledPosition
                    )
                    needToFocusViewArray[0].requestFocus()
                    Log.i("scrolledPosition", resources.getResourceName(needToFocusViewArray[0].id))
                }
                // Starts a fresh list so that the next validation run collects only its own
                // errors.
                needToFocusViewArray = mutableListOf()


            }


        })


    }

    /**
     * Copies the screen's choices into the shared view model and then navigates to payment. For
     * guests the values come from the form fields and the selected dropdown IDs, with billing
     * taken from the delivery fields when chkBillingAdress is checked. For signed-in users they
     * come from the selected Address objects. sendAddShippingInfoEvent runs after all values are
     * set, and navigation comes last.
     */
    private fun prepareAddressDataAndGoNext() {
        sharedActivityViewModel.let {
            it._giftNoteText.value = binding.tvGiftNote.text.toString()
            it._orderNoteText.value = binding.tvOrderNote.text.toString()
            // The guest-checkout flag follows whether a user is stored, not isGuestUser. A stored
            // user without a GUID therefore counts as not a guest checkout here, even though the
            // guest branch below runs for them.
            it._isGuestCheckout.value =
                getClientPreferences().getUser() == null
            if (isGuestUser) {
                it._shippingNameText.value = binding.etUserName.text.toString()
                it._shippingPhoneText.value =
                    removedMask(binding.phoneView.etUserPhone.text.toString())
                it._shippingEmailText.value = binding.etUserEmail.text.toString()
                it._shippingAddressText.value =
                    binding.etDeliveryAddressDesc.text.toString()
                // toInt throws NumberFormatException for a non-numeric ID, and a missing pick
                // stores null. The home delivery IDs are what onResume reads to refill the
                // delivery dropdowns. Country ID 1 is fixed for guests.
                it._shippingCityID.value = selectedDeliveryCityId?.toInt()
                it._homeDeliveryCityID.value = selectedDeliveryCityId?.toInt()
                it._shippingDistrictID.value = selectedDeliveryDistrictId?.toInt()
                it._homeDeliveryDistrictID.value = selectedDeliveryDistrictId?.toInt()
                it._shippingTownID.value = selectedDeliveryTownId?.toInt()
                it._shippingCountryID.value = 1

                // With the checkbox checked, billing repeats the delivery name, phone, email,
                // address and location IDs; the home billing IDs are left as they were.
                if (binding.chkBillingAdress.isChecked) {
                    it._billingNameText.value = binding.etUserName.text.toString()
                    it._billingPhoneText.value =
                        removedMask(binding.phoneView.etUserPhone.text.toString())
                    it._billingEmailText.value = binding.etUserEmail.text.toString()
                    it._billingAddressDesc.value =
                        binding.etDeliveryAddressDesc.text.toString()

                    it._billingCountryID.value = 1
                    it._billingCityID.value = selectedDeliveryCityId?.toInt()
                    it._billingDistrictID.value = selectedDeliveryDistrictId?.toInt()
                    it._billingTownID.value = selectedDeliveryTownId?.toInt()
                } else {
                    it._billingNameText.value = binding.etBillingUserName.text.toString()
                    it._billingPhoneText.value = removedMask(
                        binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                    )
                    it._billingEmailText.value = binding.etBillingUserEmail.text.toString()
                    it._billingAddressDesc.value = binding.etAddressDesc.text.toString()
                    it._billingCountryID.value = 1
                    it._billingCityID.value = selectedBillingCityId?.toInt()
                    it._homeBillingCityID.value = selectedBillingCityId?.toInt()

                    it._billingDistrictID.value = selectedBillingDistrictId?.toInt()
                    it._homeBillingDistrictID.value = selectedBillingDistrictId?.toInt()

                    it._billingTownID.value = selectedBillingTownId?.toInt()
                }
                // Tax and citizen fields are sent whatever the radio choice; the radio listeners
                // clear the fields of the other type.
                it._billingTaxNoText.value = binding.etTaxNo.text.toString()
                it._billingTaxOfficeText.value = binding.etTaxLocation.text.toString()
                it._billingCitizenIdText.value = binding.etCitizenId.text.toString()


                // Stored in both branches; onResume and the AddressList observer read it back to
                // restore the billing lists and the checkbox.
                it._isUseShippingInfoAsBillingInformation.value =
                    binding.chkBillingAdress.isChecked
            } else {
                // Whenever the checkbox is checked, billing becomes the shipping address here,
                // replacing any billing address picked earlier.
                if (binding.chkBillingAdress.isChecked) {
                    selectedBillingAddress = selectedShippingAddress
                }
                // toString() on a null result yields the text "null". With no shipping address,
                // this ID and the phone passed through removedMask below become "null" rather than
                // null, while the other fields become null.
                it._shippingAddressId.value =
                    selectedShippingAddress?.let { address ->
                        address.getID()

                    }.toString()

                it._shippingNameText.value =
                    selectedShippingAddress?.let { address ->
                        address.getName()

                    }
                it._shippingPhoneText.value = removedMask(
                    selectedShippingAddress?.let { address ->
                        address.getPhone()

                    }.toString()
                )
                it._shippingEmailText.value =
                    selectedShippingAddress?.let { address ->
                        address.getEmail()

                    }

                it._shippingAddressText.value =
                    selectedShippingAddress?.let { address ->
                        address.getAddressText()

                    }
                it._shippingCityID.value =
                    selectedShippingAddress?.let { address ->
                        address.getCityID()

                    }
                it._shippingDistrictID.value =
                    selectedShippingAddress?.let { address ->
                        address.getDistrictID()

                    }

                it._shippingTownID.value =
                    selectedShippingAddress?.let { address ->
                        address.getTownID()

                    }

                it._deliveryAddressId.value =
                    selectedShippingAddress?.let { address ->
                        address.getID()

                    }

                it._shippingCountryID.value =
                    selectedShippingAddress?.let { address ->
                        address.getCountryID()

                    }

                // Billing fields are read from selectedBillingAddress, which is the shipping
                // address itself when the checkbox is checked; the home billing IDs are written
                // here as well.
                it._billingAddressId.value =
                    selectedBillingAddress?.let { address ->
                        address.getID()

                    }
                it._billingNameText.value =
                    selectedBillingAddress?.let { address ->
                        address.getName()

                    }
                it._billingPhoneText.value =
                    removedMask(
                        selectedBillingAddress?.let { address ->
                            address.getPhone()

                        }.toString()
                    )
                it._billingEmailText.value =
                    selectedBillingAddress?.let { address ->
                        address.getEmail()

                    }
                it._billingAddressDesc.value =
                    selectedBillingAddress?.let { address ->
                        address.getAddressText()

                    }
                it._billingCountryID.value =
                    selectedBillingAddress?.let { address ->
                        address.getCountryID()

                    }


                it._billingCityID.value =
                    selectedBillingAddress?.let { address ->
                        address.getCityID()

                    }
                it._homeBillingCityID.value =
                    selectedBillingAddress?.let { address ->
                        address.getCityID()

                    }
                it._billingDistrictID.value =
                    selectedBillingAddress?.let { address ->
                        address.getDistrictID()

                    }
                it._homeBillingDistrictID.value =
                    selectedBillingAddress?.let { address ->
                        address.getDistrictID()

                    }
                it._billingTownID.value =
                    selectedBillingAddress?.let { address ->
                        address.getTownID()

                    }
                it._billingAddressId.value =
                    selectedBillingAddress?.let { address ->
                        address.getID()

                    }
                it._billingTaxNoText.value =
                    selectedBillingAddress?.let { address ->
                        address.getTaxNo()

                    }
                it._billingTaxOfficeText.value =
                    selectedBillingAddress?.let { address ->
                        address.getTaxOffice()

                    }
                it._billingCitizenIdText.value =
                    selectedBillingAddress?.let { address ->
                        address.getCitizenID()

                    }

                it._isUseShippingInfoAsBillingInformation.value =
                    binding.chkBillingAdress.isChecked
            }



            it.sendAddShippingInfoEvent()


        }

        // Values 1, 2 and 3 go to the generated DeliveryFragmentDirections action, with the value
        // as its argument; any other value opens the payment selection destination.
        when (sharedActivityViewModel.paymentTypeHopiOrGift) {
            1, 2, 3 -> {
                navController.navigate(
                    DeliveryFragmentDirections.actionDeliveryFragmentToPaymentHopiFragment(
                        sharedActivityViewModel.paymentTypeHopiOrGift
                    )
                )
            }

            else -> {
                navController.navigate(R.id.action_DeliveryFragment_to_FlPaymentSelectionFragment)
            }
        }
    }

    /**
     * Builds "description - name" and cuts it with an ending ellipsis to fit a width limit. The
     * limit is the field's measured width minus its horizontal padding minus 120 pixels. Example:
     * a width of 600 with padding of 24 on each side leaves 432 pixels.
     */
    private fun getEllipsizedTextForSpinner(address: Address): String {
        val width = binding.actSelectPaymentAddress.measuredWidth

        val paddingLeft = binding.actSelectPaymentAddress.paddingLeft
        val paddingRight = binding.actSelectPaymentAddress.paddingRight
        val needContentWidth = width - (paddingLeft + paddingRight)
        val str = address.getAddressDescription() + " - " + address.getName()

        val res = TextUtils.ellipsize(
            str,
            binding.actSelectPaymentAddress.paint,
            needContentWidth - 120f,
            TextUtils.TruncateAt.END
        ).toString()
        return res
    }


    /**
     * Both note checkboxes report to onCheckedChanged on this fragment.
     */
    private fun setNoteTextVisibilities() {
        binding.chkOrderNote.setOnCheckedChangeListener(this)
        binding.chkGiftNote.setOnCheckedChangeListener(this)
    }


    /**
     * Tells the two checkboxes apart by identity; each shows its note field when checked and hides
     * it otherwise. Hiding keeps the typed text, which prepareAddressDataAndGoNext still sends.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == binding.chkOrderNote) {
            binding.tiOrderNote.run {
                if (isChecked) {
                    visible()
                } else {
                    gone()
                }
            }
        } else if (buttonView == binding.chkGiftNote) {
            binding.tiGiftNote.run {
                if (isChecked) {
                    visible()
                } else {
                    gone()
                }
            }
        }
    }

    /**
     * Validates the screen, writes error texts, appends each failing layout to
     * needToFocusViewArray in check order, and returns whether the user may go on. It has side
     * effects: it may copy the shipping address into selectedBillingAddress and show the
     * no-delivery-address text. Guests pass only with valid notes, guest form, billing form and
     * tax choice; signed-in users only need valid notes and an available address.
     */
    private fun isDeliveryAvailable(): Boolean {
        // Starts from whether a billing address is set. It can become true through the checkbox
        // copy below and is forced false at the end when the no-address card is visible or the
        // loaded list is empty.
        var isAddressAvailable: Boolean = selectedBillingAddress != null
        var isNameValid = false
        var isEmailValid = false
        var isPhoneValid = false
        var isCityValid = false
        var isDistrictValid = false
        var isTownValid = false
        var isAddressDescValid = false
        val isGuestGoodToGo: Boolean

        // Outlines the no-delivery-address card in red; the text below it appears only for a
        // loaded empty list.
        if (!isAddressAvailable) {
            binding.cvNoDeliveryAddress.apply {
                this.strokeColor = ContextCompat.getColor(requireContext(), R.color.red)
                this.invalidate()
            }
            binding.cvNoBillingAddress.invalidate()
            if (addressList?.isEmpty() == true)
                binding.tvNoDeliveryAddress.visible()
        }
        // Guest name rules, in order: blank, or fewer than 2 non-space characters, is required;
        // fewer than 5 characters also flags the company name; otherwise the letters check runs.
        // Example: "Al B" has 3 non-space characters and passes the first rule, but at length 4
        // fails the second.
        if (isGuestUser) {
            if (binding.etUserName.text.isNullOrBlank() || binding.etUserName.text.toString()
                    .replace(" ", "").length < 2
            ) {
                binding.tilUserName.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilUserName)
            } else {
                if (binding.etUserName.text.toString().length < 5) {
                    binding.tilUserName.error = getString(R.string.required_information) +
                            getString(R.string.minimum_five_character)
                    needToFocusViewArray.add(binding.tilUserName)
                    needToFocusViewArray.add(binding.tilCompanyName)
                    binding.tilCompanyName.error = getString(R.string.required_information) +
                            getString(R.string.minimum_five_character)
                } else if (!Utils.validateLetters(
                        binding.etUserName.text.toString()
                    )
                ) {
                    binding.tilUserName.error =
                        getString(R.string.error_name_letters)
                    needToFocusViewArray.add(binding.tilUserName)
                }
            }
            if (binding.etUserEmail.text.isNullOrBlank()) {
                binding.tilUserEmail.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilUserEmail)
            } else {
                if (!Utils.isEmailValid(binding.etUserEmail.text.toString())) {
                    binding.tilUserEmail.error =
                        getString(R.string.required_information) +
                                getString(R.string.invalid_email)
                    needToFocusViewArray.add(binding.tilUserEmail)
                }
            }
            // The phone must pass checkPhoneValidation and be exactly 10 characters after
            // removedMask; either failure shows the phone message.
            if (binding.phoneView.etUserPhone.text.toString().isBlank()) {
                binding.phoneView.tilUserPhone.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.phoneView.tilUserPhone)
            } else if (!Utils.checkPhoneValidation(
                    removedMask(
                        binding.phoneView.etUserPhone.text.toString()
                    )
                ) || removedMask(
                    binding.phoneView.etUserPhone.text.toString()
                ).length != 10
            ) {
                binding.phoneView.tilUserPhone.error =
                    getString(R.string.phone_check_message)
                needToFocusViewArray.add(binding.phoneView.tilUserPhone)
            }

            // The result flags are computed separately from the messages. The name flag needs more
            // than 4 characters but no letters check. The phone flag also fails when the shipping
            // name fails validateLetters.
            isNameValid =
                !(binding.etUserName.text.isNullOrBlank() || binding.etUserName.text.toString().length <= 4)
            isEmailValid = !(binding.etUserEmail.text.isNullOrBlank()
                    || !Utils.isEmailValid(binding.etUserEmail.text.toString()))
            isPhoneValid = !(binding.phoneView.etUserPhone.text
                .isNullOrBlank() || !Utils.checkPhoneValidation(
                removedMask(
                    binding.phoneView.etUserPhone.text.toString()
                )
            ))
                    && Utils.validateLetters(binding.etUserName.text.toString())


            // Each location level and the address text are required; an address under 10
            // characters gets the minimum-length message.
            if (binding.actDeliveryCity.text.isNullOrBlank()) {
                binding.tilDeliveryCity.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilDeliveryCity)
            }
            if (binding.actDeliveryDistrict.text.isNullOrBlank()) {
                binding.tilDeliveryDistrict.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilDeliveryDistrict)
            }

            if (binding.actDeliveryTown.text.isNullOrBlank()) {
                binding.tilDeliveryTown.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilDeliveryTown)
            }

            if (binding.etDeliveryAddressDesc.text.isNullOrBlank()) {
                binding.tilDeliveryAddressDesc.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilDeliveryAddressDesc)
            } else {
                if (binding.etDeliveryAddressDesc.text.toString().length < 10) {
                    binding.tilDeliveryAddressDesc.error =
                        getString(R.string.required_information) +
                                getString(R.string.minimum_ten_character)
                    needToFocusViewArray.add(binding.tilDeliveryAddressDesc)
                }
            }

            isCityValid = !binding.actDeliveryCity.text.isNullOrBlank()
            isDistrictValid =
                !binding.actDeliveryDistrict.text.isNullOrBlank()
            isTownValid = !binding.actDeliveryTown.text.isNullOrBlank()
            isAddressDescValid =
                (!binding.etDeliveryAddressDesc.text.isNullOrBlank()
                        && binding.etDeliveryAddressDesc.text.toString().length > 9)

            isGuestGoodToGo = isNameValid && isEmailValid && isPhoneValid &&
                    isCityValid && isDistrictValid
                    && isTownValid && isAddressDescValid

        } else {
            // Signed-in users skip the guest form entirely.
            isGuestGoodToGo = true
        }
        // With no billing address and the checkbox checked, the shipping address is copied in and
        // counted as available, even if selectedShippingAddress is itself null.
        if (selectedBillingAddress == null) {
            if (binding.chkBillingAdress.isChecked) {
                selectedBillingAddress = selectedShippingAddress
                isAddressAvailable = true
            }
        }
        var isNameValidBilling = false
        var isEmailValidBilling = false
        var isPhoneValidBilling = false
        var isCityValidBilling = false
        var isDistrictValidBilling = false
        var isTownValidBilling = false
        var isAddressDescValidBilling = false
        var isBillingFormFilled: Boolean = true

        // The separate billing form is checked only for guests who unchecked the checkbox; in
        // every other case it counts as filled.
        if (isGuestUser && !binding.chkBillingAdress.isChecked) {

            if (binding.etBillingUserName.text.isNullOrBlank()) {
                binding.tilBillingUserName.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilBillingUserName)
            } else {
                if (binding.etBillingUserName.text.toString().replace(
                        " ",
                        ""
                    ).length < 2
                ) {
                    binding.tilBillingUserName.error =
                        getString(R.string.required_information)
                    needToFocusViewArray.add(binding.tilBillingUserName)
                } else if (binding.etBillingUserName.text.toString().length < 5) {
                    binding.tilBillingUserName.error =
                        getString(R.string.required_information) + getString(R.string.minimum_five_character)
                    needToFocusViewArray.add(binding.tilBillingUserName)
                    binding.tilCompanyName.error =
                        getString(R.string.required_information) + getString(R.string.minimum_five_character)
                    needToFocusViewArray.add(binding.tilCompanyName)
                } else if (!Utils.validateLetters(
                        binding.etBillingUserName.text.toString()
                    )
                ) {
                    binding.tilBillingUserName.error =
                        getString(R.string.error_name_letters)
                    needToFocusViewArray.add(binding.tilBillingUserName)
                }
            }
            if (binding.etBillingUserEmail.text.isNullOrBlank()) {
                binding.tilBillingUserEmail.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilBillingUserEmail)
            } else {
                if (!Utils.isEmailValid(binding.etBillingUserEmail.text.toString())) {
                    binding.tilBillingUserEmail.error =
                        getString(R.string.required_information) + getString(R.string.invalid_email)
                    needToFocusViewArray.add(binding.tilBillingUserEmail)
                }
            }

            if (binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                    .isBlank()
            ) {
                binding.billingPhoneView.tilUserPhoneSecondary.error =
                    getString(R.string.required_information)
                needToFocusViewArray.add(binding.billingPhoneView.tilUserPhoneSecondary)
            } else {
                // The phone message needs both conditions: a failed checkPhoneValidation and a
                // stripped length other than 10. isPhoneValidBilling below uses only
                // checkPhoneValidation, plus the letters check on the billing name.
                if (!Utils.checkPhoneValidation(
                        removedMask(
                            binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                        )
                    ) && removedMask(
                        binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                    ).length != 10
                ) {
                    binding.billingPhoneView.tilUserPhoneSecondary.error =
                        getString(R.string.phone_check_message)
                    needToFocusViewArray.add(binding.billingPhoneView.tilUserPhoneSecondary)
                }
            }
            if (binding.actBillingCity.text.isNullOrBlank()) {
                binding.tilBillingCity.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilBillingCity)
            }
            if (binding.actBillingDistrict.text.isNullOrBlank()) {
                binding.tilBillingDistrict.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilBillingDistrict)
            }

            if (binding.actTown.text.isNullOrBlank()) {
                binding.tilTown.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilTown)
            }

            if (binding.etAddressDesc.text.isNullOrBlank()) {
                binding.tilAddressDesc.error =
                    getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilAddressDesc)
            } else {
                if (binding.etAddressDesc.text.toString().length < 10) {
                    binding.tilAddressDesc.error =
                        getString(R.string.required_information) + getString(R.string.minimum_ten_character)
                    needToFocusViewArray.add(binding.tilAddressDesc)
                }
            }

            // The billing name flag only needs non-blank text. The length and letters rules above
            // show messages, but only the letters check affects the result, through the phone
            // flag.
            isNameValidBilling =
                !binding.etBillingUserName.text.isNullOrBlank()
            isEmailValidBilling =
                !(binding.etBillingUserEmail.text.isNullOrBlank()
                        || !Utils.isEmailValid(binding.etBillingUserEmail.text.toString()))

            isPhoneValidBilling =
                !(binding.billingPhoneView.etUserPhoneSecondary.text
                    .isNullOrBlank()
                        || !Utils.checkPhoneValidation(
                    removedMask(
                        binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                    )
                ))
                        && Utils.validateLetters(binding.etBillingUserName.text.toString())

            isCityValidBilling = !binding.actBillingCity.text.isNullOrBlank()
            isDistrictValidBilling =
                !binding.actBillingDistrict.text.isNullOrBlank()
            isTownValidBilling = !binding.actTown.text.isNullOrBlank()
            isAddressDescValidBilling =
                (!binding.etAddressDesc.text.isNullOrBlank()
                        && binding.etAddressDesc.text.toString().length > 9)
            isBillingFormFilled =
                isNameValidBilling && isEmailValidBilling && isPhoneValidBilling && isCityValidBilling
                        && isDistrictValidBilling && isTownValidBilling && isAddressDescValidBilling
        } else
            isBillingFormFilled = true

        // Institutional buyers need a company name, a tax office and a tax number of exactly 10
        // characters. A shorter number gets its own message, while a longer one gets none yet
        // still fails the flag. Personal buyers pass, and with neither radio checked the result is
        // false.
        var isTaxInfoValid: Boolean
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
            } else {
                if (binding.etTaxNo.text.toString().run { length < 10 }) {
                    binding.tilTaxNo.error = getString(R.string.error_tax_no_required)
                    needToFocusViewArray.add(binding.tilTaxNo)
                }
            }
            isTaxInfoValid = (!binding.etCompanyName.text.isNullOrBlank()
                    && !binding.etTaxLocation.text.isNullOrBlank()
                    && !binding.etTaxNo.text.isNullOrBlank()
                    && (binding.etTaxNo.text.toString().length == 10))
        } else if (binding.rbPersonal.isChecked) {
            isTaxInfoValid = true
        } else {
            isTaxInfoValid = false
        }
        // Queues the billing picker for focus when nothing is chosen and the checkbox is off; no
        // flag changes here.
        if (selectedBillingAddress == null && !binding.chkBillingAdress.isChecked) {
            needToFocusViewArray.add(binding.spBillingAddress)
        }
        // A checked note checkbox makes that note required; an unchecked one passes.
        val isOrderNoteValid: Boolean = if (binding.chkOrderNote.isChecked) {
            if (binding.chkOrderNote.isChecked) {
                if (binding.tvOrderNote.text.isNullOrBlank()) {
                    binding.tiOrderNote.error = getString(R.string.required_information)
                    needToFocusViewArray.add(binding.tiOrderNote)
                    false
                } else {
                    true
                }
            } else
                true

        } else {
            true
        }

        val isGiftNoteValid: Boolean = if (binding.chkGiftNote.isChecked) {
            if (binding.chkGiftNote.isChecked) {
                if (binding.tvGiftNote.text.isNullOrBlank()) {
                    binding.tiGiftNote.error = getString(R.string.required_information)
                    needToFocusViewArray.add(binding.tiGiftNote)
                    false
                } else
                    true
            } else
                true

        } else {
            true
        }

        // A visible no-address card or a loaded empty list shows the text and forces the address
        // flag to false.
        if ((binding.cvNoDeliveryAddress.visibility == View.VISIBLE) || addressList?.isEmpty() == true)
            binding.tvNoDeliveryAddress.visible().also {
                isAddressAvailable = false
            }

        // Guests need notes, guest form, billing form and tax choice. Signed-in users need only
        // notes and address availability.
        return if (isGuestUser)
            isOrderNoteValid && isGiftNoteValid && isGuestGoodToGo && isBillingFormFilled && isTaxInfoValid
        else
            isOrderNoteValid && isGiftNoteValid && isAddressAvailable
    }

    /**
     * Reverses setWarningAndDisableNextButton: clears the city error, hides the warning, enables
     * the activity's checkout button and sets isStickVisibleHome to true. The host must be
     * CheckoutMainActivity, or the cast throws ClassCastException.
     */
    private fun deleteWarningAndEnableNextButton() {
        binding.tilDeliveryCity.error = null
        binding.tvCityWarning.gone()
        (activity as CheckoutMainActivity)
            .setCheckoutButtonEnabledHome()
        sharedActivityViewModel.isStickVisibleHome = true
    }

    /**
     * A one-space error puts the city layout into its error state without readable text. The
     * forbidden-city message goes to tvCityWarning, and the checkout button and the sticky flag
     * are turned off.
     */
    private fun setWarningAndDisableNextButton() {
        binding.tilDeliveryCity.error = " "
        binding.tvCityWarning.text = NetWorkApplication.getInstance()
            .getDeliveryForbiddenCityMessage()
        binding.tvCityWarning.visible()
        (activity as CheckoutMainActivity)
            .setCheckoutButtonDisabledHome()
        sharedActivityViewModel.isStickVisibleHome = false
    }


    /**
     * Returns the same layout that onCreateViewFinished inflates.
     */
    override fun getViewId(): Int {
        return R.layout.fragment_delivery_to_address
    }

    /**
     * Does nothing; clicks on this screen are handled by the listeners set in initView.
     */
    override fun onClick(v: View?) {
    }

}
