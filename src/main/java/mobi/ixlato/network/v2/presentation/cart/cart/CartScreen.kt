/*
 * Shows the shopping cart in Compose, wiring a Hilt view model to a stateless screen. CartRoute
 * collects the view model's state flows, registers activity-result launchers for the Hopi login
 * and barem info flows, and passes each event from actionFlow to cartRouteAction. CartScreen turns
 * the nullable fields of DialogUiState and CartShareUiState into visible dialogs or a system share
 * chooser, and it owns the list state that price-info focus and refresh scroll. CartScreenContent
 * lays out product rows, fixed trailing blocks and a sticky checkout button that hides near the
 * end of the list. User actions flow back up as callbacks that CartRoute maps to view model
 * methods.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.ixlato.network.R.drawable
import mobi.ixlato.network.R.string
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.presentation.cart.cart.component.CartTopBar
import mobi.ixlato.network.v2.presentation.cart.cart.component.StickyGoCheckoutButton
import mobi.ixlato.network.v2.presentation.cart.cart.component.dialog.CartShareSuccessDialog
import mobi.ixlato.network.v2.presentation.cart.cart.component.dialog.CouponDialog
import mobi.ixlato.network.v2.presentation.cart.cart.component.dialog.NetPointsBaremInfoDialog
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NWScrollBehavior
import mobi.ixlato.network.v2.presentation.ui.component.NWStickyTopBarContent
import mobi.ixlato.network.v2.presentation.ui.component.TrackedScreen
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.util.ComposableLifecycle
import mobi.ixlato.network.v2.util.isScrolledToEnd

/**
 * Entry point that binds the view model to CartScreen. The view model comes from hiltViewModel()
 * by default, so a caller can pass its own instance instead.
 */
@Composable
fun CartRoute(
    viewModel: CartViewModel = hiltViewModel(),
    goOnShoppingClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onProductClick: (Int) -> Unit = {},
    isRefresh: Boolean = false
) {
    TrackedScreen("CartScreen")
    // Keyed on Unit, so this init runs once when the route first enters composition. It does not
    // run again on recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }
    // Besides the one-time init above, init is called again for every ON_RESUME event this
    // observer receives. Segmentify setup happens only on ON_CREATE.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                viewModel.initSegmentify()
            }
            Lifecycle.Event.ON_RESUME -> {
                viewModel.init()
            }
            else -> Unit
        }
    }
    // Captured here so the Hopi launcher callback can resolve the error string. The same context
    // is also handed to cartRouteAction.
    val context: Context = LocalContext.current
    val cartViewState: CartUiState by viewModel.cartUiState.collectAsStateWithLifecycle()
    val cartCampaignsUiState by viewModel.cartCampaignsUiState.collectAsStateWithLifecycle()
    val cartDialogUiState: DialogUiState by viewModel.dialogState.collectAsStateWithLifecycle()
    val cartShareUiState by viewModel.cartShareUiState.collectAsStateWithLifecycle()
    // favoriteBadge is collected with an explicit initial value, so the badge shows 0 until the
    // flow emits for the first time.
    val favoriteBadge by viewModel.favoriteBadge.collectAsStateWithLifecycle(initialValue = 0)
    val loading by viewModel.loading.collectAsStateWithLifecycle()

    // Requests barem info only when the result is RESULT_OK and the returned intent has a non-null
    // "GetBaremInfo" extra. The extra's text is never read. A cancel or a missing extra leaves
    // everything unchanged.
    val tobbiBaremInfoLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                intent.getStringExtra("GetBaremInfo")?.let {
                    viewModel.getBaremInfo()
                }
            }

        }

    }
    // Returns the Hopi access token from the launched activity through the
    // "hopiConnectAccessToken" extra.
    val getHopiLoginAccessToken = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val hopiLoginAccessToken = it.data?.getStringExtra("hopiConnectAccessToken")

        var errorMessage: String? = null
        // The error message is set when the result is not OK or the token is absent. openHopiPage
        // is called in every case, so a success passes (token, null) and a cancel with no data
        // passes (null, message).
        if (it.resultCode != Activity.RESULT_OK || hopiLoginAccessToken == null) {
            errorMessage = context.getString(string.hopi_general_error)
        }

        viewModel.openHopiPage(hopiLoginAccessToken, errorMessage)
    }
    // A MutableState rather than a plain value so cartRouteAction can change it. Its current value
    // is then read below as focusToPriceInfo.
    val scrollToPriceInfo = remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an earlier event if a newer one arrives while that
        // handling is still suspended. The launchers and the scroll flag remembered above are
        // passed to every event.
        viewModel.actionFlow.collectLatest { event ->
            event.cartRouteAction(
                context = context,
                hopiRequestLauncher = getHopiLoginAccessToken,
                scrollToPriceInfo = scrollToPriceInfo,
                baremInfoLauncher = tobbiBaremInfoLauncher
            )
        }
    }

    // Maps each screen callback to one view model call. The exception is the mail share, which
    // dismisses the open dialog before sending the recommendation.
    CartScreen(
        uiState = cartViewState,
        cartCampaignsUiState = cartCampaignsUiState,
        dialogState = cartDialogUiState,
        cartShareUiState = cartShareUiState,
        favoriteBadge = favoriteBadge,
        loading = loading,
        focusToPriceInfo = scrollToPriceInfo.value,
        updateQuantityClick = { item, quantity ->
            viewModel.updateQuantity(item, quantity)
        },
        updateGiftStatusClick = { item ->
            viewModel.updateGiftStatus(item)
        },
        addToFavoriteClick = { item ->
            viewModel.addProductToFavorite(item)
        },
        deleteItemClick = { item ->
            viewModel.deleteProductFromCart(item)
        },
        showDeleteItemDialogClick = { item ->
            viewModel.showDeleteItemDialog(item)
        },
        onDismissItemWarning = {
            viewModel.dismissItemWarning(it)
        },
        onProductClick = onProductClick,
        updateGiftPackagingStatusClick = {
            viewModel.updateGiftPackagingStatus(status = it)
        },
        goOnShoppingClick = goOnShoppingClick,
        onShareCartClick = {
            viewModel.createProductRecommendation()
        },
        onShareCartWithMailClick = { name, mail, recommendation ->
            viewModel.dismissDialog()
            viewModel.sendRecommendation(name, mail, recommendation)
        },
        onDismiss = {
            viewModel.dismissDialog()
        },
        onFavoriteClick = onFavoriteClick,
        onShowCouponDialogClick = {
            viewModel.showCouponDialog()
        },
        onApplyCouponClick = { couponCode, isGiftParent ->
            viewModel.addCouponCodeToCart(couponCode, isGiftParent)
        },
        onRemoveCouponClick = {
            viewModel.removeCouponFromBasket()
        },
        onShowGiftCardClick = {
            viewModel.showGiftCard()
        },
        onShowHopiCardClick = {
            viewModel.showHopi()
        },
        onImfCardClick = {
            viewModel.showImfCard()
        },
        onShowNetPointsCardClick = {
            viewModel.showNetPoints()
        },
        onCampaignDialogActionClick = { action ->
            viewModel.performCampaignDialogAction(action)
        },
        onRemoveHopiClick = {
            viewModel.removeHopi()
        },
        onUpdateHopiClick = {
            viewModel.updateHopi()
        },
        onGoCheckoutClick = {
            viewModel.goCheckout()
        },
        isRefresh = isRefresh
    )
}

/**
 * Stateless screen. Every piece of state comes in as a parameter, and every action leaves as a
 * callback. The default no-op callbacks let the preview build it with only a few arguments.
 */
@Composable
fun CartScreen(
    uiState: CartUiState,
    cartCampaignsUiState: CartCampaignsUiState,
    dialogState: DialogUiState,
    cartShareUiState: CartShareUiState,
    favoriteBadge: Int,
    loading: Boolean = false,
    focusToPriceInfo: Boolean,
    updateQuantityClick: (OrderItemUiModel, Int) -> Unit = { _, _ -> },
    updateGiftStatusClick: (OrderItemUiModel) -> Unit = {},
    addToFavoriteClick: (OrderItemUiModel) -> Unit = {},
    deleteItemClick: (OrderItemUiModel) -> Unit = {},
    showDeleteItemDialogClick: (OrderItemUiModel) -> Unit = {},
    onDismissItemWarning: (OrderItemUiModel) -> Unit = {},
    onProductClick: (Int) -> Unit = {},
    updateGiftPackagingStatusClick: (Boolean) -> Unit = {},
    goOnShoppingClick: () -> Unit = {},
    onShareCartClick: () -> Unit = {},
    onShareCartWithMailClick: (String, String, ProductRecommendationResponseModel) -> Unit = { _, _, _ -> },
    onDismiss: () -> Unit = {},
    onFavoriteClick: () -> Unit,
    onShowCouponDialogClick: () -> Unit = {},
    onApplyCouponClick: (String, Boolean) -> Unit = { _, _ -> },
    onRemoveCouponClick: () -> Unit = {},
    onShowGiftCardClick: () -> Unit = {},
    onShowHopiCardClick: () -> Unit = {},
    onImfCardClick: () -> Unit = {},
    onShowNetPointsCardClick: () -> Unit = {},
    onCampaignDialogActionClick: (CampaignUsageWarningAction) -> Unit = {},
    onRemoveHopiClick: () -> Unit = {},
    onUpdateHopiClick: () -> Unit = {},
    onGoCheckoutClick: () -> Unit = {},
    isRefresh: Boolean = false,
) {
    val context: Context = LocalContext.current
    // Shown on top of whatever else is on screen, including other dialogs, while the loading flag
    // is true.
    if (loading) {
        NwLoadingDialog()
    }
    val isShowCouponDialog = remember {
        mutableStateOf(false)
    }
    // The flag is overwritten from dialogState on every recomposition, so the view model's
    // couponApplyDialogUiState decides visibility. Closing the dialog for good must go through
    // onDismiss.
    isShowCouponDialog.value = dialogState.couponApplyDialogUiState != null
    if (isShowCouponDialog.value) {
        CouponDialog(
            couponApplyDialogUiState = dialogState.couponApplyDialogUiState!!,
            state = isShowCouponDialog,
            onRemoveCoupon = onRemoveCouponClick,
            onApplyCoupon = { couponCode, isGiftParent ->
                onApplyCouponClick(couponCode, isGiftParent)
            },
            onDismiss = onDismiss,
        )
    }

    val isShowDeleteDialog = remember {
        mutableStateOf(false)
    }
    // Visibility follows cartItemToDelete. A non-null item opens the confirmation, and clearing it
    // in the view model closes it.
    isShowDeleteDialog.value = dialogState.cartItemToDelete != null
    if (isShowDeleteDialog.value) {
        // The negative button moves the item to favorites and the positive button deletes it. Both
        // read cartItemToDelete at click time and then call onDismiss, so the dialog closes once
        // the view model clears it.
        NwGenericDialog(
            title = stringResource(string.delete_product),
            message = stringResource(string.delete_product_info),
            negativeButtonText = stringResource(string.basket_move_fav),
            positiveButtonText = stringResource(string.delete_product_big),
            closeClick = onDismiss,
            negativeClick = {
                dialogState.cartItemToDelete?.let {
                    addToFavoriteClick(it)
                }
                onDismiss()
            },
            positiveClick = {
                dialogState.cartItemToDelete?.let {
                    deleteItemClick(it)
                }
                onDismiss()
            },
            state = isShowDeleteDialog
        )
    }

    val isShowWarningDialog = remember {
        mutableStateOf(false)
    }
    // Visibility follows campaignWarningDialogUiState, using the same overwrite-on-recomposition
    // pattern as the other dialogs.
    isShowWarningDialog.value = dialogState.campaignWarningDialogUiState != null
    if (isShowWarningDialog.value) {
        // The negative button carries the label from the warning state and performs that warning's
        // action. The positive button is a plain cancel that only dismisses. A null description
        // falls back to an empty message.
        NwGenericDialog(
            title = stringResource(string.alertTitleWarning),
            message = dialogState.campaignWarningDialogUiState?.description ?: "",
            negativeButtonText = dialogState.campaignWarningDialogUiState?.buttonText,
            positiveButtonText = stringResource(string.text_cancel),
            closeClick = onDismiss,
            negativeClick = {
                dialogState.campaignWarningDialogUiState?.let {
                    onCampaignDialogActionClick(it.action)
                }

                onDismiss()
            },
            positiveClick = {
                onDismiss()
            },
            state = isShowWarningDialog
        )
    }

    val isShowBaremInfoDialog = remember {
        mutableStateOf(false)
    }
    isShowBaremInfoDialog.value = dialogState.baremInfoDialogState != null
    if (isShowBaremInfoDialog.value) {
        // Built from the barem info that getBaremInfo puts into dialog state. Closing it only goes
        // through onDismiss.
        NetPointsBaremInfoDialog(
            baremInfo = dialogState.baremInfoDialogState!!,
            state = isShowBaremInfoDialog,
            onDismiss = {
                onDismiss()
            }
        )
    }

    val shareCart = remember {
        mutableStateOf(false)
    }

    // True exactly while the share state holds recommendation data. It is used below as the key of
    // the effect that opens the chooser.
    shareCart.value = cartShareUiState.data != null

    // Both RESULT_OK and RESULT_CANCELED from the chooser call onDismiss. Any other result code
    // leaves the share state untouched.
    val shareCartResult =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                Activity.RESULT_OK -> {
                    onDismiss()
                }

                Activity.RESULT_CANCELED -> {
                    onDismiss()
                }

                else -> {}
            }
        }

    // Keyed on the boolean, not on the data. The chooser therefore opens when the data goes from
    // null to non-null, or on first composition if data is already present. A switch from one
    // non-null recommendation to another without passing through null would not open it again.
    LaunchedEffect(shareCart.value) {
        cartShareUiState.data?.let {
            // Shares only the recommendation URL as plain text, wrapped in a chooser titled with
            // the share_basket string.
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, it.productRecommendationUrl)
            }.let {
                shareCartResult.launch(
                    Intent.createChooser(
                        it,
                        context.getString(string.share_basket)
                    )
                )
            }
        }
    }

    val mailCartSuccess = remember {
        mutableStateOf(false)
    }
    // Overwritten from showSuccess on every recomposition, like the dialog flags above.
    mailCartSuccess.value = cartShareUiState.showSuccess

    if (mailCartSuccess.value) {
        // Shown only when showSuccess is true and receiverEmail is non-null. A success without an
        // email shows nothing.
        cartShareUiState.receiverEmail?.let {
            CartShareSuccessDialog(
                receiverEmail = it,
                onDismiss = onDismiss,
                state = mailCartSuccess
            )
        }
    }

    // Hoisted to this level so both scroll effects below and the body share one list position.
    val listState = rememberLazyListState()
    val scrollScope = rememberCoroutineScope()

    // Index cartItems.size is the first row after the product rows, which is the packaging and
    // coupon block. With 3 items it scrolls to index 3. The scroll runs in an effect keyed on
    // the flag, so it starts once each time the flag turns true.
    LaunchedEffect(focusToPriceInfo) {
        if (focusToPriceInfo) {
            // Launched in the remembered scope rather than awaited in the effect. If the key
            // changes, the scroll is not cancelled when the effect restarts.
            scrollScope.launch { listState.animateScrollToItem(uiState.cartItems.size) }
        }
    }

    // When isRefresh turns true, the list animates back to the top. Here it is awaited inside the
    // effect, so a key change cancels it.
    LaunchedEffect(isRefresh) {
        if (isRefresh) {
            listState.animateScrollToItem(0)
        }
    }

    // Pins the top bar while the empty-cart status is shown; otherwise the bar uses
    // EXIT_UNTIL_COLLAPSED. A refresh also forces the bar to be visible.
    NWStickyTopBarContent(
        behavior = if (uiState.showEmptyStatus) NWScrollBehavior.PINNED else NWScrollBehavior.EXIT_UNTIL_COLLAPSED,
        forceToShowTopBar = isRefresh,
        headerContentHeight = 68.dp,
        topBar = {
            CartTopBar(
                title = stringResource(string.my_basket),
                otherTab = stringResource(string.menu_favorite),
                otherTabIcon = drawable.ic_favorite_not_added,
                badgeCount = favoriteBadge,
                onOtherTabClick = onFavoriteClick
            )
        },
        content = {


            Surface(
                modifier = Modifier
                    .fillMaxSize()
                    .background(secondaryLightGray)
            ) {
                // Receives the hoisted list state and scroll scope, so its scrolling stays in step
                // with the effects above.
                CartScreenBody(
                    uiState = uiState,
                    cartCampaignsUiState = cartCampaignsUiState,
                    coroutineScope = scrollScope,
                    listState = listState,
                    cartShareUiState = cartShareUiState,
                    updateQuantityClick = updateQuantityClick,
                    updateGiftStatusClick = updateGiftStatusClick,
                    addToFavoriteClick = addToFavoriteClick,
                    showDeleteItemDialogClick = showDeleteItemDialogClick,
                    onDismissItemWarning = onDismissItemWarning,
                    onProductClick = onProductClick,
                    updateGiftPackagingStatusClick = updateGiftPackagingStatusClick,
                    onShareCartClick = onShareCartClick,
                    onShowCouponDialogClick = onShowCouponDialogClick,
                    onShowGiftCardClick = onShowGiftCardClick,
                    onImfCardClick = onImfCardClick,
                    onShowHopiCardClick = onShowHopiCardClick,
                    onShowNetPointsCardClick = onShowNetPointsCardClick,
                    onRemoveHopiClick = onRemoveHopiClick,
                    onUpdateHopiClick = onUpdateHopiClick,
                    onGoCheckoutClick = onGoCheckoutClick,
                    goOnShoppingClick = goOnShoppingClick,
                )
            }
        }
    )
}

/**
 * Lays out the cart as one lazy list. It has one row per cart item, then fixed rows for packaging
 * and coupon, the checkout item and campaigns, with a sticky checkout button overlaid at the
 * bottom.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CartScreenContent(
    uiData: CartUiState,
    cartCampaignsUiState: CartCampaignsUiState,
    shareCart: Boolean,
    listState: LazyListState = LazyListState(),
    updateQuantityClick: (OrderItemUiModel, Int) -> Unit = { _, _ -> },
    updateGiftStatusClick: (OrderItemUiModel) -> Unit = {},
    addToFavoriteClick: (OrderItemUiModel) -> Unit = {},
    showDeleteItemDialogClick: (OrderItemUiModel) -> Unit = {},
    onDismissItemWarning: (OrderItemUiModel) -> Unit = {},
    onProductClick: (Int) -> Unit = {},
    updateGiftPackagingStatusClick: (Boolean) -> Unit = {},
    onShareCartClick: () -> Unit = {},
    onShowCouponDialogClick: () -> Unit = {},
    onShowGiftCardClick: () -> Unit = {},
    onImfCardClick: () -> Unit = {},
    onShowHopiCardClick: () -> Unit = {},
    onShowNetPointsCardClick: () -> Unit = {},
    onRemoveHopiClick: () -> Unit = {},
    onUpdateHopiClick: () -> Unit = {},
    onGoCheckoutClick: () -> Unit = {},
) {
    val density = LocalDensity.current
    // Remembered outside the LazyColumn, so its value survives the campaigns row leaving
    // composition when it scrolls off screen.
    val netpointsRewardTextState = remember {
        mutableStateOf(false)
    }
    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .background(secondaryLightGray),
            state = listState
        ) {
            // The key prefers the selected size id, so the same product in two sizes gets two
            // rows. For example, product id 7 in sizes 101 and 102 gets keys 101 and 102. Lazy
            // list keys must be unique, or the list throws at runtime.
            itemsIndexed(
                items = uiData.cartItems,
                key = { _, item -> item.selectedSizeId ?: item.id }
            ) { index, item ->
                cartItemContent(
                    index = index,
                    item = item,
                    uiData = uiData,
                    updateQuantityClick = updateQuantityClick,
                    updateGiftStatusClick = updateGiftStatusClick,
                    addToFavoriteClick = addToFavoriteClick,
                    showDeleteItemDialogClick = showDeleteItemDialogClick,
                    onProductClick = onProductClick,
                    onDismissItemWarning = onDismissItemWarning
                )
            }
            // The trailing rows always come in this order after the products. Index-based
            // scrolling from CartScreen depends on that order.
            item {
                cartPackagingAndCoupon(
                    uiData = uiData,
                    updateGiftPackagingStatusClick = updateGiftPackagingStatusClick,
                    cartCampaignsUiState = cartCampaignsUiState,
                    onShowCouponDialogClick = onShowCouponDialogClick,
                    shareCart = shareCart,
                    onShareCartClick = onShareCartClick
                )
            }
            item {
                GoCheckoutItem(onCLick = onGoCheckoutClick)
            }
            item {
                CampaignsItemContent(
                    cartCampaignsUiState = cartCampaignsUiState,
                    onShowNetPointsCardClick = onShowNetPointsCardClick,
                    onShowHopiCardClick = onShowHopiCardClick,
                    onRemoveHopiClick = onRemoveHopiClick,
                    onUpdateHopiClick = onUpdateHopiClick,
                    onShowGiftCardClick = onShowGiftCardClick,
                    onImfCardClick = onImfCardClick,
                    netpointsRewardTextState = netpointsRewardTextState
                )
            }
        }

        // Recomputed from listState on each recomposition. The sticky button is visible whenever
        // isScrolledToEnd(2) reports false, and it disappears where the checkout item inside the
        // list takes over.
        val showStickyButton = !listState.isScrolledToEnd(2)

        AnimatedVisibility(
            visible = showStickyButton,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(
                initialOffsetY = { with(density) { -40.dp.roundToPx() } },
            ) + expandVertically(
                expandFrom = Alignment.Top
            ) + fadeIn(
                initialAlpha = 0.3f
            ),
            exit = shrinkVertically() + fadeOut(targetAlpha = 0f),
        ) {
            // Used with a null indication, so the click-consuming wrapper shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Consumes clicks so they don't reach the list below the sticky button
            Column(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {})
            ) {
                // The general total is passed as its raw toString() output, with no currency
                // formatting applied here.
                StickyGoCheckoutButton(
                    generalTotal = uiData.priceInfo.generalTotal.toString(),
                    onGoCheckoutClick = { onGoCheckoutClick() })
            }
        }
    }
}

/**
 * Previews three rows: a normal item, an enabled item with a stock warning, and a disabled item
 * with an error. The copies get distinct ids 0, 1 and 2, and every other state uses default
 * constructors.
 */
@Preview(showBackground = true)
@Composable
fun CartScreenPreview() {
    val cartItem = OrderItemUiModel(
        id = 0,
        imageUrl = "",
        title = "Pantolon",
        size = "28",
        color = "Siyah",
        priceModel = PriceModel(
            actualPrice = 28.0,
            labelPrice = 56.0,
            seasonPrice = 108.0,
            listOf(28.0, 56.0, 108.0)
        ),
        quantity = 1,
        hasGiftPackage = true,
        enabled = true,
        errorText = null
    )
    // Only the required parameters and the cart items are set. All callbacks keep their no-op
    // defaults, and the view model and launchers are not involved.
    CartScreen(
        uiState = CartUiState(
            cartItems = listOf(
                cartItem.copy(id = 0),
                cartItem.copy(
                    id = 1,
                    enabled = true,
                    warningText = "Bu üründen stokta maalesef yeterli miktar bulunmamaktadır. Size 1 adet gönderim sağlıyor olacağız.",
                    errorText = null
                ),
                cartItem.copy(
                    id = 2,
                    enabled = false,
                    warningText = null,
                    errorText = "Bu üründen stokta maalesef yeterli miktar\nbulunmamaktadır. Size 1 adet gönderim sağlıyor olacağız."
                ),
            )
        ),
        cartCampaignsUiState = CartCampaignsUiState(),
        dialogState = DialogUiState(),
        cartShareUiState = CartShareUiState(),
        favoriteBadge = 3,
        focusToPriceInfo = false,
        onFavoriteClick = {}
    )
}
