/*
 * Runs the card-payment step of checkout. It shows a guest card form, or a MasterPass flow for
 * signed-in users, validates the input, builds a CheckoutRequest from the activity-wide shared
 * view model and dispatches it to the fragment's payment view model. Results come back through
 * LiveData observers, which branch into 3D web verification, MasterPass amount calculation and
 * purchase, or direct completion. MasterPass callbacks change the layout by setting
 * paymentSelectionType, which the confirm handler, the request builder and the agreement links all
 * read. Each success branch logs analytics, opens the order-completed screen and finishes the
 * activity.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.DeleteCardResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import cardtek.masterpass.results.ValidateTransactionResult
import cardtek.masterpass.util.MasterPassInfo
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.textfield.TextInputLayout
import java.util.Objects
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentPaymentCardBinding
import mobi.ixlato.network.v1.bottomSheetDialog.IconableMessageWithNavigateBottomSheet
import mobi.ixlato.network.v1.bottomSheetDialog.MonthYearInstallmentSelectionBottomSheet
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.checkout.base.viewmodel.intent.CheckoutBaseIntent
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutBaseState
import mobi.ixlato.network.v1.checkout.payment.utils.MasterPass3DVerificationDialog
import mobi.ixlato.network.v1.checkout.payment.utils.validateCardName
import mobi.ixlato.network.v1.checkout.payment.utils.validateCheckBox
import mobi.ixlato.network.v1.checkout.payment.utils.validateInstalmentOption
import mobi.ixlato.network.v1.checkout.payment.utils.validateMasterPassCard
import mobi.ixlato.network.v1.checkout.payment.utils.validateMonthOrYear
import mobi.ixlato.network.v1.checkout.payment.utils.validateNameAndSurname
import mobi.ixlato.network.v1.checkout.payment.view.adapter.MasterPassCardListAdapter
import mobi.ixlato.network.v1.checkout.payment.viewmodel.PaymentCreditCardViewModel
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentHelperIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentHelperState
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentSelectionType
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState
import mobi.ixlato.network.v1.dialog.CvvDialog
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.MasterPassManager
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.CheckoutRequest
import mobi.ixlato.network.v1.model.InstallmentOption
import mobi.ixlato.network.v1.model.MPUserStatus
import mobi.ixlato.network.v1.model.MasterPassInfoModel
import mobi.ixlato.network.v1.model.MasterPassResponseModel
import mobi.ixlato.network.v1.model.Response.AdditionalInstallment
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreement
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreementType
import mobi.ixlato.network.v1.model.order.CustomerRequestModel
import mobi.ixlato.network.v1.model.order.MasterpassAmountRequestModel
import mobi.ixlato.network.v1.model.order.MasterpassInfoRequestModel
import mobi.ixlato.network.v1.model.order.OrderInfoRequestModel
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.EventObserver
import mobi.ixlato.network.v1.utils.FacebookAppEventsLogger
import mobi.ixlato.network.v1.utils.HandleMasterpassError
import mobi.ixlato.network.v1.utils.MaskManager
import mobi.ixlato.network.v1.utils.MasterPassUtils
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.formatPriceToDouble
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

/**
 * Implements HandleMasterpassError so MasterPass callback objects can report errors through
 * handleMPError. Implements CardNumberTextListener and the card list adapter's ItemClickOps, whose
 * callbacks are the overrides near the end of the class. onClick is the one click handler for
 * every view wired with setOnClickListener(this).
 */
class PaymentCreditCardFragment : BaseFragment(),HandleMasterpassError, CardNumberTextListener,
    MasterPassCardListAdapter.ItemClickOps{
    /**
     * Backing field for the view binding, set in onCreateViewFinished; the binding getter throws
     * if it is read while this is null, so every UI helper here must run after the view is
     * inflated.
     */
    private var _binding: FragmentPaymentCardBinding? = null
    internal val binding
        get() = _binding!!
    /**
     * Activity-scoped, so the address, billing, pickup and basket values filled on earlier
     * checkout steps can be read here; its paymentNext event is what starts validation and
     * submission.
     */
    internal val sharedViewModel: CheckoutMainSharedViewModel by activityViewModels()

    /**
     * These order fields are assigned only in the 3D result callback, from its extras;
     * setBigDataValues reads them.
     */
    private var orderTotal: String? = null
    private var orderCode: String? = null
    private var orderId: Int? = null

    /**
     * Created only in initMasterPassManager, which initUi calls for signed-in users with
     * MasterPass enabled; reading it before that throws because the lateinit is still unset.
     */
    internal lateinit var masterPassManager: MasterPassManager

    /**
     * Lazily created with this fragment as its click handler; its selected item is the card used
     * by the PREREGISTEREDCARD confirm check, purchase and request building.
     */
    internal val masterPassCardListAdapter by lazy {
        MasterPassCardListAdapter(this)
    }

    /**
     * Picker for the current card's installment options; it is null when there are none, so
     * tapping the installment field then does nothing.
     */
    private var bottomSheetInstallment: MonthYearInstallmentSelectionBottomSheet<InstallmentOption>? = null

    /**
     * Receives the outcome of Payment3dWebViewActivity, which the CheckoutResult observer launches
     * for non-MasterPass 3D payments.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Lazy because requireContext() needs an attached fragment; it is first used when the
     * MasterPass 3D dialog is shown and validated.
     */
    internal val masterPass3DVerificationDialog: MasterPass3DVerificationDialog by lazy {
        MasterPass3DVerificationDialog(requireContext())
    }

    /**
     * Scoped to this fragment. PaymentViewModelFactoryProvider builds it with a new PaymentRepository.
     * sharedViewModel, by contrast, lives with the activity.
     */
    internal val paymentViewModel: PaymentCreditCardViewModel by viewModels(
        factoryProducer = PaymentViewModelFactoryProvider
    )

    override fun onCreateViewFinished(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // Inflated with attachToParent false; the returned root is attached to the container by
        // the fragment framework.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_card,
            container,
            false
        )

        // RESULT_OK expects the 3D activity to have put orderTotal, orderCode and orderId into its
        // result extras; the non-null assertions throw if the result has no intent or no extras.
        // Only RESULT_OK and RESULT_CANCELED are handled, and any other result code is ignored.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            when(it.resultCode){
                Activity.RESULT_OK ->{
                    orderTotal = it.data!!.extras!!.getString("orderTotal")
                    orderCode = it.data!!.extras!!.getString("orderCode")
                    // Bundle.getInt returns 0 when the key is missing, so a missing id reaches
                    // analytics and navigation as 0.
                    orderId = it.data!!.extras!!.getInt("orderId")
                    // The cargo total is passed as null here, while the non-3D branches pass the
                    // order's cargo total.
                    sharedViewModel.sendPurchaseEvent(orderCode,null)

                    setBigDataValues()
                    FacebookAppEventsLogger.logPurchase(context,orderTotal.formatPriceToDouble(),sharedViewModel._basketData.value?.groupedItemList)
                    SegmentifyAnalyticManager.segmentifyPaymentSuccess(sharedViewModel._basketData.value?.groupedItemList,orderId.toString())

                    // The completion screen is started before this activity finishes, so the user
                    // lands on it instead of returning to an earlier checkout screen.
                    NavigationHelper.getInstance().startCheckoutCompletedActivity(requireContext(),orderTotal,orderCode,orderId)

                    requireActivity().finish()
                }
                Activity.RESULT_CANCELED -> {
                    // A cancelled 3D page, including a back press, only shows the generic payment
                    // error. The user stays on this form and can confirm again.
                    showMessage(getString(R.string.checkout_err_payment),true)
                }
            }
        }
        return binding.root
    }

    /**
     * Sends the purchase to two analytics managers, using the fragment's order fields and the
     * basket mirrored into _basketData. The literal labels are passed as they stand.
     */
    private fun setBigDataValues() {
        BigDataManager.checkout(
            sharedViewModel._basketData.value?.groupedItemList,
            clientPreferences.user,
            "purchase",
            orderCode
        )

        MiveTraManager.executeMiveTra(requireContext(), MiveTraManager.getOrderCompletedMap(
            "Other",
            "",
            orderTotal.toString(),
            orderId.toString()
        ))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    /**
     * Compares the clicked view's id inside with(binding), so ids from the included layouts can be
     * reached directly. A null view or an unknown id falls through and does nothing.
     */
    override fun onClick(v: View?) {
        with(binding) {
            when (v?.id) {
                includeMasterpassSaveCard.chkHideShowPassword.id -> {
                    expandOrCollapseSaveCardForm()
                }
                includeMasterpassSaveCard.btSaveMasterPassCard.id -> {
                    validateCardAndSaveMasterPass()
                }
                // If the account is already linked, the saved cards are fetched at once. Otherwise
                // linking runs first and the fetch is passed in as its success callback.
                includeMasterpassRegistered.btContinueWithSavedCards.id -> {
                    when (paymentViewModel.isMasterpassAccountLinked) {
                        true -> {
                            getMasterPassCards()
                        }
                        false -> {
                            linkMasterPassAccount {
                                getMasterPassCards()
                            }
                        }
                    }
                }
                // Leaving the saved-card list asks for the user status again with isFromSavedCards
                // true. setMasterPassLayout then shows the manual form with the saved-cards option
                // instead of fetching the list again.
                llNormalCardProcess.id -> {
                    getMasterPassUserStatus(true)
                }

                // Both month fields are written, whichever was tapped, so the signed-in and guest
                // forms stay in step. Values are zero-padded: picking 3 writes "03" and picking 11
                // writes "11".
                includeManualCardInput.etMonth.id,includeManualGuestCardInput.etMonth.id -> {
                    MonthYearInstallmentSelectionBottomSheet(
                        sheetCode = 1,
                        data = (1..12).toList(),
                        onClickData = {
                            includeManualCardInput.etMonth.setText(it.toString().padStart(2, '0'))
                            includeManualGuestCardInput.etMonth.setText(it.toString().padStart(2, '0'))
                        }
                    ).show(parentFragmentManager, "MonthList")
                }
                // The year list holds the 21 years from 2025 to 2045 inclusive, written without
                // padding to both forms.
                includeManualCardInput.etYear.id,includeManualGuestCardInput.etYear.id -> {
                    MonthYearInstallmentSelectionBottomSheet(
                        sheetCode = 2,
                        data = (2025..2045).toList(),
                        onClickData = {
                            includeManualCardInput.etYear.setText(it.toString())
                            includeManualGuestCardInput.etYear.setText(it.toString())
                        }
                    ).show(parentFragmentManager, "YearList")
                }
                // When initInstallmentOptions found no options, bottomSheetInstallment is null and
                // the safe call shows nothing.
                etInstallmentOptions.id -> {
                    bottomSheetInstallment?.show(parentFragmentManager, "InstallmentOptions")
                }
            }
        }
    }

    /**
     * Chooses the form once per view. Signed-in users with MasterPass enabled get the MasterPass
     * manager, whose status lookup decides the layout, plus live validation on the signed-in form;
     * everyone else gets the guest form. Shared setup follows: the confirmation tint, the
     * installment field, an empty installment state, the observers, the agreement links and a
     * tracking event.
     */
    private fun initUi() {
        if (clientPreferences.getUser() != null) {
            if (sharedViewModel.isMasterPassEnabled) {
                //kayıtlı kartlar
                initMasterPassManager()
                initManualInputListeners()
            } else {
                //guest kullanıcı screen
                initGuestUserScreen()
            }
        } else {
            //guest kullanıcı screen
            initGuestUserScreen()
        }

        // Only the checked state is styled; nothing here restores the colors when the box is
        // unchecked.
        binding.bottomConfirmation.chkConfirmation.setOnCheckedChangeListener { button, isChecked ->
            if (isChecked){
                button.buttonTintList = ColorStateList.valueOf(Color.BLACK)
                button.setTextColor(Color.BLACK)
            }
        }
        binding.etInstallmentOptions.setOnClickListener(this)
        // Clears the installment error once the field has text. The empty check skips the change
        // made when initInstallmentOptions sets the text to null.
        binding.etInstallmentOptions.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()){
                    return
                }
                binding.tilInstallmentOptions.error = null
            }
        })

        // Starts with no installment options, so selectedInstallment is null and there is no
        // picker until a card prefix brings back options.
        initInstallmentOptions(emptyList(), "", null)
        initObservers()

        // Agreement template types
        binding.preInfoClick = View.OnClickListener {
            // Each agreement link opens the same agreement screen; only the template type passed
            // to initAgreementClicks differs.
            initAgreementClicks(23)
        }

        binding.salesAgreementClick = View.OnClickListener {
            initAgreementClicks(24)
        }

        binding.highlightInfoClick = View.OnClickListener {
            initAgreementClicks(102)
        }

        // The event token depends on whether Play services reports SUCCESS on this device; any
        // other result picks the alternative token.
        Adjust.trackEvent(
            AdjustEvent(
                if (GoogleApiAvailability.getInstance()
                        .isGooglePlayServicesAvailable(requireContext()) == ConnectionResult.SUCCESS
                )
                    Constant.ADJUST_ADDED_PAYMENT_INFO else Constant.ADJUST_ADDED_PAYMENT_INFO_HW
            )
        )
    }

    /**
     * Live validation for the signed-in card form: each listener runs one field's validator again,
     * so that field's error updates as the user types. The fragment is also registered as the card
     * number field's callback.
     */
    private fun initManualInputListeners() {
        binding.includeManualCardInput.metCardNumber.setCardTypeCallback(this)
        binding.includeManualCardInput.etMonth.setOnClickListener(this)
        binding.includeManualCardInput.etYear.setOnClickListener(this)
        binding.includeManualCardInput.tilCvc.setEndIconOnClickListener {
            showCvvInfoDialog()
        }
        // The same validator serves the card number with false and the CVV with true; the month
        // and year fields use validateMonthOrYear with false and true in the same way.
        binding.includeManualCardInput.metCardNumber.setTextChangeListener {
            binding.includeManualCardInput.tilCardNumber.validateMasterPassCard(false)
        }
        binding.includeManualCardInput.etMonth.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                binding.includeManualCardInput.tilMonth.validateMonthOrYear(false)
            }
        })
        binding.includeManualCardInput.etYear.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                binding.includeManualCardInput.tilYear.validateMonthOrYear(true)
            }
        })
        binding.includeManualCardInput.metCvc.setTextChangeListener {
            binding.includeManualCardInput.tilCvc.validateMasterPassCard(true)
        }
        binding.includeManualCardInput.tetCardNameSurname.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                binding.includeManualCardInput.tilNameSurname.validateNameAndSurname()
            }
        })
    }

    /**
     * Hides the signed-in card form, shows the guest one and wires its fields. Here the guest card
     * number gets its formatting and its installment lookup from TextWatchers rather than from the
     * card-type callback used on the signed-in form.
     */
    private fun initGuestUserScreen() {
        binding.includeManualCardInput.root.gone()
        binding.includeManualGuestCardInput.root.visible()

        binding.includeManualGuestCardInput.metCardNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // When the text no longer matches the grouped layout set by the Constant values,
                // its digits are rebuilt into that layout and written back in place. Replacing the
                // Editable runs the watchers again before this call returns.
                if (s != null && Utils.isInputCorrect(s, Constant.TOTAL_SYMBOLS, Constant.DIVIDER_MODULO, Constant.DIVIDER).not()) {
                    s.replace(
                        0,
                        s.length,
                        Utils.buildCorrectString(Utils.getDigitArray(s, Constant.TOTAL_DIGITS), Constant.DIVIDER_POSITION, Constant.DIVIDER)
                    )

                }

                // Installments are requested only when the digit count is exactly 8: typing "4543
                // 6012" sends "45436012". A ninth digit sends nothing and keeps the current
                // options, and going back below 8 digits clears them.
                if (binding.includeManualGuestCardInput.metCardNumber.text.toString()
                        .replace(" ", "").trim().length == 8
                ) {
                    paymentViewModel.dispatchHelperIntent(
                       PaymentHelperIntent.InstallmentOptions(
                            binding.includeManualGuestCardInput.metCardNumber.text.toString()
                                .replace(" ", "").trim(),
                           "credit_card"
                        )
                    )

                } else if (binding.includeManualGuestCardInput.metCardNumber.text.toString().replace(" ","").trim().isEmpty() || binding.includeManualGuestCardInput.metCardNumber.text.toString().replace(" ","").trim().length < 8){
                    initInstallmentOptions(emptyList(),"",null)
                }
            }
        })

        binding.includeManualGuestCardInput.etMonth.setOnClickListener(this)
        binding.includeManualGuestCardInput.etYear.setOnClickListener(this)
        binding.includeManualGuestCardInput.tilCvc.setEndIconOnClickListener {
            showCvvInfoDialog()
        }
        // A second watcher on the same field. It runs after the formatting watcher, so validation
        // sees the text after any reformatting.
        binding.includeManualGuestCardInput.metCardNumber.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.includeManualGuestCardInput.tilCardNumber.validateMasterPassCard(false)
            }
        })
        binding.includeManualGuestCardInput.etMonth.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.includeManualGuestCardInput.tilMonth.validateMonthOrYear(false)
            }
        })
        binding.includeManualGuestCardInput.etYear.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.includeManualGuestCardInput.tilYear.validateMonthOrYear(true)
            }
        })
        binding.includeManualGuestCardInput.metCvc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                binding.includeManualGuestCardInput.tilCvc.validateMasterPassCard(true)
            }
        })

        binding.includeManualGuestCardInput.tetCardNameSurname.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.includeManualGuestCardInput.tilNameSurname.validateNameAndSurname()
            }
        })
    }

    /**
     * Connects view-model results to the UI. Installment results rebuild the picker, payment
     * states drive the purchase flow, paymentNext starts validation and submission, and basket
     * states are mirrored for the analytics calls.
     */
    private fun initObservers() {
        paymentViewModel.paymentHelperState.observe(viewLifecycleOwner) {
            when (it) {
                is PaymentHelperState.Error -> {
                    // A failed installment lookup is only logged; the picker keeps whatever
                    // options it had.
                    Log.d("InstallmentOptions", "Error when getting installment options")
                }
                is PaymentHelperState.InstallmentResult -> {
                    initInstallmentOptions(
                        it.installment.installmentOptions,
                        it.installment.bankCode,
                        it.installment.additionalInstallment
                    )
                }
                else -> {}
            }
        }

        paymentViewModel.paymentState.observe(viewLifecycleOwner) {
            when (it) {
                is PaymentState.CheckoutResult -> {
                    // MasterPass orders are not complete yet. After the backend order is created,
                    // the amount is calculated for the selected card's masked number, and the
                    // result comes back as MasterPassAmount.
                    if (it.isMasterPass) {
                        paymentViewModel.dispatchPaymentIntent(
                            PaymentIntent.CalculateMasterPassAmount(
                                clientPreferences.user.guid,
                                MasterpassAmountRequestModel(
                                    customer = CustomerRequestModel(Utils.getBasketToken()),
                                    orderInfo = OrderInfoRequestModel(
                                        isPickup = sharedViewModel.isPickup.value,
                                        paymentMethodCode = "masterpass",
                                        shippingCityID = sharedViewModel.shippingCity.value,
                                        shippingDistrictID = sharedViewModel.shippingDistrict.value
                                    ),
                                    masterpassInfo = MasterpassInfoRequestModel
                                        (
                                        MaskedCardNumber = masterPassCardListAdapter.getSelectedItem()?.getMaskedPan()
                                    )
                                ),
                                it.data.orderCode,
                                it.data.orderID,
                                it.data.paymentVariables.redirect,
                                it.data.paymentVariables.masterpassPurchaseToken

                            )
                        )
                    } else {
                        // A non-MasterPass order either needs 3D verification in a web view, whose
                        // result arrives in launcher, or is already complete and goes straight to
                        // the completion steps.
                        hideLoadingIndicator()
                        if (it.data.isIs3DPayment) {
                            // orderCode, orderId and orderTotal are put into the intent under the
                            // same keys that the launcher callback reads from the result.
                            val intent = Intent(requireContext(), Payment3dWebViewActivity::class.java)
                            intent.putExtra("content", it.data.paymentVariables.htmlContentFor3D)
                            intent.putExtra("orderCode",it.data.orderCode)
                            intent.putExtra("orderId",it.data.orderID)
                            intent.putExtra("orderTotal",it.data.orderTotal)
                            launcher.launch(intent)
                        } else {
                            sharedViewModel.sendPurchaseEvent(
                                it.data.orderCode,
                                it.data.orderCargoTotal.formatPriceToDouble()
                            )

                            setBigDataValues()
                            FacebookAppEventsLogger.logPurchase(
                                context,
                                it.data.orderTotal.formatPriceToDouble(),
                                sharedViewModel._basketData.value?.groupedItemList
                            )
                            SegmentifyAnalyticManager.segmentifyPaymentSuccess(
                                sharedViewModel._basketData.value?.groupedItemList,
                                it.data.orderID.toString()
                            )
                            NavigationHelper.getInstance()
                                .startCheckoutCompletedActivity(
                                    requireContext(),
                                    it.data.orderTotal,
                                    it.data.orderCode,
                                    it.data.orderID
                                )
                            requireActivity().finish()
                        }
                    }
                }
                is PaymentState.Error -> {
                    hideLoadingIndicator()
                    showMessage(it.message ?: getString(R.string.checkout_err_payment), true)
                }
                // Shows the white loading overlay; most of the other branches hide it again when
                // they run.
                PaymentState.Loading -> showLoadingIndicatorWhite()
                is PaymentState.FinalizeMasterPass -> {
                    hideLoadingIndicator()
                    sharedViewModel.sendPurchaseEvent(
                        orderCode,
                        it.data.orderCargoTotal.formatPriceToDouble()
                    )

                    setBigDataValues()
                    FacebookAppEventsLogger.logPurchase(
                        context,
                        it.data.orderTotal.formatPriceToDouble(),
                        sharedViewModel._basketData.value?.groupedItemList
                    )
                    SegmentifyAnalyticManager.segmentifyPaymentSuccess(
                        sharedViewModel._basketData.value?.groupedItemList,
                        it.data.orderID.toString()
                    )
                    NavigationHelper.getInstance().startCheckoutCompletedActivity(
                        requireContext(),
                        it.data.orderTotal,
                        it.data.orderCode,
                        it.data.orderID
                    )
                    requireActivity().finish()
                }

                is PaymentState.OrderSuccessResult -> {
                    hideLoadingIndicator()
                    sharedViewModel.sendPurchaseEvent(
                        it.orderCode,
                        it.data.orderSummary.shipmentTotal
                    )
                    setBigDataValues()
                    FacebookAppEventsLogger.logPurchase(
                        context,
                        it.data.orderSummary.totalAmount,
                        sharedViewModel._basketData.value?.groupedItemList
                    )
                    SegmentifyAnalyticManager.segmentifyPaymentSuccess(
                        sharedViewModel._basketData.value?.groupedItemList,
                        it.orderId.toString()
                    )
                    NavigationHelper.getInstance().startCheckoutCompletedActivity(
                        requireContext(),
                        it.data.orderSummary.totalAmount.toString(),
                        it.orderCode,
                        it.orderId
                    )
                    requireActivity().finish()
                }

                is PaymentState.GetGuestUser -> {
                    hideLoadingIndicator()
                }

                is PaymentState.MasterPassAmount -> {
                    // When the backend sends no amount, the campaign-applied basket price is used
                    // instead, and it must then be set or the non-null assertion throws. Removing
                    // the non-digits turns "1.234,50" into 123450.
                    purchaseWithMasterPass(
                        // Only the digits of the price are sent as the MasterPass amount
                        amount = (it.amount ?: sharedViewModel.campaignAppliedPrice.value!!)
                            .replace("[^\\d]".toRegex(), "").toInt(),
                        orderId = it.orderId.toString(),
                        masterpassToken = it.masterpassPurchaseToken,
                        onPurchased = MasterpassAmountCallback(it, paymentViewModel, this)
                    )
                }

                is PaymentState.CheckoutActionResult -> {
                    hideLoadingIndicator()
                    // Action type 0 with the CartSummaryChange deep link makes the shared view
                    // model fetch the basket again, flagged as an amount change; any other action
                    // only hides the loader.
                    if (it.actionType == 0 && it.deepLink == "CartSummaryChange") {
                        sharedViewModel.dispatchIntent(
                            CheckoutBaseIntent.FetchBasket(
                                isUpdateRequest = false,
                                isBasketAmountChanged = true
                            )
                        )
                    }
                }
                is PaymentState.InitializeMasterpass3DResult -> {
                    // Sets the 3D result URL, opens the verification dialog whose web view
                    // validate3dTransactionMasterPass uses, and passes the order id so that
                    // finalization is dispatched after validation.
                    hideLoadingIndicator()
                    MasterPassInfo.setResultUrl3D(it.data.redirectUrl)
                    showMasterPass3dDialog()
                    validate3dTransactionMasterPass(
                        it.orderId,
                        InitializeMasterpass3DSuccessDispatch(this, it)
                    )
                }
                else -> {}
            }
        }

        // Confirm handler. Only PREREGISTEREDCARD and MANUAL submit anything; any other selection
        // type is ignored.
        sharedViewModel.paymentNext.observe(viewLifecycleOwner, EventObserver {
            when (paymentViewModel.paymentSelectionType) {
                PaymentSelectionType.PREREGISTEREDCARD -> {
                    // Kotlin's and does not short-circuit, so every validator runs and marks its
                    // own error even after one fails. The CVV is checked only when the adapter has
                    // reported a CVV layout.
                    val isValid = binding.bottomConfirmation.chkConfirmation.validateCheckBox() and
                            binding.tilInstallmentOptions.validateInstalmentOption() and
                            (if (paymentViewModel.selectedCvv != null) paymentViewModel.selectedCvv!!
                                .validateMasterPassCard(true) else true)
                    // A valid form and a selected card are both required; otherwise nothing is
                    // sent and only the validators' errors show.
                    if (isValid && masterPassCardListAdapter.getSelectedItem() != null) {
                        sharedViewModel.sendAddPaymentInfoEvent(getString(R.string.checkout_mp_text))
                        // Creates the backend order first; the CheckoutResult observer then sees
                        // isMasterPass and starts the amount calculation and the card purchase.
                        paymentViewModel.dispatchPaymentIntent(
                            PaymentIntent.PurchaseBackend(
                                clientPreferences.user.guid,
                                buildCheckoutRequestModel(),
                                isMasterPass = true
                            )
                        )
                    }
                }
                PaymentSelectionType.MANUAL -> {
                    //guest user ise
                    if (clientPreferences.getUser() == null) {
                        if (validateAllForm(true)) {
                            buildCheckoutForGuestUser { request ->
                                paymentViewModel.dispatchPaymentIntent(
                                    PaymentIntent.PurchaseBackend(
                                        Utils.getBasketToken(),
                                        request,
                                        isMasterPass = false
                                    )
                                )
                            }
                        }
                    } else {
                        //masterpass user ise
                        if (validateAllForm(sharedViewModel.isMasterPassEnabled.not())) {
                            // The form checked just above matches this branch: with MasterPass
                            // enabled, validateAllForm(false) checked the signed-in form;
                            // otherwise it checked the guest form, as initUi laid out.
                            if (sharedViewModel.isMasterPassEnabled) {
                                // The card is first registered through MasterPass, and the request
                                // carries the card number and CVV from that result.
                                buildCheckoutForMasterPassLoginUser { request ->
                                    paymentViewModel.dispatchPaymentIntent(
                                        PaymentIntent.PurchaseBackend(
                                            clientPreferences.user.guid,
                                            request,
                                            isMasterPass = false
                                        )
                                    )
                                }
                            } else {
                                buildCheckoutForGuestUser { request ->
                                    paymentViewModel.dispatchPaymentIntent(
                                        PaymentIntent.PurchaseBackend(
                                            clientPreferences.user.guid,
                                            request,
                                            isMasterPass = false
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        })

        // Keeps _basketData in step with the latest BasketData, so the analytics calls in the
        // success branches read the current basket.
        sharedViewModel.basketLiveData.observe(viewLifecycleOwner) {
            if (it is CheckoutBaseState.BasketData) {
                sharedViewModel._basketData.value = it.data
            }
        }
    }

    /**
     * Starts the MasterPass session behind a loader. A true result goes on to the user status
     * lookup, which picks the layout; false, or any of the error callbacks, only hides the loader
     * and leaves the layout unchanged.
     */
    private fun initMasterPassManager() {
        showLoadingIndicatorWhite()
        masterPassManager = MasterPassManager(object : MasterPassResponseModel<Boolean>() {
            override fun onSuccess(t: Boolean?) {
                when (t) {
                    true -> getMasterPassUserStatus(false)
                    else -> hideLoadingIndicator()
                }
            }

            override fun onVerifyUser(serviceresult: ServiceResult?) {
                super.onVerifyUser(serviceresult)
                hideLoadingIndicator()
            }

            override fun onServiceError(serviceError: ServiceError?) {
                super.onServiceError(serviceError)
                hideLoadingIndicator()
            }

            override fun onOtpSuccess(validateTransactionResult: ValidateTransactionResult?) {
                super.onOtpSuccess(validateTransactionResult)
                hideLoadingIndicator()
            }

            override fun onInternalError(internalError: InternalError?) {
                super.onInternalError(internalError)
                hideLoadingIndicator()
            }
        }.apply {
            // Registers this fragment as the error handler, so errors passed to handleMPError hide
            // the loader before the message is shown.
            setHandleMasterpassError(this@PaymentCreditCardFragment)
        })
    }

    /**
     * Asks MasterPass for the account state and lays out the form to match. isFromSavedCards is
     * false on the first load and true when the user leaves the saved-card list.
     */
    private fun getMasterPassUserStatus(isFromSavedCards: Boolean) {
        masterPassManager.getMasterPassUserStatus(object : MasterPassResponseModel<MPUserStatus>() {
            override fun onSuccess(status: MPUserStatus?) {
                super.onSuccess(status)
                hideLoadingIndicator()
                // Skips the layout update when the fragment is no longer attached by the time the
                // asynchronous callback arrives.
                if (context != null) {
                    setMasterPassLayout(status, isFromSavedCards)
                }
            }

            override fun onVerifyUser(serviceresult: ServiceResult?) {
                super.onVerifyUser(serviceresult)
                hideLoadingIndicator()
            }

            override fun onServiceError(serviceError: ServiceError?) {
                super.onServiceError(serviceError)
                hideLoadingIndicator()
            }

            override fun onOtpSuccess(validateTransactionResult: ValidateTransactionResult?) {
                super.onOtpSuccess(validateTransactionResult)
                hideLoadingIndicator()
            }

            override fun onInternalError(internalError: InternalError?) {
                super.onInternalError(internalError)
                hideLoadingIndicator()
            }
        }.apply {
            setHandleMasterpassError(this@PaymentCreditCardFragment)
        })
    }

    /**
     * Links the MasterPass account, then runs onLinkSuccess. The linked flag is set first, so
     * later taps go straight to the action without linking again. When MasterPass asks for user
     * verification, its dialog opens and onLinkSuccess is not called from here.
     */
    private fun linkMasterPassAccount(onLinkSuccess: () -> Unit) {
        showLoadingIndicatorWhite()
        masterPassManager.linkCardToClient(object :
            MasterPassResponseModel<List<MasterPassCard>>() {
            override fun onSuccess(cards: List<MasterPassCard>?) {
                hideLoadingIndicator()
                paymentViewModel.isMasterpassAccountLinked = true
                super.onSuccess(cards)
                onLinkSuccess()
            }

            override fun onVerifyUser(serviceresult: ServiceResult?) {
                hideLoadingIndicator()
                super.onVerifyUser(serviceresult)
                masterPassManager.createDialog(parent)
            }

            override fun onServiceError(serviceError: ServiceError?) {
                hideLoadingIndicator()
                super.onServiceError(serviceError)
            }

            override fun onInternalError(internalError: InternalError?) {
                hideLoadingIndicator()
                super.onInternalError(internalError)
            }
        }.apply {
            setHandleMasterpassError(this@PaymentCreditCardFragment)
        })
    }

    /**
     * Fetches the saved cards without showing a loader of its own. A non-empty list fills the
     * adapter and shows it; an empty list falls back to manual entry with a message. A service
     * error with code 1078 is handled like an empty list but shows the service's text, any other
     * code goes to the base handler, and a null error is ignored.
     */
    private fun getMasterPassCards() {
        masterPassManager.getCards(object : MasterPassResponseModel<List<MasterPassCard>>() {
            override fun onSuccess(cards: List<MasterPassCard>?) {
                super.onSuccess(cards)
                if (cards.isNullOrEmpty().not()) {
                    initCardListAdapter(cards!!)
                    showHasCardAndLinked()
                } else {
                    showHasNoCardButLinked()
                    showMessage(getString(R.string.checkout_err_no_saved_card), true)
                }
            }

            override fun onServiceError(serviceError: ServiceError?) {
                serviceError?.let {
                    if (it.responseCode == "1078") {
                        showMessage(it.responseDesc, true)
                        showHasNoCardButLinked()
                    } else {
                        super.onServiceError(serviceError)
                    }
                }
            }

            override fun onVerifyUser(serviceresult: ServiceResult?) {
                super.onVerifyUser(serviceresult)
                masterPassManager.createDialog(parent)
            }
        }.apply {
            setHandleMasterpassError(this@PaymentCreditCardFragment)
        })
    }

    /**
     * Registers the manually entered card under the alias typed in the save-card block. Month and
     * year are parsed with toInt, so validateCardAndSaveMasterPass must pass before this runs. On
     * success or OTP success the forms are reset and the cards fetched again. On a verify callback
     * the listed response codes open MasterPass's verification dialog, and any other code is shown
     * as an error.
     */
    private fun saveCardToMasterPass() {
        showLoadingIndicatorWhite()
        masterPassManager.registerCard(
            binding.includeManualCardInput.metCardNumber,
            binding.includeManualCardInput.etMonth.text.toString().toInt(),
            binding.includeManualCardInput.etYear.text.toString().toInt(),
            binding.includeMasterpassSaveCard.tetCardName.text.toString(),
            "",
            binding.includeManualCardInput.metCvc,
            binding.includeMasterpassSaveCard.chkHideShowPassword,
            object : MasterPassResponseModel<RegisterCardResult>() {
                override fun onSuccess(t: RegisterCardResult?) {
                    super.onSuccess(t)
                    hideLoadingIndicator()
                    initSaveCardAfterSuccess()
                    showMessage(getString(R.string.checkout_mp_card_saved_successfully), false)
                }

                override fun onOtpSuccess(validateTransactionResult: ValidateTransactionResult?) {
                    super.onOtpSuccess(validateTransactionResult)
                    hideLoadingIndicator()
                    initSaveCardAfterSuccess()
                    showMessage(getString(R.string.checkout_mp_card_saved_successfully), false)
                }

                override fun onVerifyUser(serviceresult: ServiceResult?) {
                    super.onVerifyUser(serviceresult)
                    hideLoadingIndicator()
                    serviceresult?.let {
                        when (it.responseCode) {
                            "5001", "5002", "5007", "5008", "5010", "5015" -> {
                                masterPassManager.createDialog(parent)
                            }

                            else -> {
                                handleMPError(it.responseDesc, false)
                            }
                        }
                    }
                }
            }.apply {
                setHandleMasterpassError(this@PaymentCreditCardFragment)
            }
        )
    }

    /**
     * Pays for the order with the selected saved card; the selected card and the selected
     * installment must both exist, because both are unwrapped with non-null assertions.
     * onPurchased receives (false, token) when a token comes back, whether directly or after OTP,
     * and (true, null) for verify code 5010. A missing token shows the payment error, and any
     * other verify code opens the verification dialog.
     */
    private fun purchaseWithMasterPass(
        amount: Int,
        orderId: String,
        masterpassToken: String?,
        onPurchased: (isOtpSuccess: Boolean, paymentToken: String?) -> Unit,
    ) {
        val selectedCard = masterPassCardListAdapter.getSelectedItem()!!

        // The CVV is passed only when the adapter has reported a layout; a null layout or a null
        // editText passes null.
        masterPassManager.purchaseWithRegisteredCardNewFlow(
            selectedCard.name,
            orderId,
            amount,
            paymentViewModel.selectedInstallment!!.installmentCount,
            paymentViewModel.selectedCvv?.editText as MasterPassEditText?,
            masterpassToken,
            object : MasterPassResponseModel<PurchaseResult>() {
                override fun onSuccess(t: PurchaseResult?) {
                    hideLoadingIndicator()
                    if (t?.token != null) {
                        onPurchased(false, t.token)
                    } else {
                        showMessage(getString(R.string.checkout_err_payment), true)
                    }
                }

                override fun onVerifyUser(serviceresult: ServiceResult?) {
                    hideLoadingIndicator()
                    if (serviceresult?.responseCode == "5010") {
                        onPurchased(true, null)
                    } else {
                        masterPassManager.createDialog(parent)
                    }
                }

                override fun onOtpSuccess(validateTransactionResult: ValidateTransactionResult?) {
                    hideLoadingIndicator()
                    if (validateTransactionResult?.token != null) {
                        onPurchased(false, validateTransactionResult.token)
                    } else {
                        showMessage(getString(R.string.checkout_err_payment), true)
                    }
                }
            }.apply {
                setHandleMasterpassError(this@PaymentCreditCardFragment)
            }
        )
    }

    /**
     * Runs MasterPass 3D validation in the dialog's web view. With an orderId, success and OTP
     * success dispatch Masterpass3DFinalize, which carries onValidated; without one, onValidated
     * runs directly. Service and internal errors also dispatch finalization when an orderId is
     * given, then close the dialog and show the payment error; on those paths onValidated is never
     * called directly.
     */
    internal fun validate3dTransactionMasterPass(
        orderId: Int? = null,
        onValidated: () -> Unit
    ) {
        masterPassManager.validateTransaction3D(masterPass3DVerificationDialog.findViewById(R.id.wvMasterPassVerification),object :
            MasterPassResponseModel<ValidateTransaction3DResult>() {
            override fun onSuccess(t: ValidateTransaction3DResult?) {
                super.onSuccess(t)
                hideLoadingIndicator()
                orderId?.let {
                    paymentViewModel.dispatchPaymentIntent(
                       PaymentIntent.Masterpass3DFinalize(
                            token = clientPreferences.user.guid,
                            orderId = it,
                            onSuccess = onValidated
                        )
                    )
                }
                ?: onValidated()
            }

            override fun onVerifyUser(serviceresult: ServiceResult?) {
                super.onVerifyUser(serviceresult)
                hideLoadingIndicator()
                masterPassManager.createDialog(parent)
            }

            override fun onServiceError(serviceError: ServiceError?) {
                super.onServiceError(serviceError)
                hideLoadingIndicator()
                orderId?.let {
                    paymentViewModel.dispatchPaymentIntent(
                        PaymentIntent.Masterpass3DFinalize(
                            token = clientPreferences.user.guid,
                            orderId = it,
                            onSuccess = onValidated
                        )
                    )
                }
                masterPass3DVerificationDialog.dismiss()
                showMessage(getString(R.string.checkout_err_payment), true)
            }

            override fun onOtpSuccess(validateTransactionResult: ValidateTransactionResult?) {
                super.onOtpSuccess(validateTransactionResult)
                hideLoadingIndicator()
                orderId?.let {
                    paymentViewModel.dispatchPaymentIntent(
                        PaymentIntent.Masterpass3DFinalize(
                            token = clientPreferences.user.guid,
                            orderId = it,
                            onSuccess = onValidated
                        )
                    )
                } ?: onValidated()
            }

            override fun onInternalError(internalError: InternalError?) {
                super.onInternalError(internalError)
                hideLoadingIndicator()
                orderId?.let {
                    paymentViewModel.dispatchPaymentIntent(
                        PaymentIntent.Masterpass3DFinalize(
                            token = clientPreferences.user.guid,
                            orderId = it,
                            onSuccess = onValidated
                        )
                    )
                }
                masterPass3DVerificationDialog.dismiss()
                showMessage(getString(R.string.checkout_err_payment), true)
            }
        }.apply {
            setHandleMasterpassError(this@PaymentCreditCardFragment)
        })
    }

    /**
     * Maps the MasterPass account state to a layout and the linked flag. HAS_NO_ACCOUNT is treated
     * like a linked account with no cards: manual entry with the save-card block. A linked account
     * with cards fetches the list on first load, or shows manual entry with a way back when coming
     * from the list. An unlinked account shows manual entry, with the saved-cards option only when
     * it has cards. null is only logged.
     */
    private fun setMasterPassLayout(status: MPUserStatus?, isFromSavedCards: Boolean) {
        when (status) {
            null -> Log.d(
                PaymentCreditCardFragment::class.java.name,
                "does not match any status"
            )

            MPUserStatus.HAS_NO_ACCOUNT,
            MPUserStatus.HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED -> {
                paymentViewModel.isMasterpassAccountLinked = true
                showHasNoCardButLinked()
            }

            MPUserStatus.HAS_ACCOUNT_HAS_CARDS_AND_LINKED -> {
                paymentViewModel.isMasterpassAccountLinked = true
                when (isFromSavedCards) {
                    true -> showHasCardAndLinkedFromCardList()
                    false -> getMasterPassCards()
                }
            }

            MPUserStatus.HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED -> {
                paymentViewModel.isMasterpassAccountLinked = false
                showHasCardButNotLinked()
            }

            MPUserStatus.HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED -> {
                paymentViewModel.isMasterpassAccountLinked = false
                showHasNoCardButNotLinked()
            }
        }
    }

    /**
     * Receives the errors reported by callback objects registered with setHandleMasterpassError;
     * it hides the loader before showing the MasterPass error dialog.
     */
    override fun handleMPError(message: String?, isInternal: Boolean) {
        hideLoadingIndicator()
        MasterPassUtils.showMasterpassError(requireContext(), message, isInternal)
    }

    /**
     * The five show layouts differ in which of the card list, the manual form, the save-card block
     * and the saved-cards option they show. Each also clears the installments and sets
     * paymentSelectionType, which decides how confirm and buildCheckoutRequestModel behave.
     */
    private fun showHasNoCardButLinked() {
        binding.apply {
            hideCardList()
            hideCardListOptions()
            showSaveCard()
            showManualCardInput()
            initInstallmentOptions(emptyList(), "", null)
            paymentViewModel.paymentSelectionType = PaymentSelectionType.MANUAL
        }
    }

    /**
     * The only layout that selects PREREGISTEREDCARD. The saved list is the only input, and
     * showCardList wires the link that switches to manual entry.
     */
    private fun showHasCardAndLinked() {
        binding.apply {
            hideManualCardInput()
            hideSaveCard()
            hideCardListOptions()
            showCardList()
            initInstallmentOptions(emptyList(), "", null)
            paymentViewModel.paymentSelectionType = PaymentSelectionType.PREREGISTEREDCARD
        }
    }

    private fun showHasCardAndLinkedFromCardList() {
        binding.apply {
            hideCardList()
            showManualCardInput()
            showSaveCard()
            showCardListOptions()
            initInstallmentOptions(emptyList(), "", null)
            paymentViewModel.paymentSelectionType = PaymentSelectionType.MANUAL
        }
    }

    private fun showHasCardButNotLinked() {
        binding.apply {
            hideCardList()
            showManualCardInput()
            showSaveCard()
            showCardListOptions()
            initInstallmentOptions(emptyList(), "", null)
            paymentViewModel.paymentSelectionType = PaymentSelectionType.MANUAL
        }
    }

    private fun showHasNoCardButNotLinked() {
        binding.apply {
            hideCardList()
            showManualCardInput()
            showSaveCard()
            hideCardListOptions()
            initInstallmentOptions(emptyList(), "", null)
            paymentViewModel.paymentSelectionType = PaymentSelectionType.MANUAL
        }
    }

    /**
     * Selects the first card and requests installments for the part of its masked number before
     * the first '*': "5400 01** **** 0001" gives "5400 01", then "540001" once the spaces are
     * removed. The list must not be empty, because cards[0] is read.
     */
    private fun initCardListAdapter(cards: List<MasterPassCard>) {
        binding.rvMpSavedCards.adapter = masterPassCardListAdapter
        masterPassCardListAdapter.selectedItemPosition = 0

        paymentViewModel.dispatchHelperIntent(
            PaymentHelperIntent.InstallmentOptions(
                (cards[0].getMaskedPan().substring(0, cards[0].getMaskedPan().indexOf('*'))).replace(
                    " ",
                    ""
                ).trim(),
                "masterpass"
            )
        )
        // The list is submitted after the installment request; the selection was already set to
        // position 0 above.
        masterPassCardListAdapter.submitList(cards)
    }

    /**
     * Runs after a card is saved. It collapses and clears the save-card block and the manual form,
     * then fetches the cards again, so the new card shows and the layout moves to the list.
     */
    private fun initSaveCardAfterSuccess() {
        with(binding.includeMasterpassSaveCard) {
            chkHideShowPassword.isChecked = false
            tetCardName.text?.clear()
            tilCardName.error = null
            clCheckedContainer.gone()
        }

        with(binding.includeManualCardInput) {

            tetCardNameSurname.text?.clear()
            tilNameSurname.error = null

            etMonth.text?.clear()
            tilMonth.error = null
            etYear.text?.clear()
            tilYear.error = null

            metCvc.clear()
            tilCvc.error = null

            metCardNumber.clear()
            tilCardNumber.error = null
        }
        getMasterPassCards()
    }

    /**
     * Resets and rebuilds the installment picker. The field and its error are always cleared,
     * which drops any earlier choice. Null or empty options set both the selection and the picker
     * to null. Otherwise bankCode is stored for the request and a picker is built from the
     * options. The additional-installment block is always hidden here.
     */
    internal fun initInstallmentOptions(
        installmentOptions: List<InstallmentOption>?,
        bankCode: String?,
        additionalInstallment: AdditionalInstallment?
    ) {

        binding.includeGarantiAdditionalInstallment.root.gone()


        binding.etInstallmentOptions.text = null
        binding.tilInstallmentOptions.error = null

        if (installmentOptions.isNullOrEmpty()) {
            paymentViewModel.selectedInstallment = null
            bottomSheetInstallment = null
            return
        }

        paymentViewModel.bankCode = bankCode.orEmpty()

        binding.tilInstallmentOptions.error= null
        bottomSheetInstallment = MonthYearInstallmentSelectionBottomSheet(
            3, installmentOptions,
        ) {
            // Picking an option stores it and writes its text into the field; the field's watcher
            // then clears the installment error.
            paymentViewModel.selectedInstallment = it
            binding.etInstallmentOptions.setText(it.displayText)
        }
    }


    /**
     * Checking the box shows the alias field; unchecking hides it and clears the alias text and
     * its error, so an old alias is not saved later.
     */
    private fun expandOrCollapseSaveCardForm() {
        if (binding.includeMasterpassSaveCard.chkHideShowPassword.isChecked) {
            binding.includeMasterpassSaveCard.clCheckedContainer.visible()
        } else {
            binding.includeMasterpassSaveCard.clCheckedContainer.gone()
            binding.includeMasterpassSaveCard.tetCardName.text?.clear()
            binding.includeMasterpassSaveCard.tilCardName.error = null
        }
    }

    /**
     * Both validators run because and does not short-circuit, so both errors can show at once;
     * when the account is not linked, linking runs before the save.
     */
    private fun validateCardAndSaveMasterPass() {
        binding.apply {
            if (validateManualInput(false) and
                includeMasterpassSaveCard.tilCardName.validateCardName()
            ) {
                when (paymentViewModel.isMasterpassAccountLinked) {
                    true -> {
                        saveCardToMasterPass()
                    }
                    false -> {
                        linkMasterPassAccount {
                            saveCardToMasterPass()
                        }
                    }
                }
            }
        }
    }

    /**
     * Validates all five fields of one form, and every validator runs even after one fails, so
     * each field shows its own error. isGuest true checks the guest form; false checks the
     * signed-in form.
     */
    private fun validateManualInput(isGuest: Boolean): Boolean {
        return if (isGuest) {
            binding.includeManualGuestCardInput.tilCardNumber.validateMasterPassCard(false) and
                    binding.includeManualGuestCardInput.tilCvc.validateMasterPassCard(true) and
                    binding.includeManualGuestCardInput.tilNameSurname.validateNameAndSurname() and
                    binding.includeManualGuestCardInput.tilMonth.validateMonthOrYear(false) and
                    binding.includeManualGuestCardInput.tilYear.validateMonthOrYear(true)
        } else
            binding.includeManualCardInput.tilCardNumber.validateMasterPassCard(false) and
                    binding.includeManualCardInput.tilCvc.validateMasterPassCard(true) and
                    binding.includeManualCardInput.tilNameSurname.validateNameAndSurname() and
                    binding.includeManualCardInput.tilMonth.validateMonthOrYear(false) and
                    binding.includeManualCardInput.tilYear.validateMonthOrYear(true)
    }

    /**
     * Adds the confirmation checkbox and the installment choice to the card checks; all of them
     * run, whatever the earlier results.
     */
    private fun validateAllForm(isGuest: Boolean): Boolean {
        return this.validateManualInput(isGuest) and binding.bottomConfirmation.chkConfirmation.validateCheckBox() and
                binding.tilInstallmentOptions.validateInstalmentOption()
    }

    /**
     * Builds the request at once from the guest form, whether or not a user is signed in; the card
     * number is sent as digits only, without spaces.
     */
    private fun buildCheckoutForGuestUser(success: (CheckoutRequest) -> Unit) {
        val user = buildCheckoutRequestModel()
        user.cardNo =
            binding.includeManualGuestCardInput.metCardNumber.text.toString()
                .replace(" ", "").trim()
        user.expMonth = binding.includeManualGuestCardInput.etMonth.text.toString()
        user.expYear = binding.includeManualGuestCardInput.etYear.text.toString()
        user.secureCode = binding.includeManualGuestCardInput.metCvc.text.toString()
        user.cardName =
            binding.includeManualGuestCardInput.tetCardNameSurname.text.toString()

        success(user)

    }

    /**
     * Registers the signed-in form's card with MasterPass with an empty alias, then builds the
     * request from the card number and CVV in the register result. Only onSuccess is overridden,
     * so success is the only path that reaches the callback.
     */
    private fun buildCheckoutForMasterPassLoginUser(success: (CheckoutRequest) -> Unit) {
        showLoadingIndicatorWhite()

        masterPassManager.registerCard(
            binding.includeManualCardInput.metCardNumber,
            binding.includeManualCardInput.etMonth.text.toString().toInt(),
            binding.includeManualCardInput.etYear.text.toString().toInt(),
            "",
            "",
            binding.includeManualCardInput.metCvc,
            binding.includeMasterpassSaveCard.chkHideShowPassword,
            object : MasterPassResponseModel<RegisterCardResult>() {
                override fun onSuccess(t: RegisterCardResult?) {
                    super.onSuccess(t)
                    // t is unwrapped with a non-null assertion, so a success callback with no
                    // result would throw here.
                    val user = buildCheckoutRequestModel().apply {
                        this.cardNo = t!!.card.cardNumber
                        this.secureCode = t.card.cvv
                        this.expMonth =
                            binding.includeManualCardInput.etMonth.text.toString()
                        this.expYear =
                            binding.includeManualCardInput.etYear.text.toString()
                        this.cardName =
                            binding.includeManualCardInput.tetCardNameSurname.text.toString()
                    }
                    hideLoadingIndicator()
                    success(user)
                }
            }.apply {
                setHandleMasterpassError(this@PaymentCreditCardFragment)
            }
        )
    }

    /**
     * Builds the request used by every submission path. Guests pay by credit_card. Signed-in users
     * get a MasterPassInfoModel: PREREGISTEREDCARD fills the alias, masked number, reference
     * number, token and installment count from the selected card and installment, both unwrapped
     * with non-null assertions, while MANUAL pays by credit_card. Address, billing, shipping,
     * note, price and pickup values are then copied from the shared view model.
     */
    internal fun buildCheckoutRequestModel(): CheckoutRequest {
        val request = CheckoutRequest()

        if (clientPreferences.getUser() == null) {
            // The guest's billing email is saved to preferences before the request is built.
            clientPreferences.guestEmail = sharedViewModel.billingEmail.value
            request.apply {
                paymentMethodCode = "credit_card"
                guest = true
            }
        } else {
            request.apply {
                guest = false
                masterPassInfo = MasterPassInfoModel()

                when (paymentViewModel.paymentSelectionType) {
                    PaymentSelectionType.PREREGISTEREDCARD -> {
                        val currentCard = masterPassCardListAdapter.getSelectedItem()!!
                        paymentMethodCode = "masterpass"
                        masterPassInfo.isInitializeRequest = true
                        masterPassInfo.cardAliasName = currentCard.name
                        masterPassInfo.maskedCardNumber = currentCard.getMaskedPan()
                        masterPassInfo.referenceNo = masterPassManager.getReferenceNo()
                        masterPassInfo.token = masterPassManager.getToken()
                        masterPassInfo.installmentCount =
                            paymentViewModel.selectedInstallment!!.installmentCount
                        masterPassInfo.useMasterPass = true
                    }
                    PaymentSelectionType.MANUAL -> {
                        paymentMethodCode = "credit_card"
                        masterPassInfo.isInitializeRequest = false
                    }
                    else -> {}
                }
            }
        }

        request.apply {
            deliveryAddressId = sharedViewModel.deliveryAddress.value
            installmentCount = paymentViewModel.selectedInstallment?.installmentCount
            bankCode = paymentViewModel.bankCode
            billingAddressId = sharedViewModel.billingAddress.value
            billingName = sharedViewModel.billingName.value
            billingTaxNo = sharedViewModel.billingTaxNo.value
            billingTaxOffice = sharedViewModel.billingTaxOffice.value
            billingCitizenID = sharedViewModel.billingCitizenId.value
            billingEmail = sharedViewModel.billingEmail.value
            billingPhone = sharedViewModel.billingPhone.value
            billingCountry = sharedViewModel.billingCountry.value
            billingCity = sharedViewModel.billingCity.value
            billingDistrict = sharedViewModel.billingDistrict.value
            billingTownID = sharedViewModel.billingTown.value
            billingAddressText = sharedViewModel.billingAddressText.value
            shippingName = sharedViewModel.shippingName.value
            shippingPhone = sharedViewModel.shippingPhone.value
            shippingEmail = sharedViewModel.shippingEmail.value
            shippingAddressText = sharedViewModel.shippingAddress.value
            shippingCityID = sharedViewModel.shippingCity.value
            shippingCountryID = sharedViewModel.shippingCountry.value
            shippingDistrictID = sharedViewModel.shippingDistrict.value
            shippingTownID = sharedViewModel.shippingTown.value
            useShippingInfoAsBillingInfo =
                sharedViewModel.isUseShippingInfoAsBillingInfo.value
            giftNote = sharedViewModel.giftNote.value
            orderNote = sharedViewModel.orderNote.value
            // The campaign-applied price text is parsed to a double; a null price stays null.
            cartSummaryAmount =
                sharedViewModel.campaignAppliedPrice.value?.formatPriceToDouble()
            pickup = sharedViewModel.isPickup.value
            // Pickup details are copied only when isPickup is true; false or null leaves them
            // unset.
            if (sharedViewModel.isPickup.value == true) {
                pickupLocationID = sharedViewModel.pickupLocationID.value
                plannedPickupPersonName =
                    sharedViewModel.plannedPickupPersonName.value
                plannedPickupPersonEmail =
                    sharedViewModel.plannedPickupPersonEmail.value
                plannedPickupPersonMobile =
                    sharedViewModel.plannedPickupPersonMobile.value
            }
        }
        return request
    }

    /**
     * Shows the save-card block collapsed with an empty alias, and wires its checkbox, its save
     * button and live alias validation.
     */
    private fun showSaveCard() {
        binding.includeMasterpassSaveCard.root.visible()

        binding.includeMasterpassSaveCard.apply {
            chkHideShowPassword.setOnClickListener(this@PaymentCreditCardFragment)
            btSaveMasterPassCard.setOnClickListener(this@PaymentCreditCardFragment)
            tetCardName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    binding.includeMasterpassSaveCard.tilCardName.validateCardName()
                }

            })
            chkHideShowPassword.isChecked = false
            clCheckedContainer.gone()
            tetCardName.text?.clear()
        }
    }

    private fun hideSaveCard() {
        binding.includeMasterpassSaveCard.root.gone()
    }

    /**
     * Shows the saved-cards prompt with the user's phone number masked by MaskManager; its button
     * is handled in onClick.
     */
    private fun showCardListOptions() {
        binding.includeMasterpassRegistered.root.visible()
        binding.includeMasterpassRegistered.tvMasterpassMessage.text = getString(
            R.string.show_masterpass_card_dialog_title,
            MaskManager.maskPhoneBetween(clientPreferences.user.cellPhone)
        )
        binding.includeMasterpassRegistered.btContinueWithSavedCards.setOnClickListener(this)
    }

    private fun hideCardListOptions() {
        binding.includeMasterpassRegistered.root.gone()
    }

    private fun showCardList() {
        binding.clMasterpassSavedCards.visible()
        binding.llNormalCardProcess.setOnClickListener(this)
    }

    private fun hideCardList() {
        binding.clMasterpassSavedCards.gone()
    }

    /**
     * Shows the signed-in manual form and clears every field and error, plus the save-card alias,
     * so no earlier input carries over when the layout changes.
     */
    private fun showManualCardInput() {
        binding.apply {
            includeManualCardInput.root.visible()
            includeManualCardInput.metCardNumber.clear()
            includeManualCardInput.tilCardNumber.error = null

            includeManualCardInput.etMonth.text?.clear()
            includeManualCardInput.tilMonth.error = null

            includeManualCardInput.etYear.text?.clear()
            includeManualCardInput.tilYear.error = null

            includeManualCardInput.metCvc.clear()
            includeManualCardInput.tilCvc.error = null

            includeManualCardInput.tetCardNameSurname.text?.clear()
            includeManualCardInput.tilNameSurname.error = null

            includeMasterpassSaveCard.tetCardName.text?.clear()
            includeMasterpassSaveCard.tilCardName.error = null
        }
    }

    private fun hideManualCardInput() {
        binding.includeManualCardInput.root.gone()
    }

    /**
     * Shows the 3D dialog at full width, using a copy of its current window attributes.
     */
    internal fun showMasterPass3dDialog() {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(masterPass3DVerificationDialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        masterPass3DVerificationDialog.window?.attributes = layoutParams
        masterPass3DVerificationDialog.show()
    }

    /**
     * Tapping a saved card requests installments for the part of its masked number before the
     * first '*', derived the same way as in initCardListAdapter.
     */
    override fun onItemClick(card: MasterPassCard) {
        paymentViewModel.dispatchHelperIntent(
            PaymentHelperIntent.InstallmentOptions(
                (card.getMaskedPan().substring(0, card.getMaskedPan().indexOf('*'))).replace(
                    " ",
                    ""
                ).trim(),
                "masterpass"
            )
        )
    }

    /**
     * Asks for confirmation, then deletes the card through MasterPass. On success, or on service
     * code 1078, which also shows the service's text, the card leaves the list, the selection
     * moves to position 0 if it was on the deleted card, the installments reset, and an emptied
     * list switches to manual entry. Other service errors go to handleMPError, with a please-wait
     * text when the error is marked in progress.
     */
    override fun onItemDeleteClick(card: MasterPassCard, position: Int) {
        GenericDialog(
            requireContext(),
            GenericDialogConfiguration(
                getString(R.string.alert_title),
                getString(R.string.delete_your_card_question),
                false,
                positiveBtnText = getString(R.string.alertButtonOK),
                negativeBtnText = getString(R.string.text_cancel)
            )
        ).apply {
            setListener(object : GenericDialog.OnBtnActionListener {
                override fun onNegativeClick() {
                    dismiss()
                }

                override fun onContractClicked() {}

                override fun onPositiveClick() {
                    showLoadingIndicatorWhite()
                    masterPassManager.deleteCard(card, object :
                        MasterPassResponseModel<DeleteCardResult>() {
                        override fun onSuccess(t: DeleteCardResult?) {
                            hideLoadingIndicator()
                            if (masterPassCardListAdapter.selectedItemPosition == position)
                                masterPassCardListAdapter.selectedItemPosition = 0

                            with(masterPassCardListAdapter) {
                                submitList(
                                    (currentList - card).apply {
                                        if (this.isEmpty()) showHasNoCardButLinked()
                                    }
                                )
                                notifyItemRemoved(position)
                            }
                            initInstallmentOptions(emptyList(), "", null)
                            dismiss()
                        }

                        override fun onServiceError(serviceError: ServiceError?) {
                            hideLoadingIndicator()
                            serviceError?.let {
                                if (it.responseCode == "1078") {
                                    if (masterPassCardListAdapter.selectedItemPosition == position)
                                        masterPassCardListAdapter.selectedItemPosition = 0

                                    with(masterPassCardListAdapter) {
                                        submitList(
                                            (currentList - card).apply {
                                                if (this.isEmpty()) showHasNoCardButLinked()
                                            }
                                        )
                                        notifyItemRemoved(position)
                                    }
                                    initInstallmentOptions(emptyList(), "", null)
                                    showMessage(it.responseDesc, true)
                                    dismiss()
                                } else {
                                    // info stays null when the error is not in progress, so
                                    // handleMPError is passed no message text.
                                    var info: String? = null
                                    if (it.inProgress) {
                                        showLoadingIndicatorWhite()
                                        info = requireContext().getString(R.string.please_wait)
                                    } else {
                                        hideLoadingIndicator()
                                    }
                                    handleMPError(info, false)
                                }
                            }
                        }

                        override fun onVerifyUser(serviceresult: ServiceResult?) {
                            super.onVerifyUser(serviceresult)
                            masterPassManager.createDialog(parent)
                        }
                    }.apply {
                        setHandleMasterpassError(this@PaymentCreditCardFragment)
                    })
                }
            })
        }.show()
    }

    /**
     * The adapter reports the CVV layout of the selected card here; the confirm check and the
     * purchase read it from the view model.
     */
    override fun currentSelectedCvv(cvv: TextInputLayout?) {
        paymentViewModel.selectedCvv = cvv
    }

    override fun getFirst6Chars(first6Chars: String?) {}

    /**
     * Requests credit_card installments for the first eight characters reported by the card field;
     * a null value throws at the non-null assertion.
     */
    override fun getFirst8Chars(first8Chars: String?) {
        paymentViewModel.dispatchHelperIntent(PaymentHelperIntent.InstallmentOptions(first8Chars!!, "credit_card"))

    }

    override fun getFirstChar(firstChar: Char) {
    }

    override fun getViewId(): Int {
        return R.layout.fragment_payment_card
    }

    /**
     * Clears the installment state when the callback asks to cancel installments.
     */
    override fun cancelInstallment() {
        initInstallmentOptions(emptyList(), "", null)
    }

    /**
     * One message sheet serves both errors and successes; isError only chooses the icon.
     */
    fun showMessage(message: String, isError: Boolean) {
        IconableMessageWithNavigateBottomSheet(
            if (isError) R.drawable.ic_exclamation_mark else R.drawable.ic_check_new,
            null,
            message,
            null,
            null,
            null
        ).show(parentFragmentManager, "ErrorMessageSheet")
    }

    /**
     * The window attributes are changed after show, once the dialog's window exists; the width
     * becomes full screen width.
     */
    private fun showCvvInfoDialog() {
        val dialog: Dialog = CvvDialog(requireContext())
        dialog.show()
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(Objects.requireNonNull(dialog.window)?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
    }

    /**
     * Opens the sales agreement page for templateType, built from the shared view model's billing
     * and shipping values. Each of those is unwrapped with a non-null assertion, so earlier
     * checkout steps must have set them. The payment label follows paymentSelectionType, and the
     * card number is sent empty.
     */
    private fun initAgreementClicks(templateType: Int) {
        NavigationHelper.getInstance().startGeneralWebViewActivityForCheckout(
            requireContext(),
            "CHECKOUT_SALES_AGREEMENT",
            CheckoutAgreement(
                billingAddress = sharedViewModel.billingAddressText.value!!,
                billingEmail = sharedViewModel.billingEmail.value!!,
                billingName = sharedViewModel.billingName.value!!,
                billingPhone = sharedViewModel.billingPhone.value!!,
                isPickUp = sharedViewModel.isPickup.value == true,
                shippingAddress = sharedViewModel.shippingAddress.value!!,
                shippingName = sharedViewModel.shippingName.value!!,
                shippingEmail = sharedViewModel.shippingEmail.value!!,
                shippingPhone = sharedViewModel.shippingPhone.value!!,
                payments = arrayListOf(
                    CheckoutAgreementType(
                        PaymentType = when (paymentViewModel.paymentSelectionType) {
                            PaymentSelectionType.MANUAL -> getString(R.string.text_credit_bank_card)
                            PaymentSelectionType.PREREGISTEREDCARD -> getString(R.string.checkout_mp_text)
                        },
                        CardNumber = ""
                    )
                ),
                templateType = templateType
            )
        )
    }
}
