/*
 * Renders the product detail screen in Compose: ProductDetailRoute reads the view model's product
 * and sheet state, starts loading on first composition, and lays out an image and video pager
 * under a bottom-sheet scaffold with a sticky add-to-basket button. User actions (add to cart,
 * favourite, colour change, store lookup, size reminder results) go back into the view model,
 * which updates the state that drives both the layout and ProductDetailBottomSheetDialogs. One
 * remembered media player and pager state are shared between the normal layout and a full-screen
 * zoom mode that replaces the whole layout while open. selectedSizeIndex, where -1 means no size,
 * is the selection state handed to the sheet content, top content, sticky button and size dialog.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel
import mobi.ixlato.network.v2.presentation.cart.cart.component.dialog.AddedToCartDialog
import mobi.ixlato.network.v2.presentation.productdetail.model.toOptionList
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderActivity
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonSticky
import mobi.ixlato.network.v2.presentation.ui.component.NwHeaderWithIconText
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.SizeGridItemContent
import mobi.ixlato.network.v2.presentation.util.BottomSheetType

/**
 * Product detail page: the image pager behind a bottom sheet that holds title, price, colours,
 * sizes and product information, plus the sheets the view model asks for.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun ProductDetailRoute(
    productId: Int,
    itemIndex: Int,
    searchKey: String?,
    isDeeplink: Boolean,
    isSharedList: Boolean,
    isShopTheLook: Boolean,
    onStoreClick: (Int) -> Unit,
    onProductClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    onBasketClick: () -> Unit,
    onShareClick: (String) -> Unit,
    onShopTheLookClick: (Int) -> Unit,
    onSizeChartClick: (String) -> Unit,
    onNetPointsInfoClick: (String) -> Unit,
    viewModel: ProductDetailViewModel = hiltViewModel(),
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the screen is
    // below the started state and each new value recomposes the route.
    val productUiState by viewModel.productUiState.collectAsStateWithLifecycle()
    val bottomSheetDialogState by viewModel.bottomSheetDialogState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so loading starts once when the route enters composition; recompositions and
    // later changes to the arguments do not rerun it, and colour changes load through
    // onSelectNewColor instead.
    LaunchedEffect(Unit) {
        viewModel.init(productId, itemIndex, searchKey, isDeeplink, isShopTheLook, isSharedList)
    }
    // A colour change loads another product, so the store screen opens for the one shown.
    val shownProductId = productUiState.productDetailModel?.id ?: productId
    // Restarting on shownProductId cancels the previous collection and starts a new one, so the
    // store callback built here always holds the id of the product currently shown.
    LaunchedEffect(shownProductId) {
        viewModel.getActionFlow().collect(productDetailRouteStoreEffect(onStoreClick, shownProductId))
    }

    // Only an OK result counts as a set alarm; any other result shows the error sheet only when
    // the reminder screen returned the cancel extra, so backing out with no data shows nothing.
    val sizeReminderLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.showAlarmSuccessfulSheet()
        } else if (result.data?.getStringExtra(SizeReminderActivity.ALARM_CANCEL) != null) {
            viewModel.showAlarmErrorSheet()
        }
    }
    // Does nothing until product data has loaded. The reminder screen gets only the sizes without
    // stock, plus the chosen size's variant id, or -1 when index falls outside the size list, such
    // as the -1 that means no size is selected.
    val launchSizeReminder: (Boolean, Int) -> Unit = { isSingleSize, index ->
        productUiState.productDetailModel?.let { product ->
            val intent = Intent(context, SizeReminderActivity::class.java)
            intent.putParcelableArrayListExtra(
                SizeReminderActivity.NO_STOCK_SIZE_LIST,
                product.sizeUiData.filter { !it.isStockAvailable }.toOptionList()
            )
            intent.putExtra(SizeReminderActivity.PRODUCT_ID, product.id)
            intent.putExtra(SizeReminderActivity.IS_SINGLE_ITEM, isSingleSize)
            intent.putExtra(SizeReminderActivity.SELECTED_SIZE_ID, product.sizeUiData.getOrNull(index)?.variantId ?: -1)
            intent.putExtra(SizeReminderActivity.EXTERNAL_SYSTEM_CODE, product.externalSystemCode)
            sizeReminderLauncher.launch(intent)
        }
    }
    // The view model takes the variant id as text, so the int is converted here once for every
    // add-to-basket path on this screen.
    val onAddToBasketClick: (Int) -> Unit = { variantId -> viewModel.addToCart(variantId.toString()) }
    // Keeps the route's other arguments and swaps only the product id, so a colour change reloads
    // through the same init path as the first load.
    val onSelectNewColor: (Int) -> Unit = { newId ->
        viewModel.init(newId, itemIndex, searchKey, isDeeplink, isShopTheLook, isSharedList)
    }

    val bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)
    // Remembered without a key so the derived state survives recomposition; readers recompose only
    // when the expanded flag flips, not on every sheet movement.
    val isHideTitleAndBrand = remember { derivedStateOf { bottomSheetState.isExpanded } }
    // -1 means no size chosen; the size dialog keeps its add-to-basket button disabled while it
    // holds this value.
    val selectedSizeIndex = remember { mutableStateOf(-1) }
    val isNetPointsExpanded = remember { mutableStateOf(false) }
    val isZoomOpen = remember { mutableStateOf(false) }

    val product = productUiState.productDetailModel
    val videoUrl = product?.videoUrl
    // One page per image, plus the video page; at least one so the page index can be wrapped.
    val size = ((product?.images?.size ?: 0) + if (videoUrl != null) 1 else 0).coerceAtLeast(1)
    // Starting near the middle of the int range leaves about a billion pages on each side, so the
    // pager can be scrolled either way far beyond the real page count.
    val startIndex = Int.MAX_VALUE / 2
    val pagerState = rememberPagerState(startIndex)
    // Built once while the route stays composed and set to loop, so the video restarts by itself;
    // the same instance is handed to both the top content and the zoom screen.
    val exoPlayer = remember {
        ExoPlayer.Builder(context).build().apply { repeatMode = Player.REPEAT_MODE_ALL }
    }
    // Reruns only when the URL changes; a null URL leaves the player untouched, so a product
    // without a video never prepares it.
    LaunchedEffect(videoUrl) {
        videoUrl?.let {
            exoPlayer.setMediaItem(MediaItem.fromUri(it))
            exoPlayer.prepare()
        }
    }
    // Registered before the zoom branch returns early, so the player stays alive while zoom is
    // open and is released only when the route leaves composition.
    DisposableEffect(Unit) {
        onDispose { exoPlayer.release() }
    }

    // While zoom is open, back closes the zoom instead of leaving the screen, and the early return
    // replaces the scaffold, sticky button, loading dialog and sheets with the zoom view.
    if (isZoomOpen.value) {
        BackHandler { isZoomOpen.value = false }
        ProductDetailZoomImageScreen(
            images = product?.zoomImages.orEmpty(),
            videoUrl = videoUrl,
            pagerState = pagerState,
            exoPlayer = exoPlayer,
            startIndex = startIndex,
            size = size,
            onCloseClick = { isZoomOpen.value = false }
        )
        return
    }

    // The sheet and top contents are built here as objects holding state and callbacks, and are
    // composed later inside the scaffold through their Content members.
    val sheetContent = ProductDetailBottomSheetContent(
        isHideTitleAndBrand = isHideTitleAndBrand,
        bottomSheetState = bottomSheetState,
        productUiState = productUiState,
        onSizeTableClick = onSizeChartClick,
        selectedSizeIndex = selectedSizeIndex,
        onSelectNewColor = onSelectNewColor,
        coroutineScope = coroutineScope,
        launchSizeReminder = launchSizeReminder,
        onAddToBasketClick = onAddToBasketClick,
        isNetPointsExpanded = isNetPointsExpanded,
        onNetPointsClick = onNetPointsInfoClick,
        onGotoWhichStoreIn = { viewModel.fetchStores(it) },
        onGotoNewProductDetail = onProductClick,
    )
    // A favourite click is dropped when the product id is null.
    val topContent = ProductDetailTopContent(
        productUiState = productUiState,
        exoPlayer = exoPlayer,
        onImageClick = { isZoomOpen.value = true },
        onWisClick = { viewModel.showWisBanner() },
        pagerState = pagerState,
        size = size,
        onBackClick = onBackClick,
        onGotoBasketClick = onBasketClick,
        onFavoriteClick = { isFavorite, id, variantId ->
            // The icon reports the state it asks for; the view model takes the current one.
            id?.let { viewModel.handleFavClick(!isFavorite, it, variantId) }
        },
        context = context,
        selectedSizeIndex = selectedSizeIndex,
        onRelatedProductClick = onShopTheLookClick,
        onShareClick = onShareClick,
        isHideTitleAndBrand = isHideTitleAndBrand,
    )

    Box(modifier = Modifier.fillMaxSize()) {
        // The sheet peeks 260 dp while collapsed; expanding it flips isHideTitleAndBrand, which
        // also hides the sticky button below.
        BottomSheetScaffold(
            sheetContent = { with(sheetContent) { Content() } },
            scaffoldState = scaffoldState,
            sheetPeekHeight = 260.dp,
            content = { padding -> topContent.Content(padding) }
        )
        // With the sheet collapsed the basket button stays in reach; without a size it asks for one.
        if (product != null && !product.isOutOfStock && !isHideTitleAndBrand.value) {
            // Drawn after the scaffold inside the same Box, so the button sits on top of the
            // collapsed sheet at the bottom edge.
            NwButtonSticky(
                modifier = Modifier
                    .height(76.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            ) {
                NwButton(
                    text = stringResource(R.string.add_to_basket),
                    onClick = AddToBasketOrSizeChart(
                        productUiState,
                        onAddToBasketClick,
                        { viewModel.showSizeChartBottomSheet() },
                        selectedSizeIndex
                    ),
                    modifier = Modifier.fillMaxWidth().height(44.dp)
                )
            }
        }
    }

    // Drawn after the layout, so the loading dialog covers it while the view model reports
    // loading.
    if (productUiState.isLoading) NwLoadingDialog()

    // Called on every composition but composes nothing while the sheet type is NONE; a size picked
    // in the dialog is reported to the view model as a size_select product view.
    ProductDetailBottomSheetDialogs(
        bottomSheetDialogState = bottomSheetDialogState,
        productUiState = productUiState,
        selectedSizeIndex = selectedSizeIndex,
        onDismiss = { viewModel.dismissBottomSheet() },
        onGotoBasketClick = onBasketClick,
        onSizeChartClick = onSizeChartClick,
        onAddToBasketClick = onAddToBasketClick,
        launchSizeReminder = launchSizeReminder,
        onProductView = { viewModel.sendProductView("size_select", it) },
    )
}

/**
 * The sheet the view model asked for; each one calls onDismiss when it closes.
 */
@Composable
private fun ProductDetailBottomSheetDialogs(
    bottomSheetDialogState: ProductDetailBottomSheetDialogState,
    productUiState: ProductDetailUiState,
    selectedSizeIndex: androidx.compose.runtime.MutableState<Int>,
    onDismiss: () -> Unit,
    onGotoBasketClick: () -> Unit,
    onSizeChartClick: (String) -> Unit,
    onAddToBasketClick: (Int) -> Unit,
    launchSizeReminder: (Boolean, Int) -> Unit,
    onProductView: (mobi.ixlato.network.v2.presentation.productdetail.model.SizeUiModel) -> Unit,
) {
    val type = bottomSheetDialogState.bottomSheetType
    if (type == BottomSheetType.NONE) return
    // Keyed on type, so each new sheet type starts visible even if the previous sheet closed
    // itself through this state; because NONE returns before this line, passing through NONE also
    // discards it.
    val sheetState = remember(type) { mutableStateOf(true) }
    val product = productUiState.productDetailModel
    when (type) {
        BottomSheetType.ERROR -> {
            // The view model's own message wins when present; the guest-favourite and alarm-set
            // cases use fixed texts, and any other data, null included, falls back to the generic
            // error.
            val message = when (val data = bottomSheetDialogState.bottomSheetData) {
                is ProductDetailErrorOnBasketAdd ->
                    data.message ?: stringResource(R.string.product_detail_error_when_add_basket)
                is ProductDetailErrorOnDetailData ->
                    data.message ?: stringResource(R.string.product_detail_error_when_loading)
                ProductDetailErrorOnFavoriteGuest -> stringResource(R.string.product_detail_favorite_guest_error)
                ProductDetailErrorOnAlarmSet -> stringResource(R.string.size_reminder_alarm_set_unsuccesfull)
                else -> stringResource(R.string.dialog_general_unknown_error)
            }
            NwBottomSheetDialog(state = sheetState, onDismiss = DismissAction(onDismiss)) {
                NwIconMessageLinkBottomSheetContent(
                    message = message,
                    onLinkClick = EmptyAction,
                    icon = R.drawable.ic_exclamation_mark,
                    modifier = Modifier
                        .height(80.dp)
                        .fillMaxWidth()
                        .padding(20.dp)
                )
            }
        }

        // The effect hands onDismiss to delayAndDismiss and is keyed on type, so it starts once
        // when this sheet appears and is cancelled if another type replaces it.
        BottomSheetType.ALARM -> {
            LaunchedEffect(type) { delayAndDismiss(onDismiss) }
            NwBottomSheetDialog(state = sheetState, onDismiss = DismissAction(onDismiss)) {
                Column { ComposableSingletonsProductDetailScreenKt.stockAlarmSetContent(this) }
            }
        }

        BottomSheetType.OUT_OF_STOCK_STORE -> {
            NwBottomSheetDialog(state = sheetState, onDismiss = DismissAction(onDismiss)) {
                NwIconMessageLinkBottomSheetContent(
                    message = stringResource(R.string.product_out_of_store_stock),
                    onLinkClick = EmptyAction,
                    icon = R.drawable.ic_exclamation_mark,
                    modifier = Modifier
                        .height(80.dp)
                        .fillMaxWidth()
                        .padding(20.dp)
                )
            }
        }

        BottomSheetType.CART_ADD_SUCCESS -> {
            // With no product loaded nothing is composed, and because onDismiss is not called the
            // view model's sheet type stays as it is.
            if (product == null) return
            LaunchedEffect(type) { delayAndDismiss(onDismiss) }
            // The image is the first product image, or null when the list is empty; the brand
            // fills the title and the product title the description, and the end icon dismisses
            // before going to the basket.
            AddedToCartDialog(
                data = AddedToCartDialogModel(
                    imageUrl = product.images.firstOrNull(),
                    title = product.brand,
                    description = product.title
                ),
                state = sheetState,
                endIconClick = DismissThenGoToBasket(onDismiss, onGotoBasketClick),
                onDismiss = DismissAction(onDismiss),
                isWithItsContent = true
            )
        }

        BottomSheetType.SIZE_SELECTION -> {
            // Same rule as the cart sheet: no product, no size dialog.
            if (product == null) return
            NwBottomSheetDialog(state = sheetState, onDismiss = DismissAction(onDismiss)) {
                Column(modifier = Modifier.padding(16.dp)) {
                    // The measurement icon is clickable only when the product has a size table
                    // URL, and a click passes that URL on.
                    NwHeaderWithIconText(
                        headerText = stringResource(R.string.product_detail_select_size),
                        endIcon = R.drawable.ic_measurement,
                        isIconClickEnabled = product.detailInfoData?.sizeTableUrl != null,
                        onIconClick = { product.detailInfoData?.sizeTableUrl?.let(onSizeChartClick) }
                    )
                    // Four fixed columns with height capped at 136 dp, so long size lists scroll
                    // inside the grid; for example, 10 sizes make three rows.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(4),
                        modifier = Modifier
                            .heightIn(min = 40.dp, max = 136.dp)
                            .padding(vertical = 16.dp)
                    ) {
                        // Each cell gets the full size list and the current selection, and its
                        // select action is built from the reminder launcher, the product-view
                        // callback and selectedSizeIndex.
                        items(product.sizeUiData.size) { index ->
                            SizeGridItemContent(
                                product.sizeUiData,
                                selectedSizeIndex.value,
                                SizeChipSelectAction(launchSizeReminder, onProductView, product, selectedSizeIndex)
                            )(this, index)
                        }
                    }
                    // Enabled only once a size is selected, so the basket action never runs with
                    // the -1 value.
                    NwButton(
                        text = stringResource(R.string.add_to_basket),
                        enabled = selectedSizeIndex.value != -1,
                        onClick = AddToBasketAction(onDismiss, onAddToBasketClick, product, selectedSizeIndex),
                        modifier = Modifier
                            .height(46.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }

        // The campaign banner is a classic Android view hosted through AndroidView across the
        // sheet's full width.
        BottomSheetType.WIS_CAMPAIGN -> {
            NwBottomSheetDialog(state = sheetState, onDismiss = DismissAction(onDismiss)) {
                AndroidView(factory = BannerViewFactory, modifier = Modifier.fillMaxWidth())
            }
        }

        else -> Unit
    }
}
