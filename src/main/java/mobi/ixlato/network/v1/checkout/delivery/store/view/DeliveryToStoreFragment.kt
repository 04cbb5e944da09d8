/*
 * Runs the pick-up-in-store step of checkout. It loads every pickup store, then the city list, and
 * offers only the cities and districts that have a store, then lists the stores of the chosen
 * district for the user to pick. It also collects the pickup person's name, email and phone, plus
 * billing data: a signed-in user takes it from a saved address, and a guest types it into a form
 * with a city, district and town cascade. Every server reply arrives as a DeliveryStoreState on
 * one LiveData of the fragment-scoped view model. The activity-scoped CheckoutMainSharedViewModel
 * carries values between checkout screens and raises the addressStoreNext event that starts
 * validation, after which prepareAddressDataAndGoNext copies the form into it and navigates to
 * payment. Stores must arrive before cities, because getCities is only called from the store-list
 * reply.
 */
package mobi.ixlato.network.v1.checkout.delivery.store.view

import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.checkout.delivery.store.repository.DeliveryStoreRepository
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentDeliveryToStoreBinding
import mobi.ixlato.network.v1.bottomSheetDialog.AddressSelectionBottomSheet
import mobi.ixlato.network.v1.checkout.base.view.CheckoutMainActivity
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutBaseState
import mobi.ixlato.network.v1.checkout.delivery.DeliveryFragmentDirections
import mobi.ixlato.network.v1.checkout.delivery.address.view.adapter.DeliveryBillingAddressAdapter
import mobi.ixlato.network.v1.checkout.delivery.address.view.adapter.DeliveryLocationAdapter
import mobi.ixlato.network.v1.checkout.delivery.store.view.adapter.DeliveryPickupLocationAdapter
import mobi.ixlato.network.v1.checkout.delivery.store.viewmodel.DeliveryStoreState
import mobi.ixlato.network.v1.checkout.delivery.store.viewmodel.DeliveryToStoreIntent
import mobi.ixlato.network.v1.checkout.delivery.store.viewmodel.DeliveryToStoreViewModel
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.LocationModel
import mobi.ixlato.network.v1.model.OfflineStore
import mobi.ixlato.network.v1.utils.EventObserver
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.hideKeyboard
import mobi.ixlato.network.v1.utils.visible

/**
 * Besides the form logic, the fragment is the checked-change listener for the order-note and
 * gift-note checkboxes; onCheckedChanged below shows or hides the matching note input.
 */
class DeliveryToStoreFragment :  BaseFragment(), CompoundButton.OnCheckedChangeListener {

    /**
     * Set in onCreateViewFinished; every other method reads views through it, so none of them may
     * run before the view is inflated.
     */
    lateinit var binding: FragmentDeliveryToStoreBinding
    /**
     * Full, unfiltered city list from the last CityList state, or null before it arrives. onResume
     * and the pickup-city click look up a city here by its displayed text to read
     * isShippingAllowed, since the dropdown only holds the filtered subset.
     */
    internal var cities: List<LocationModel>? = null
    /**
     * Scoped to the activity, so its values outlive this fragment's view. onResume and initView
     * read stored IDs back from it to rebuild the dropdowns and the store selection, and
     * prepareAddressDataAndGoNext writes the final form into it for the payment screens.
     */
    private val sharedActivityViewModel: CheckoutMainSharedViewModel by activityViewModels()
    /**
     * Lazy, so the lookup happens on first use, when the fragment is attached to its navigation
     * host.
     */
    internal val navController: NavController by lazy { findNavController() }
    /**
     * Built only when the signed-in user's address list arrives (the AddressList state); the
     * payment-address field's click listener shows it.
     */
    private var addressBottomSheet: AddressSelectionBottomSheet? = null
    /**
     * Billing address for a signed-in user. It is chosen automatically when the account has
     * exactly one address. A non-null value is what lets isDeliveryAvailable accept member
     * billing, and prepareAddressDataAndGoNext copies its fields into the shared model.
     */
    var selectedBillingAddress: Address? = null
    /**
     * Set only when the AddressList branch restores a stored address while the same-as-shipping
     * box is unchecked.
     */
    private var selectedShippingAddress: Address? = null
    private var deliveryBillingAddressAdapter: DeliveryBillingAddressAdapter? = null

    /**
     * Text and ID of the pickup city picked from actCity. The ID is also pushed to the shared
     * model, so onResume can reload that city's districts.
     */
    var selectedCity: String? = null
    private var selectedCityId: String? = null
    /**
     * Billing city chosen in the guest billing cascade; the district and town fields below work
     * the same way. Only the IDs are sent on, parsed with toInt in prepareAddressDataAndGoNext.
     */
    private var selectedBillingCity: String? = null
    private var selectedBillingCityId: String? = null

    private var selectedDistrict: String? = null
    private var selectedDistrictId: String? = null
    private var selectedBillingDistrict: String? = null
    private var selectedBillingDistrictId: String? = null
    private var selectedBillingTown: String? = null
    private var selectedBillingTownId: String? = null
    /**
     * True when no stored user exists. It is set first thing in onViewCreated and not changed
     * afterwards, so it selects between the guest form and saved-address billing for the whole
     * view.
     */
    private var isGuestUser: Boolean = false

    /**
     * Every pickup store from the PickupLocationList state. Cities, districts and the listed
     * stores are all filtered against it, so those filters find nothing until it is filled.
     */
    private var pickupLocationList: ArrayList<OfflineStore> = ArrayList()
    /**
     * Cities that contain at least one store; this list backs the pickup-city dropdown.
     */
    private val filteredCityList: ArrayList<LocationModel> = ArrayList()
    /**
     * Districts that contain at least one store, rebuilt from each pickup-district reply.
     */
    private val filteredDistrictList: ArrayList<LocationModel> = ArrayList()
    /**
     * Stores of the picked district, shown in rvPickUpLocations and refilled on every district
     * selection.
     */
    private val filteredPickupList: ArrayList<OfflineStore> = ArrayList()
    /**
     * Replaced with a new instance on each district pick, and again when initView restores a
     * stored store.
     */
    var pickupLocationAdapter: DeliveryPickupLocationAdapter? = null
    /**
     * The store the order will be collected from. Its ID, address and location IDs become the
     * shipping data.
     */
    var selectedPickupAddress: OfflineStore? = null
    /**
     * Saved addresses of a signed-in user. It stays empty for guests, which keeps the member-only
     * billing hint and selection logic idle.
     */
    private var addressList: List<Address> = ArrayList()
    /**
     * Input layouts that failed validation, in the order isDeliveryAvailable checks them. Only the
     * first entry is scrolled to and focused, and the list is replaced with an empty one after
     * each failed attempt so old failures do not linger.
     */
    private var needToFocusViewArray = mutableListOf<TextInputLayout>()

    /**
     * Fragment-scoped view model, built by the factory around a new repository. It turns
     * dispatched intents into DeliveryStoreState values on deliveryToStoreLiveData.
     */
    private val viewModel: DeliveryToStoreViewModel by viewModels {
        FlViewModelFactory(DeliveryStoreRepository())
    }

    /**
     * One listener instance, created on first use, is handed to every store-list adapter.
     */
    private val pickupLocationListener by lazy { PickupLocationListener(this) }

    /**
     * Inflates the data-binding layout and keeps the binding. The inflater is asserted non-null,
     * so a null inflater throws here.
     */
    override fun onCreateViewFinished(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater!!,
            R.layout.fragment_delivery_to_store,
            container,
            false
        )
        return binding.root
    }

    /**
     * Wires views and observers first, then shows either the guest billing form or the
     * saved-address picker, and fetches data: a member's address list, and in every case the store
     * list, whose reply in turn requests the city list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guest means no stored user. Set before initView, which reads it; the member branch below
        // can use !! because this check already ran.
        isGuestUser = clientPreferences.user == null
        initView()
        initObservers()
        setNoteTextVisibilities()
        setErrorVisibility()

        if (isGuestUser) {
            // Tells the other checkout screens this is a guest order; prepareAddressDataAndGoNext
            // writes the flag again from clientPreferences before leaving.
            sharedActivityViewModel._isGuestCheckout.value = true
            binding.llGuestBillingInfo.visible()
            binding.spBillingAddress.gone()
            // Prefills the pickup email with the one kept for the guest; for members, initView has
            // already filled it from the stored user.
            binding.etUserEmail.setText(clientPreferences.getGuestEmail())
        } else {
            sharedActivityViewModel._isGuestCheckout.value = false
            binding.llGuestBillingInfo.gone()
            binding.spBillingAddress.visible()
            viewModel.dispatchIntent(DeliveryToStoreIntent.FetchAddressList(clientPreferences.user!!.guid))
        }

        // Stores come first: the PickupLocationList branch calls getCities, because the city
        // filter needs the stores to exist.
        viewModel.dispatchIntent(DeliveryToStoreIntent.FetchPickupLocationList)
    }

    /**
     * Runs on every return to this screen. It reloads the district and town lists for the IDs kept
     * in the shared model, so the dropdowns are filled again after navigation. It then re-checks
     * whether the city showing in actCity forbids shipping.
     */
    override fun onResume() {
        super.onResume()

        viewModel.dispatchIntent(DeliveryToStoreIntent.FetchDistrictList(sharedActivityViewModel._storeBillingCityID.value.toString()))
        viewModel.dispatchIntent(DeliveryToStoreIntent.FetchDistrictListPickup(sharedActivityViewModel._selectedPickUpCityId.value.toString()))
        viewModel.dispatchIntent(DeliveryToStoreIntent.FetchTownList(sharedActivityViewModel._storeBillingDistrictID.value.toString()))
        try {
            // The city is found by its displayed text. The warning is shown, and the early return
            // skips re-enabling the next button, only when that city disallows shipping and a
            // forbidden-city message is configured. In every other case, including an empty or
            // unknown city, the button is re-enabled.
            if (cities != null) {
                cities!!.firstOrNull { binding.actCity.text.toString() == it.text }?.run {
                    if (!this.isShippingAllowed) {
                        if (NetWorkApplication.getInstance().deliveryForbiddenCityMessage?.isNotEmpty() == true) {
                            setWarningAndDisableNextButton()
                            return
                        }
                    }
                }
            }
            deleteWarningAndEnableNextButton()
        } catch (e: Exception) {
            Log.e("cities Error",binding.actCity.text.toString())
        }

    }

    /**
     * Routes both note checkboxes to onCheckedChanged.
     */
    private fun setNoteTextVisibilities() {
        binding.chkOrderNote.setOnCheckedChangeListener(this)
        binding.chkGiftNote.setOnCheckedChangeListener(this)
    }

    /**
     * Attaches a text watcher to each form field; most come from helper functions that receive the
     * binding. The billing phone watcher is written inline below.
     */
    private fun setErrorVisibility() {
        var userPhone = ""
        // Captured by the inline billing phone watcher, so it keeps the last formatted text
        // between keystrokes.
        var billingPhone = ""
        binding.etUserName.addTextChangedListener(userNameWatcher(binding))
        binding.etUserEmail.addTextChangedListener(userEmailWatcher(binding))
        binding.phoneView.etUserPhone.addTextChangedListener(
            userPhoneWatcher(binding, this, userPhone))
        binding.etBillingUserName.addTextChangedListener(billingUserNameWatcher(binding))
        binding.billingPhoneView.etUserPhoneSecondary.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Clears the error on each edit, then reformats. The comparison with billingPhone
            // stops recursion: setText re-enters this method, and the second pass stores the
            // formatted text and calls setText again. A third pass then finds the text equal to
            // billingPhone and does nothing, as long as formatting an already formatted number
            // gives the same text. Both pending setSelection calls then read the formatted text's
            // length, so the cursor ends after the last character.
            override fun afterTextChanged(s: Editable?) {
                binding.billingPhoneView.tilUserPhoneSecondary.error = null
                Utils.phoneTextCheck(binding.billingPhoneView.etUserPhoneSecondary)
                // Reformat only once a full 10-digit number has been typed
                if (removedMask(binding.billingPhoneView.etUserPhoneSecondary.text.toString()).length == 10 && billingPhone != binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                ) {
                    billingPhone = binding.billingPhoneView.etUserPhoneSecondary.text.toString()
                    binding.billingPhoneView.etUserPhoneSecondary.setText(PhoneNumberUtils.formatNumber(s.toString(),
                        Locale.US.country))
                    binding.billingPhoneView.etUserPhoneSecondary.setSelection(billingPhone.length)
                }
            }

        })
        // Billing location fields; their item-click listeners in initView drive the city, district
        // and town cascade.
        binding.actBillingCity.addTextChangedListener(billingCityWatcher(binding))
        binding.actBillingDistrict.addTextChangedListener(billingDistrictWatcher(binding))
        binding.actTown.addTextChangedListener(townWatcher(binding))
        binding.etAddressDesc.addTextChangedListener(addressDescWatcher(binding))
        binding.etUserEmail.addTextChangedListener(userEmailSecondWatcher(binding))
        binding.actSelectPaymentAddress.addTextChangedListener(paymentAddressWatcher(binding))
        binding.tvOrderNote.addTextChangedListener(orderNoteWatcher(binding))
        binding.tvGiftNote.addTextChangedListener(giftNoteWatcher(binding))
        binding.etBillingEmail.addTextChangedListener(billingEmailWatcher(binding))

        binding.etCompanyName.addTextChangedListener(companyNameWatcher(binding))
        binding.etTaxLocation.addTextChangedListener(taxLocationWatcher(binding))
        binding.etTaxNo.addTextChangedListener(taxNoWatcher(binding))
    }


    /**
     * Registers every observer on the view lifecycle, so they stop when the view is destroyed.
     */
    private fun initObservers() {
        sharedActivityViewModel.basketLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CheckoutBaseState.BasketData -> {
                    // Each basket update is passed to two manager calls with the grouped items.
                    // The first call also gets the current user, which is null for guests.
                    BigDataManager.checkout(state.data.groupedItemList,clientPreferences.user,"customer",null)
                    SegmentifyAnalyticManager.segmentifyPaymentInfo(state.data.groupedItemList)
                }
                else -> {}
            }
        }
        // The gift-note checkbox is shown only when the basket includes a gift; hiding it does not
        // uncheck it.
        sharedActivityViewModel.isIncludeGift.observe(viewLifecycleOwner) {
            if (it) {
                binding.chkGiftNote.visible()
            } else {
                binding.chkGiftNote.gone()
            }
        }


        // A single stream carries every server reply. Loading shows the indicator, and any state
        // not matched by name hides it; of the named states, only TownList hides it itself.
        viewModel.deliveryToStoreLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is DeliveryStoreState.PickupLocationList -> {
                    // The cast requires the list handed over by the view model to be an ArrayList.
                    // Receiving the stores triggers the city request.
                    pickupLocationList = state.pickupLocationList as ArrayList<OfflineStore>
                    getCities()
                }
                is DeliveryStoreState.CityList -> {
                    // Cleared first, so a repeated reply does not stack entries.
                    filteredCityList.clear()
                    cities = state.cities
                    // Only cities that have at least one pickup store are offered
                    state.cities.forEach { cityModel ->
                        pickupLocationList.forEach { pickUp ->
                            if (cityModel.value.equals(pickUp.cityID.toString()) && !filteredCityList.contains(
                                    cityModel)
                            ) filteredCityList.add(cityModel)
                        }
                    }
                    // For example, stores in cities 34, 34 and 6 leave cities 34 and 6 in the
                    // dropdown once each, because the contains check drops the duplicate. City
                    // values are compared as strings with the store's cityID.
                    binding.actCity.setAdapter(
                        DeliveryLocationAdapter(requireContext(),
                            filteredCityList)
                    )
                    // Billing cities are not limited to store cities: they are the whole list
                    // minus its first element, removed by equality. first() throws
                    // NoSuchElementException on an empty list.
                    binding.actBillingCity.setAdapter(
                        DeliveryLocationAdapter(requireContext(),
                            state.cities.minus(state.cities.first()))
                    )


                }
                is DeliveryStoreState.DistrictListPickUp -> {
                    // Uses the same string match as for cities, on districtID. The district field
                    // is enabled when the reply has entries and is never disabled here.
                    filteredDistrictList.clear()
                    if(state.districts.isNotEmpty()){
                        binding.tilDistrict.isEnabled = true
                    }
                    state.districts.forEach { districtPickUpModel ->
                        pickupLocationList.forEach { pickUp ->
                            if (districtPickUpModel.value.equals(pickUp.districtID.toString()) && !filteredDistrictList.contains(
                                    districtPickUpModel)
                            ) filteredDistrictList.add(districtPickUpModel)
                        }
                    }
                    binding.actDistrict.setAdapter(DeliveryLocationAdapter(requireContext(),
                        filteredDistrictList))
                }
                is DeliveryStoreState.DistrictList -> {
                    // Billing districts are shown unfiltered, except that the first entry is
                    // dropped. The safe cast skips setting the adapter if the layout's edit text
                    // is not an AutoCompleteTextView.
                    filteredDistrictList.clear()

                    if(state.districts.isNotEmpty()){
                        binding.tilBillingDistrict.isEnabled = true
                    }
                    (binding.tilBillingDistrict.editText as? AutoCompleteTextView)?.setAdapter(DeliveryLocationAdapter(requireContext(),
                        state.districts.drop(1)))
                }
                is DeliveryStoreState.AddressList -> {
                    // Only signed-in users request this list. The bottom sheet is rebuilt over the
                    // new list each time it arrives.
                    addressList = state.data
                    addressBottomSheet = AddressSelectionBottomSheet(
                        state.data,
                        addressSelectListener(this),
                        addressDismissListener(this)
                    )

                    // The same-as-shipping checkbox takes the stored choice, or is checked when no
                    // choice was stored.
                    if(sharedActivityViewModel.isUseShippingInfoAsBillingInfo
                            .getValue() != null
                    ) {
                        binding.chkBillingAdress.setChecked(sharedActivityViewModel.isUseShippingInfoAsBillingInfo
                            .getValue() == true)
                    }else binding.chkBillingAdress.setChecked(true)

                    // With one address, it is selected automatically and shown in the field. With
                    // several, the picker is shown for the user to choose. With none, the picker
                    // is hidden and the card that leads to adding an address is shown.
                    if (addressList.isNotEmpty()) {
                        if (addressList.size == 1) {
                            selectedBillingAddress = addressList.first()
                            val ellipsizedText =
                                getEllipsizedTextForSpinner(selectedBillingAddress!!)
                            if (ellipsizedText.isNotEmpty()) binding.actSelectPaymentAddress.setText(
                                ellipsizedText
                            )
                        } else {
                            binding.spBillingAddress.visible()
                            binding.cvNoBillingAddress.gone()
                            binding.tvNoBillingAddress.gone()
                        }
                    } else {
                        binding.spBillingAddress.gone()
                        binding.cvNoBillingAddress.visible()
                    }

                    // When billing differs from shipping and a shipping address ID is stored, the
                    // address whose id equals the shared billingAddress value is marked. When no
                    // shipping address ID is stored, the first position is marked.
                    if (!binding.chkBillingAdress.isChecked) {
                        if (sharedActivityViewModel.shippingAddressId
                                .getValue() != null
                        ) {
                            state.data.forEachIndexed { index, address ->
                                if (address.id == sharedActivityViewModel.billingAddress
                                        .getValue()) {
                                    selectedShippingAddress = address
                                    deliveryBillingAddressAdapter?.setSelectedPosition(index)
                                }
                            }
                        }else deliveryBillingAddressAdapter?.setSelectedPosition(0)
                    }
                }
                is DeliveryStoreState.TownList -> {
                    // Town replies end the loading indicator shown for the billing cascade and
                    // enable the town field when non-empty. As with billing districts, the first
                    // entry is dropped.
                    hideLoadingIndicator()
                    if(state.towns.isNotEmpty()){
                        binding.tilTown.isEnabled = true
                    }
                    (binding.tilTown.editText as? AutoCompleteTextView)?.setAdapter(DeliveryLocationAdapter(requireContext(),
                        state.towns.drop(1)))

                }
                is DeliveryStoreState.IsGuestByEmail -> {
                    // When state.isRegistered is false, the registered-mail warning is shown,
                    // checkout is blocked, and isRegisteredStore is recorded as true. When it is
                    // true, the warning is hidden and checkout is enabled, unless the chosen store
                    // disallows shipping.
                    if (!state.isRegistered) {
                        sharedActivityViewModel.isRegisteredStore = true
                        binding.registeredMailWarningLayoutContainer.visible()
                        binding.llNotPermittedForRegisteredGuest.gone()
                        (activity as CheckoutMainActivity).setCheckoutButtonDisabledStore()
                        sharedActivityViewModel.isStickVisibleStore = false
                    } else {
                        sharedActivityViewModel.isRegisteredStore = false
                        binding.registeredMailWarningLayoutContainer.gone()
                        binding.llNotPermittedForRegisteredGuest.visible()

                        if (selectedPickupAddress != null && !(selectedPickupAddress!!.isShippingAllowed)) {
                            (activity as CheckoutMainActivity).setCheckoutButtonDisabledStore()
                            sharedActivityViewModel.isStickVisibleStore = false
                        } else {
                            (activity as CheckoutMainActivity).setCheckoutButtonEnabledStore()
                            sharedActivityViewModel.isStickVisibleStore = true
                        }

                        // Set when the check was sent from the next-button handler
                        // (FetchIfRegistered with true), so a passing guest continues straight to
                        // payment.
                        if (state.isNextButton) {
                            prepareAddressDataAndGoNext()
                        }

                    }
                }
                DeliveryStoreState.Loading -> showLoadingIndicator()
                else -> hideLoadingIndicator()
            }
        }

        // Next-button handler. A valid form continues: a guest's email is checked for registration
        // first and the IsGuestByEmail reply finishes the flow, while a member goes on directly.
        // An invalid form scrolls to the first failed field.
        sharedActivityViewModel.addressStoreNext.observe(viewLifecycleOwner,
            EventObserver { isGuest ->
                if (!binding.chkBillingAdress.isChecked && selectedBillingAddress == null && addressList.isNotEmpty()) {
                    val selectedAddress = addressList.first()
                }

                // isDeliveryAvailable also marks each failed field and appends it to
                // needToFocusViewArray, which the else branch below reads.
                if (isDeliveryAvailable()) {
                    if (clientPreferences.user == null) {
                        val email = binding.etUserEmail.text.toString()
                        viewModel.dispatchIntent(DeliveryToStoreIntent.FetchIfRegistered(email,
                            true))
                    } else {
                        prepareAddressDataAndGoNext()
                    }
                } else {
                    // Scroll to the first invalid field and focus it
                    if (needToFocusViewArray.isNotEmpty() &&  (needToFocusViewArray[0]==binding.phoneView.tilUserPhone || needToFocusViewArray[0]==binding.billingPhoneView.tilUserPhoneSecondary)) {

                        // The scroll offset adds the field's top to the tops of its parent and the
                        // next two ancestors, each measured relative to its own parent. For
                        // example, tops of 20, 100, 300 and 40 give a scroll to 460. The phone
                        // layouts take this branch so that the inner edit text, not the layout,
                        // gets focus.
                        val firstChild = (needToFocusViewArray[0].parent as View).top
                        val parent0 = (needToFocusViewArray[0].parent.parent as View).top
                        val parent1 = (needToFocusViewArray[0].parent.parent.parent as View).top
                        val toScroll = firstChild + parent0 + parent1 + needToFocusViewArray[0].top
                        binding.scrollView.smoothScrollTo(0, toScroll)

                        if(needToFocusViewArray[0]==binding.phoneView.tilUserPhone){
                            binding.phoneView.etUserPhone.requestFocus()
                        }else{
                            binding.billingPhoneView.etUserPhoneSecondary.requestFocus()
                        }
                    }else {
                        // Other fields use the same offset; the layout itself is focused and its
                        // resource name is logged.
                        if (needToFocusViewArray.isNotEmpty()) {
                            val firstChild = (needToFocusViewArray[0].parent as View).top
                            val parent0 = (needToFocusViewArray[0].parent.parent as View).top
                            val parent1 = (needToFocusViewArray[0].parent.parent.parent as View).top
                            val toScroll =
                                firstChild + parent0 + parent1 + needToFocusViewArray[0].top
                            binding.scrollView.smoothScrollTo(0, toScroll)
                            needToFocusViewArray[0].requestFocus()
                            Log.i("scrolledViewIs : ", resources.getResourceName(needToFocusViewArray[0].id))
                        }
                    }
                    // Replaced after every failed attempt, so the next attempt collects failures
                    // afresh.
                    needToFocusViewArray = mutableListOf()

                }
            })
    }

    /**
     * Copies the form into the shared model and navigates to payment. Pickup-person data is
     * handled the same way for both user types, and the shipping location comes from the chosen
     * store. Billing comes from the typed guest form or from the member's selected address. Values
     * left null stay null in the shared model.
     */
    private fun prepareAddressDataAndGoNext() {
        sharedActivityViewModel._giftNoteText.value = binding.tvGiftNote.text.toString()
        sharedActivityViewModel._orderNoteText.value = binding.tvOrderNote.text.toString()
        // Recomputed from clientPreferences rather than taken from isGuestUser.
        sharedActivityViewModel._isGuestCheckout.value = clientPreferences.user == null

        // Marks the order as a pickup and records the store ID.
        sharedActivityViewModel._isPickupValue.value = true
        sharedActivityViewModel._pickupLocationId.value = selectedPickupAddress?.ID

        sharedActivityViewModel._plannedPickupPersonNameText.value =
            binding.etUserName.text.toString()
        sharedActivityViewModel._plannedPickupPersonEmailText.value =
            binding.etUserEmail.text.toString()
        // Phone numbers are stored with the mask removed by removedMask.
        sharedActivityViewModel._plannedPickupPersonMobileText.value =
            removedMask(binding.phoneView.etUserPhone.text.toString())

        if (isGuestUser) {
            sharedActivityViewModel._shippingNameText.value = binding.etUserName.text.toString()
            sharedActivityViewModel._shippingPhoneText.value =
                removedMask(binding.phoneView.etUserPhone.text.toString())
            sharedActivityViewModel._shippingEmailText.value = binding.etUserEmail.text.toString()
            sharedActivityViewModel._shippingAddressText.value = selectedPickupAddress?.address

            sharedActivityViewModel._shippingCityID.value = selectedPickupAddress?.cityID
            sharedActivityViewModel._shippingDistrictID.value = selectedPickupAddress?.districtID
            sharedActivityViewModel._shippingTownID.value = selectedPickupAddress?.townID
            // A guest's shipping and billing country are both fixed at 1, whereas a member's come
            // from the store and the saved address.
            sharedActivityViewModel._shippingCountryID.value = 1

            sharedActivityViewModel._billingNameText.value =
                binding.etBillingUserName.text.toString()
            sharedActivityViewModel._billingPhoneText.value =
                removedMask(binding.billingPhoneView.etUserPhoneSecondary.text.toString())
            sharedActivityViewModel._billingEmailText.value =
                binding.etBillingEmail.text.toString()
            sharedActivityViewModel._billingAddressDesc.value =
                binding.etAddressDesc.text.toString()

            sharedActivityViewModel._billingCountryID.value = 1

            // Each billing ID goes to both the billing field and the store-billing field; onResume
            // reads the store-billing city and district back to refill the dropdowns. toInt throws
            // NumberFormatException for a non-numeric ID, and the safe call gives null when none
            // was chosen.
            sharedActivityViewModel._billingCityID.value = selectedBillingCityId?.toInt()
            sharedActivityViewModel._storeBillingCityID.value = selectedBillingCityId?.toInt()
            sharedActivityViewModel._billingDistrictID.value = selectedBillingDistrictId?.toInt()
            sharedActivityViewModel._storeBillingDistrictID.value = selectedBillingDistrictId?.toInt()
            sharedActivityViewModel._billingTownID.value = selectedBillingTownId?.toInt()

            // Tax and citizen fields are sent as typed; the type radio listeners in initView clear
            // the fields of the type not chosen.
            sharedActivityViewModel._billingTaxNoText.value = binding.etTaxNo.text.toString()
            sharedActivityViewModel._billingTaxOfficeText.value =
                binding.etTaxLocation.text.toString()
            sharedActivityViewModel._billingCitizenIdText.value = binding.etCitizenId.text.toString()

            // Only the guest path records the same-as-shipping checkbox.
            sharedActivityViewModel._isUseShippingInfoAsBillingInformation.value =
                binding.chkBillingAdress.isChecked
        } else {
            sharedActivityViewModel._shippingNameText.value = binding.etUserName.text.toString()
            sharedActivityViewModel._shippingPhoneText.value =
                removedMask(binding.phoneView.etUserPhone.text.toString())
            sharedActivityViewModel._shippingEmailText.value = binding.etUserEmail.text.toString()
            removedMask(selectedPickupAddress?.phone.toString())
            sharedActivityViewModel._shippingAddressText.value = selectedPickupAddress?.address

            sharedActivityViewModel._shippingCityID.value = selectedPickupAddress?.cityID
            sharedActivityViewModel._shippingDistrictID.value = selectedPickupAddress?.districtID
            sharedActivityViewModel._shippingTownID.value = selectedPickupAddress?.townID
            // For members, the store ID is also sent as the delivery address ID, and the country
            // comes from the store.
            sharedActivityViewModel._deliveryAddressId.value = selectedPickupAddress?.ID

            sharedActivityViewModel._shippingCountryID.value = selectedPickupAddress?.countryID

            // Member billing fields all come from selectedBillingAddress, including its address ID
            // and tax data.
            sharedActivityViewModel._billingNameText.value = selectedBillingAddress?.name
            sharedActivityViewModel._billingPhoneText.value =
                removedMask(selectedBillingAddress?.phone.toString())
            sharedActivityViewModel._billingEmailText.value = selectedBillingAddress?.email
            sharedActivityViewModel._billingAddressDesc.value = selectedBillingAddress?.addressText

            sharedActivityViewModel._billingCountryID.value =
                selectedBillingAddress?.countryID
            sharedActivityViewModel._billingCityID.value = selectedBillingAddress?.cityID
            sharedActivityViewModel._billingDistrictID.value =
                selectedBillingAddress?.districtID
            sharedActivityViewModel._billingTownID.value = selectedBillingAddress?.townID

            sharedActivityViewModel._billingAddressId.value = selectedBillingAddress?.id

            sharedActivityViewModel._billingTaxNoText.value = selectedBillingAddress?.taxNo
            sharedActivityViewModel._billingTaxOfficeText.value = selectedBillingAddress?.taxOffice
            sharedActivityViewModel._billingCitizenIdText.value = selectedBillingAddress?.citizenID

        }

        // Sent after every value is set, so the event reads the final data.
        sharedActivityViewModel.sendAddShippingInfoEvent()

        // Payment type values 1, 2 and 3 go to the other payment fragment, with the value as its
        // argument; any other value goes to payment selection.
        if (sharedActivityViewModel.paymentTypeHopiOrGift == 1 || sharedActivityViewModel.paymentTypeHopiOrGift == 2 || sharedActivityViewModel.paymentTypeHopiOrGift == 3) {
            val action =
                DeliveryFragmentDirections.actionDeliveryFragmentToPaymentHopiFragment(
                    sharedActivityViewModel.paymentTypeHopiOrGift
                )
            navController.navigate(action)
        } else {
            navController.navigate(R.id.action_DeliveryFragment_to_FlPaymentSelectionFragment)
        }
    }

    /**
     * Sets up fields, dropdown click handlers and hint behaviour once per view. It reads
     * isGuestUser, so onViewCreated sets that flag first.
     */
    private fun initView() {

        // The name fields share a maximum length taken from clientPreferences.
        binding.etUserName.filters = arrayOf(InputFilter.LengthFilter(clientPreferences.getUserNameMaxLength().toInt()))
        binding.etBillingUserName.filters = arrayOf(InputFilter.LengthFilter(clientPreferences.getUserNameMaxLength().toInt()))
        binding.etCompanyName.filters = arrayOf(InputFilter.LengthFilter(clientPreferences.getUserNameMaxLength().toInt()))

        // Prefills a signed-in user's details; the company name also starts as the user's full
        // name.
        if (clientPreferences.user != null) {
            binding.etUserName.setText(clientPreferences.user!!.fullName)
            binding.etCompanyName.setText(clientPreferences.user!!.fullName)
            binding.etUserEmail.setText(clientPreferences.user!!.email)
            binding.phoneView.etUserPhone.setText(
                PhoneNumberUtils.formatNumber(
                    clientPreferences.user!!.cellPhone,
                    Locale.US.country
                )
            )

            // The cursor index is the raw number's length, not the formatted text's.
            binding.phoneView.etUserPhone.setSelection(clientPreferences.user!!.cellPhone.length)
        }

        binding.rvPickUpLocations.layoutManager = LinearLayoutManager(requireContext())

        // Picking a pickup city resets everything under it: the district text is cleared, that
        // city's districts are requested, and the shared pickup ID is dropped so a store from the
        // old city is not kept. The shipping ban is then checked as in onResume, and
        // return@OnItemClickListener skips re-enabling the next button.
        binding.actCity.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                binding.tilCity.error = null
                val selectedItem = parent.adapter.getItem(position)
                selectedCityId = (selectedItem as LocationModel).value
                sharedActivityViewModel._selectedPickUpCityId.setValue(selectedItem.value)
                selectedCity = selectedItem.text
                binding.actCity.setText(selectedItem.text)
                binding.actDistrict.setText("")
                viewModel.dispatchIntent(DeliveryToStoreIntent.FetchDistrictListPickup(selectedCityId!!))
                binding.tilDistrict.isEnabled = true
                sharedActivityViewModel._pickupLocationId.value = null
                if (cities != null) {
                    val city = cities!!.find { city -> selectedCity == city.text }

                    if (city != null && !city.isShippingAllowed) {
                        if (NetWorkApplication.getInstance().deliveryForbiddenCityMessage?.isNotEmpty() == true) {
                            setWarningAndDisableNextButton()
                            return@OnItemClickListener
                        }
                    }
                }
                deleteWarningAndEnableNextButton()
            }
        // Picking a district lists its stores. A new adapter is set before the list is refilled,
        // and notifyDataSetChanged at the end refreshes the shown rows.
        binding.actDistrict.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                binding.tilDistrict.error = null
                pickupLocationAdapter =
                    DeliveryPickupLocationAdapter(filteredPickupList, pickupLocationListener)
                binding.rvPickUpLocations.adapter = pickupLocationAdapter
                val selectedItem = parent.adapter.getItem(position)
                selectedDistrictId = (selectedItem as LocationModel).value
                selectedDistrict = selectedItem.text
                binding.actDistrict.setText(selectedItem.text)
                filteredPickupList.clear()
                pickupLocationList.forEach { pickUp ->
                    if (selectedItem.value.equals(pickUp.districtID.toString())) {
                        filteredPickupList.add(pickUp)
                    }
                }
                // Restores a stored store choice. If the stored ID is not in this district, the
                // first store of the district is selected instead.
                if (sharedActivityViewModel.pickupLocationID
                        .getValue() != null && filteredPickupList.any { it.ID == sharedActivityViewModel.pickupLocationID.getValue() }) {
                    // For example, a stored ID of 12 with district stores 7 and 12 selects 12 at
                    // position 1. A stored ID of 5 falls back to store 7 and leaves the adapter's
                    // marked position unchanged.
                    filteredPickupList.forEachIndexed { index, store ->
                        if (store.ID == sharedActivityViewModel.pickupLocationID
                                .getValue()) {
                            selectedPickupAddress = store
                            sharedActivityViewModel._pickupLocationId.value = store.ID
                            pickupLocationAdapter!!.setSelectedPosition(index)
                        }
                    }
                } else {
                    selectedPickupAddress = filteredPickupList.first()
                    sharedActivityViewModel._pickupLocationId.value = filteredPickupList.first().ID
                }
                binding.rvPickUpLocations.adapter?.notifyDataSetChanged()
                binding.clOurStores.visible()
                binding.clPickupLocations.visible()
            }

        // Guests get the typed billing form; members open the saved-address bottom sheet from the
        // payment-address field.
        if (isGuestUser) {
            binding.llGuestBillingInfo.visible()
            binding.clOrderAddressTitle.visible()
        } else {
            binding.spBillingAddress.visible()
            binding.actSelectPaymentAddress.setOnClickListener {
                addressBottomSheet!!.show(parentFragmentManager, "BillingBottomSheet")
            }
        }

        // Leads to adding an address; this card is shown when a member has none.
        binding.cvNoBillingAddress.setOnClickListener {
            navController.navigate(R.id.action_DeliveryFragment_to_DeliveryAddAddressFragment)
        }

        // Opens login with the typed email; the button sits in the registered-mail warning.
        binding.registeredMailWarningLayout.btnLogin.setOnClickListener {
            NavigationHelper.getInstance().startLoginActivityWithEmail(requireContext(),
                false,
                false,
                false,
                binding.etUserEmail.text.toString())
        }

        // Let the multi-line address field scroll inside the outer scroll view
        binding.etAddressDesc.setOnTouchListener { v, event ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the edit text still handle the touch itself; lifting the finger
            // hands scrolling back to the outer view.
            return@setOnTouchListener false
        }

        // Billing cascade: a new city requests its districts, clears district and town, and
        // disables the town field until a district is picked.
        binding.actBillingCity.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                binding.tilBillingCity.error = null
                val selectedItem = parent.adapter.getItem(position)
                selectedBillingCityId = (selectedItem as LocationModel).value
                selectedBillingCity = selectedItem.text
                viewModel.dispatchIntent(DeliveryToStoreIntent.FetchDistrictList(selectedItem.value))
                binding.actBillingCity.setText(selectedItem.text)
                binding.actBillingDistrict.setText("")
                binding.actTown.setText("")
                binding.tilBillingDistrict.isEnabled = true
                binding.tilTown.isEnabled = false
            }

        // A new district requests its towns and clears the town; the town field is enabled at
        // once, before the reply arrives.
        binding.actBillingDistrict.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                binding.tilBillingDistrict.error = null
                val selectedItem = parent.adapter.getItem(position)
                selectedBillingDistrictId = (selectedItem as LocationModel).value
                selectedBillingDistrict = selectedItem.text
                viewModel.dispatchIntent(DeliveryToStoreIntent.FetchTownList(selectedItem.value))
                binding.actBillingDistrict.setText(selectedItem.text)
                binding.actTown.setText("")
                binding.tilTown.isEnabled = true
            }

        // The town is the last level, so only its ID and text are kept.
        binding.actTown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                binding.tilTown.error = null
                val selectedItem = parent.adapter.getItem(position)
                selectedBillingTownId = (selectedItem as LocationModel).value
                selectedBillingTown = selectedItem.text
                binding.actTown.setText(selectedItem.text)
            }

        // The two radio buttons choose personal or institutional billing. Selecting one shows its
        // block and empties the other type's fields, so only the chosen type's values are sent for
        // a guest.
        binding.rbPersonal.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llPersonal.visible()

                binding.etCompanyName.setText(null)
                binding.etTaxLocation.setText(null)
                binding.etTaxNo.setText(null)
            } else binding.llPersonal.gone()
        }

        binding.rbInstitutional.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.llInstitutional.visible()

                binding.etCitizenId.setText(null)
            } else binding.llInstitutional.gone()
        }

        // Runs the collector from initViewCollector in the view's lifecycle scope, so it stops
        // with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            initViewCollector(binding, this@DeliveryToStoreFragment).apply { this.collect() }
        }

        // Restores a stored store when the view is rebuilt. filteredPickupList is a field, so it
        // keeps its entries when the same fragment instance gets a new view; on a new instance it
        // is empty and no store is marked.
        if (sharedActivityViewModel.pickupLocationID
                .getValue() != null) {
            binding.clOurStores.visible()
            binding.clPickupLocations.visible()
            pickupLocationAdapter =
                DeliveryPickupLocationAdapter(filteredPickupList, pickupLocationListener)
            binding.rvPickUpLocations.adapter = pickupLocationAdapter
            filteredPickupList.forEachIndexed { index, store ->
                if (store.ID == sharedActivityViewModel.pickupLocationID
                        .getValue()) {
                    selectedPickupAddress = store
                    sharedActivityViewModel._pickupLocationId.value = store.ID
                    pickupLocationAdapter!!.setSelectedPosition(index)
                }
            }
            pickupLocationAdapter?.notifyDataSetChanged()
        }
        // Dropdown fields hide the soft keyboard when tapped.
        binding.actCity.setOnClickListener {
            it.hideKeyboard()
        }
        binding.actDistrict.setOnClickListener {
            it.hideKeyboard()
        }
        binding.actTown.setOnClickListener {
            it.hideKeyboard()
        }
        binding.actBillingCity.setOnClickListener {
            it.hideKeyboard()
        }
        binding.actBillingDistrict.setOnClickListener {
            it.hideKeyboard()
        }

        // Two layouts share the phone hint. While the field is focused or has text, tilUserPhone
        // shows the hint, tilFakePhoneHint shows none, and phoneView.editText gets three spaces.
        // When the field is empty and unfocused, the hint moves back to tilFakePhoneHint and
        // tilUserPhone stops being focusable.
        binding.phoneView.etUserPhone.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.phoneView.tilUserPhone.isFocusable=true
                binding.phoneView.tilFakePhoneHint.hint=""
                binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
                binding.phoneView.editText.setText("   ")
            } else {
                if(!binding.phoneView.etUserPhone.text.toString().isBlank()){
                    binding.phoneView.tilUserPhone.isFocusable=true
                    binding.phoneView.tilFakePhoneHint.hint=""
                    binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
                    binding.phoneView.editText.setText("   ")
                }else{
                    binding.phoneView.tilUserPhone.isFocusable=false
                    binding.phoneView.tilFakePhoneHint.hint = getString(R.string.address_phone)
                    binding.phoneView.tilUserPhone.hint = ""
                }
            }
        }

        // Applies the filled state once at start, for a phone already prefilled from the stored
        // user.
        if(!binding.phoneView.etUserPhone.text.toString().isBlank()){
            binding.phoneView.tilUserPhone.isFocusable=true
            binding.phoneView.tilFakePhoneHint.hint=""
            binding.phoneView.tilUserPhone.hint = getString(R.string.address_phone)
            binding.phoneView.editText.setText("   ")
        }

        // The billing phone takes the filled state on every focus change, whether focus is gained
        // or lost.
        binding.billingPhoneView.etUserPhoneSecondary.setOnFocusChangeListener { v, hasFocus ->
                binding.billingPhoneView.tilUserPhoneSecondary.isFocusable=true
                binding.billingPhoneView.tilFakePhoneHintSecondary.hint=""
                binding.billingPhoneView.tilUserPhoneSecondary.hint = getString(R.string.address_phone)
                binding.billingPhoneView.editTextSecondary.setText("   ")

        }

        // Same start-up step for a billing phone that already has text.
        if(!binding.billingPhoneView.etUserPhoneSecondary.text.toString().isBlank()){
            binding.billingPhoneView.tilUserPhoneSecondary.isFocusable=true
            binding.billingPhoneView.tilFakePhoneHintSecondary.hint=""
            binding.billingPhoneView.tilUserPhoneSecondary.hint = getString(R.string.address_phone)
            binding.billingPhoneView.editTextSecondary.setText("   ")
        }

    }
    /**
     * Strips parentheses, hyphens and spaces only, so "(555) 123-4567" becomes "5551234567", ten
     * characters, the length the validators expect. Other characters, such as a plus sign or dots,
     * stay.
     */
    internal fun removedMask(phone: String): String {
        return phone.replace("(", "").replace(")", "").replace("-", "").replace(" ", "")
    }
    /**
     * Undoes setWarningAndDisableNextButton: it enables checkout in the activity, marks the sticky
     * button visible, and clears the city error and warning.
     */
    private fun deleteWarningAndEnableNextButton() {
        (activity as CheckoutMainActivity).setCheckoutButtonEnabledStore()
        sharedActivityViewModel.isStickVisibleStore = true
        binding.tvCityWarning.gone()
        binding.tilCity.error = null
    }


    private fun setWarningAndDisableNextButton() {
        // A single space turns on the layout's error state without a message under the field; the
        // text goes to tvCityWarning instead.
        binding.tilCity.error = " "
        binding.tvCityWarning.text =
            NetWorkApplication.getInstance().deliveryForbiddenCityMessage
        binding.tvCityWarning.visible()
        (activity as CheckoutMainActivity).setCheckoutButtonDisabledStore()
        sharedActivityViewModel.isStickVisibleStore = false
    }


    /**
     * Called only from the store-list reply, which keeps stores ahead of cities.
     */
    private fun getCities() {
        viewModel.dispatchIntent(DeliveryToStoreIntent.FetchCityList)
    }

    /**
     * Requests billing districts for a city; the same intent is also sent from onResume and the
     * billing-city click.
     */
    private fun getDistricts(cityID: String) {
        viewModel.dispatchIntent(DeliveryToStoreIntent.FetchDistrictList(cityID))
    }


    override fun onClick(p0: View?) {
    }

    /**
     * Identity checks pick the note input to toggle; other buttons are ignored.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        if (compoundButton == binding.chkOrderNote) {
            if (isChecked) binding.tiOrderNote.visible() else binding.tiOrderNote.gone()
        } else if (compoundButton == binding.chkGiftNote) {
            if (isChecked) binding.tiGiftNote.visible() else binding.tiGiftNote.gone()
        }
    }

    // Validates the form, marks invalid fields and collects them for focusing
    private fun isDeliveryAvailable(): Boolean {
        // Guests never count as having a selected billing address, so they must pass the typed
        // billing form; members never run that form check, so they need selectedBillingAddress.
        // All checks run even after one fails, so every invalid field is marked in one pass.
        val isBillingInfoSelected =
            if (!isGuestUser && selectedBillingAddress != null) true else false

        // The pickup city and district only need to be non-blank here; their dropdowns decide
        // which values are valid.
        if (binding.actCity.text.toString().isBlank()) {
            binding.tilCity.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilCity)
        }
        if ((binding.actDistrict.text.toString().isBlank())) {
            binding.tilDistrict.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilDistrict)
        }
        val isAddressAreaFilled =
            (!binding.actCity.text.toString().isBlank() && !binding.actDistrict.text.toString()
                .isBlank())


        var isMemberPickupInfoFilled = false
        // Name rules: non-blank, at least five characters, and letters only by
        // Utils.validateLetters. "Ann" fails on length, while "Ann B" passes it. Only the first
        // failing rule's message is shown.
        if (binding.etUserName.text.toString().isBlank()) {
            binding.tilUserName.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilUserName)
        } else if (binding.etUserName.text.toString().length < 5) {
            binding.tilUserName.error = getString(R.string.required_information) + getString(R.string.minimum_five_character)
            needToFocusViewArray.add(binding.tilUserName)
        } else if (!Utils.validateLetters(binding.etUserName.text.toString())) {
            binding.tilUserName.error = getString(R.string.error_name_letters)
            needToFocusViewArray.add(binding.tilUserName)
        }
        if (binding.etUserEmail.text.toString().isBlank()) {
            binding.tilUserEmail.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.tilUserEmail)
        } else if (!Utils.isEmailValid(
                binding.etUserEmail.text.toString())
        ) {
            binding.tilUserEmail.error =
                getString(R.string.required_information) + getString(R.string.invalid_email)
            needToFocusViewArray.add(binding.tilUserEmail)
        }

        // After removedMask, the phone must be exactly ten characters and pass
        // Utils.checkPhoneValidation.
        if (binding.phoneView.etUserPhone.text.toString().isBlank()) {
            binding.phoneView.tilUserPhone.error = getString(R.string.required_information)
            needToFocusViewArray.add(binding.phoneView.tilUserPhone)
        } else if (!Utils.checkPhoneValidation(removedMask(binding.phoneView.etUserPhone.getText().toString())) ||  removedMask(binding.phoneView.etUserPhone.getText().toString()).length != 10) {
            binding.phoneView.tilUserPhone.error = getString(R.string.phone_check_message)
            needToFocusViewArray.add(binding.phoneView.tilUserPhone)
        }

        // Recomputes the same rules as a single result, since the checks above only mark fields;
        // length > 4 is the same as at least five characters.
        isMemberPickupInfoFilled =
            !binding.etUserName.text.toString()
                .isBlank() && binding.etUserName.text.toString().length > 4 && !binding.etUserEmail.text.toString()
                .isBlank() && Utils.isEmailValid(binding.etUserEmail.text.toString())
                    && !binding.phoneView.etUserPhone.text.toString()
                .isBlank() && removedMask(binding.phoneView.etUserPhone.text.toString()).length == 10
                    && Utils.validateLetters(binding.etUserName.text.toString()) && Utils.checkPhoneValidation(
                removedMask(binding.phoneView.etUserPhone.getText().toString()))



        var isAddressFilled = false
        // Guest billing form: name, phone, city, district, town, an address description of at
        // least ten characters, and the pickup email again. A short billing name also marks
        // tilCompanyName.
        isAddressFilled = if (isGuestUser) {
            if (binding.etBillingUserName.text.isNullOrBlank()) {
                binding.tilBillingUserName.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilBillingUserName)
            } else if (binding.etBillingUserName.text.toString().length < 5) {
                binding.tilBillingUserName.error = (getString(R.string.required_information)+ getString(R.string.minimum_five_character))
                needToFocusViewArray.add(binding.tilBillingUserName)
                binding.tilCompanyName.error = (getString(R.string.required_information)+ getString(R.string.minimum_five_character))
                needToFocusViewArray.add(binding.tilCompanyName)
            }
            // The letters check runs even when the name is blank or short, and its message
            // replaces the earlier one.
            if(!  Utils.validateLetters(
                    binding.etBillingUserName.text.toString())) {
                binding.tilBillingUserName.error = (getString(R.string.error_name_letters))
                needToFocusViewArray.add(binding.tilBillingUserName)
            }
            if (binding.billingPhoneView.etUserPhoneSecondary.text.toString().isBlank()) {
                binding.billingPhoneView.tilUserPhoneSecondary.error =
                    getString(R.string.required_information)
                needToFocusViewArray.add(binding.billingPhoneView.tilUserPhoneSecondary)
            }else if (!Utils.checkPhoneValidation(removedMask(binding.billingPhoneView.etUserPhoneSecondary.getText().toString())) || removedMask(binding.billingPhoneView.etUserPhoneSecondary.getText().toString()).length != 10) {
                binding.billingPhoneView.tilUserPhoneSecondary.error = getString(R.string.phone_check_message)
                needToFocusViewArray.add(binding.billingPhoneView.tilUserPhoneSecondary)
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
                binding.tilAddressDesc.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilAddressDesc)
            } else if (binding.etAddressDesc.text.toString().length < 10) {
                binding.tilAddressDesc.error = (getString(R.string.required_information)+ getString(R.string.minimum_ten_character))
                needToFocusViewArray.add(binding.tilAddressDesc)
            }
            if (binding.etUserEmail.text.isNullOrBlank()) {
                binding.tilUserEmail.error = getString(R.string.required_information)
                needToFocusViewArray.add(binding.tilUserEmail)
            } else if (!Utils.isEmailValid(
                    binding.etUserEmail.text.toString())) {
                binding.tilUserEmail.error = getString(R.string.required_information)+ getString(R.string.invalid_email)
                needToFocusViewArray.add(binding.tilUserEmail)
            }
            // The result repeats the rules above; length > 9 means at least ten characters.
            !binding.etBillingUserName.text.isNullOrBlank() && binding.etBillingUserName.text.toString().length > 4 && Utils.validateLetters(
                binding.etBillingUserName.text.toString())
                    && (!binding.billingPhoneView.etUserPhoneSecondary.text.isNullOrBlank()) && removedMask(
                binding.billingPhoneView.etUserPhoneSecondary.text.toString()).length == 10 && Utils.checkPhoneValidation(
                removedMask(binding.billingPhoneView.etUserPhoneSecondary.text.toString())
            ) && !(binding.actBillingCity.text.isNullOrBlank()) && !(binding.actBillingDistrict.text.isNullOrBlank()) && !(binding.actTown.text.isNullOrBlank()) && !(binding.etAddressDesc.text.isNullOrBlank())
                    && (binding.etAddressDesc.text.toString().length > 9)
        } else {
            false
        }

        var isCompanyFilled = true
        // Institutional billing needs a company name, a tax office and a tax number of at least
        // ten characters. Personal billing needs nothing more. With neither radio button checked,
        // validation fails.
        isCompanyFilled = if (binding.rbInstitutional.isChecked) {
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
                binding.tilTaxNo.error = (getString(R.string.error_tax_no_required))
                needToFocusViewArray.add(binding.tilTaxNo)
            }
            (!binding.etCompanyName.text.isNullOrBlank() && !binding.etTaxLocation.text.isNullOrBlank() && !binding.etTaxNo.text.isNullOrBlank() && binding.etTaxNo.text.toString().length >= 10)
        } else if (binding.rbPersonal.isChecked) {
            true
        } else {
            false
        }
        // Flags the saved-address picker only while it is visible, which initView arranges for
        // members.
        if (selectedBillingAddress == null) {
            if(binding.spBillingAddress.visibility == View.VISIBLE){
                binding.spBillingAddress.error= getString(R.string.required_information)
                needToFocusViewArray.add(binding.spBillingAddress)
            }
        }


        // A checked note box requires text in its note field; an unchecked box passes.
        val isOrderNoteFilled =
            if (binding.chkOrderNote.isChecked && binding.chkOrderNote.isChecked) {
                if (binding.tvOrderNote.text.isNullOrBlank()) {
                    binding.tiOrderNote.error = getString(R.string.required_information)
                    needToFocusViewArray.add(binding.tiOrderNote)
                    false
                } else true
            } else true

        val isGiftNoteFilled =
            if (binding.chkGiftNote.isChecked && binding.chkGiftNote.isChecked) {
                if (binding.tvGiftNote.text.isNullOrBlank()) {
                    binding.tiGiftNote.error = getString(R.string.required_information)
                    needToFocusViewArray.add(binding.tiGiftNote)
                    false
                } else true
            } else true



        // A hint is shown to a member who has no saved address and no chosen payment-address text;
        // the hint stays hidden for guests.
        if (!isGuestUser) {
            if (binding.actSelectPaymentAddress.text.isNullOrBlank() && addressList.isEmpty() && !isGuestUser) {
                binding.tvNoBillingAddress.visible()
            } else {
                binding.tvNoBillingAddress.gone()
            }
        } else {
            binding.tvNoBillingAddress.gone()
        }

        // For example, a member with a selected billing address passes with isAddressFilled false,
        // because isBillingInfoSelected is true.
        return isGiftNoteFilled && isOrderNoteFilled && isAddressAreaFilled && isMemberPickupInfoFilled && isCompanyFilled && (isAddressFilled ||isBillingInfoSelected)
    }

    /**
     * Builds "description - name" and cuts it with an ending ellipsis to the field's measured
     * width, less its side padding and a further 120 pixels. For example, a width of 800 with
     * padding of 32 and 32 leaves 616 pixels. Before the field is measured its width is 0, so the
     * limit is negative.
     */
    internal fun getEllipsizedTextForSpinner(address: Address): String {
        val fullWidth = binding.actSelectPaymentAddress.measuredWidth
        val textViewPadding = binding.actSelectPaymentAddress.paddingLeft + binding.actSelectPaymentAddress.paddingRight
        val actualTextViewWidth = fullWidth - textViewPadding

        val name = "${address.addressDescription} - ${address.name}"
        return TextUtils.ellipsize(name,
            binding.actSelectPaymentAddress.paint,
            (actualTextViewWidth - 120).toFloat(),
            TextUtils.TruncateAt.END).toString()
    }

    /**
     * Returns the same layout that onCreateViewFinished inflates.
     */
    override fun getViewId(): Int {
        return R.layout.fragment_delivery_to_store
    }
}
