/*
 * Shows the order confirmation screen once checkout has finished. It reads the order code, id and
 * total from the launching intent and, when an id is present, asks the payment view model to
 * confirm the order. The view model's paymentState then drives the loading indicator, the error
 * sheet, the address, item and price sections, and the notification banner, while its
 * otpCheckState flow drives a Compose contact verification panel. Every creation sends an Adjust
 * purchase event, and both back and the toolbar close icon reset the app to a fresh main screen.
 */
package mobi.ixlato.network.v1.checkout.completed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityCheckoutCompleted2Binding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.activity.MainActivity
import mobi.ixlato.network.v1.bottomSheetDialog.IconableMessageWithNavigateBottomSheet
import mobi.ixlato.network.v1.checkout.completed.adapter.OrderSummaryAdapter
import mobi.ixlato.network.v1.checkout.payment.repository.PaymentRepository
import mobi.ixlato.network.v1.checkout.payment.viewmodel.PaymentCreditCardViewModel
import mobi.ixlato.network.v1.checkout.payment.viewmodel.intent.PaymentIntent
import mobi.ixlato.network.v1.checkout.payment.viewmodel.state.PaymentState
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.Response.AdditionalInstallment
import mobi.ixlato.network.v1.model.Response.OrderSuccessRequestModel
import mobi.ixlato.network.v1.model.Response.OrderSummary
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.MaskManager
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.formatPriceToDouble
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.presentation.contactverification.ContactInfoView
import mobi.ixlato.network.v2.presentation.otp.OtpActivity
import mobi.ixlato.network.v2.presentation.receivecampaign.CustomerCampaignReceiveActivity

/**
 * Builds the view only through onCreateFinished, which assigns binding, so anything reading
 * binding depends on that having run first.
 */
class CheckoutCompletedActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityCheckoutCompleted2Binding
    /**
     * Created through a factory holding a new PaymentRepository and scoped to this activity, so
     * state and otpCheckState outlive configuration changes.
     */
    private val paymentViewModel: PaymentCreditCardViewModel by viewModels {
        FlViewModelFactory(PaymentRepository())
    }

    private val orderSummaryAdapter by lazy {
        OrderSummaryAdapter()
    }

    /**
     * A value of -1 means no order id arrived, which skips both the success request and
     * registering the observers.
     */
    private var orderId: Int = -1
    private var orderCode: String = ""
    private var orderTotal: String = ""
    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.checkoutCompletedToolbar
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_checkout_completed2)

        // Sets up the Compose panel before the extras are read; it needs only binding and the view
        // model.
        initContactInfoView()
        val extras = intent.extras
        extras?.let {
            orderCode = it.getString("orderCode", "")
            orderId = it.getInt("orderId", -1)
            orderTotal = it.getString("orderTotal", "")

            // Observers are registered only here, so campaign settings results requested below for
            // logged-in users reach this screen only when an order id was passed.
            if (orderId != -1) {
                initObservers()

                // A logged-in user is identified by guid and a guest by the guest basket token.
                val intentGuid = clientPreferences.user?.guid ?: clientPreferences.guestBasketToken

                // The order id goes out twice, as a string inside the request model and as the raw
                // Int.
                paymentViewModel.dispatchPaymentIntent(
                    PaymentIntent.Purchase3DSuccess(
                        intentGuid,
                        OrderSuccessRequestModel(orderId.toString()),
                        orderCode,
                        orderId
                    )
                )
            }

            // The order number is shown whenever extras exist, even if the id was missing.
            binding.tvPaymentOrderNo.text = orderCode
        }

        // The banner button opens the campaign receive screen through activityResultLauncher,
        // whose callback refreshes the settings afterwards.
        binding.notificationWarningLayout.btnNotificationPermission.setOnClickListener {
            activityResultLauncher.launch(
                Intent(
                    this,
                    CustomerCampaignReceiveActivity::class.java
                )
            )
        }
        // Guests get their stored guest email in the message and no orders button; logged-in users
        // get their account email, the orders button and a campaign settings request.
        val user = clientPreferences.user
        if (user == null) {
            binding.tvPaymentSuccessInformation.text = HtmlCompat.fromHtml(
                getString(
                    R.string.checkout_success_order_details_send,
                    clientPreferences.guestEmail.toString()
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            binding.btPaymentOrders.gone()
        } else {
            binding.tvPaymentSuccessInformation.text = HtmlCompat.fromHtml(
                getString(
                    R.string.checkout_success_order_details_send,
                    clientPreferences.user.email.toString()
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            paymentViewModel.dispatchPaymentIntent(
                PaymentIntent.CustomerReceiveCampaignSettings(clientPreferences.user?.guid.toString())
            )
            binding.btPaymentOrders.visible()
            binding.btPaymentOrders.setOnClickListener(this)
        }
        // The event token depends on Play Services: a SUCCESS result picks ADJUST_PURCHASED, and
        // any other result, such as services missing, picks ADJUST_PURCHASED_HW.
        val adjustEvent = AdjustEvent(
            when {
                GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS -> Constant.ADJUST_PURCHASED
                else -> Constant.ADJUST_PURCHASED_HW

            }
        )
        // With no extras the id stays -1 and the total stays empty, and those values are still
        // sent.
        adjustEvent.addPartnerParameter("transactionId", orderId.toString())
        adjustEvent.addPartnerParameter("transactionRevenue", orderTotal)
        // Revenue is the order total read as a price ("1,234.50 TL"); a missing total gives 0.0
        adjustEvent.setRevenue(orderTotal.formatPriceToDouble() ?: 0.0, "TRY")
        adjustEvent.setOrderId(orderId.toString())
        // Adds Criteo view-product data keyed by the order id to the same event before it is
        // tracked.
        AdjustCriteo.injectViewProductIntoEvent(adjustEvent, orderId.toString())
        Adjust.trackEvent(adjustEvent)
    }

    /**
     * Runs on every resume, including after returning from OtpActivity, so the OTP state is
     * checked again each time.
     */
    override fun onResume() {
        super.onResume()
        binding.checkoutCompletedToolbar.ivClose.visible()
        binding.checkoutCompletedToolbar.ivClose.setOnClickListener(this)
        paymentViewModel.checkSmsMailOtp()
    }

    /**
     * Clears the stored checkout info, then opens MainActivity with flags that clear the existing
     * task, so back from the main screen cannot return into checkout.
     */
    private fun backToMainPage() {
        clientPreferences.checkoutInfo = null
        val intent = Intent(this, MainActivity::class.java)
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * System back never returns to earlier checkout screens; it always resets to the main page.
     */
    override fun onBackPressed() {
        backToMainPage()
    }

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK with a logged-in user triggers a refresh; guests or cancelled
                // results leave the banner as it is.
                clientPreferences.user?.let { user ->
                    paymentViewModel.dispatchPaymentIntent(
                        PaymentIntent.CustomerReceiveCampaignSettings(
                            user.guid
                        )
                    )
                }
            }
        }

    private fun initObservers() {
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        paymentViewModel.paymentState.observe(this) {
            when (it) {
                is PaymentState.Loading -> {
                    this.showLoadingIndicator()
                }

                is PaymentState.OrderSuccessResult -> {
                    this.hideLoadingIndicator()
                    // The extra installment block appears only when the response carries
                    // installment info.
                    it.data.additionalInstallmentInfo?.let { additionalInstallment ->
                        setAdditionalInstallment(additionalInstallment)
                    }
                    setOrderSummary(orderSummary = it.data.orderSummary)
                }

                is PaymentState.Error -> {
                    this.hideLoadingIndicator()
                    // Uses the server message when present and otherwise a generic order details
                    // error.
                    IconableMessageWithNavigateBottomSheet(
                        R.drawable.ic_exclamation_mark,
                        null,
                        it.message
                            ?: getString(R.string.retrieving_order_details_error),
                        null,
                        null,
                        null
                    ).show(supportFragmentManager, "ErrorMessageSheet")
                }

                is PaymentState.CustomerReceiveCampaignResult -> {
                    this.hideLoadingIndicator()
                    // Compared with true so that a null flag hides the banner as well.
                    if (it.data.showReceiveCampaignMessagePopup == true) {
                        binding.notificationWarningLayout.root.visible()
                    } else {
                        binding.notificationWarningLayout.root.gone()
                    }
                }

                else -> Unit
            }

        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_checkout_completed2
    }

    override fun onClick(v: View?) {
        // Dispatches on view id; the close icon behaves exactly like back.
        when (v?.id) {
            binding.btPaymentOrders.id -> {
                NavigationHelper.getInstance().startOrderListActivityDirect(this, true)
            }

            binding.checkoutCompletedToolbar.ivClose.id -> {
                onBackPressed()
            }
        }
    }

    /**
     * Each text falls back to a string resource when the server leaves it null, and the block is
     * made visible only after it is filled.
     */
    private fun setAdditionalInstallment(additionalInstallment: AdditionalInstallment) {
        with(binding) {
            tvAdditionalInstallmentTitle.text =
                additionalInstallment.title ?: getString(
                    R.string.text_extra_installment_title
                )

            tvAdditionalInstallmentMessage.text =
                additionalInstallment.body ?: getString(
                    R.string.checkout_success_garanti_extra_installment
                )

            btnAdditionalInstallment.text =
                additionalInstallment.button
                    ?: getString(R.string.checkout_completed_garanti_additional_installment)

            // Opens the trimmed campaign link; a null link makes the button do nothing.
            btnAdditionalInstallment.setOnClickListener {
                additionalInstallment.campaignChooseLink?.let {
                    Utils.openUrl(
                        this@CheckoutCompletedActivity,
                        it.trim()
                    )
                }
            }
            dividerAddressTop.visible()
            llAdditionalInstallment.visible()
        }
    }

    /**
     * Fills every section from the summary first and only then makes the sections visible, so no
     * section appears half filled.
     */
    private fun setOrderSummary(orderSummary: OrderSummary) {
        with(binding) {
            priceSummary.tvSummaryHeader.gone()
            tvDeliveryAddress.text = orderSummary.shippingAddress
            // Phone numbers pass through MaskManager.maskPhone before display, both here and for
            // billing.
            tvDeliveryNameAndPhone.text = getString(
                R.string.double_arg_short_line,
                orderSummary.shippingName,
                MaskManager.maskPhone(orderSummary.shippingPhone)
            )
            tvBillingAddress.text = orderSummary.billingAddress
            tvBillingNameAndPhone.text = getString(
                R.string.double_arg_short_line,
                orderSummary.billingName,
                MaskManager.maskPhone(orderSummary.billingPhone)
            )
            rvSummaryItems.adapter = orderSummaryAdapter
            orderSummaryAdapter.submitList(orderSummary.orderItemSummaries)
            priceSummary.tvSubTotal.text =
                Utils.getPriceFormat(orderSummary.totalWithoutAnyDiscountV2)
            tvPriceSum.text = Utils.getPriceFormat(orderSummary.totalAmount)
            priceSummary.tvCargoPrice.text = Utils.getPriceFormat(orderSummary.shipmentTotal)

            // A zero amount hides its row; for example a coupon discount of 0.0 hides the coupon
            // row, while any nonzero amount shows it with a " - " prefix before the formatted
            // price.
            if (orderSummary.totalLabelDiscountV2 != 0.0) {
                priceSummary.tvDiscountTotal.text =
                    Utils.getPriceFormat(orderSummary.totalLabelDiscountV2)
                priceSummary.rlLabelDiscount.visible()
            } else {
                priceSummary.rlLabelDiscount.gone()
            }

            if (orderSummary.totalCouponDiscount != 0.0) {
                priceSummary.tvCampaignDiscount.text =
                    " - ${Utils.getPriceFormat(orderSummary.totalCouponDiscount)}"
                priceSummary.llCampaignDiscount.visible()
            } else {
                priceSummary.llCampaignDiscount.gone()
            }

            // The gift card amount is compared with the integer 0 and rendered with a string
            // resource from its toString, not with Utils.getPriceFormat like the other amounts.
            if (orderSummary.totalGiftCardDiscount != 0) {
                priceSummary.tvGiftCartDiscount.text = getString(
                    R.string.short_line_arg_turkish_liras,
                    orderSummary.totalGiftCardDiscount.toString()
                )
                priceSummary.rlGiftCard.visible()
            } else {
                priceSummary.rlGiftCard.gone()
            }

            if (orderSummary.hopiAmount != 0.0) {
                priceSummary.tvHopiUsage.text = Utils.getPriceFormat(orderSummary.hopiAmount)
                priceSummary.llHopiUsage.visible()
            } else {
                priceSummary.llHopiUsage.gone()
            }
            priceSummary.root.visible()
            llDeliveryAddress.visible()
            llBillingAddress.visible()
            rvSummaryItems.visible()
            clBottomInfo.visible()
            dividerAddressTop.visible()
            dividerAddressBottom.visible()
        }
    }

    /**
     * The composition is disposed when the view tree lifecycle is destroyed, so collection ends
     * with the activity.
     */
    private fun initContactInfoView() {
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            val otpCheckState by paymentViewModel.otpCheckState.collectAsStateWithLifecycle()
            // A null OTP state hides the whole verification panel.
            binding.pnlContactVerification.isVisible = otpCheckState != null
            otpCheckState?.let {
                // Both phone and email unverified gives TwoFactorOtp, an invalid phone alone gives
                // PhoneOtp, and every other case, even both verified, gives EmailOtp.
                val otpType = if (!it.isCellPhoneValid && !it.isActivatedByEmail)
                    "TwoFactorOtp"
                else if (!it.isCellPhoneValid)
                    "PhoneOtp"
                else "EmailOtp"
                // The view's callback starts OtpActivity for contact information with the phone,
                // email and chosen OTP type as extras.
                ContactInfoView {
                    Intent(this@CheckoutCompletedActivity, OtpActivity::class.java).apply {
                        putExtra(
                            "otpVerificationType",
                            "ContactInformation"
                        )
                        putExtra("phone", it.cellPhone)
                        putExtra("registerEmail", it.email)
                        putExtra("otpType", otpType)
                    }.also { intent ->
                        this@CheckoutCompletedActivity.startActivity(intent)
                    }
                }
            }
        }
    }
}
