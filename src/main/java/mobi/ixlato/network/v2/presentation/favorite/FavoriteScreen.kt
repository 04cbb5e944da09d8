/*
 * Shows the user's favorites with a collapsing top bar, and runs the dialogs that go with them:
 * size selection, stock reminders, registration, loading and errors. FavoriteRoute connects
 * FavoritesViewModel to the UI. It collects uiState, dialogState and cartBadge, and sends every
 * user action back to the view model as a callback. FavoriteScreen turns those two states into
 * dialogs, an empty or login card, or the paged list in FavoriteContent. Each bottom sheet gets a
 * MutableState<Boolean> whose value is reset from dialogState on every recomposition, so the view
 * model's dialog fields decide what stays open.
 */
package mobi.ixlato.network.v2.presentation.favorite

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v2.presentation.cart.cart.component.CartTopBar
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NWScrollBehavior
import mobi.ixlato.network.v2.presentation.ui.component.NWStickyTopBarContent
import mobi.ixlato.network.v2.presentation.ui.component.TrackedScreen
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwSizeSelectionBottomSheetContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.RegisterDialog
import mobi.ixlato.network.v2.presentation.ui.component.view.EmptyStatusCard
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.util.ComposableLifecycle

/**
 * Entry point that owns the view model and the activity launchers. Navigation is left to the
 * caller through onProductClick, onGoOnShoppingClick and onCartClick.
 */
@Composable
fun FavoriteRoute(
    viewModel: FavoritesViewModel = hiltViewModel(),
    onProductClick: (productId: Int) -> Unit,
    onGoOnShoppingClick: () -> Unit,
    onCartClick: () -> Unit,
    isRefresh: Boolean = false,
) {
    TrackedScreen("FavoriteScreen")

    // The key is Unit, so init runs once when the route enters composition and not again on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.init()
    }

    ComposableLifecycle { _, event ->
        when (event) {
            // Calls init again each time the lifecycle reports ON_RESUME, for example after
            // returning from the login or reminder activities launched below.
            Lifecycle.Event.ON_RESUME -> {
                viewModel.init()
            }

            else -> Unit
        }
    }

    val context = LocalContext.current

    // Stok hatırlatma ekranından dönen sonucu doğrula
    val noStockLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // If the returned intent is missing, both extras are null. The result code is passed on
        // whether or not it is RESULT_OK, so the view model decides how to treat it.
        val externalSystemCode = it.data?.getStringExtra("EXTERNAL_SYSTEM_CODE")
        val alarmCancel = it.data?.getStringExtra("ALARM_CANCEL")
        viewModel.validateReminderResult(it.resultCode, externalSystemCode, alarmCancel)
    }

    // Giriş/kayıt ekranı başarılı dönerse kayıt popup'ını göster
    val loginRegisterLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // Runs only on RESULT_OK. A missing popup type becomes an empty string, while email
            // may still be null.
            viewModel.showRegisterDialog(
                registerPopupType = result.data?.getStringExtra("registerPopupType").orEmpty(),
                email = result.data?.getStringExtra("registerActivationMail")
            )
        }
    }

    // These collections pause below the lifecycle's STARTED state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    // The badge shows 0 until cartBadge emits its first value.
    val cartBadge by viewModel.cartBadge.collectAsStateWithLifecycle(0)

    // The bar stays pinned while the empty or login card is shown. Otherwise it collapses as the
    // list scrolls, and it is forced visible during a refresh or a scroll-to-top.
    NWStickyTopBarContent(
        behavior = if (uiState.showLogin || uiState.showEmptyState) {
            NWScrollBehavior.PINNED
        } else {
            NWScrollBehavior.EXIT_UNTIL_COLLAPSED
        },
        forceToShowTopBar = isRefresh || uiState.scrollToTop,
        headerContentHeight = 68.dp,
        topBar = {
            CartTopBar(
                title = stringResource(R.string.menu_favorite),
                otherTab = stringResource(R.string.my_basket),
                otherTabIcon = R.drawable.ic_shopping_bag,
                badgeCount = cartBadge,
                onOtherTabClick = {
                    onCartClick()
                },
            )
        },
        content = {
            FavoriteScreen(
                uiState = uiState,
                dialogState = dialogState,
                onDismiss = viewModel::hideDialog,
                onLoginClick = {
                    loginRegisterLauncher.launch(Intent(context, LoginRegisterActivity::class.java))
                },
                onGoOnShoppingClick = onGoOnShoppingClick,
                addToBasketClick = { order: OrderItemUiModel ->
                    viewModel.addProductToCart(order)
                },
                showSizeSelectorClick = { order: OrderItemUiModel ->
                    viewModel.showSizeSelector(order)
                },
                deleteItemClick = { order: OrderItemUiModel ->
                    viewModel.deleteProduct(order)
                },
                onSizeSelected = { size, itemId ->
                    viewModel.updateProductWithVariant(productId = itemId, sizeId = size)
                },
                onNextPage = {
                    viewModel.onNextPage()
                },
                onProductClick = onProductClick,
                outOfStockClick = NoStockSizeReminderLauncher(viewModel, noStockLauncher, context),
                isRefresh = isRefresh,
            )
        },
    )
}

/**
 * Stateless screen: everything it shows comes from uiState and dialogState, and every action is
 * reported through the callbacks.
 */
@Composable
fun FavoriteScreen(
    uiState: FavoritesUiState,
    dialogState: DialogUiState,
    onDismiss: () -> Unit,
    onLoginClick: () -> Unit,
    onGoOnShoppingClick: () -> Unit,
    addToBasketClick: (OrderItemUiModel) -> Unit,
    showSizeSelectorClick: (OrderItemUiModel) -> Unit,
    deleteItemClick: (OrderItemUiModel) -> Unit,
    onSizeSelected: (sizeId: Int, itemId: Int) -> Unit,
    onNextPage: () -> Unit,
    outOfStockClick: (SizeUiState, sizeId: Int) -> Unit,
    onProductClick: (productId: Int) -> Unit,
    isRefresh: Boolean = false,
) {
    // A remembered flag, but its value is overwritten on each recomposition. When the sheet sets
    // it to false, that lasts only until the next recomposition; after that, sizeDialogState
    // decides again.
    val showSizeTable = remember { mutableStateOf(false) }.apply {
        value = dialogState.sizeDialogState != null
    }

    // The non-null assertion on sizeDialogState relies on the flag having just been computed from
    // that same field.
    if (showSizeTable.value) SizeTableDialog(
        state = showSizeTable,
        sizeList = dialogState.sizeDialogState!!.sizeList,
        selectedSize = dialogState.sizeDialogState.selectedSize,
        onSizeSelected = { size, itemId ->
            showSizeTable.value = false
            onSizeSelected(size, itemId)
        },
        onDismiss = {
            showSizeTable.value = false
            onDismiss()
        },
        onOutOfStockClick = { sizeId ->
            showSizeTable.value = false
            outOfStockClick(dialogState.sizeDialogState, sizeId)
        },
    )

    val showSizeReminder = remember { mutableStateOf(false) }.apply {
        value = dialogState.sizeReminderInfoState != null
    }

    // The let repeats the null check, so the dialog is skipped even if the flag and the state
    // disagree.
    if (showSizeReminder.value) dialogState.sizeReminderInfoState?.let { sizeReminder ->
        SizeReminderDialog(
            sizeReminder = sizeReminder,
            state = showSizeReminder,
            onDismiss = {
                showSizeReminder.value = false
                onDismiss()
            },
        )
    }

    val showRegisterDialog = remember { mutableStateOf(false) }.apply {
        value = dialogState.registerDialogUiState != null
    }

    // This onDismiss does not clear the local flag. The dialog closes only when
    // registerDialogUiState becomes null.
    if (showRegisterDialog.value) dialogState.registerDialogUiState?.let { registerState ->
        RegisterDialog(
            registerPopupType = registerState.type,
            email = registerState.email,
            state = showRegisterDialog,
            onDismiss = {
                onDismiss()
            },
            onContinueClick = {
                onDismiss()
                onGoOnShoppingClick()
            },
        )
    }

    // Drawn on top of whatever else this screen shows; it stays until uiState.loading turns false.
    if (uiState.loading) {
        NwLoadingDialog()
    }

    // Both the OK button and the close button go to onDismiss.
    if (uiState.error != null) {
        NwGenericDialog(
            title = stringResource(id = R.string.alert_title),
            message = uiState.error,
            positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
            positiveClick = onDismiss,
            closeClick = onDismiss,
        )
    }

    // Login and empty states share one card. Only the button text changes: login when showLogin is
    // true, otherwise go on shopping.
    if (uiState.showLogin || uiState.showEmptyState) {
        Box(contentAlignment = Alignment.TopStart) {
            EmptyStatusCard(
                modifier = Modifier.padding(20.dp),
                title = stringResource(R.string.no_item_on_fav),
                body = stringResource(R.string.add_fav_reach),
                button = stringResource(if (uiState.showLogin) R.string.login_login else R.string.go_on_shopping),
                statusImage = R.drawable.ic_favorite_not_added
            ) {
                // If both flags are true, both callbacks run, login first.
                if (uiState.showLogin) onLoginClick()
                if (uiState.showEmptyState) onGoOnShoppingClick()
            }
        }
    }

    // Scrolls the list back to the top on refresh or when requested by the state
    val state = rememberLazyListState()
    val scope = rememberCoroutineScope()

    // Keyed on isRefresh, so it scrolls when the flag changes to true, or on first composition if
    // it is already true.
    LaunchedEffect(isRefresh) {
        if (isRefresh) {
            state.animateScrollToItem(0)
        }
    }
    // Keyed on scrollToTop, so the scroll runs once each time the flag changes to true.
    LaunchedEffect(uiState.scrollToTop) {
        if (uiState.scrollToTop) {
            // Runs in the remembered scope rather than the effect's own, so a change of
            // scrollToTop does not cancel an animation that has already started.
            scope.launch { state.animateScrollToItem(0) }
        }
    }

    // Null and empty lists render nothing here; the empty card above covers showEmptyState.
    if (!uiState.favoritesData.isNullOrEmpty()) {
        FavoriteContent(
            uiState.favoritesData,
            addToBasketClick = addToBasketClick,
            showSizeSelectorClick = showSizeSelectorClick,
            deleteItemClick = deleteItemClick,
            onProductClick = onProductClick,
            onNextPage = onNextPage,
            listState = state
        )
    }
}

/**
 * Renders the favorites list. listState comes from the caller so that FavoriteScreen's scroll
 * effects move this list.
 */
@Composable
fun FavoriteContent(
    favoritesData: List<OrderItemUiModel>,
    addToBasketClick: (OrderItemUiModel) -> Unit = {},
    showSizeSelectorClick: (OrderItemUiModel) -> Unit = {},
    deleteItemClick: (OrderItemUiModel) -> Unit = {},
    onNextPage: () -> Unit,
    onProductClick: (productId: Int) -> Unit,
    listState: LazyListState = rememberLazyListState(),
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = secondaryLightGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list fills the width only; the surrounding column supplies the full size and the
        // gray background.
        LazyColumn(modifier = Modifier.fillMaxWidth(), state = listState) {
            // Keys from FavoriteItemKey tie each item's composed state to its key rather than its
            // position, which matters when favorites are deleted or reordered.
            itemsIndexed(
                favoritesData,
                key = FavoriteItemKey) { index, item ->
                // The card draws its own divider, shown on every card but the last.
                FavoriteContentItemContent(
                    favoritesData, addToBasketClick, showSizeSelectorClick, deleteItemClick, onProductClick, favoritesData
                )(this, index)
            }
            // One extra item after all favorites. LazyColumn composes items only as they come into
            // view, so what FavoriteContentOnNextPageEffect builds from onNextPage is composed
            // only when the end of the list is reached.
            item { FavoriteContentOnNextPageEffect(onNextPage)(this) }
        }
    }
}

/**
 * Size picker bottom sheet. The shared state flag is passed through so the sheet and
 * FavoriteScreen read the same value.
 */
@Composable
fun SizeTableDialog(
    state: MutableState<Boolean>,
    sizeList: List<SizeUiModel>,
    selectedSize: Int? = null,
    onSizeSelected: (size: Int, itemId: Int) -> Unit,
    onDismiss: () -> Unit,
    onOutOfStockClick: (sizeId: Int) -> Unit,
) {
    NwBottomSheetDialog(
        state = state,
        onDismiss = onDismiss,
    ) {
        NwSizeSelectionBottomSheetContent(
            sizeList = sizeList,
            modifier = Modifier,
            headerIconClick = {},
            onItemSelected = { productId, sizeId -> onSizeSelected(sizeId, productId) },
            onOutOfStockClick = onOutOfStockClick,
            selectedItemId = selectedSize,
        )
    }
}

/**
 * Information sheet shown after a stock-reminder action, built from SizeReminderUiState.
 */
@Composable
fun SizeReminderDialog(
    sizeReminder: SizeReminderUiState,
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    NwBottomSheetDialog(
        state = state,
        onDismiss = onDismiss,
    ) {
        NwIconMessageLinkBottomSheetContent(
            title = sizeReminder.title?.let { stringResource(it) },
            message = sizeReminder.descriptionText ?: sizeReminder.description?.let { stringResource(it) },
            linkText = null,
            onLinkClick = {},
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
                .padding(20.dp),
            icon = sizeReminder.icon,
        )
    }
}
