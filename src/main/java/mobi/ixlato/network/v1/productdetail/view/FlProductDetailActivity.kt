/*
 * Runs a product detail screen: it takes the product from a parcelable extra or fetches it by
 * product or variant id, then renders it through data binding on a shared view model. The activity
 * observes the view model's LiveData streams (product, payment options, favorites, add and remove
 * favorite) and a store-stock Flow, and reacts with loading indicators, bottom-sheet messages and
 * analytics events. A successful product load sends several analytics events and then asks for
 * payment options and store availability. Size choice uses the pnlSelectSize panel; in-stock sizes
 * become the variant for add-to-cart, and out-of-stock sizes open SizeReminderActivity through a
 * launcher registered during setup. onCreateFinished must bind the layout before observers or
 * intent handling run, because both use bindingProductDetail.
 */
package mobi.ixlato.network.v1.productdetail.view

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.criteo.AdjustCriteo
import com.emarsys.Emarsys
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftActivityProductDetailBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.adapter.BottomSheetDialogRecyclerViewAdapter
import mobi.ixlato.network.v1.bottomSheetDialog.IconableMessageWithNavigateBottomSheet
import mobi.ixlato.network.v1.bottomSheetDialog.NavigationListener
import mobi.ixlato.network.v1.helper.EmarsysEventLogger
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.ProductDetailResult
import mobi.ixlato.network.v1.model.VisibleAttribute
import mobi.ixlato.network.v1.productdetail.viewmodel.FlProductDetailActivityViewModel
import mobi.ixlato.network.v1.utils.AddRemoveOnFavoriteListener
import mobi.ixlato.network.v1.utils.CartManager
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.FacebookAppEventsLogger
import mobi.ixlato.network.v1.utils.FindColorsManager
import mobi.ixlato.network.v1.utils.FlyToCartAnimationUtil
import mobi.ixlato.network.v1.utils.OnColorItemClick
import mobi.ixlato.network.v1.utils.ProductDetailSizeCartButtonClicks
import mobi.ixlato.network.v1.utils.Result
import mobi.ixlato.network.v1.utils.hideAsBottomSheet
import mobi.ixlato.network.v1.utils.showAsBottomSheet
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderActivity

class FlProductDetailActivity : BaseActivity(), OnColorItemClick, AddRemoveOnFavoriteListener, ProductDetailSizeCartButtonClicks {

    /**
     * Reads the lateinit binding, so any access before initializeView assigns it throws
     * UninitializedPropertyAccessException.
     */
    override val toolBarBinding: ToolbarbaseBinding
        get() =  bindingProductDetail.productDetailToolbar

    override val contentViewId: Int
        get() = R.layout.facelift_activity_product_detail
    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it is kept across configuration changes.
     */
    private val flProductDetailActivityViewModel by viewModels<FlProductDetailActivityViewModel>()
    private lateinit var bindingProductDetail: FaceliftActivityProductDetailBinding
    private lateinit var bottomIncludeSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Stays null unless productDetailAnimationAddToCart was true when setFlyToCartAnimation ran,
     * so callers use a safe call.
     */
    private var flyToCartAnimationUtil: FlyToCartAnimationUtil? = null
    /**
     * Holds the store-stock collector so each new product can cancel the previous collector before
     * starting its own.
     */
    private var storeStockJob: Job? = null
    /**
     * Assigned in initializeView; the Activity Result API requires registration before the
     * activity reaches STARTED, and launch fails if this was never assigned.
     */
    private lateinit var sizeReminderLauncher: ActivityResultLauncher<Intent>

    /**
     * Order matters: initializeView sets the binding and registers the launcher, observers then
     * attach, and only then does the intent start a load whose results those observers handle.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {
        initializeView()
        initializeObservers()
        getResultFromIntent()

    }

    private fun initializeView() {
        bindingProductDetail = DataBindingUtil.setContentView(
            this,
            R.layout.facelift_activity_product_detail
        )
        // Register the launcher for size reminder
        registerSizeReminderLauncher()
        toolBarBinding.ivBasket.visibility = View.VISIBLE
        toolBarBinding.ivBackArrow.visibility = View.VISIBLE
        bindingProductDetail.lifecycleOwner = this
        bindingProductDetail.viewModel = flProductDetailActivityViewModel
        bindingProductDetail.colorItemClick = this
        bindingProductDetail.favoriteClick = this
        bindingProductDetail.onClickButtons = this
        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // are CoordinatorLayout params carrying a BottomSheetBehavior.
        bottomIncludeSheetBehavior = BottomSheetBehavior.from(bindingProductDetail.includeBottomSheet.bottomSheetLayout)
        setBottomSheetBehavior()
        setFlyToCartAnimation()
    }

    /**
     * Attaches a global layout listener to the size panel, which is opened and closed with
     * showAsBottomSheet and hideAsBottomSheet rather than with BottomSheetBehavior.
     */
    private fun setBottomSheetBehavior() {
        val bottomSheet = bindingProductDetail.pnlSelectSize
        // Store the initial visibility state of the BottomSheet
        bottomSheet.tag = bottomSheet.visibility
        bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
            VisibilityChangedListener(
                bottomSheet,
                this
            )
        )
    }

    /**
     * Refreshes favorites and the basket each time the screen comes back to the front, so changes
     * made on other screens are shown; favorites are requested only for a signed-in user.
     */
    override fun onResume() {
        super.onResume()
        getFavorites()
        getBasket()
    }

    /**
     * Keeps the size panel from still being open when the user returns.
     */
    override fun onPause() {
        super.onPause()
        // Hide BottomSheet if it is shown when the activity is paused
        hideBottomSheetIfShown()
    }

    /**
     * A back press with the size panel open only closes the panel; the next back press leaves the
     * screen.
     */
    override fun onBackPressed() {
        // Check if the BottomSheet is visible, then hide it and return
        if (bindingProductDetail.pnlSelectSize.visibility == View.VISIBLE) {
            hideBottomSheetIfShown()
            return  // Back press handled, no need to call super
        }
        // If BottomSheet is not visible, proceed with the default behavior
        super.onBackPressed()
    }

    /**
     * Source order: a parcelable "result" extra is shown directly with no request; otherwise an
     * Int "productId" is fetched; otherwise a Long "variantID" is fetched. -1 means absent for
     * both ids, so an id of -1 can never be requested.
     */
    private fun getResultFromIntent() {
        val result = intent.getParcelableExtra<ProductDetailResult>("result")
        if (result == null) {
            val productId = intent.getIntExtra("productId", -1)
            if (productId != -1) {
                flProductDetailActivityViewModel.fetchProductDetailData(productId, false)
            }else{
                val variantId = intent.getLongExtra("variantID", -1L)
                if (variantId != -1L) {
                    flProductDetailActivityViewModel.fetchProductDetailData(variantId, true)
                }else{
                    // With none of the three extras there is nothing to show, so the screen
                    // reports an error and closes.
                    showToast(getString(R.string.product_detail_error_when_loading))
                    finish()
                }
            }
        } else {
            flProductDetailActivityViewModel.showProductDetailData(result)
        }
    }

    private fun initializeObservers() {
        // Handles every product load, including those started by a color change. The Success path
        // does not hide the loading indicator here; the payment-options observer hides it when
        // that request reports Success or Error.
        flProductDetailActivityViewModel.productDetailData.observe(this) { productDetailResult ->
            when (productDetailResult) {
                is Result.Loading -> {
                    showLoadingIndicator()
                }
                is Result.Success -> {
                    // A response that arrives but has isSuccess false is treated like an Error:
                    // toast, then finish.
                    if (productDetailResult.value.isSuccess) {
                        // The MiveTra widget runs only when the client preference enables it; the
                        // page and product views below are always sent.
                        if (clientPreferences.isWisDetailWidgetEnabled) {
                            setMiveTra(productDetailResult.value.result)
                        }
                        BigDataManager.pageView("product", clientPreferences.user)
                        BigDataManager.productView(productDetailResult.value.result, clientPreferences.user, "detail_view")
                        FacebookAppEventsLogger.logProductDetail(
                            this, productDetailResult.value.result!! )

                        // The Firebase VIEW_ITEM event is skipped when the screen was opened with
                        // isShopTheLook set to true. Price and value both use the on-screen price.
                        if(!intent.getBooleanExtra("isShopTheLook", false)
                        ){
                            val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(this)
                            val bundle = Bundle().apply {
                                putString(FirebaseAnalytics.Param.ITEM_ID, productDetailResult.value.result.externalSystemCode)
                                putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailResult.value.result.displayName)
                                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productDetailResult.value.result.categoryName)
                                putDouble(FirebaseAnalytics.Param.PRICE, productDetailResult.value.result.actualPriceToShowOnScreen)
                                putDouble(FirebaseAnalytics.Param.VALUE, productDetailResult.value.result.actualPriceToShowOnScreen)
                            }
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle)
                        }

                        // Two custom events are sent: a bare "visited_product" event, then a
                        // second event that carries the last-visited id, external system code and
                        // display name.
                        Emarsys.trackCustomEvent("visited_product", null)
                        val visitedPPDAttributes = mutableMapOf<String, String>()
                        visitedPPDAttributes["last_visited_product_id"] =
                            productDetailResult.value.result.id.toString()
                        visitedPPDAttributes["last_visited_product_extSysCode"] = productDetailResult.value.result.externalSystemCode
                        visitedPPDAttributes["last_visited_product_desc"] = productDetailResult.value.result.displayName
                        Emarsys.trackCustomEvent("",visitedPPDAttributes)

                        // The Adjust event token depends on whether Google Play services report
                        // SUCCESS; in any other state the _HW constant is used.
                        val adjustViewedProductEvent =
                            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) AdjustEvent(
                                Constant.ADJUST_VIEWED_CONTENT
                            ) else AdjustEvent(Constant.ADJUST_VIEWED_CONTENT_HW)
                        // Criteo product-view data keyed by product id is added to the same event
                        // before it is tracked.
                        AdjustCriteo.injectViewProductIntoEvent(
                            adjustViewedProductEvent,
                            productDetailResult.value.result.id.toString()
                        )
                        Adjust.trackEvent(adjustViewedProductEvent)
                        EmarsysEventLogger.logTractItemView(productDetailResult.value.result)
                        toolBarBinding.tvPageTitle.text = productDetailResult.value.result.displayName
                        // Hands the fetched result to the same display path the intent's "result"
                        // extra uses, so both sources render the same way.
                        flProductDetailActivityViewModel.showProductDetailData(
                            productDetailResult.value.result
                        )
                        // Favorites are requested again after each load so the favorite state is
                        // refreshed for a newly loaded product, for example after a color change.
                        getFavorites()
                        // Payment options depend on the displayed price, so they are requested
                        // only after the product is known.
                        flProductDetailActivityViewModel.getPaymentOptions(
                            productDetailResult.value.result.actualPriceToShowOnScreen
                        )

                        // Configure Which Store In section
                        configureWhichStoreIn(productDetailResult.value.result.id)
                    } else {
                        hideLoadingIndicator()
                        showToast(getString(R.string.product_detail_not_found))
                        finish()
                    }
                }
                is Result.Error -> {
                    hideLoadingIndicator()
                    showToast(getString(R.string.product_detail_not_found))
                    finish()
                }
            }
        }

        // Hides the loading indicator on Success and Error. Only an isSuccess response is
        // forwarded, and its nested result is asserted non-null.
        flProductDetailActivityViewModel.getPaymentOptions.observe(this){ result ->
            when(result){
                is Result.Loading ->{
                    showLoadingIndicator()
                }
                is Result.Success ->{
                    hideLoadingIndicator()
                    if(result.value.isSuccess){
                        flProductDetailActivityViewModel.showPaymentOptions(result.value.result!!.result)
                    }
                }
                is Result.Error ->{
                    hideLoadingIndicator()
                }
            }
        }

        // A successful favorites list is written to the global client preferences and then handed
        // to the view model for the favorite icon state.
        flProductDetailActivityViewModel.favoritesData.observe(this) { favoriteList ->
            when (favoriteList) {
                is Result.Loading -> {
                    showLoadingIndicator()
                }
                is Result.Success -> {
                    hideLoadingIndicator()
                    if (favoriteList.value.isSuccess) {
                        NetWorkApplication.getClientPreferences().favoriteList =
                            favoriteList.value.result
                        flProductDetailActivityViewModel.showFavoritesData(
                            favoriteList.value.result!!
                        )
                    }
                }
                is Result.Error -> {
                    hideLoadingIndicator()
                }
            }
        }

        // After a removal succeeds, the favorites list is fetched again so the icon updates, and a
        // confirmation sheet is shown. A failed response only hides the indicator.
        flProductDetailActivityViewModel.deleteFavoriteData.observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                    showLoadingIndicator()
                }
                is Result.Success -> {
                    hideLoadingIndicator()
                    if (result.value.isSuccess) {
                        MiveTraManager.createEvent("RemoveFavorite")
                        flProductDetailActivityViewModel.fetchFavorites()
                        val bottomSheetDialog = IconableMessageWithNavigateBottomSheet(
                            icon = R.drawable.favorite_removed_message,
                            imageUrl = null,
                            message = getString(R.string.product_detail_removed_favorite),
                            actionButtonText = null,
                            secondActionButtonText = null,
                            navigationListener = null
                        )
                        bottomSheetDialog.show(supportFragmentManager, "IconableRemoveFavorite")
                    }
                }
                is Result.Error -> {
                    hideLoadingIndicator()
                }
            }
        }

        // Same flow as removal, but the confirmation text comes from the server response's message
        // instead of a local string.
        flProductDetailActivityViewModel.addToFavoriteData.observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                    showLoadingIndicator()
                }
                is Result.Success -> {
                    hideLoadingIndicator()
                    if (result.value.isSuccess) {
                        MiveTraManager.createEvent("AddFavorite")
                        flProductDetailActivityViewModel.fetchFavorites()
                        val bottomSheetDialog = IconableMessageWithNavigateBottomSheet(
                            icon = R.drawable.ic_favorite_added,
                            imageUrl = null,
                            message = result.value.message,
                            actionButtonText = null,
                            secondActionButtonText = null,
                            navigationListener = null
                        )
                        bottomSheetDialog.show(supportFragmentManager, "IconableAddedFavorite")
                    }
                }
                is Result.Error -> {
                    hideLoadingIndicator()
                }
            }
        }
    }

    /**
     * Each color is a separate product, so picking one reloads the full detail by its productID as
     * a product id (false), not as a variant.
     */
    override fun onClickColor(selectedColor: VisibleAttribute) {
        // Reset badges
        resetBadges()

        flProductDetailActivityViewModel.fetchProductDetailData(selectedColor.productID, false)

        // Collapse BottomSheet if it's expanded
        if (bottomIncludeSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            // The included sheet uses BottomSheetBehavior while the size panel is shown and hidden
            // separately, so both are closed.
            bottomIncludeSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Hide BottomSheet if it's shown
        hideBottomSheetIfShown()
    }

    private fun resetBadges() {
        bindingProductDetail.ivTopLeftBadge.visibility = View.GONE
        bindingProductDetail.ivTopLeftSecondBadge.visibility = View.GONE
        bindingProductDetail.ivTopRightBadge.visibility = View.GONE
        bindingProductDetail.ivBottomLeftBadge.visibility = View.GONE
    }

    /**
     * The request result comes back through addToFavoriteData; the size panel is closed right
     * away, without waiting for the response.
     */
    override fun onAddFavorite(product: ProductDetailResult, variantId: Int) {
        flProductDetailActivityViewModel.addToFavorite(product, variantId)
        hideBottomSheetIfShown()
    }

    /**
     * The list id is forwarded so the view model can remove that favorite entry; the result
     * arrives through deleteFavoriteData.
     */
    override fun onRemoveFavorite(product: ProductDetailResult, productListId: Int) {
        flProductDetailActivityViewModel.fetchDeleteFavorite(product, productListId)
        hideBottomSheetIfShown()
    }

    /**
     * Called instead of onAddFavorite or onRemoveFavorite when a guest taps favorite; it only
     * shows a message and sends no request.
     */
    override fun onFavoriteRequiresLogin() {
        val bottomSheetDialog = IconableMessageWithNavigateBottomSheet(
            icon = R.drawable.ic_favorite_not_added,
            imageUrl = null,
            message = getString(R.string.product_detail_favorite_guest_error),
            actionButtonText = null,
            secondActionButtonText = null,
            navigationListener = null
        )
        bottomSheetDialog.show(supportFragmentManager, "IconablePleaseLoginToUseFavorite")
    }

    /**
     * Guests have no favorites, so no request is sent when the user is null.
     */
    private fun getFavorites() {
        if (clientPreferences.user != null) {
            flProductDetailActivityViewModel.fetchFavorites()
        }
    }

    /**
     * Clears any earlier size warning first. A single-item product goes straight to the cart. A
     * multi-size product needs sizeVariantId set by a size tap, and also needs at least one image
     * set before it is added.
     */
    override fun onClickAddToCart(productDetailResult: ProductDetailResult ,isSingleItem: Boolean, sizeList: ArrayList<Option>) {
        bindingProductDetail.tvHeaderErrorMessage.text = ""
        if (isSingleItem) {
            hideBottomSheetIfShown()
            addToCart(productDetailResult, true) // adding the only item
        } else {
            val variant = flProductDetailActivityViewModel.sizeVariantId
            // No size chosen yet: the warning is shown, the size panel opens, and the button turns
            // gray and unclickable. Picking an in-stock size in the panel's adapter makes it
            // clickable and black again.
            if (variant == null) {
                bindingProductDetail.tvHeaderErrorMessage.text = getString(R.string.warning_size_selection)
                onClickSelectSize(sizeList, productDetailResult, true)
                val errorMessage = getString(R.string.warning_size_selection)
                bindingProductDetail.btAddToCart.isClickable = false
                bindingProductDetail.btAddToCart.setBackgroundColor(resources.getColor(R.color.gray))

                if (bindingProductDetail.pnlSelectSize.visibility != View.VISIBLE)
                    onClickSelectSize(sizeList, productDetailResult, true)
            } else {
                // A product with a null or empty image set list is not added; a sheet explains
                // that there is no photo instead.
                if (productDetailResult.getImageSetList() == null || productDetailResult.getImageSetList().isEmpty()) {
                    hideBottomSheetIfShown()
                    // Display the bottom sheet with the message
                    val bottomSheetDialog = IconableMessageWithNavigateBottomSheet(
                        icon = R.drawable.ic_close_new,
                        imageUrl = null,
                        message = getString(R.string.dialog_message_noPhotoForProduct),
                        actionButtonText = null,
                        secondActionButtonText = null,
                        navigationListener = null
                    )
                    bottomSheetDialog.show(supportFragmentManager, "IconablePleaseChooseSize")
                } else {
                    hideBottomSheetIfShown()
                    addToCart(productDetailResult, false)//adding the selected multiple item
                }
            }
        }
    }

    /**
     * Toggles the panel: GONE opens it, and any other state (VISIBLE or INVISIBLE) closes it.
     */
    fun hideShowSelectSize() {
        if (bindingProductDetail.pnlSelectSize.visibility == View.GONE) {
            showAsBottomSheet(bindingProductDetail.pnlSelectSize)
        } else {
            hideAsBottomSheet(bindingProductDetail.pnlSelectSize)
        }
    }

    /**
     * isFirst forces the panel open, as add-to-cart does; otherwise each call toggles it. A new
     * adapter is built on every call, bound to the given sizeList.
     */
    override fun onClickSelectSize(sizeList: ArrayList<Option>, productDetailResult: ProductDetailResult, isFirst: Boolean) {
        if (isFirst) {
            showAsBottomSheet(bindingProductDetail.pnlSelectSize)
        } else {
            hideShowSelectSize()
        }
        // Tapping the panel itself closes it.
        bindingProductDetail.pnlSelectSize.setOnClickListener { hideAsBottomSheet(bindingProductDetail.pnlSelectSize) }
        bindingProductDetail.clHeader.visibility = View.VISIBLE
        bindingProductDetail.viewLine.visibility = View.VISIBLE
        bindingProductDetail.tvHeaderTitle.text = getString(R.string.product_detail_select_size)
        bindingProductDetail.btnHeaderIconNavigation.background =
            ContextCompat.getDrawable(this, R.drawable.ic_measurement)

        // Opens the size chart in a web view. The path segment is the trimmed
        // externalSystemCodeContentLink, or the trimmed sizeTableWithLink when that link is null
        // or empty.
        bindingProductDetail.btnHeaderIconNavigation.setOnClickListener { view ->
            NavigationHelper.getInstance().startGeneralWebViewActivity(
                this,
                "https://www.store.example/mobile2/${
                    if (productDetailResult.externalSystemCodeContentLink.isNullOrEmpty()) {
                        productDetailResult.sizeTableWithLink.trim()
                    } else {
                        productDetailResult.externalSystemCodeContentLink.trim()
                    }
                }", getString(R.string.sizeChart_filnd_your_size)
            )
        }
        bindingProductDetail.rvSelectSize.visibility = View.VISIBLE
        val bottomSheetDialogRecyclerViewAdapter = BottomSheetDialogRecyclerViewAdapter(
            this,
            object : BottomSheetDialogRecyclerViewAdapter.ViewHolderClickListener {
                @SuppressLint("NotifyDataSetChanged")
                override fun onItemClick(viewType: Int?, itemView: View, adapterPosition: Int) {
                    bindingProductDetail.tvHeaderErrorMessage.text = ""
                    // An out-of-stock size does not become the selection; it logs a size_select
                    // product view and opens the stock reminder for that variant. An in-stock size
                    // becomes sizeVariantId's source and re-enables add-to-cart.
                    if (sizeList[adapterPosition].isNoStock) {
                        BigDataManager.productView(productDetailResult, clientPreferences.user, "size_select")
                        launchSizeReminder(sizeList, productDetailResult.id, false, sizeList[adapterPosition].variantID, productDetailResult.externalSystemCode)
                    } else {
                        flProductDetailActivityViewModel.updateSelectedSie(sizeList[adapterPosition])
                        bindingProductDetail.btAddToCart.isClickable = true
                        bindingProductDetail.btAddToCart.setBackgroundColor(resources.getColor(R.color.black))
                    }
                    // View type 1 is single-select: every option is cleared and only the tapped
                    // one is marked. For example, tapping M in [S, M, L] leaves only M selected.
                    // This also runs for an out-of-stock tap.
                    if (viewType != null && viewType == 1) {
                        for ((i, _) in sizeList.withIndex()) {
                            sizeList[i].isSelected = false
                        }
                        sizeList[adapterPosition].isSelected = true
                        (bindingProductDetail.rvSelectSize.adapter as BottomSheetDialogRecyclerViewAdapter).setList(sizeList)
                    }
                }
            })
        // Must be set before the adapter is attached; RecyclerView.Adapter throws
        // IllegalStateException when stable ids change while observers are registered.
        bottomSheetDialogRecyclerViewAdapter.setHasStableIds(true)

        bindingProductDetail.rvSelectSize.adapter = bottomSheetDialogRecyclerViewAdapter
        (bindingProductDetail.rvSelectSize.adapter as BottomSheetDialogRecyclerViewAdapter).setList(sizeList)
    }

    /**
     * Sends true for single item and -1 as the selected size, so no size is preselected. The Long
     * id is narrowed with toInt, which keeps only the low 32 bits (4294967297 becomes 1).
     */
    override fun onClickNoStock(sizeList: ArrayList<Option>, id: Long, externalSystemCode: String) {
        launchSizeReminder(sizeList, id.toInt(), true, -1, externalSystemCode)
    }

    /**
     * Guests add to the basket with the stored guest basket token; signed-in users use their guid.
     */
    private fun getToken(): String {
        return if (clientPreferences.user == null) clientPreferences.guestBasketToken
        else clientPreferences.user.guid
    }

    /**
     * Chooses the variant to add. The effective order is: matchedVariantID when above 0, then a
     * selected size, then the first color's variant, then the first option of the first selection.
     * Example: matched 0, no size chosen, colors [501, 502] gives "501".
     */
    private fun getCartId(productDetailResult: ProductDetailResult): String {
        val colorItemList = FindColorsManager.findColorList(
            productDetailResult.getVisibleAttributeList(),
            productDetailResult.getOtherColorOfProductList()
        )
        if (productDetailResult.matchedVariantID > 0) {
            return productDetailResult.matchedVariantID.toString()
        } else {
            if (flProductDetailActivityViewModel.sizeVariantId != null && !colorItemList.isNullOrEmpty()) {
                return flProductDetailActivityViewModel.sizeVariantId.toString()
            }
            return if (!colorItemList.isNullOrEmpty())
                colorItemList[0].variantID.toString()
            else if (flProductDetailActivityViewModel.sizeVariantId != null)
                flProductDetailActivityViewModel.sizeVariantId.toString()
            else productDetailResult.selectionList[0].optionList[0].variantID.toString()
        }
    }

    /**
     * Always adds quantity "1". The source label is "Search Listing Page - <key>" when a searchKey
     * extra is present, "productDetail" for a deeplink, and the breadcrumb otherwise;
     * isShopTheLook is not part of this label.
     */
    private fun addToCart(productDetailResult: ProductDetailResult, isSingleItem: Boolean) {
        showLoadingIndicator()
        CartManager.getInstance()
            .addToCart(
                getToken(),
                if (isSingleItem) productDetailResult.selectionList[0].optionList[0].variantID.toString() else getCartId(
                    productDetailResult
                ),
                "1", if (intent.getStringExtra("searchKey")
                        .isNullOrEmpty()
                ) if (intent.getBooleanExtra("isDeeplink", false)) "productDetail" else productDetailResult.breadCrumb else "Search Listing Page - ${intent.getStringExtra("searchKey")}"
            ) { isSuccess: Boolean, message ->
                hideLoadingIndicator()
                // The callback hides the indicator before branching, so both outcomes leave it
                // hidden.
                if (isSuccess) {
                    MiveTraManager.createEvent("AddCart")
                    FacebookAppEventsLogger.logAddToCart(this, productDetailResult)

                    val firebaseAnalytics = NetWorkApplication.getFirebaseAnalytics()
                    val bundle = Bundle().apply {
                        putLong(FirebaseAnalytics.Param.QUANTITY, 1)
                        putString(FirebaseAnalytics.Param.ITEM_CATEGORY, productDetailResult.categoryName)
                        putString(FirebaseAnalytics.Param.ITEM_NAME, productDetailResult.displayName)
                        // ITEM_ID uses the external system code, or the numeric id when the code
                        // is null.
                        if (productDetailResult.externalSystemCode!=null) {
                            putString(FirebaseAnalytics.Param.ITEM_ID, productDetailResult.externalSystemCode.toString())
                        } else {
                            putString(FirebaseAnalytics.Param.ITEM_ID, productDetailResult.id.toString())
                        }
                        putDouble(FirebaseAnalytics.Param.PRICE, productDetailResult.actualPriceToShowOnScreen)
                        putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
                        putDouble(FirebaseAnalytics.Param.VALUE, productDetailResult.actualPriceToShowOnScreen)
                        // The list name is picked in order: search key, deeplink, shop the look,
                        // then breadcrumb.
                        putString(FirebaseAnalytics.Param.ITEM_LIST_NAME,
                            if (!intent.getStringExtra("searchKey").isNullOrEmpty()) "${intent.getStringExtra("searchKey")}"
                            else if (intent.getBooleanExtra("isDeeplink", false)) "Product Detail"
                            else if (intent.getBooleanExtra("isShopTheLook", false)) "Shop The Look"
                        else productDetailResult.breadCrumb)
                    }
                    firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle)

                    // The token is chosen by Play services availability, as for the product-view
                    // event.
                    val adjustAddedToCartEvent =
                        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS)
                            AdjustEvent(Constant.ADJUST_ADDED_TO_CART)
                        else AdjustEvent(Constant.ADJUST_ADDED_TO_CART_HW)

                    AdjustCriteo.injectViewProductIntoEvent(
                        adjustAddedToCartEvent,
                        productDetailResult.id.toString()
                    )
                    Adjust.trackEvent(adjustAddedToCartEvent)

                    SegmentifyAnalyticManager.segmentifyCartAdd(
                        productDetailResult.id.toString(),
                        1,
                        productDetailResult.actualPriceToShowOnScreen)

                    // Both branches end with the confirmation sheet: the fly animation's end
                    // listener calls showItemAddedToCartBottomSheet itself.
                    if (clientPreferences.productDetailAnimationAddToCart == true) {
                        flyToCartAnimationUtil?.startAnimation()
                    } else {
                        showItemAddedToCartBottomSheet()
                    }
                    // Refreshes the basket after a successful add so the toolbar basket reflects
                    // the new item.
                    getBasket()
                } else {
                    // Display the bottom sheet with error message
                    val bottomSheetDialog = IconableMessageWithNavigateBottomSheet(
                        icon = R.drawable.shopping_bag_empty,
                        imageUrl = null,
                        message = message?.message
                            ?: getString(R.string.product_detail_error_when_add_basket),
                        actionButtonText = getString(R.string.contact_call_center_number),
                        secondActionButtonText = null,
                        navigationListener = AddToCartNavigationListener(this)
                    )
                    // A failure shows the server's message when present, otherwise a generic one,
                    // with a call-center action handled by AddToCartNavigationListener.
                    bottomSheetDialog.show(supportFragmentManager, "IconableBottomSheetErrorBasket")
                }
            }
    }

    /**
     * A null product does nothing. Only this package's own model Exception type is caught; any
     * other exception propagates to the caller.
     */
    private fun setMiveTra(productDetailResult: ProductDetailResult?) {
        if (productDetailResult != null) {
            try {
                val wisMap = MiveTraManager.getProductDetailMap(
                    "ProductDetail", "", productDetailResult
                )
                MiveTraManager.executeMiveTra(this, wisMap)
            } catch (e: mobi.ixlato.network.v1.model.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only a VISIBLE panel is hidden, so calling this when the panel is already closed is
     * harmless.
     */
    private fun hideBottomSheetIfShown() {
        // If the BottomSheet is visible, hide it
        if (bindingProductDetail.pnlSelectSize.visibility == View.VISIBLE) {
            hideAsBottomSheet(bindingProductDetail.pnlSelectSize)
        }
    }

    // Function to register the result launcher for the SizeReminderActivity
    private fun registerSizeReminderLauncher() {
        // RESULT_OK always shows the success sheet; the Firebase size_stock_reminder event is
        // logged only when the result carries EXTERNAL_SYSTEM_CODE. RESULT_CANCELED shows a sheet
        // only when ALARM_CANCEL text is returned, and other result codes are ignored.
        sizeReminderLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val externalSystemCode =
                        result.data?.getStringExtra("EXTERNAL_SYSTEM_CODE")
                    if (externalSystemCode != null) {
                        val firebaseAnalytics = NetWorkApplication.getFirebaseAnalytics()
                        val bundle = Bundle().apply {
                            putString("id", externalSystemCode)
                            putString("list", "Product Detail")
                        }
                        firebaseAnalytics.logEvent(
                            "size_stock_reminder",
                            bundle
                        )
                    }
                    val bottomSheetDialog = IconableMessageWithNavigateBottomSheet(
                        icon = R.drawable.ic_alarm_success,
                        imageUrl = null,
                        message = getString(R.string.product_no_stock_added_to_order_list),
                        actionButtonText = null,
                        secondActionButtonText = getString(R.string.product_no_stock_alarm_title),
                        navigationListener = null
                    )
                    bottomSheetDialog.show(supportFragmentManager, "SizeAddToOrderListMessage")
                }
                Activity.RESULT_CANCELED -> {
                    val errorMessage = result.data?.getStringExtra("ALARM_CANCEL")
                    errorMessage?.let {
                        val bottomSheetDialog = IconableMessageWithNavigateBottomSheet(
                            icon = R.drawable.ic_exclamation_mark,
                            imageUrl = null,
                            message = it,
                            actionButtonText = null,
                            secondActionButtonText = null,
                            navigationListener = null
                        )
                        bottomSheetDialog.show(supportFragmentManager, "SizeAdditionError")
                    }
                }

            }
        }
    }

    // Function to launch the SizeReminderActivity with required extras
    private fun launchSizeReminder(
        sizeList: List<Option>,
        productId: Int,
        isSingleItem: Boolean,
        clickedNoStockSizeId: Int,
        externalSystemCode: String
    ) {
        // Only options marked isNoStock are passed; for [S in stock, M no stock, L no stock] the
        // reminder receives [M, L]. SELECTED_SIZE_ID is the tapped variant, or -1 from
        // onClickNoStock.
        val intent = Intent(this, SizeReminderActivity::class.java)
        // Filter the noStockSizeList based on the isNoStock property
        val noStockSizeList = sizeList.filter { it.isNoStock }
        intent.putParcelableArrayListExtra(
            "NO_STOCK_SIZE_LIST",
            ArrayList(noStockSizeList)
        )
        intent.putExtra("PRODUCT_ID", productId)
        intent.putExtra("IS_SINGLE_ITEM", isSingleItem)
        intent.putExtra("SELECTED_SIZE_ID", clickedNoStockSizeId)
        intent.putExtra("EXTERNAL_SYSTEM_CODE", externalSystemCode)
        sizeReminderLauncher.launch(intent)
    }

    /**
     * Binds the store button to fetch stock for this product id. The answer is delivered through
     * storeStockLFlow rather than returned from the click.
     */
    private fun configureWhichStoreIn(productId: Int) {
        // Fetch Which Store data
        bindingProductDetail.setWhichStoreInClick {
            flProductDetailActivityViewModel.getProductStore(productId)
        }

        // Observe Which Store data
        storeStockJob?.cancel()
        // lifecycleScope cancels this job on destroy; launchWhenCreated runs the block only while
        // the lifecycle is at least CREATED. collectLatest cancels handling of a value when a
        // newer one arrives.
        storeStockJob = lifecycleScope.launchWhenCreated {
            flProductDetailActivityViewModel.storeStockLFlow.collectLatest { result ->
                configureWhichStoreInCollector(
                    this@FlProductDetailActivity,
                    productId,
                    result
                )
            }
        }
    }

    /**
     * Decided once at setup: if the preference is turned on later, no animator exists and
     * addToCart's safe call skips the animation.
     */
    private fun setFlyToCartAnimation() {
        if (clientPreferences.productDetailAnimationAddToCart == true){
            flyToCartAnimationUtil = FlyToCartAnimationUtil(
                WeakReference(this),
                bindingProductDetail.flPagerImage,
                bindingProductDetail.endAnimationDestination,
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // The window ignores touches during the flight so a second tap cannot
                        // start another add or navigation mid-animation.
                        window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                    }

                    // On completion the basket icon pulses, the confirmation sheet opens, and
                    // touch input is restored.
                    override fun onAnimationEnd(animation: Animator) {
                        setHeartPulseAnimation()
                        showItemAddedToCartBottomSheet()
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    }

                    override fun onAnimationCancel(animation: Animator) {}

                    override fun onAnimationRepeat(animation: Animator) {}

                },
                animationDuration = 500,
                destinationSize = 100
            )
        }
    }

    // Apply heart pulse animation for the destination view
    private fun setHeartPulseAnimation() {
        // Moves the basket panel vertically between -5 and 5 pixels. With duration 200 and
        // repeatCount 2 it plays three times, about 600 ms in all, and REVERSE runs every second
        // pass backwards.
        val heartPulse = ObjectAnimator.ofFloat(
            toolBarBinding.pnlBasket, "translationY",
            -5f, 5f, -5f, 5f
        )
        heartPulse.duration = 200
        heartPulse.repeatCount = 2
        heartPulse.interpolator = LinearInterpolator()
        heartPulse.repeatMode = ObjectAnimator.REVERSE
        heartPulse.start()
    }

    private fun showItemAddedToCartBottomSheet() {
        // Reads the current product from the view model; if none is set, the sheet is shown
        // without an image.
        val productDetailResult = flProductDetailActivityViewModel.productDetail.value
        // Display the bottom sheet confirming the item was added to the basket
        val bottomSheetDialog = IconableMessageWithNavigateBottomSheet(
            icon = null,
            imageUrl = productDetailResult?.firstProductImageURL,
            message = getString(R.string.product_detail_added_basket),
            actionButtonText = getString(R.string.product_detail_go_basket),
            secondActionButtonText = null,
            navigationListener = object : NavigationListener {
                override fun onClickListener() {
                    NavigationHelper.getInstance().startBasketActivityDirect(this@FlProductDetailActivity)
                }
            }
        )
        // Showing the dialog commits a fragment transaction, which throws IllegalStateException
        // after state is saved. The animation can end after the activity is stopped, so in that
        // case the sheet is skipped.
        if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved)
            bottomSheetDialog.show(supportFragmentManager, "IconableBottomSheetAddedBasket")
    }
}
