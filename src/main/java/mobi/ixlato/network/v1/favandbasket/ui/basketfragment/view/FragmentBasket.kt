/*
 * Shows the shopping basket screen and turns user actions and screen results into `BasketIntent`s
 * for `BasketViewModel`. The view model answers through three LiveData streams: the basket itself,
 * a config that shows or hides the promotion rows, and a `BasketState` that drives dialogs,
 * navigation, coupon sheets, toasts and analytics. Each basket update redraws prices, gift card,
 * bonus and point rows, then the item list, the badge and the pack-together choice, and sends
 * analytics events. Other screens are started through activity-result launchers, and their results
 * are turned back into intents. Several states loop back by sending a new intent.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.emarsys.Emarsys
import com.emarsys.predict.api.model.CartItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentBasketBinding
import mobi.ixlato.network.v1.activity.HopiActivity
import mobi.ixlato.network.v1.activity.HopiCodeActivity
import mobi.ixlato.network.v1.bottomSheetDialog.BaremInfoBottomSheet
import mobi.ixlato.network.v1.bottomSheetDialog.CouponCodeBottomSheet
import mobi.ixlato.network.v1.bottomSheetDialog.CouponCodeManualBottomSheet
import mobi.ixlato.network.v1.dialog.GenericDialog
import mobi.ixlato.network.v1.dialog.GenericDialogConfiguration
import mobi.ixlato.network.v1.favandbasket.ui.FlSharedViewModel
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.adapter.FlBasketAdapter
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent.BasketIntent
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewmodel.BasketViewModel
import mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewstate.BasketState
import mobi.ixlato.network.v1.favandbasket.util.setPromotionApplied
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.EmarsysEventLogger
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.listener.AlertActionListener
import mobi.ixlato.network.v1.listener.AlertType
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.Basket
import mobi.ixlato.network.v1.model.BasketProductItem
import mobi.ixlato.network.v1.model.OfferItem
import mobi.ixlato.network.v1.model.ProductDetailResult
import mobi.ixlato.network.v1.netpoints.NetPointsActivity
import mobi.ixlato.network.v1.utils.AdjustUtils
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.EmptyStatusView
import mobi.ixlato.network.v1.utils.EventObserver
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.invisible
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v1.utils.formatDouble
import mobi.ixlato.network.v1.utils.setPriceFormat

/**
 * Acts as both the fragment and the click listener for every promotion row and both checkout
 * buttons, so all taps go through `onClick`. The lazy listener objects get this fragment so that
 * they can call `dispatchIntent` and `showRemoveDialog`.
 */
class FragmentBasket : BaseFragment(), View.OnClickListener {

    // --- Fields ---
    lateinit var binding: FragmentBasketBinding
    /**
     * Scoped to this fragment. It owns the basket data, the screen state and `selectedCouponCode`.
     */
    private val viewModel: BasketViewModel by viewModels()
    /**
     * Scoped to the host activity, so `basketBadge` and `productMovedToFavorite` written here can
     * be seen by the activity's other screens.
     */
    private val sharedActivityViewModel: FlSharedViewModel by activityViewModels()

    /**
     * Lazy, so it can use `basketActionListener` even though that field is declared below it.
     */
    private val productAdapter: FlBasketAdapter by lazy {
        FlBasketAdapter(basketActionListener)
    }

    /**
     * Receives the item row actions from the adapter. It holds this fragment, so it can send
     * intents and open the remove dialog.
     */
    private val basketActionListener by lazy { BasketActionListenerImpl(this) }
    /**
     * Passed to the coupon list sheet when the `GetCoupons` state builds it.
     */
    private val couponListSheetListener by lazy { CouponListSheetListenerImpl(this) }
    /**
     * Passed to the manual coupon sheet when the `GetCoupons` state builds it.
     */
    private val addManualListener by lazy { AddManualListenerImpl(this) }

    // Cupon Code
    var couponListSheet: CouponCodeBottomSheet? = null
    /**
     * Built together with the list sheet in `GetCoupons`. It stays null until coupons have been
     * fetched once, so every use goes through `?.`.
     */
    var addManualCouponSheet: CouponCodeManualBottomSheet? = null

    // --- Activity Result Launchers ---
    private val hopiRequestCodeResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs only for RESULT_OK with a non-null result intent. The current basket value is
            // then used to draw the bonus panel again.
            result.data?.let { data ->
                data.getParcelableExtra<OfferItem>("hopiIeOffer")
                // Does nothing if the basket LiveData has not yet emitted.
                viewModel.basketLiveData.value?.let { basket -> setHopiView(basket) }
            }
        } else if (result.resultCode != Activity.RESULT_CANCELED) {
            // A cancel is silent. Any other non-OK result code shows the general error toast.
            showToast(getString(R.string.hopi_general_error))
        }
    }

    /**
     * Registered as a field initializer, which meets the framework rule that launchers are
     * registered before the fragment is created.
     */
    private val netPointsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only the presence of this extra matters. Any non-null string sends `GetBarem`, which
            // the view model answers with `ShowBaremInfo`.
            val getBaremInfo = result.data?.getStringExtra("GetBaremInfo")
            if (getBaremInfo != null) {
                dispatchIntent(BasketIntent.GetBarem)
            }
        }
    }

    /**
     * Receives the result of the deep link started in `getHopiGuidFromApp`.
     */
    private val hopiReturnResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no result intent does nothing at all. The other failure paths below
            // show a toast.
            result.data?.let { data ->
                if (data.hasExtra("hopiConnectAccessToken")) {
                    val accessToken = data.getStringExtra("hopiConnectAccessToken")
                    // A token extra that is present but null is still passed on to
                    // `SaveHopiToken`.
                    dispatchIntent(BasketIntent.SaveHopiToken(accessToken))
                } else {
                    showToast(getString(R.string.hopi_general_error))
                }
            }
        } else {
            // Any result code other than RESULT_OK, cancel included, shows the error toast.
            showToast(getString(R.string.hopi_general_error))
        }
    }

    /**
     * Sends the pack-together choice to the view model. It is attached and detached by
     * `setBasket`, so only taps by the user reach it.
     */
    private val checkedChangeListener by lazy {
        RadioGroup.OnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                // Ids that match neither button, such as the -1 reported after `clearCheck()`, are
                // ignored.
                binding.rbYes.id -> dispatchIntent(BasketIntent.MergeGiftPackages(true))
                binding.rbNo.id -> dispatchIntent(BasketIntent.MergeGiftPackages(false))
            }
        }
    }

    /**
     * Attached to the scroll container on every non-empty basket update.
     */
    private val scrollListener by lazy { ScrollListenerImpl(this) }
    /**
     * Attached to the motion layout on every non-empty basket update.
     */
    private val transitionListener by lazy { TransitionListenerImpl(this) }

    // --- Lifecycle ---
    override fun onCreateViewFinished(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // Inflates the layout that `getViewId` also returns.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_basket, container, false
        )
        // The observers are registered before `init` sets the adapter and click listeners. Both
        // happen before the view is returned.
        observeViewModel()
        init()
        return binding.root
    }

    /**
     * Fetches the basket again on each resume, so changes made on screens started from here show
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        // Skipped while the fragment is not visible, for example when it is hidden or its view is
        // not attached.
        if (isVisible) dispatchIntent(BasketIntent.FetchBasketData)
    }

    /**
     * Closes any open coupon sheet when the screen leaves the foreground. `GetCoupons` builds
     * fresh sheets on the next fetch.
     */
    override fun onPause() {
        super.onPause()
        // Both checks are null-safe, because the sheets exist only after the first coupon fetch.
        if (couponListSheet?.isVisible == true) couponListSheet?.dismiss()
        if (addManualCouponSheet?.isVisible == true) addManualCouponSheet?.dismiss()
    }

    /**
     * Sends the page view to Segmentify, attaches the adapter and wires every clickable area to
     * `onClick`.
     */
    private fun init() {
        setSegmentify()

        binding.rvBasketItem.adapter = productAdapter

        // Click Listeners
        with(binding) {
            // All of these share the single `onClick` in this fragment, which tells them apart by
            // view id.
            clCouponContainer.setOnClickListener(this@FragmentBasket)
            rlHopiCart.setOnClickListener(this@FragmentBasket)
            btnHopiModify.setOnClickListener(this@FragmentBasket)
            btnHopiDelete.setOnClickListener(this@FragmentBasket)
            rlGiftCart.setOnClickListener(this@FragmentBasket)
            rlNetpoints.setOnClickListener(this@FragmentBasket)
            goCheckout.setOnClickListener(this@FragmentBasket)
            // The sticky checkout button and the inline one run the same checkout path.
            stickHolder.goCheckout.setOnClickListener(this@FragmentBasket)
        }

        // In the empty basket view, the continue shopping button closes the host activity. The
        // login callback does nothing.
        binding.pnlEmptyStatus.setGoOnShoppingListener(object : EmptyStatusView.GoOnShoppingListener {
            override fun onClicked(view: View) {
                requireActivity().finish()
            }
            override fun onLoginNeed(view: View) {}
        })
    }

    // --- State Handling & LiveData ---
    private fun observeViewModel() {
        // Each basket emission redraws the whole screen through `setBasket` and then hides any
        // loading indicator.
        viewModel.basketLiveData.observe(viewLifecycleOwner) { basket ->
            setBasket(basket)
            hideLoadingIndicator()
        }

        // Each promotion row is shown or hidden only by its own config flag.
        viewModel.configLiveData.observe(viewLifecycleOwner) { config ->
            if (config.isHopiEnabled) visible(binding.pnlHopi) else gone(binding.pnlHopi)
            if (config.isGiftCardEnabled) visible(binding.rlGiftCart) else gone(binding.rlGiftCart)
            if (config.isNetpointsCardEnabled) visible(binding.rlNetpoints) else gone(binding.rlNetpoints)
        }

        // Handles one-off screen states. Many branches hide the loading indicator that `Loading`
        // showed.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BasketState.Init -> Unit
                is BasketState.Loading -> showLoadingIndicator()
                is BasketState.Error -> {
                    // Shows the error message as a toast.
                    showToast(state.error)
                    hideLoadingIndicator()
                }
                is BasketState.ItemStockError -> {
                    // Attaches the stock message to the adapter row at the given position instead
                    // of showing a toast.
                    productAdapter.notifyStockInfoMessage(state.itemPosition, state.error)
                    hideLoadingIndicator()
                }
                is BasketState.CartRemove -> {
                    // Logs the removal to the analytics managers, sends `ApplyCoupon` with these
                    // fixed arguments, and asks the view model for the remove-from-cart event.
                    // That event comes back as `SendRemoveCartFBEvent`.
                    setRemoveFavoriteLogs(state.product)
                    dispatchIntent(BasketIntent.ApplyCoupon("", false, true))
                    viewModel.sendRemoveEvent(state.product)
                }
                is BasketState.AddToFavoriteCompleted -> {
                    showToast(state.message)
                    // The shared flag is raised only when the product was not already in the
                    // favourites list.
                    if (!state.isExistFavList) {
                        sharedActivityViewModel.productMovedToFavorite.value = true
                    }
                    MiveTraManager.createEvent("AddFavorite")
                    AdjustUtils.trackEvent(Constant.ADJUST_ADDED_FAVORITE)
                    // Logs the move as an `addToFavorite` basket operation with a quantity of 1.
                    BigDataManager.basketOperation(
                        "addToFavorite",
                        state.basketProductItem as ProductDetailResult?,
                        null,
                        clientPreferences.user,
                        1,
                        null
                    )
                    // The view model answers with `SendAddToFavFBEvent`, which logs
                    // `add_to_wishlist`.
                    viewModel.sendAddToFavEvent(state.basketProductItem)
                }
                is BasketState.Checkout -> {
                    // Opens checkout directly and passes the view model's Masterpass flag.
                    NavigationHelper.getInstance()
                        .startCheckoutMainActivityDirect(requireContext(), state.isMasterpassEnabled)
                }
                is BasketState.ShowNetPointsAlert -> showNetPoints(state.message)
                is BasketState.OpenNetPoints -> {
                    // The customer info is sent as a Gson JSON string. The discount-applied price
                    // and the current point amount are sent as plain extras.
                    val intent = Intent(requireContext(), NetPointsActivity::class.java).apply {
                        putExtra("customerInfo", Gson().toJson(state.customerInfo))
                        putExtra("ShipmentAndDiscountApplied", state.discountAppliedPrice)
                        putExtra("netpointsCardAmount", state.netpointsCardAmount)
                    }
                    // Its result comes back to `netPointsLauncher`, which may request the barem
                    // info.
                    netPointsLauncher.launch(intent)
                    hideLoadingIndicator()
                }
                is BasketState.GetCoupons -> {
                    // Builds both coupon sheets but shows only the list sheet.
                    hideLoadingIndicator()
                    val couponItemsList = state.data.result!!

                    // `selectedCouponCode` was set from the basket in `setBasket`, so the sheet
                    // opens with the applied coupon selected.
                    couponListSheet = CouponCodeBottomSheet(
                        couponItemsList,
                        viewModel.selectedCouponCode,
                        couponListSheetListener
                    )
                    // Kept in a field so that later `ApplyCoupon` and `ErrorCouponAdd` states can
                    // close it or show an error on it.
                    addManualCouponSheet = CouponCodeManualBottomSheet(addManualListener)
                    couponListSheet?.show(childFragmentManager, "javaClass")
                }
                is BasketState.ApplyCoupon -> {
                    hideLoadingIndicator()
                    // Closes the manual entry sheet only when the coupon was typed in and that
                    // sheet is still open.
                    if (state.isManual && addManualCouponSheet?.isVisible == true) {
                        addManualCouponSheet?.dismiss()
                    }
                    with(binding) {
                        // The applied code replaces the placeholder. The campaign rules link
                        // becomes visible and the row is styled as an applied promotion.
                        tvCouponCode.text = state.appliedCoupon
                        tvCampaignRules.visibility = View.VISIBLE
                        setPromotionApplied(clCouponContainer, true, tvCouponCode, ivCouponEdit)
                    }
                }
                is BasketState.RemoveCoupon -> {
                    hideLoadingIndicator()
                    with(binding) {
                        // Resets the coupon row to the "add coupon" text and styles it as not
                        // applied.
                        tvCouponCode.text = getString(R.string.basket_coupon_add)
                        tvCampaignRules.visibility = View.INVISIBLE
                        setPromotionApplied(clCouponContainer, false, tvCouponCode, ivCouponEdit)
                    }
                }
                is BasketState.ErrorCouponAdd -> {
                    hideLoadingIndicator()
                    // A manually typed code shows its error inside the open sheet. Codes from the
                    // list show a toast instead.
                    if (state.isManual) {
                        addManualCouponSheet?.showError()
                    } else {
                        showToast(state.error)
                        hideLoadingIndicator()
                    }
                    // In both cases the coupon row falls back to its not-applied look.
                    with(binding) {
                        tvCouponCode.text = getString(R.string.basket_coupon_add)
                        invisible(tvCampaignRules)
                        setPromotionApplied(clCouponContainer, false, tvCouponCode, ivCouponEdit)
                    }
                }
                is BasketState.GetHopiGuidFromApp -> getHopiGuidFromApp(state.basket)
                is BasketState.ShowHopiAlert -> showHopiAlert()
                is BasketState.ShowHopiView -> setHopiView(state.basket)
                is BasketState.OpenHopiPage -> startHopiActivity(state.hopiToken, state.basket)
                is BasketState.StartGiftCart -> {
                    // Opens the gift card screen with the flag false and an empty card number.
                    // `OpenGiftCardPage` below passes true and the basket's card number.
                    NavigationHelper.getInstance().startGiftCartActivity(
                        requireContext(),
                        state.basket.totalWithoutAnyDiscountV2,
                        state.basket.totalAmountWithoutShipmentAndDiscountApplied,
                        state.basket.hasGiftCardTypeA,
                        false, "", state.basket.giftCardAmount
                    )
                }
                is BasketState.OpenGiftCardPage -> {
                    NavigationHelper.getInstance().startGiftCartActivity(
                        requireContext(),
                        state.basket.totalWithoutAnyDiscountV2,
                        state.basket.totalAmountWithoutShipmentAndDiscountApplied,
                        state.basket.hasGiftCardTypeA,
                        true,
                        state.basket.giftCardNo, state.basket.giftCardAmount
                    )
                }
                is BasketState.ShowGiftCartAlert -> showGiftCartAlert(state.alertType)
                is BasketState.ShowBaremInfo -> {
                    hideLoadingIndicator()
                    // Shows the barem details returned for the `GetBarem` intent.
                    BaremInfoBottomSheet(state.baremInfo).show(childFragmentManager, "javaClass")
                }
                is BasketState.LoginBeforeCheckout -> {
                    // Sends the user to log in before checkout and passes the basket's gift
                    // purchase flag.
                    NavigationHelper.getInstance()
                        .startLoginBeforeCheckoutActivityDirect(requireContext(), state.purchasedGift, true, false)
                }
                // Scrolls the content so that the price panel is at the top, and hides the sticky
                // checkout bar.
                BasketState.FocustoPrices -> {
                    // Adds the price panel's top to the top of the view two levels up, which gives
                    // its offset inside the scroll content.
                    val top = (binding.pnlFocus.parent.parent as View).top + binding.pnlFocus.top
                    gone(binding.stickHolder.container)
                    binding.contentContainer.smoothScrollTo(0, top, 1500)
                }
                is BasketState.SendRemoveCartFBEvent -> {
                    hideLoadingIndicator()
                    // The view model builds the event bundle. It is copied into a new Bundle
                    // before being logged.
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent("remove_from_cart", Bundle(state.bundle))
                }
                is BasketState.SendAddToFavFBEvent -> {
                    hideLoadingIndicator()
                    FirebaseAnalytics.getInstance(requireContext())
                        .logEvent("add_to_wishlist", Bundle(state.bundle))
                }
            }
        }

        viewModel.analyticData.observe(viewLifecycleOwner, EventObserver {
            // Event-wrapped, so each analytics bundle is logged only once.
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent(it.getString("eventname")!!.also { _ -> it.remove("eventname") }, it)
        })
    }

    // --- Event Handlers ---
    override fun onClick(p0: View?) {
        // A null view is ignored.
        p0 ?: return
        when (p0.id) {
            binding.clCouponContainer.id -> dispatchIntent(BasketIntent.FetchCoupons)
            binding.rlHopiCart.id -> dispatchIntent(BasketIntent.HopiOperation)
            binding.btnHopiModify.id -> dispatchIntent(BasketIntent.GetHopiToken)
            binding.btnHopiDelete.id -> dispatchIntent(BasketIntent.DeleteHopi(false))
            binding.rlGiftCart.id -> dispatchIntent(BasketIntent.GiftCartOperation)
            binding.stickHolder.goCheckout.id, binding.goCheckout.id -> {
                // Sends the coupon row's visible text. When no coupon is applied, this is the "add
                // coupon" placeholder text.
                val couponCode = binding.tvCouponCode.text.toString()
                dispatchIntent(BasketIntent.GoCheckout(couponCode))
            }
            binding.rlNetpoints.id -> dispatchIntent(BasketIntent.NetpoitsOperation)
        }
    }

    /**
     * The only route from this screen into the view model. The listener helpers also use it.
     */
    fun dispatchIntent(intent: BasketIntent) {
        viewModel.dispatchIntent(intent)
    }

    /**
     * The positive button moves the item to favourites and the negative button removes it from the
     * cart. Both close the dialog. The item position is passed on so that a stock error can later
     * mark the right row.
     */
    fun showRemoveDialog(basketProductItem: BasketProductItem, itemPosition: Int) {
        val dialog = GenericDialog(
            requireContext(),
            GenericDialogConfiguration(
                getString(R.string.delete_product),
                getString(R.string.delete_product_info),
                true,
                getString(R.string.basket_move_fav),
                getString(R.string.delete_product_big)
            )
        )
        // Both buttons close the dialog after sending their intent.
        dialog.setListener(object : GenericDialog.OnBtnActionListener {
            override fun onPositiveClick() {
                dispatchIntent(BasketIntent.MoveToFavorite(basketProductItem, itemPosition))
                dialog.dismiss()
            }
            override fun onNegativeClick() {
                dispatchIntent(BasketIntent.RemoveCart(basketProductItem, itemPosition))
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    // --- UI Setup ---
    private fun setSegmentify() {
        SegmentifyManager.setPageCategory("Basket Page")
        SegmentifyManager.sendPageView(SegmentifyPageViewCallback())
    }

    /**
     * Draws prices, then the gift card, bonus and point rows, then the item list. It also sends
     * all analytics events for the basket response.
     */
    private fun setBasket(basket: Basket) {
        setBasketPrices(basket)
        setGiftCartArea(basket)
        setHopiView(basket)
        setNetPointsArea(basket)

        // Keeps the basket's coupon code so that the next coupon sheet can preselect it.
        viewModel.selectedCouponCode = basket.couponCode
        sendBasketResponseEvents(basket)

        basket.groupedItemList.apply {
            // A null or empty item list shows the empty-status view, hides the content and the
            // pack-together panel, and sets the shared badge to 0.
            if (isNullOrEmpty()) {
                with(binding) {
                    visible(pnlEmptyStatus)
                    gone(pnlContent)
                    gone(pnlPackTogether)
                }
                sharedActivityViewModel.basketBadge.value = 0
            } else {
                with(binding) {
                    gone(pnlEmptyStatus)
                    visible(pnlContent)
                    visible(basketContainer)
                }
                // Must run before the pack-together check below, because
                // `updateBadgeAndPackTogether` sets the visibility of that panel.
                productAdapter.submitList(this)
                updateBadgeAndPackTogether(this)

                binding.rgPackTogether.apply {
                    // Removed before the buttons are checked from code, so that restoring the
                    // saved choice does not send `MergeGiftPackages` back to the view model.
                    setOnCheckedChangeListener(null)
                    when (basket.mergeGiftPackages) {
                        true -> binding.rbYes.isChecked = true
                        false -> binding.rbNo.isChecked = true
                        // With no saved choice, neither button is checked.
                        null -> clearCheck()
                    }
                    // Attached again only when two or more gift items made the panel visible.
                    if (binding.pnlPackTogether.visibility == View.VISIBLE) {
                        setOnCheckedChangeListener(checkedChangeListener)
                    }
                }

                binding.contentContainer.setScrollViewListener(scrollListener)
                binding.motionLayout.setTransitionListener(transitionListener)
            }
        }
        // Sent on every basket update, including an empty basket.
        viewModel.sendBeginCheckoutEvent()
    }


    /**
     * A non-blank `bonusKey` shows the details panel and hides the connect row. Otherwise the
     * reverse is shown.
     */
    private fun setHopiView(basket: Basket) {
        val isBonusKeyExists = !Utils.isNullOrWhitespace(basket.bonusKey)

        // Builds the connect row's text from a resource that holds HTML, with a coloured word
        // inserted.
        binding.tvHopiCart.text = HtmlCompat.fromHtml(
            getString(R.string.click_text_hopi_cart, "<font color='#E91D89'>Hopi</font>"), 0
        )

        if (isBonusKeyExists) {
            gone(binding.rlHopiCart)
            visible(binding.pnlHopiDetail)
            // A blank campaign title shows the fixed "no campaign" text instead.
            if (Utils.isNullOrWhitespace(basket.hopiCampaignTitle)) {
                binding.tvHopiCampaignDetail.setText(R.string.hopi_no_campaign)
            } else {
                binding.tvHopiCampaignDetail.text = basket.hopiCampaignTitle
            }
        } else {
            visible(binding.rlHopiCart)
            gone(binding.pnlHopiDetail)
        }
    }


    /**
     * Shows each discount row only when its amount is non-zero. Number amounts are compared with
     * 0.0. String amounts are compared with the zero-lira resource text.
     */
    private fun setBasketPrices(basket: Basket) {

        with(binding.priceInfo) {
            setPriceFormat(tvSubTotal, basket.totalWithoutAnyDiscountV2)

            // The comparison is exact, so any non-zero value, even a very small one, shows the
            // row.
            if (basket.totalLabelDiscountV2 != 0.0) {
                tvDiscountTotal.text = Utils.getPriceFormat(basket.totalLabelDiscountV2)
                visible(rlLabelDiscount)
            } else {
                gone(rlLabelDiscount)
            }


            // The comparison ignores case. Any string other than the zero-lira text shows the row
            // with the amount passed into `short_line_arg`.
            if (!getString(R.string.zero_turkish_liras_equal)
                    .equals(basket.totalCampaignDiscount, ignoreCase = true)
            ) {
                tvCampaignDiscount.text =
                    getString(R.string.short_line_arg, basket.totalCampaignDiscount)
                visible(llCampaignDiscount)
            } else {
                gone(llCampaignDiscount)
            }

            if (!getString(R.string.zero_turkish_liras_equal)
                    .equals(basket.totalCampainHopiDiscount, ignoreCase = true)
            ) {
                tvCampaignHopiDiscount.text =
                    getString(R.string.short_line_arg, basket.totalCampainHopiDiscount)
                visible(llCampaignHopiDiscount)
            } else {
                gone(llCampaignHopiDiscount)
            }

            // Unlike the two rows above, this one also hides when the amount is null, and its
            // comparison with the zero-lira text is case-sensitive.
            if (basket.bonusAmount != null &&
                basket.bonusAmount != getString(R.string.zero_turkish_liras_equal)
            ) {
                tvHopiUsage.text =
                    getString(R.string.short_line_arg, basket.bonusAmount)
                visible(llHopiUsage)
            } else {
                gone(llHopiUsage)
            }

            if (basket.giftCardAmount != 0.0) {
                tvGiftCartDiscount.text = getString(
                    R.string.short_line_arg, Utils.getPriceFormat(basket.giftCardAmount)
                )
                visible(rlGiftCard)
            } else {
                gone(rlGiftCard)
            }


            if (basket.netpointsCardAmount != 0.0) {
                // Puts the minus sign in front of the formatted amount directly instead of using
                // `short_line_arg`.
                tvNetPointsDiscount.text = "-${Utils.getPriceFormat(basket.netpointsCardAmount)}"
                visible(rlNetPointsCard)
            } else {
                gone(rlNetPointsCard)
            }


            // Parsed only to pick the label. For example, a cargo that parses to 0 shows the
            // free-cargo label, while the price text still shows the basket's cargo string.
            val cargo = basket.cargo.formatDouble()
            tvCargo.text =
                if (cargo > 0) resources.getString(R.string.price_cargo)
                else resources.getString(R.string.free_cargo)
            tvCargoPrice.text = basket.cargo
        }

        // The campaign-applied total is shown both inline and in the sticky checkout bar.
        binding.tvTotalPriceValue.text = basket.campaignAppliedPrice
        binding.stickHolder.tvTotalPriceValue.text = basket.campaignAppliedPrice
    }

    /**
     * A non-zero gift card amount shows that amount with two decimals in HTML text and styles the
     * row as applied. A zero amount shows the add text.
     */
    private fun setGiftCartArea(basket: Basket) {
        if (basket.giftCardAmount != 0.0) {
            binding.tvGiftCart.text = HtmlCompat.fromHtml(
                getString(R.string.gift_usage_amount, Utils.formatDouble(basket.giftCardAmount, 2)), 0
            )
            setPromotionApplied(binding.rlGiftCart, true, binding.tvGiftCart, binding.ivGiftAdd)
        } else {
            binding.tvGiftCart.text = getString(R.string.gift_cart_add)
            setPromotionApplied(binding.rlGiftCart, false, binding.tvGiftCart, binding.ivGiftAdd)
        }
    }

    /**
     * Works like `setGiftCartArea`, using the point amount and the point row's views.
     */
    private fun setNetPointsArea(basket: Basket) {
        if (basket.netpointsCardAmount != 0.0) {
            binding.tvNetpointsCart.text = HtmlCompat.fromHtml(
                getString(R.string.netpoints_usage_amount, Utils.formatDouble(basket.netpointsCardAmount, 2)), 0
            )
            setPromotionApplied(binding.rlNetpoints, true, binding.tvNetpointsCart, binding.ivNetpointsAdd)
        } else {
            binding.tvNetpointsCart.text = getString(R.string.use_netpoints)
            setPromotionApplied(binding.rlNetpoints, false, binding.tvNetpointsCart, binding.ivNetpointsAdd)
        }
    }

    // --- Analytics & Cart Logic ---
    private fun updateBadgeAndPackTogether(productsItems: List<BasketProductItem>) {
        // Counts units, not rows. For example, rows with quantities 1, 2 and 3, two of them gifts,
        // set the badge to 6 and show the pack-together panel.
        var giftCount = 0
        var quantityCount = 0
        productsItems.forEach {
            quantityCount += it.quantity
            if (it.isGift) giftCount++
        }
        // The panel is shown only when at least two rows are gifts.
        if (giftCount < 2) gone(binding.pnlPackTogether) else visible(binding.pnlPackTogether)
        sharedActivityViewModel.basketBadge.value = quantityCount
    }

    /**
     * Sends the cart page view and the checkout data to the analytics managers and to Segmentify,
     * then to Emarsys and Firebase.
     */
    private fun sendBasketResponseEvents(basket: Basket) {
        BigDataManager.pageView("cart", clientPreferences.user)
        BigDataManager.checkout(basket.groupedItemList, clientPreferences.user, "basket", null)

        SegmentifyAnalyticManager.segmentifyViewCart(
            basket.groupedItemList, basket.subTotal.formatDouble()
        )

        setBasketToEmarsys(basket.groupedItemList)
        firebaseAnalytics(basket)
    }

    /**
     * Builds a `view_cart` event. The `items` array holds one bundle per grouped row, the value is
     * the subtotal string and the currency is fixed.
     */
    private fun firebaseAnalytics(basket: Basket) {
        val firebaseAnalytics = NetWorkApplication.getFirebaseAnalytics()
        // `+=` on an array makes a new array one element longer on each pass.
        var items = emptyArray<Bundle>()
        basket.groupedItemList.forEach { productItem ->
            items += generateBundleOfEvent(productItem)
        }
        val bundle = Bundle().apply {
            putString("currency", "TRY")
            putString("value", basket.subTotal)
            putParcelableArray("items", items)
        }
        firebaseAnalytics.logEvent("view_cart", bundle)
    }

    /**
     * Each item's price is `totalActualPrice` and its list name is fixed to "basket".
     */
    private fun generateBundleOfEvent(basketProductItem: BasketProductItem): Bundle {
        return Bundle().apply {
            putLong("quantity", basketProductItem.quantity.toLong())
            putString("item_id", basketProductItem.id.toString())
            putString("item_name", basketProductItem.displayName)
            putString("item_category", basketProductItem.categoryName)
            putString("item_brand", basketProductItem.brandName)
            putDouble("price", basketProductItem.totalActualPrice)
            putString("item_list_name", "basket")
        }
    }

    /**
     * Wraps each row in `BasketCartItem` and sends the whole cart to `Emarsys.predict.trackCart`
     * in one call.
     */
    private fun setBasketToEmarsys(basketProductItems: List<BasketProductItem>) {
        val marsysItems = mutableListOf<CartItem>()
        for (basketProductItem in basketProductItems) {
            marsysItems.add(BasketCartItem(basketProductItem))
        }
        Emarsys.predict.trackCart(marsysItems)
    }


    /**
     * Logs a removal to the analytics managers and to Segmentify, using the item's shown price.
     */
    private fun setRemoveFavoriteLogs(basketProductItem: BasketProductItem) {
        MiveTraManager.createEvent("RemoveCart")
        BigDataManager.basketOperation(
            "remove", basketProductItem, null, NetWorkApplication.getClientPreferences().user, 1, null
        )
        EmarsysEventLogger.logRemovedFromCart(basketProductItem)
        // Looks at the adapter's current row count, before any new list has been submitted. The
        // cart-cleared event is logged only when that count is zero.
        if (productAdapter.itemCount == 0) {
            EmarsysEventLogger.logCartCleared(
                basketProductItem.actualPriceToShowOnScreen.toString()
            )
        }
        SegmentifyAnalyticManager.segmentifyCartRemove(
            basketProductItem.id.toString(),
            basketProductItem.quantity,
            basketProductItem.actualPriceToShowOnScreen
        )
    }

    // --- Dialogs & Hopi / GiftCart Operations ---
    private fun showHopiAlert() {
        // Approving deletes the gift card with the bonus flag set. Cancelling does nothing.
        showActionDialog(
            AlertType.HOPI_GIFT_CART_ALERT, getString(R.string.hopi_alert_message),
            object : AlertActionListener {
                override fun onApprove() {
                    dispatchIntent(BasketIntent.DeleteGiftCart(isHopiDeleted = true))
                }
                override fun onCancel() {}
            }
        )
    }

    /**
     * Uses the message from the view model. Approving deletes the gift card with the point flag
     * set.
     */
    private fun showNetPoints(message: String) {
        showActionDialog(
            AlertType.NETPOINTS_GIFT_CART_ALERT,
            message,
            object : AlertActionListener {
                override fun onApprove() {
                    dispatchIntent(BasketIntent.DeleteGiftCart(isNetPointsDeleted = true))
                }
                override fun onCancel() {}
            }
        )
    }

    /**
     * `GIFT_CART_HOPI_ALERT` gets the gift card message. Any other alert type gets the point
     * message. `GiftCartAlertListener` receives the alert type to act on.
     */
    private fun showGiftCartAlert(alertType: AlertType) {
        showActionDialog(
            alertType,
            getString(
                if (alertType == AlertType.GIFT_CART_HOPI_ALERT)
                    R.string.gift_cart_alert_message
                else
                    R.string.gift_cart_netpoints_alert_message
            ),
            GiftCartAlertListener(alertType, this)
        )
    }

    /**
     * Tries the external connect deep link first. Its token comes back through
     * `hopiReturnResultLauncher`.
     */
    private fun getHopiGuidFromApp(basket: Basket) {
        // If no app handles the Hopi deep link, launching it throws, and the manual code screen
        // below is opened instead.
        val uri = Uri.parse("hopi://connect?clientId=HOPI_CLIENT_ID")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            hopiReturnResultLauncher.launch(intent)
        } catch (e: Exception) {
            // Hopi app is not available, fall back to entering the code manually
            val hopiIntent = Intent(requireContext(), HopiCodeActivity::class.java).apply {
                // The manual screen receives the applied code, campaign title, subtotal, bonus
                // amount and bonus price data. Its result goes to `hopiRequestCodeResultLauncher`.
                putExtra(Constant.HOPI_CODE_APPLIED_BEFORE, basket.couponCode)
                putExtra(Constant.HOPI_DESC_APPLIED_BEFORE, basket.hopiCampaignTitle)
                putExtra("HOPI_SCREEN", "HOPI_SCREEN_TOKEN")
                putExtra(Constant.BASKET_AMOUNT, basket.subTotal)
                putExtra("BONUS_AMOUNT", basket.bonusAmount)
                putExtra("TOTAL_HOPI_PRICE", basket.totalHopiPrice)
                putExtra("hopi_price_enabled", basket.isHopiPriceEnabled)
            }
            hopiRequestCodeResultLauncher.launch(hopiIntent)
        }
    }


    /**
     * Opens the bonus screen with the token and the basket amounts. Its result redraws the bonus
     * panel through `hopiRequestCodeResultLauncher`.
     */
    private fun startHopiActivity(hopiToken: String, basket: Basket) {
        val intent = Intent(requireContext(), HopiActivity::class.java).apply {
            // Removes every space from the token before passing it on.
            putExtra("hopiConnectAccessToken", hopiToken.replace(" ".toRegex(), ""))
            putExtra("HOPI_BASKET_RESULT", basket.campaignAppliedPrice)
            putExtra(Constant.HOPI_CODE_APPLIED_BEFORE, basket.couponCode)
            putExtra(Constant.HOPI_DESC_APPLIED_BEFORE, basket.hopiCampaignTitle)
            // The total bonus price is sent only when bonus pricing is enabled. Otherwise 0 is
            // sent under the same key.
            if (basket.isHopiPriceEnabled) {
                putExtra("TOTAL_HOPI_PRICE", basket.totalHopiPrice)
            } else {
                putExtra("TOTAL_HOPI_PRICE", 0)
            }
            putExtra("BONUS_AMOUNT", basket.bonusAmount)
        }
        hopiRequestCodeResultLauncher.launch(intent)
    }

    /**
     * Matches the layout that `onCreateViewFinished` inflates through data binding.
     */
    override fun getViewId() = R.layout.fragment_basket
}
