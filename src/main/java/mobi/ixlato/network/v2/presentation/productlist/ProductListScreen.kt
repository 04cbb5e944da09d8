/*
 * Shows the product list screen by collecting the view model's list, sort/filter, toolbar,
 * quick-filter, landing and bottom-sheet state flows, then drawing a pinned top bar above one of
 * three bodies: a not-found message, a two-column product grid, or a landing view. Dialogs are
 * chosen only by the bottom-sheet type held in the model, and each is dismissed through
 * closeBottomSheet, which resets the sheet to NONE before running a follow-up callback. Results
 * from the filter activity come back through a launcher, which saves the new parameters in the
 * model and then asks for the list again. One-shot flags on the model, such as
 * isClickedToLandingItem and isAllCleared, are reset to false inside the effects that handle them,
 * so each flag is acted on once.
 */
package mobi.ixlato.network.v2.presentation.productlist

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.CategoryParameters
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.cart.cart.component.dialog.AddedToCartDialog
import mobi.ixlato.network.v2.presentation.productlist.component.LandingView
import mobi.ixlato.network.v2.presentation.productlist.component.SearchResultTextView
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.NwIconMessageLinkDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.NwPageIntroDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.QuickAddToCartDialog
import mobi.ixlato.network.v2.presentation.ui.component.NWScrollBehavior
import mobi.ixlato.network.v2.presentation.ui.component.NWStickyTopBarContent
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwTopBarProductList
import mobi.ixlato.network.v2.presentation.ui.component.TrackedScreen
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular14Black
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType
import mobi.ixlato.network.v2.util.ComposableLifecycle
import mobi.ixlato.network.v2.util.isScrollingUp

@SuppressLint("JavascriptInterface")
@Composable
fun ProductListScreen(
    model: ProductListViewModel = hiltViewModel(),
    onGotoHomePageClick: () -> Unit,
    onBasketClick: () -> Unit,
    onBackIconClick: () -> Unit,
    onProductItemClick: (productId: Int, categoryId: Int) -> Unit,
    onGotoNewProductList: (categoryParams: CategoryParameters?) -> Unit,
    onHandleDeeplink: ((deeplinkType: DeeplinkRedirectType, requiresLogin: Boolean) -> Unit),
    modifier: Modifier = Modifier
) {
    TrackedScreen(screenName = "ProductListScreen")
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    val lazyGridState = rememberLazyGridState()
    // Both the State object and its delegated value are kept, because helpers such as
    // QuickFilterAndBannerSection and ProductListGridContent receive the State itself and read it
    // on their own, while this function reads the unwrapped value.
    val productListState = model.uiStateProductList.collectAsStateWithLifecycle()
    val vmProductListUiState by productListState
    val sortFilterState = model.uiStateSortAndFilter.collectAsStateWithLifecycle()
    val vmSortFilterUiState by sortFilterState
    val toolbarState = model.uiStateToolbar.collectAsStateWithLifecycle()
    val vmToolbarUiState by toolbarState
    val quickFilterState = model.uiStateQuickFilter.collectAsStateWithLifecycle()
    val landingState = model.uiStateLanding.collectAsStateWithLifecycle()
    val vmLandingUiState by landingState
    // Only the delegated value is kept, because the bottom-sheet state is read only inside this
    // function.
    val vmBottomSheetUiState by model.uiStateBottomSheet.collectAsStateWithLifecycle()

    // model.updateFavoriteItems runs on every ON_RESUME, including each return to this screen from
    // another one, not only on the first resume.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> model.updateFavoriteItems()
            else -> Unit
        }
    }

    // Only a RESULT_OK result that carries an Intent is handled, so a cancelled filter screen
    // leaves the list and the saved parameters unchanged.
    val getResultFromFilterActivity =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result?.resultCode == RESULT_OK && result.data != null) {
                result.data?.let { intent ->
                    val vmSearchKey = model.vmSearchKey
                    val vmCategoryId = model.vmCategoryId
                    val filterIds =
                        intent.getStringExtra("filterIdsString")
                    // -1.0 marks a price that the filter screen did not return
                    val maxPriceFromFilter =
                        intent.getDoubleExtra("maxPrice", -1.0)
                    // For example, a returned maxPrice of 250.0 sets vmDlMaxPrice to 250.0, while
                    // a missing extra keeps the model's previous value; the raw value, including
                    // -1.0, is still passed to SaveBundleParams below.
                    if (maxPriceFromFilter != -1.0) {
                        model.vmDlMaxPrice = maxPriceFromFilter
                    }
                    val minPriceFromFilter =
                        intent.getDoubleExtra("minPrice", -1.0)
                    if (minPriceFromFilter != -1.0) {
                        model.vmDlMinPrice = minPriceFromFilter
                    }
                    val priceRange =
                        intent.getStringExtra("priceRange")
                    val orderOption = model.vmOrderOption
                    val isPriceModifiedValue =
                        intent.getBooleanExtra("isPriceModified", false)
                    // The parameters are dispatched before GetProductList, so the list request
                    // sent next comes after the model has received the new filter values.
                    model.dispatchEvent(
                        ProductListUiEvent.SaveBundleParams(
                            searchKey = vmSearchKey,
                            bannerUrl = null,
                            categoryId = vmCategoryId,
                            dlFilterIds = filterIds,
                            dlMaxPrice = maxPriceFromFilter,
                            dlMinPrice = minPriceFromFilter,
                            dlPriceRange = priceRange,
                            sortOption = orderOption,
                            isPriceModified = isPriceModifiedValue,
                            isFromCategoryLanding = false
                        )
                    )
                    model.dispatchEvent(ProductListUiEvent.GetProductList(isClearRequired = true))
                }
            }
        }
    // The initial value is read from the model only on first composition; after that the state
    // changes only through writes to it, for example from the grid content it is passed to.
    var showBasketColorAndSizeQuickView =
        remember { mutableStateOf(model.isBasketAndColorsVisible()) }

    // Closing always dispatches a NONE type and NONE visibility with NoneBottomSheetContentModel
    // first, then launches the callback in the screen's coroutine scope, so the follow-up action
    // runs after the sheet state has been reset.
    val closeBottomSheet: ((callback: (() -> Unit)) -> Unit) = { callback ->
        model.dispatchEvent(
            ProductListUiEvent.UpdateBottomSheetType(
                type = BottomSheetType.NONE,
                visibility = BottomSheetVisibilityType.NONE,
                bottomSheetContent = NoneBottomSheetContentModel
            )
        )
        coroutineScope.launch(block = CloseBottomSheetCallback(callback))
    }

    // The loading dialog is drawn on top of the rest of the screen rather than in its place, and
    // it shows while either the product list or the bottom sheet reports loading.
    if (vmProductListUiState.isLoading || vmBottomSheetUiState.isLoading) {
        NwLoadingDialog(
            modifier = Modifier
                .fillMaxSize()
        )
    }

    // Keyed on Unit, this collector lives as long as the screen is composed; collectLatest cancels
    // the handler still running for an earlier action when a new one arrives.
    LaunchedEffect(Unit) {
        model.actionFlow.collectLatest(
            DeeplinkRedirectActionHandler(onHandleDeeplink)
        )
    }
    // The flag is cleared before navigating so that setting it again later restarts this effect;
    // if categoryId is null the flag stays true and nothing happens until the key changes.
    LaunchedEffect(key1 = model.isClickedToLandingItem) {
        if (model.isClickedToLandingItem && vmLandingUiState.categoryData.categoryId != null) {
            model.isClickedToLandingItem = false
            val categoryParameters = vmLandingUiState.categoryData
            onGotoNewProductList(categoryParameters)

        }
    }
    // The flag is consumed here, and the scroll is launched in the screen's scope rather than in
    // the effect's scope, so it is not cancelled when this effect ends or restarts.
    LaunchedEffect(key1 = model.isAllCleared) {
        if (model.isAllCleared) {
            model.isAllCleared = false
            coroutineScope.launch(block = ScrollToFirstItemAction(lazyGridState))
        }
    }
    // The tracking event is sent only when the title changes to a non-empty value, and it uses the
    // item count at that moment; a later change in count alone does not send another event.
    LaunchedEffect(key1 = vmToolbarUiState.title) {
        if (vmToolbarUiState.title.isNotEmpty()) {
            MiveTraManager.executeMiveTra(
                context,
                MiveTraManager.getCategoryMap(
                    pageName = "ProductList",
                    deepLink = "",
                    category = vmToolbarUiState.title,
                    searchResultCount = vmToolbarUiState.totalItemCount
                )
            )
        }
    }
    LaunchedEffect(vmBottomSheetUiState.currentSheetVisibility) {
        if (vmBottomSheetUiState.currentSheetVisibility == BottomSheetVisibilityType.TIMED) {
            // Runs in the effect's scope, so a change of visibility type before the delay ends
            // cancels the close.
            TimedSheetCloseAction(closeBottomSheet)(this)
        }
    }
    // This flag is recomputed from currentSheet on every recomposition, so any write the dialog
    // makes to it is overwritten; the model's sheet type decides whether the dialog is shown.
    val state = remember { mutableStateOf(false) }
    state.value = vmBottomSheetUiState.currentSheet == BottomSheetType.INFO_REDIRECT
    if (state.value) {
        // This requires that sheetContent is an AddedToCartContentModel whenever currentSheet is
        // INFO_REDIRECT; with any other content the cast throws.
        val content = (vmBottomSheetUiState.sheetContent as AddedToCartContentModel).data
        AddedToCartDialog(
            data = content,
            state = state,
            endIconClick = remember(onBasketClick, closeBottomSheet) {
                {
                    // The sheet is reset with a no-op callback, and then the basket navigation
                    // runs right away rather than waiting for that callback.
                    closeBottomSheet(AddedToCartBasketClickNoOp)
                    onBasketClick()
                }
            },
            onDismiss = remember(closeBottomSheet) {
                {
                    closeBottomSheet(AddedToCartDismissNoOp)
                }
            },
            isWithItsContent = true
        )
    }
    val stateIntroView = remember { mutableStateOf(false) }
    // Same pattern as the added-to-cart dialog: the model's sheet type sets the flag on each
    // recomposition.
    stateIntroView.value = vmBottomSheetUiState.currentSheet == BottomSheetType.INTRO_TUTORIAL
    if (stateIntroView.value) {
        NwPageIntroDialog(
            state = stateIntroView,
            onDismiss = remember(closeBottomSheet) {
                {
                    closeBottomSheet(IntroDismissNoOp)
                }
            }
        )
    }
    val stateError = remember { mutableStateOf(false) }
    // The error dialog receives sheetContent untyped, so reading the actual fields is left to
    // NwIconMessageLinkDialog.
    stateError.value = vmBottomSheetUiState.currentSheet == BottomSheetType.ERROR
    if (stateError.value) {
        val content = vmBottomSheetUiState.sheetContent
        NwIconMessageLinkDialog(
            state = stateError,
            onDismiss = remember(closeBottomSheet) {
                {
                    closeBottomSheet(ErrorDismissNoOp)
                }
            },
            sheetContent = content
        )
    }
    val stateQuickAddToCart = remember { mutableStateOf(false) }
    // Same sheet-type check, used for the quick add-to-cart dialog.
    stateQuickAddToCart.value = vmBottomSheetUiState.currentSheet == BottomSheetType.QUICK_ADD_TO_CART
    if (stateQuickAddToCart.value) {
        val content = vmBottomSheetUiState.sheetContent
        // A detail click filters quickAddItems by productId, which can give zero or several items,
        // sends a select_item analytics event, and then navigates only after the sheet is closed,
        // through ProductListItemClickAction. An add-to-basket click picks the item at the given
        // index and sends the variant id as a string. A different-colour click only sends
        // analytics.
        QuickAddToCartDialog(
            state = stateQuickAddToCart,
            onDismiss = remember(closeBottomSheet) {
                {
                    closeBottomSheet(QuickAddDismissNoOp)
                }
            },
            sheetContent = content,
            onClickDetail = { typedContent, productId ->
                val eventItem = typedContent.quickAddItems.filter { it.productId == productId }
                model.dispatchEvent(
                    ProductListUiEvent.SendFirebaseAnalytics(
                        action = "hızlı al - detail click",
                        isExtraNeeded = false,
                        event = "select_item",
                        quickBasketAddItemUiModel = eventItem
                    )
                )
                closeBottomSheet(
                    ProductListItemClickAction(
                        onProductItemClick,
                        productId,
                        typedContent
                    )
                )
            },
            onAddToBasketClick = { typedContent, variantId, index ->
                val eventItem = listOf(typedContent.quickAddItems[index])
                model.dispatchEvent(
                    ProductListUiEvent.AddItemToBasket(variantId.toString(), eventItem)
                )
            },
            onDifferentColorClick = { typedContent, productId ->
                val eventItem = typedContent.quickAddItems.filter { it.productId == productId }
                model.dispatchEvent(
                    ProductListUiEvent.SendFirebaseAnalytics(
                        action = "hızlı al - click",
                        isExtraNeeded = false,
                        event = "select_item",
                        quickBasketAddItemUiModel = eventItem
                    )
                )
            }
        )
    }
    // The header is pinned and 50 dp high. The item count label is empty when the total is 0; a
    // total of 37 becomes " [37 ürün]".
    NWStickyTopBarContent(
        behavior = NWScrollBehavior.PINNED,
        headerContentHeight = 50.dp,
        topBar = {
            NwTopBarProductList(
                title = when {
                    // The not-found text takes precedence over any toolbar title, even when a
                    // title is set.
                    vmProductListUiState.isNoProductFound ->
                        stringResource(R.string.product_detail_not_found)

                    // This branch gives the same empty string that the else branch would return
                    // for an empty title; it only makes the zero-count case explicit.
                    vmToolbarUiState.title.isEmpty() && vmToolbarUiState.totalItemCount == 0 ->
                        ""

                    else -> vmToolbarUiState.title
                },
                itemCount = if (vmToolbarUiState.totalItemCount == 0) {
                    ""
                } else {
                    " [${vmToolbarUiState.totalItemCount} ürün]"
                },
                filterCount = vmSortFilterUiState.sortAndFilter.filterCount,
                onBackClick = onBackIconClick,
                onSortIconClick = ShowOrderOptionSheetAction(
                    context,
                    configuration,
                    sortFilterState,
                    model
                ),
                onFilterClick = OpenFilterAction(
                    context,
                    model,
                    getResultFromFilterActivity
                )
            )
        },
        content = {
            when {
                // The branches are checked in order: not-found first, then a partial or empty
                // landing, which shows the grid; the landing view is used only when neither
                // applies.
                vmProductListUiState.isNoProductFound -> {
                    // Only this branch uses the modifier parameter passed to the screen; the other
                    // branches build their own Modifier.
                    Column(
                        modifier = modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.spacedBy(20.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        SearchResultTextView(
                            searchKey = model.vmSearchKey,
                            totalItemCount = vmToolbarUiState.totalItemCount
                        )
                        Spacer(
                            modifier = Modifier.height(10.dp)
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_products_empty_state),
                            contentDescription = null
                        )
                        Text(
                            text = stringResource(R.string.product_not_found),
                            textAlign = TextAlign.Center,
                            style = textNormal16Black.copy(
                                fontSize = 18.sp
                            )
                        )
                        Text(
                            text = stringResource(R.string.product_no_stock_explanation),
                            textAlign = TextAlign.Center,
                            style = textRegular14Black
                        )
                        // The click action is remembered and keyed on onGotoHomePageClick, so it
                        // is rebuilt only when that callback changes.
                        NwButton(
                            text = stringResource(id = R.string.product_go_to_home),
                            onClick = remember(onGotoHomePageClick) {
                                GotoHomePageAction(onGotoHomePageClick)
                            },
                            modifier = Modifier
                                .height(42.dp),
                        )
                    }
                }

                // The grid is shown for partial landing data as well as for an empty landing list,
                // so a search with no landing page also ends up here.
                vmLandingUiState.isPartial || vmLandingUiState.landingData.isEmpty() -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        SearchResultTextView(
                            searchKey = model.vmSearchKey,
                            totalItemCount = vmToolbarUiState.totalItemCount
                        )
                        // The quick-filter and banner section is shown, with animation, only while
                        // isScrollingUp reports upward scrolling of the grid, and it is hidden
                        // again when the user scrolls down.
                        AnimatedVisibility(
                            visible = lazyGridState.isScrollingUp()
                        ) {
                            QuickFilterAndBannerSection(
                                quickFilterState,
                                model,
                                productListState
                            )
                        }
                        // The grid has two fixed columns with 4 dp gaps, and its lazyGridState is
                        // shared with isScrollingUp, ScrollToFirstItemAction and
                        // ProductListGridContent, so all of them act on the same scroll position.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(count = 2),
                            modifier = Modifier
                                .fillMaxSize()
                                .background(color = lightGray),
                            state = lazyGridState,
                            contentPadding = PaddingValues(
                                start = 4.dp,
                                top = 0.dp,
                                end = 4.dp,
                                bottom = 4.dp,
                            ),
                            reverseLayout = false,
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            content = {
                                ProductListGridContent(
                                    landingState,
                                    model,
                                    productListState,
                                    onProductItemClick,
                                    showBasketColorAndSizeQuickView,
                                    context,
                                    lazyGridState,
                                    toolbarState,
                                )(this)
                            }
                        )
                    }
                }

                else -> {
                    // Index 0 is always present here, because an empty landingData list is caught
                    // by the branch above; any entries after the first are not shown.
                    LandingView(
                        landingData = vmLandingUiState.landingData[0],
                        deeplinkHandler = OpenLandingPageAction(model),
                        modifier = Modifier
                            .fillMaxSize()

                    )
                }
            }
        }
    )

}
