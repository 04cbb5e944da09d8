/*
 * Runs the GarantiPay step of checkout. When the shared checkout view model emits paymentNext and
 * the confirmation checkbox validates, it builds a CheckoutRequest from the shared view model's
 * address, billing, note and pickup fields and dispatches it to the payment view model as a
 * backend purchase. The payment view model's state then drives the loading indicator, error
 * toasts, a basket refetch and, on a result with payment variables, a hand-off to the GarantiPay
 * app. The shared view model is activity-scoped, while the payment view model belongs to this
 * fragment. Observers are registered on viewLifecycleOwner in onViewCreated, after
 * onCreateViewFinished has set the binding and before onDestroyView clears it.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import android.content.ComponentName
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentPaymentGarantiBinding
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.checkout.base.viewmodel.intent.CheckoutBaseIntent
import mobi.ixlato.network.v1.checkout.payment.repository.PaymentRepository
import mobi.ixlato.network.v1.checkout.payment.utils.validateCheckBox
import mobi.ixlato.network.v1.checkout.payment.viewmodel.PaymentGarantiPayViewModel
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.CheckoutRequest
import mobi.ixlato.network.v1.model.Response.PaymentVariablesModel
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreement
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreementType
import mobi.ixlato.network.v1.utils.EventObserver
import mobi.ixlato.network.v1.utils.formatPriceToDouble
import mobi.ixlato.network.v1.utils.Utils

class PaymentGarantiFragment : BaseFragment() {

    /**
     * Holds the data-binding object only between view inflation and onDestroyView, so the fragment
     * keeps no reference to a destroyed view.
     */
    private var _binding: FragmentPaymentGarantiBinding? = null
    /**
     * Throws if used before onCreateViewFinished or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so other fragments of the same activity get this same instance;
     * every checkout field read below comes from it.
     */
    private val sharedViewModel: CheckoutMainSharedViewModel by activityViewModels()
    /**
     * Fragment-scoped; the factory lambda supplies a new PaymentRepository when this view model is
     * created.
     */
    private val paymentGarantiViewModel: PaymentGarantiPayViewModel by viewModels {
        FlViewModelFactory(PaymentRepository())
    }

    override fun getViewId(): Int = R.layout.fragment_payment_garanti

    override fun onCreateViewFinished(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root to the
        // container itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment_garanti, container, false)
        return binding.root
    }

    override fun onClick(v: View?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both setup calls observe through viewLifecycleOwner, so their observers are dropped with
        // the view and registered again if the view is recreated.
        initUi()
        initObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so no binding reference outlives the view hierarchy.
        _binding = null
    }

    private fun initUi() {
        // Nothing is sent unless the confirmation checkbox passes validateCheckBox, so an
        // unchecked box blocks the purchase request.
        sharedViewModel.paymentNext.observe(viewLifecycleOwner, EventObserver() {
            val isConfirmed = binding.bottomConfirmation.chkConfirmation
            if (isConfirmed.validateCheckBox()) {
                sharedViewModel.sendAddPaymentInfoEvent(getString(R.string.checkout_garanti_pay_text))
                // Guests send the stored guest basket token and signed-in users send their guid;
                // the !! below throws if the chosen value is null.
                val guestBasket = if (clientPreferences.user == null) clientPreferences.guestBasketToken else clientPreferences.user?.guid

                val model = buildCheckoutRequestModel()
                paymentGarantiViewModel.dispatchPaymentIntent(
                    PaymentIntent.PurchaseBackend(
                        token = guestBasket!!,
                        model,
                        false
                    )
                )
            }
        })

        // Only the checked state sets the black tint and text colour; unchecking changes nothing
        // here.
        binding.bottomConfirmation.chkConfirmation.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                compoundButton.buttonTintList = ColorStateList.valueOf(Color.BLACK)
                compoundButton.setTextColor(Color.BLACK)
            }
        }

        // The three agreement links differ only in the template type number they pass to
        // initAgreementClicks.
        binding.preInfoClick = View.OnClickListener {
            initAgreementClicks(23)
        }

        binding.salesAgreementClick = View.OnClickListener {
            initAgreementClicks(24)
        }

        binding.highlightInfoClick = View.OnClickListener {
            initAgreementClicks(102)
        }
    }

    private fun initObservers() {
        paymentGarantiViewModel.paymentState.observe(viewLifecycleOwner) { paymentState ->
            when (paymentState) {
                is PaymentState.Error -> {
                    hideLoadingIndicator()
                    // Falls back to the generic payment error string when the state carries no
                    // message.
                    showToast(paymentState.message ?: getString(R.string.checkout_err_payment))
                }

                is PaymentState.CheckoutActionResult -> {
                    hideLoadingIndicator()
                    // Only action type 0 with the "CartSummaryChange" deep link triggers a basket
                    // refetch flagged as an amount change; any other action result only hides the
                    // loader.
                    if (paymentState.actionType == 0) {
                        if (paymentState.deepLink == "CartSummaryChange") {
                            sharedViewModel.dispatchIntent(CheckoutBaseIntent.FetchBasket(isUpdateRequest = false, isBasketAmountChanged = true))
                        }
                    }
                }

                is PaymentState.CheckoutResult -> {
                    hideLoadingIndicator()

                    val paymentRes = paymentState.data
                    val paymentVariables = paymentRes.paymentVariables
                    // Without payment variables the order is not stored and no app is opened,
                    // although the loader is still hidden.
                    if (paymentVariables != null) {
                        // Kept on the activity-scoped view model before leaving the app, so the
                        // order outlives this fragment's view.
                        sharedViewModel.garantiOrder = paymentRes
                        openGarantiApp(paymentVariables)
                    }
                }

                PaymentState.Loading -> {
                    showLoadingIndicator()
                }
                else -> {}
            }
        }
    }

    /**
     * Reads the current value of each shared LiveData at call time; a field whose LiveData has no
     * value yet stays null in the request.
     */
    private fun buildCheckoutRequestModel(): CheckoutRequest {
        val model = CheckoutRequest().apply {
            paymentMethodCode = "garantipay"
            guest = clientPreferences.user == null
            deliveryAddressId = sharedViewModel.deliveryAddress.value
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
            useShippingInfoAsBillingInfo = sharedViewModel.isUseShippingInfoAsBillingInfo.value
            giftNote = sharedViewModel.giftNote.value
            orderNote = sharedViewModel.orderNote.value
            // The formatted price text is converted to a double; with no price set, the amount
            // stays null.
            cartSummaryAmount = sharedViewModel.campaignAppliedPrice.value?.formatPriceToDouble()
            pickup = sharedViewModel.isPickup.value

            // Pickup person and location are filled only when isPickup is exactly true; for null
            // or false they stay unset, while pickup still carries that value.
            if (sharedViewModel.isPickup.value == true) {
                pickupLocationID = sharedViewModel.pickupLocationID.value
                plannedPickupPersonName = sharedViewModel.plannedPickupPersonName.value
                plannedPickupPersonEmail = sharedViewModel.plannedPickupPersonEmail.value
                plannedPickupPersonMobile = sharedViewModel.plannedPickupPersonMobile.value
            }
        }

        return model
    }

    /**
     * Tries the routes in order. A non-empty androidDeepLink is opened as a browsable VIEW intent.
     * Otherwise a missing package name shows an error toast. If the package is not installed, its
     * store page is opened. Failing those, the package and class are launched explicitly with the
     * payment identifiers as extras. A missing class name returns without any feedback.
     */
    private fun openGarantiApp(paymentVariablesModel: PaymentVariablesModel) {
        val deeplink = paymentVariablesModel.androidDeepLink
        if (!deeplink.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }

            try {
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(getString(R.string.not_found_garantipay_app))
            }

            // Returning here keeps the deep-link route from falling through to the package-based
            // launch.
            return
        }

        if (paymentVariablesModel.androidPackageName == null) {
            showToast(getString(R.string.masterpass_internal_error_e000))
            return
        }

        // When the app is missing, openMarket is called with the package name and the method stops
        // without launching anything.
        if (!Utils.isAppInstalled(paymentVariablesModel.androidPackageName!!, requireContext().packageManager)) {
            Utils.openMarket(paymentVariablesModel.androidPackageName!!, context)
            return
        }

        val packageName = paymentVariablesModel.androidPackageName ?: return
        val className = paymentVariablesModel.androidClassName ?: return

        val intentComponentName = ComponentName(packageName, className)
        val intent = Intent(Intent.ACTION_MAIN).apply {
            component = intentComponentName
            val bundle = Bundle().apply {
                putString("garantiPayId", paymentVariablesModel.garantiPayID)
                putString("merchantId", paymentVariablesModel.merchantID)
                putString("terminalId", paymentVariablesModel.terminalID)
                // garantiPayType and signature are added only when non-null, while the three ID
                // extras are always put, even if their values are null.
                paymentVariablesModel.garantiPayType?.let { putString("garantiPayType", it) }
                paymentVariablesModel.signature?.let { putString("signature", it) }
            }

            putExtras(bundle)
            addCategory(Intent.CATEGORY_LAUNCHER)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(getString(R.string.not_found_garantipay_app))
        }
    }

    /**
     * Builds an agreement from the shared billing and shipping fields and opens it in the checkout
     * web view under the given templateType. Every listed field is asserted non-null, so a click
     * before those fields have values throws.
     */
    private fun initAgreementClicks(templateType: Int) {
        val checkoutAgreement = CheckoutAgreement(
            sharedViewModel.billingAddressText.value!!,
            sharedViewModel.billingEmail.value!!,
            sharedViewModel.billingName.value!!,
            sharedViewModel.billingPhone.value!!,
            sharedViewModel.isPickup.value == true,
            sharedViewModel.shippingAddress.value!!,
            sharedViewModel.shippingName.value!!,
            sharedViewModel.shippingEmail.value!!,
            sharedViewModel.shippingPhone.value!!,
            arrayListOf(
                CheckoutAgreementType(
                    PaymentType = getString(R.string.checkout_garanti_pay_text),
                    CardNumber = ""
                )
            ),
            templateType
        )

        NavigationHelper.getInstance().startGeneralWebViewActivityForCheckout(
            requireContext(),
            "CHECKOUT_SALES_AGREEMENT",
            checkoutAgreement
        )
    }
}
