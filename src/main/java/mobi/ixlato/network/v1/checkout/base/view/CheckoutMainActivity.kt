/*
 * Runs the checkout flow: a navigation host switches between delivery and payment screens, while a
 * sticky bottom bar shows the basket total and the action button for the current step. Taps on
 * that bar become intents on a shared view model. Its basket, GarantiPay and analytics streams are
 * observed here to refresh the bar, open a changed-amount sheet, report a finished purchase and
 * move between screens. A GarantiPay return comes back as a new intent whose data host "gpsuccess"
 * starts the success call, using the order the view model holds. The public methods let other code
 * hide the bar or switch its button on and off.
 */
package mobi.ixlato.network.v1.checkout.base.view

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.dengage.sdk.Dengage
import mobi.ixlato.network.R
import mobi.ixlato.network.checkout.delivery.DeliveryPagerAdapter
import mobi.ixlato.network.databinding.ActivityFlCheckoutMainBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.bottomSheetDialog.CheckoutActionBottomSheet
import mobi.ixlato.network.v1.checkout.base.repository.FlCheckoutRepository
import mobi.ixlato.network.v1.checkout.base.viewmodel.CheckoutMainSharedViewModel
import mobi.ixlato.network.v1.checkout.base.viewmodel.intent.CheckoutBaseIntent
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutBaseState
import mobi.ixlato.network.v1.checkout.base.viewmodel.state.CheckoutGarantiPayState
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.GarantiPaySuccessfullyRequest
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.EventObserver
import mobi.ixlato.network.v1.utils.FacebookAppEventsLogger
import mobi.ixlato.network.v1.utils.formatPriceToDouble
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.util.analytics.util.getAnalytics

class CheckoutMainActivity : BaseActivity(), View.OnClickListener,
    NavController.OnDestinationChangedListener {

    /**
     * Assigned in onCreateFinished. getToolBarBinding reads it, so that call works only after the
     * layout has been inflated there.
     */
    lateinit var binding: ActivityFlCheckoutMainBinding

    /**
     * Scoped to this activity and created on first access by the factory, with a new
     * FlCheckoutRepository each time the activity's view model store has none.
     */
    internal val sharedViewModel: CheckoutMainSharedViewModel by viewModels {
        FlViewModelFactory(FlCheckoutRepository())
    }

    private val navHostFragment: NavHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_checkout) as NavHostFragment
    }

    private val navController: NavController by lazy {
        navHostFragment.navController
    }

    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.toolbarbase
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_fl_checkout_main
    }


    /**
     * Order matters: the MasterPass flag is set before anything observes the view model, the
     * layout comes before the view wiring, and observers are attached last. With no extras at all,
     * setMasterPassStatus is never called. With extras but no key, true is passed.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {

        intent.extras?.let {
            sharedViewModel.setMasterPassStatus(it.getBoolean("IsMasterpassEnabled", true))
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fl_checkout_main)

        binding.apply {
            stickyHolder.tvTotalPrice.text = getString(R.string.basket_summary)

            setStartImageClick {
                onBackPressed()
            }

            // All four views share onClick, which tells them apart by view id.
            stickyHolder.goCheckout.setOnClickListener(this@CheckoutMainActivity)
            stickyHolder.tvTotalPrice.setOnClickListener(this@CheckoutMainActivity)
            stickyHolder.tvTotalPriceValue.setOnClickListener(this@CheckoutMainActivity)
            stickyHolder.ivShoppingBag.setOnClickListener(this@CheckoutMainActivity)
        }

        // Removed again in onDestroy so the controller does not keep calling a destroyed activity.
        navController.addOnDestinationChangedListener(this)

        initObservers()
    }

    override fun onClick(v: View?) {
        v?.let {
            // On the delivery screen, the basket is refetched first. When it arrives with
            // isUpdateRequest set, the basket observer dispatches
            // ContinueOnNextPage("DeliveryFragment"). On any other screen, the destination label
            // is sent directly. A null destination is sent as the text "null".
            if (it.id == binding.stickyHolder.goCheckout.id) {
                val currentDestination = navController.currentDestination
                if (currentDestination?.label.toString() == "DeliveryFragment") {
                    sharedViewModel.dispatchIntent(
                        CheckoutBaseIntent.FetchBasket(
                            isUpdateRequest = true,
                            isBasketAmountChanged = false
                        )
                    )
                } else {
                    sharedViewModel.dispatchIntent(
                        CheckoutBaseIntent.ContinueOnNextPage(
                            currentDestination?.label.toString()
                        )
                    )
                }
            } else if (it.id == binding.stickyHolder.tvTotalPrice.id || it.id == binding.stickyHolder.tvTotalPriceValue.id || it.id == binding.stickyHolder.ivShoppingBag.id) {
                // Home delivery passes a null pickup location. Any other pager position passes the
                // currently selected pickup location ID.
                NavigationHelper.getInstance().startCartSummaryActivity(
                    this,
                    if (sharedViewModel.position == DeliveryPagerAdapter.POSITION_TO_HOME) { null } else { sharedViewModel.pickupLocationID.value })
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getIntent below, and clearIntent later, work on the
        // intent that just arrived.
        setIntent(intent)

        (getIntent().data)?.let {
            when (it.host) {
                "gpsuccess" -> {
                    // The purchase event is sent from the order kept in the view model before the
                    // success request is dispatched. garantiOrder must still be set at this point.
                    sharedViewModel.sendPurchaseEvent(
                        sharedViewModel.garantiOrder!!.orderCode,
                        sharedViewModel.garantiOrder!!.orderCargoTotal.formatPriceToDouble()
                    )
                    // A guest with no user sends the guest basket token, and a signed-in user
                    // sends their GUID. The request carries the URI's orderId query parameter, or
                    // an empty string when that parameter is absent.
                    sharedViewModel.dispatchIntent(
                        CheckoutBaseIntent.GarantiPaySuccess(
                            token =
                            (if (clientPreferences.user == null) {
                                clientPreferences.guestBasketToken
                            } else {
                                clientPreferences.user?.getGUID()
                            })!!,
                            request = GarantiPaySuccessfullyRequest(
                                it.getQueryParameter("orderId") ?: ""
                            ),
                            orderId = sharedViewModel.garantiOrder!!.orderID,
                            orderTotal = sharedViewModel.garantiOrder!!.orderTotal
                        )
                    )
                }
            }

            // Runs for every intent that carries a data URI. It also nulls garantiOrder, so the
            // same order cannot drive a second success call.
            clearIntent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        navController.removeOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only the delivery and the two payment destinations change the header. Any other
        // destination leaves the title, progress and button text as they were.
        when (destination.id) {
            R.id.DeliveryFragment -> {
                binding.titleCenter = getString(R.string.title_delivery)
                // The progress bar reads 50 on delivery and 93 on either payment screen.
                binding.linearProgressIndicator.setProgress(50)
                binding.stickyHolder.buttonText.text = getString(R.string.continue_payment)
                // The icon is tinted white here and black on payment. With MULTIPLY, white keeps
                // the icon's own colours, while black darkens it.
                binding.ivDeliveryTitle.setColorFilter(
                    ContextCompat.getColor(this, R.color.white),
                    PorterDuff.Mode.MULTIPLY
                )

                Dengage.setNavigation(
                    this,
                    "deliverpage",
                    Constant.DENGAGE_CLICK_REQ_CODE
                )
            }
            R.id.PaymentHopiFragment, R.id.PaymentSelectionFragment -> {
                binding.titleCenter = getString(R.string.title_payment)
                binding.linearProgressIndicator.setProgress(93)
                binding.stickyHolder.buttonText.text = getString(R.string.complete_payment)
                binding.ivDeliveryTitle.setColorFilter(
                    ContextCompat.getColor(this, R.color.black),
                    PorterDuff.Mode.MULTIPLY
                )

                Dengage.setNavigation(
                    this,
                    "paymentpage",
                    Constant.DENGAGE_CLICK_REQ_CODE
                )
            }
            else -> {}
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it stops delivering once the
     * activity is destroyed.
     */
    private fun initObservers() {
        // Shared by every basket update and recomputed from each one
        var isIncludeGift = false

        sharedViewModel.basketLiveData.observe(this) { state ->
            when (state) {
                is CheckoutBaseState.Error -> {
                    hideLoadingIndicator()
                    showToast(state.error ?: getString(R.string.error_occurred_in_basket))
                    finish()
                }
                is CheckoutBaseState.Loading -> showLoadingIndicator()
                is CheckoutBaseState.BasketData -> {
                    binding.stickyHolder.tvTotalPriceValue.text = state.data.campaignAppliedPrice
                    sharedViewModel._campaignAppliedPrice.value = state.data.campaignAppliedPrice
                    // The code is chosen by the first flag that is exactly true, checked in order.
                    // For example, Hopi false and gift card true gives 2. Hopi and gift card both
                    // true gives 1. All flags null or false gives 0.
                    sharedViewModel.paymentTypeHopiOrGift = (
                        when {
                            state.data.isAllPaymentWithHopi == true -> {
                                1
                            }
                            state.data.isAllPaymentWithGiftCard == true -> {
                                2
                            }
                            state.data.isAllPaymentWithImfCard == true -> {
                                3
                            }
                            else -> {
                                0
                            }
                        }
                    )
                    sharedViewModel._basketData.value = state.data


                    // Cleared for each basket, so an earlier basket's gift cannot leak in. An
                    // empty item list yields false.
                    isIncludeGift = false
                    state.data.groupedItemList.forEach { item ->
                       if (item.isGift == true)  {
                           isIncludeGift = true
                       }
                    }

                    sharedViewModel._isIncludeGift.value = isIncludeGift

                    // Set only by the refetch started from the delivery screen's button, so the
                    // flow advances only once fresh basket data has arrived.
                    if (state.isUpdateRequest) {
                        hideLoadingIndicator()
                        sharedViewModel.dispatchIntent(CheckoutBaseIntent.ContinueOnNextPage("DeliveryFragment"))
                    }

                    // Both flags can be set on the same state, in which case the page advance and
                    // the sheet both happen.
                    if (state.isBasketAmountChanged) {
                        hideLoadingIndicator()
                        // The sheet shows the new campaign price. Its pay callback reads
                        // paymentTypeHopiOrGift at click time: codes 1 to 3 open
                        // PaymentHopiFragment, and 0 opens PaymentSelectionFragment.
                        CheckoutActionBottomSheet(
                            newCardAmount = state.data.campaignAppliedPrice,
                            onPayButtonClick = {
                                if (sharedViewModel.paymentTypeHopiOrGift == 1 || sharedViewModel.paymentTypeHopiOrGift == 2 || sharedViewModel.paymentTypeHopiOrGift == 3) {
                                    sharedViewModel.dispatchIntent(
                                        CheckoutBaseIntent.ContinueOnNextPage(
                                            "PaymentHopiFragment"
                                        )
                                    )
                                } else {
                                    sharedViewModel.dispatchIntent(
                                        CheckoutBaseIntent.ContinueOnNextPage(
                                            "PaymentSelectionFragment"
                                        )
                                    )
                                }
                            }
                        ).show(
                            supportFragmentManager, "CheckoutActionBottomSheet"
                        )
                    }
                }
                is CheckoutBaseState.Init -> {}
            }
        }

        sharedViewModel.garantiState.observe(this, EventObserver {
            when (it){
                is CheckoutGarantiPayState.Error -> {
                    hideLoadingIndicator()
                    showToast(it.error ?: getString(R.string.failed_payment))
                }
                is CheckoutGarantiPayState.GarantiSuccess -> {
                    // On success, the purchase is reported to each analytics manager with the
                    // current basket items, which are null if no basket was loaded. The completed
                    // screen is then started and this activity is closed.
                    hideLoadingIndicator()

                    BigDataManager.checkout(
                        sharedViewModel._basketData.value?.groupedItemList,
                        clientPreferences.user,
                        "purchase",
                        it.orderCode
                    )

                    // The map is built from fixed "Other" and empty-string values plus the order
                    // total and the order ID as text.
                    val properties = MiveTraManager.getOrderCompletedMap(
                        "Other", "", it.orderTotal, it.orderId.toString()
                    )
                    MiveTraManager.executeMiveTra(this, properties)

                    FacebookAppEventsLogger.logPurchase(
                        this,
                        it.orderTotal.formatPriceToDouble(),
                        sharedViewModel._basketData.value?.groupedItemList
                    )


                    SegmentifyAnalyticManager.segmentifyPaymentSuccess(
                        sharedViewModel._basketData.value?.groupedItemList,
                        orderId = it.orderId.toString()
                    )


                    NavigationHelper.getInstance().startCheckoutCompletedActivity(
                        this,
                        it.orderTotal,
                        it.orderCode,
                        it.orderId
                    )

                    // Closes this activity after the completed screen has been started.
                    finish()
                }
                CheckoutGarantiPayState.Loading -> showLoadingIndicator()
                CheckoutGarantiPayState.Init -> {}

            }
        })



        // The bundle must carry "eventname". That key becomes the event name, and apply strips it
        // from the same bundle, so only the remaining keys are logged as parameters.
        sharedViewModel.analyticData.observe(this, EventObserver {
            this@CheckoutMainActivity.getAnalytics().logEvent(it.getString("eventname")!!, it.apply {
                it.remove("eventname")
            })
        })
    }

    /**
     * The progress area and the sticky bar are always hidden or shown together.
     */
    fun setStickyInvisible() {
        binding.clProgress.gone()
        binding.stickyHolder.isVisible = false
    }

    fun setStickyVisible() {
        binding.clProgress.visible()
        binding.stickyHolder.isVisible = true
    }

    /**
     * Acts only while the home option is visible. The store variant below acts only while it is
     * not, so each call affects just its own mode.
     */
    fun setCheckoutButtonDisabledHome() {
        if (sharedViewModel.isHomeVisible) {
            binding.stickyHolder.goCheckout.background = ContextCompat.getDrawable(this, R.drawable.button_disabled_gray)
            binding.stickyHolder.buttonText.setTextColor(ContextCompat.getColor(this, R.color.gray))
            binding.stickyHolder.goCheckout.isEnabled = false
            binding.stickyHolder.goCheckout.isClickable = false
        }
    }

    fun setCheckoutButtonDisabledStore() {
        if (!sharedViewModel.isHomeVisible) {
            binding.stickyHolder.goCheckout.background = ContextCompat.getDrawable(this, R.drawable.button_disabled_gray)
            binding.stickyHolder.buttonText.setTextColor(ContextCompat.getColor(this, R.color.gray))
            binding.stickyHolder.goCheckout.isEnabled = false
            binding.stickyHolder.goCheckout.isClickable = false
        }
    }

    /**
     * Enabling also requires that mode not to be registered yet. For example, with isHomeVisible
     * true and isRegisteredHome true, the button stays as it was.
     */
    fun setCheckoutButtonEnabledHome() {
        if (sharedViewModel.isHomeVisible && !sharedViewModel.isRegisteredHome) {
            binding.stickyHolder.goCheckout.background = ContextCompat.getDrawable(this, R.drawable.button_active_black)
            binding.stickyHolder.buttonText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.stickyHolder.goCheckout.isEnabled = true
            binding.stickyHolder.goCheckout.isClickable = true
        }
    }

    fun setCheckoutButtonEnabledStore() {
        if (!sharedViewModel.isHomeVisible && !sharedViewModel.isRegisteredStore) {
            binding.stickyHolder.goCheckout.background = ContextCompat.getDrawable(this, R.drawable.button_active_black)
            binding.stickyHolder.buttonText.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.stickyHolder.goCheckout.isEnabled = true
            binding.stickyHolder.goCheckout.isClickable = true
        }
    }

    /**
     * Empties the current intent's extras, action, data and flags, so later reads of getIntent
     * find nothing to act on. It also drops the stored GarantiPay order.
     */
    private fun clearIntent() {
        sharedViewModel.garantiOrder = null
        val i = intent
        i.replaceExtras(Bundle())
        i.action = ""
        i.data = null
        i.flags = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code constant is nullable, so a match is only checked when it is set. A
        // result without a data URI is ignored. A URI is handed to the main activity's deeplink
        // entry.
        if (Constant.DENGAGE_CLICK_REQ_CODE != null && requestCode == Constant.DENGAGE_CLICK_REQ_CODE) {
            val uri = data?.data
            if (uri != null) {
                NavigationHelper.getInstance().startMainActivityDirectFromAdjustDeeplink(
                    this,
                    uri
                )
            }
        }
    }
}
