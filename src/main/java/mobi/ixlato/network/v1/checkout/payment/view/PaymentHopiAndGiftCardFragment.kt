/*
 * Shows the checkout payment step for Hopi, gift card or IMF card and submits the order for the
 * chosen type. onViewCreated picks the logo and info text from the navigation argument, wires the
 * agreement links and the confirmation checkbox, then starts the observers. When the
 * activity-scoped shared view model fires paymentNext, the confirmation checkbox is validated. A
 * CheckoutRequest is then built from the shared view model's current values and sent to the
 * fragment's own payment view model as a PurchaseBackend intent. The resulting PaymentState drives
 * the loading indicator, a basket refetch, purchase analytics and the hand-off to the completion
 * screen, or an error toast.
 */
package mobi.ixlato.network.v1.checkout.payment.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentPaymentHopiAndGiftCardBinding
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.checkout.base.viewmodel.intent.CheckoutBaseIntent
import mobi.ixlato.network.v1.checkout.payment.repository.PaymentRepository
import mobi.ixlato.network.v1.checkout.payment.utils.validateCheckBox
import mobi.ixlato.network.v1.checkout.payment.viewmodel.PaymentHopiViewModel
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.model.CheckoutRequest
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreement
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreementType
import mobi.ixlato.network.v1.utils.EventObserver
import mobi.ixlato.network.v1.utils.FacebookAppEventsLogger
import mobi.ixlato.network.v1.utils.formatPriceToDouble

class PaymentHopiAndGiftCardFragment : BaseFragment() {

    /**
     * Activity-scoped, so every value read from it here is whatever other screens of the same host
     * activity stored, and its paymentNext event is what triggers the purchase.
     */
    private val sharedViewModel: CheckoutMainSharedViewModel by activityViewModels()
    /**
     * Fragment-scoped and created through the factory with a new PaymentRepository, so each
     * instance of this fragment gets its own payment view model.
     */
    private val paymentViewModel: PaymentHopiViewModel by viewModels {
        FlViewModelFactory(PaymentRepository())
    }
    /**
     * Holds paymentTypeHopiOrGift, which is read both for the screen content in onViewCreated and
     * for the payment method code in buildCheckoutRequestModel.
     */
    val args: PaymentHopiAndGiftCardFragmentArgs by navArgs()
    private var _binding: FragmentPaymentHopiAndGiftCardBinding? = null
    /**
     * Non-null only from inflation until onDestroyView, so any use of binding outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateViewFinished(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // attachToRoot is false because the fragment returns the root view and the fragment
        // manager attaches it.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_payment_hopi_and_gift_card,
            container,
            false
        )
        return binding.root
    }

    /**
     * Reports the same layout resource that onCreateViewFinished inflates.
     */
    override fun getViewId() = R.layout.fragment_payment_hopi_and_gift_card

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; the observers use viewLifecycleOwner, so they stop with the
        // view and never touch the cleared binding.
        _binding = null
    }

    override fun onClick(v: View?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentType = args.paymentTypeHopiOrGift

        // 1 = Hopi, 2 = gift card, 3 = IMF card
        when (paymentType) {
            1 -> {
                binding.ivHopiLogo.setImageResource(R.drawable.hopi)
                binding.tvHopiInfoText.text = getString(
                    R.string.checkout_hopi_info_text,
                    getString(R.string.text_title_hopi)
                )
            }
            2 -> {
                binding.ivHopiLogo.setImageResource(R.drawable.ic_gift)
                binding.tvHopiInfoText.text = getString(
                    R.string.checkout_hopi_info_text,
                    getString(R.string.text_title_gift_card)
                )
            }
            3 -> {
                // Type 3 prefers the basket's own paymentMessage. If the basket is missing or its
                // message is null or empty, the generic info text with the IMF card title is used.
                // Any type other than 1, 2 or 3 matches no branch and leaves the layout's
                // defaults.
                val basket = sharedViewModel._basketData.value
                val paymentMessage = if (basket?.paymentMessage.isNullOrEmpty()) {
                    getString(
                        R.string.checkout_hopi_info_text,
                        getString(R.string.imf_card)
                    )
                } else {
                    sharedViewModel._basketData.value?.paymentMessage
                }
                binding.ivHopiLogo.setImageResource(R.drawable.cheque)
                binding.tvHopiInfoText.text = paymentMessage
            }
        }

        binding.setPreInfoClick {
            // The three links differ only in the checkoutTemplateType number handed to
            // initAgreementClicks.
            initAgreementClicks(23)
        }

        binding.setSalesAgreementClick {
            initAgreementClicks(24)
        }

        binding.setHighlightInfoClick {
            initAgreementClicks(102)
        }

        binding.bottomConfirmation.apply {
            chkConfirmation.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked)
                {
                    // Checking the box sets the tint and text to black; nothing here changes the
                    // colours when the box is unchecked.
                    chkConfirmation.buttonTintList = ColorStateList.valueOf(Color.BLACK)
                    chkConfirmation.setTextColor(Color.BLACK)
                }
            }
        }

        initObservers()
    }

    private fun initObservers() {

        //region PAYMENT_NEXT
        sharedViewModel.paymentNext.observe(viewLifecycleOwner, EventObserver {
            // The purchase is sent only when validateCheckBox returns true; otherwise the
            // paymentNext event is consumed with no request.
            if (binding.bottomConfirmation.chkConfirmation.validateCheckBox()) {
                // The add-payment-info analytics event goes out before the purchase intent,
                // labelled with the text_credit_bank_card string for every payment type.
                sharedViewModel.sendAddPaymentInfoEvent(getString(R.string.text_credit_bank_card))
                // Logged-in users pay with their GUID, guests with the guest basket token
                val basketToken = if (clientPreferences.user != null) {
                    clientPreferences.user!!.guid
                } else {
                    clientPreferences.guestBasketToken
                }
                // basketToken!! throws when a guest has no stored guest basket token.
                paymentViewModel.dispatchPaymentIntent(
                    PaymentIntent.PurchaseBackend(
                        basketToken!!,
                        buildCheckoutRequestModel(),
                        false
                    )
                )
            }
        })
        //endregion

        //region PAYMENT_STATE
        paymentViewModel.paymentState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PaymentState.CheckoutActionResult -> {
                    // Every action result hides the loader. Only the pair actionType 0 and
                    // deepLink "CartSummaryChange" triggers a basket refetch through the shared
                    // view model.
                    hideLoadingIndicator()

                    if (state.actionType == 0 && state.deepLink == "CartSummaryChange") {
                        sharedViewModel.dispatchIntent(
                            CheckoutBaseIntent.FetchBasket(
                                false,
                                true
                            )
                        )
                    }
                }
                is PaymentState.CheckoutResult -> {
                    // The shared purchase event receives the cargo total parsed to a double, while
                    // the Facebook event below receives the order total.
                    sharedViewModel.sendPurchaseEvent(
                        state.data.orderCode,
                        state.data.orderCargoTotal.formatPriceToDouble()
                    )
                    hideLoadingIndicator()
                    FacebookAppEventsLogger.logPurchase(
                        context, state.data.orderTotal.formatPriceToDouble(),
                        sharedViewModel._basketData.value?.groupedItemList
                    )
                    //segmentify
                    SegmentifyAnalyticManager.segmentifyPaymentSuccess(
                        sharedViewModel._basketData.value?.groupedItemList,
                        state.data.orderID.toString()
                    )
                    // The completion activity is given the raw order total, code and ID from the
                    // checkout result.
                    NavigationHelper.getInstance().startCheckoutCompletedActivity(requireContext(),
                        state.data.orderTotal, state.data.orderCode, state.data.orderID)
                    // Finishing the host activity removes the checkout screens, so back navigation
                    // cannot return to this payment step.
                    requireActivity().finish()
                }
                is PaymentState.Error -> {
                    hideLoadingIndicator()
                    // A null error message falls back to the generic payment error string.
                    showToast(state.message ?: getString(R.string.checkout_err_payment))
                }
                // Loading is matched by equality rather than with is, so it is a single object.
                PaymentState.Loading -> {
                    showLoadingIndicator()
                }
                else -> {}
            }
        }
        //endregion
    }

    /**
     * Builds a new request on every call from the shared view model's current LiveData values; any
     * value that is still null is copied into the request as null.
     */
    private fun buildCheckoutRequestModel(): CheckoutRequest {
        val checkoutRequestModel = CheckoutRequest()

        // Any argument value other than 1, 2 or 3 is submitted as "hopi". For example, 2 maps to
        // "gift_card".
        val paymentType = when(args.paymentTypeHopiOrGift) {
            1 -> "hopi"
            2 -> "gift_card"
            3 -> "imf_card"
            else -> "hopi"
        }

        checkoutRequestModel.paymentMethodCode = paymentType

        if (clientPreferences.user == null) {
            // For guests, building the request also writes the billing email into
            // clientPreferences.guestEmail as a side effect, before the request is returned.
            clientPreferences.guestEmail = sharedViewModel.billingEmail.value
            checkoutRequestModel.guest = true
        } else {
            checkoutRequestModel.guest = false
        }

        checkoutRequestModel.deliveryAddressId = sharedViewModel.deliveryAddress.value
        checkoutRequestModel.billingAddressId = sharedViewModel.billingAddress.value
        checkoutRequestModel.billingName = sharedViewModel.billingName.value
        checkoutRequestModel.billingTaxNo = sharedViewModel.billingTaxNo.value
        checkoutRequestModel.billingTaxOffice = sharedViewModel.billingTaxOffice.value
        checkoutRequestModel.billingCitizenID = sharedViewModel.billingCitizenId.value
        checkoutRequestModel.billingEmail = sharedViewModel.billingEmail.value
        checkoutRequestModel.billingPhone = sharedViewModel.billingPhone.value
        checkoutRequestModel.billingCountry = sharedViewModel.billingCountry.value
        checkoutRequestModel.billingCity = sharedViewModel.billingCity.value
        checkoutRequestModel.billingDistrict = sharedViewModel.billingDistrict.value
        checkoutRequestModel.billingTownID = sharedViewModel.billingTown.value
        checkoutRequestModel.billingAddressText = sharedViewModel.billingAddressText.value

        checkoutRequestModel.shippingName = sharedViewModel.shippingName.value
        checkoutRequestModel.shippingPhone = sharedViewModel.shippingPhone.value
        checkoutRequestModel.shippingEmail = sharedViewModel.shippingEmail.value
        checkoutRequestModel.shippingAddressText = sharedViewModel.shippingAddress.value
        checkoutRequestModel.shippingCityID = sharedViewModel.shippingCity.value
        checkoutRequestModel.shippingCountryID = sharedViewModel.shippingCountry.value
        checkoutRequestModel.shippingDistrictID = sharedViewModel.shippingDistrict.value
        checkoutRequestModel.shippingTownID = sharedViewModel.shippingTown.value

        checkoutRequestModel.useShippingInfoAsBillingInfo =
            sharedViewModel.isUseShippingInfoAsBillingInfo.value
        checkoutRequestModel.giftNote = sharedViewModel.giftNote.value
        checkoutRequestModel.orderNote = sharedViewModel.orderNote.value
        // Null when no campaignAppliedPrice is set; otherwise the price string parsed to a double.
        checkoutRequestModel.cartSummaryAmount =
            sharedViewModel.campaignAppliedPrice.value?.formatPriceToDouble()
        checkoutRequestModel.pickup = sharedViewModel.isPickup.value

        // The pickup location and person fields are filled only when isPickup is exactly true; a
        // null or false value leaves them at the request's defaults.
        if (sharedViewModel.isPickup.value == true) {
            checkoutRequestModel.pickupLocationID = sharedViewModel.pickupLocationID.value
            checkoutRequestModel.plannedPickupPersonName =
                sharedViewModel.plannedPickupPersonName.value
            checkoutRequestModel.plannedPickupPersonEmail =
                sharedViewModel.plannedPickupPersonEmail.value
            checkoutRequestModel.plannedPickupPersonMobile =
                sharedViewModel.plannedPickupPersonMobile.value
        }

        return checkoutRequestModel

    }

    /**
     * Opens the checkout web view under the "CHECKOUT_SALES_AGREEMENT" key for all three links,
     * with the agreement built from the shared billing and shipping values. Each !! requires that
     * value to be set already, and a null throws a NullPointerException before the activity
     * starts. The agreement type list always holds one entry labelled with the
     * text_credit_bank_card string.
     */
    private fun initAgreementClicks(checkoutTemplateType: Int) {
        NavigationHelper.getInstance().startGeneralWebViewActivityForCheckout(
            requireContext(),
            "CHECKOUT_SALES_AGREEMENT",
            CheckoutAgreement(
                sharedViewModel.billingAddressText.value!!,
                sharedViewModel.billingEmail.value!!,
                sharedViewModel.billingName.value!!,
                sharedViewModel.billingPhone.value!!,
                sharedViewModel.isPickup.value == true,
                sharedViewModel.shippingAddress.value!!,
                sharedViewModel.shippingName.value!!,
                sharedViewModel.shippingEmail.value!!,
                sharedViewModel.shippingPhone.value!!,
                arrayListOf(CheckoutAgreementType(getString(R.string.text_credit_bank_card),"")),
                checkoutTemplateType
            )
        )
    }
}
