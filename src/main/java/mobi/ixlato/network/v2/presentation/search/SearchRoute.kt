/*
 * Renders the search screen from three SearchViewModel flows: the list state, the dialog state and
 * the search text. A one-time effect initialises the view model, then passes each action it emits
 * to handleDeeplinkAction with onHandleDeeplink. The dialog state drives a loading overlay, a
 * guest-error sheet and one content sheet chosen by the content model's type, and each sheet is
 * dismissed through viewModel.dismiss. Under the text field, a single two-column lazy grid holds
 * every section, and full-row items stack the non-product sections. Taps go back into the view
 * model or out through the navigation callbacks.
 */
package mobi.ixlato.network.v2.presentation.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.cart.cart.component.dialog.AddedToCartDialog
import mobi.ixlato.network.v2.presentation.productlist.AddedToCartContentModel
import mobi.ixlato.network.v2.presentation.productlist.NoneBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.productlist.QuickBasketSheetContentModel
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.NwIconMessageLinkDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.QuickAddToCartDialog
import mobi.ixlato.network.v2.presentation.search.component.SearchTab
import mobi.ixlato.network.v2.presentation.search.component.SearchTextField
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Sheet body for the guest favourite error: the message string and the exclamation-mark icon, with
 * null and a no-op lambda as the remaining positional arguments. It is a ColumnScope extension, so
 * it must be invoked inside a Column, as the guest sheet below does.
 */
internal val favoriteGuestErrorContent: @Composable ColumnScope.() -> Unit =
    {
        NwIconMessageLinkBottomSheetContent(
            null,
            stringResource(R.string.product_detail_favorite_guest_error),
            null,
            {},
            R.drawable.ic_exclamation_mark,
            Modifier.height(60.dp).fillMaxWidth().padding(20.dp)
        )
    }

/**
 * The search screen: the text field, then either the search menu (history, one tab per menu with
 * its categories, products and the stores row) or the suggestions and the products found.
 */
@Composable
fun SearchRoute(
    onBackClick: () -> Unit,
    onCartClick: () -> Unit,
    onBarcodeClick: () -> Unit,
    onStoresClick: () -> Unit,
    onProductClick: (Int) -> Unit,
    onKeySearchClick: (String) -> Unit,
    onHandleDeeplink: (DeeplinkRedirectType, Boolean) -> Unit,
    viewModel: SearchViewModel = hiltViewModel(),
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and the delegated vals
    // recompose this function whenever a new value arrives.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    val searchText by viewModel.searchText.collectAsStateWithLifecycle()
    // May be null when no keyboard controller is available, and it is handed as is to the scroll
    // connection and the back-click wrapper.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so this runs once each time SearchRoute enters composition and is cancelled
    // when it leaves. init() is called before collecting, and collect suspends for as long as the
    // flow stays open, so nothing placed after it in this block would run.
    LaunchedEffect(Unit) {
        viewModel.init()
        viewModel.actionFlow.collect { handleDeeplinkAction(it, onHandleDeeplink) }
    }

    // The loading dialog is drawn independently of the sheets below, so it can appear on top of an
    // open sheet.
    if (dialogState.isLoading) {
        NwLoadingDialog(modifier = Modifier.fillMaxSize())
    }
    // The sheet gets a remembered MutableState, and that state is overwritten with isVisible on
    // every recomposition. Any change made to it elsewhere is therefore replaced by the view
    // model's value until dismiss changes the dialog state.
    val guestState = remember { mutableStateOf(false) }
    guestState.value = dialogState.isVisible
    NwBottomSheetDialog(state = guestState, onDismiss = viewModel::dismiss) {
        Column { favoriteGuestErrorContent() }
    }
    val content = dialogState.content
    val sheetState = remember { mutableStateOf(false) }
    // The sheet is open for any content except NoneBottomSheetContentModel, so for example an
    // AddedToCartContentModel sets it to true.
    sheetState.value = content != NoneBottomSheetContentModel
    // Picks the sheet by the content's runtime type. The added-to-cart sheet's end icon dismisses
    // and then opens the cart. The quick-basket sheet adds quickAddItems[index] under the variant
    // id as a string, so index must lie inside that list. Any other content model falls through to
    // the generic icon-message sheet.
    when (content) {
        NoneBottomSheetContentModel -> Unit
        is AddedToCartContentModel -> AddedToCartDialog(
            data = content.data,
            state = sheetState,
            endIconClick = {
                viewModel.dismiss()
                onCartClick()
            },
            onDismiss = viewModel::dismiss,
            isWithItsContent = true
        )
        is QuickBasketSheetContentModel -> QuickAddToCartDialog(
            state = sheetState,
            onDismiss = viewModel::dismiss,
            sheetContent = content,
            onClickDetail = { _, productId ->
                viewModel.dismiss()
                onProductClick(productId)
            },
            onAddToBasketClick = { typedContent, variantId, index ->
                viewModel.addItemToBasket(variantId.toString(), listOf(typedContent.quickAddItems[index]))
            },
            onDifferentColorClick = DifferentColorClickNoOp
        )
        else -> NwIconMessageLinkDialog(state = sheetState, onDismiss = viewModel::dismiss, sheetContent = content)
    }

    // The scroll connection is remembered per keyboardController, so it is rebuilt only when the
    // controller instance changes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white)
            .nestedScroll(remember(keyboardController) { SearchKeyboardScrollConnection(keyboardController) })
    ) {
        // Typing and clearing both route into onSearchTextChange through their wrappers. The go
        // action receives the text trimmed at this composition, so "  milk " is passed on as
        // "milk".
        SearchTextField(
            text = searchText,
            onTextChange = SearchInputChange(viewModel::onSearchTextChange),
            onClearTextClick = SearchClearInput(viewModel::onSearchTextChange),
            onScanClick = onBarcodeClick,
            onBackClick = SearchBackClick(keyboardController, onBackClick),
            onKeySearchClick = SearchGoClick(onKeySearchClick, searchText.trim()),
        )
        // A null product list becomes empty, which gives the product cells below a count of 0.
        val products = uiState.suggestedProducts.orEmpty()
        // Two fixed columns: each product cell takes one column, and every other item spans the
        // whole row through fullRow.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(4.dp),
        ) {
            // maxLineSpan is the column count, 2 here, so any item given this span fills its row
            // alone.
            val fullRow: (LazyGridItemSpanScope) -> GridItemSpan = { GridItemSpan(it.maxLineSpan) }
            // One full-row item per suggestion, showing its url or an empty string when url is
            // null. No keys are given, so these items are identified by position.
            uiState.suggestions?.forEach { suggestion ->
                item(span = fullRow) {
                    // A click hands this suggestion to performLinkClick through
                    // SuggestionLinkClick, and DrawBottomDivider is drawn behind the padded text.
                    Text(
                        text = suggestion.url.orEmpty(),
                        style = textNormal14Black,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = SuggestionLinkClick(suggestion, viewModel::performLinkClick))
                            .drawBehind(DrawBottomDivider)
                            .padding(16.dp)
                    )
                }
            }
            // The no-result message is its own flag and does not hide the product section, which
            // checks different flags.
            if (uiState.showNoResult) {
                item(span = fullRow) {
                    Text(
                        text = stringResource(R.string.product_not_found),
                        style = textMedium14Black,
                        modifier = Modifier.padding(16.dp)
                    )
                }
            }
            // Products appear when either the normal or the fuzzy-result flag is set, and both use
            // the same cells and callbacks.
            if (uiState.showProducts || uiState.showFuzzyResult) {
                // Built again each time the grid content runs, wrapping the current products with
                // the quick-add, favourite and open-product callbacks.
                val itemContent = ForYouItemContent(
                    products,
                    QuickAddToCartClick(viewModel::quickAddToCartClick),
                    ForYouFavoriteClick(viewModel::favoriteClick),
                    ForYouItemClick(onProductClick)
                )
                // Each index produces a one-column cell, so 5 products fill two full rows and
                // leave the third row half empty.
                items(count = products.size, itemContent = { index -> itemContent(this, index) })
                // The see-all link only appears inside the product section, and only when the link
                // is non-null.
                if (uiState.seeAllProductLink != null) {
                    item(span = fullRow) {
                        // SeeAllProductLinkClick receives the whole uiState rather than just the
                        // link.
                        Text(
                            text = stringResource(R.string.search_see_all_products),
                            style = textMedium14Black.copy(textDecoration = TextDecoration.Underline),
                            modifier = Modifier
                                .clickable(onClick = SeeAllProductLinkClick(uiState, viewModel::performLinkClick))
                                .padding(16.dp)
                        )
                    }
                }
            }
            // The empty state shows the history, then the menu, then the stores row. The stores
            // row appears even when both history and menu are empty.
            if (uiState.showEmptyState) {
                val history = uiState.oldSearchTextsUrl.orEmpty()
                // The header with its delete action appears only when at least one past search
                // exists.
                if (history.isNotEmpty()) {
                    item(span = fullRow) {
                        Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                            Text(
                                text = stringResource(R.string.search_history_title),
                                style = textMedium14Black,
                                modifier = Modifier.weight(1f)
                            )
                            // DeleteHistoryClick wraps deleteHistory for the header's delete text.
                            Text(
                                text = stringResource(R.string.search_history_delete),
                                style = textMedium12Black,
                                modifier = Modifier.clickable(onClick = DeleteHistoryClick(viewModel::deleteHistory))
                            )
                        }
                    }
                    // Built once and shared by every history row, and each row passes its own
                    // entry.
                    val historyClick = HistoryItemClick(viewModel::performHistoryClick)
                    history.forEach { oldSearch ->
                        item(span = fullRow) {
                            Text(
                                text = oldSearch.name,
                                style = textNormal14Black,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { historyClick(oldSearch) }
                                    .drawBehind(SectionDivider)
                                    .padding(16.dp)
                            )
                        }
                    }
                }
                val menu = uiState.searchMenu.orEmpty()
                if (menu.isNotEmpty()) {
                    // An out-of-range selectedPage, for example -1, falls back to the first menu's
                    // content.
                    val selected = menu.getOrElse(uiState.selectedPage) { menu[0] }
                    item(span = fullRow) {
                        // coerceIn keeps the highlighted tab between 0 and size - 1, so -1
                        // highlights tab 0. Because menu is non-empty here, the upper bound is at
                        // least 0.
                        SearchTab(
                            tabs = menu.map { it.displayText },
                            selectedTabIndex = uiState.selectedPage.coerceIn(0, menu.size - 1),
                            onTabClick = PageChanged(viewModel::setSelectedPage)
                        )
                    }
                    // Rows come only from the selected menu, and a row with a null link does
                    // nothing on click.
                    selected.searchMenuItem.orEmpty().forEach { menuItem ->
                        item(span = fullRow) {
                            Text(
                                text = menuItem.displayText,
                                style = textNormal14Black,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { menuItem.link?.let(viewModel::performLinkClick) }
                                    .drawBehind(SectionDivider)
                                    .padding(16.dp)
                            )
                        }
                    }
                    // The selected menu's products go into one full-row grid item holding a
                    // horizontal LazyRow, so they scroll sideways instead of joining the
                    // two-column cells.
                    val menuProducts = selected.products.orEmpty()
                    if (menuProducts.isNotEmpty()) {
                        item(span = fullRow) {
                            // Uses the menu-product wrappers, but the same quickAddToCartClick and
                            // favoriteClick as the main product cells.
                            val itemContent = MenuProductItemContent(
                                menuProducts,
                                QuickAddToCartClick(viewModel::quickAddToCartClick),
                                MenuProductFavoriteClick(viewModel::favoriteClick),
                                MenuProductItemClick(onProductClick)
                            )
                            LazyRow(modifier = Modifier.background(lightGray).padding(vertical = 8.dp)) {
                                // Each of the row's cells is rendered by itemContent for its
                                // index.
                                items(count = menuProducts.size) { index -> with(itemContent) { invoke(index) } }
                            }
                        }
                    }
                }
                item(span = fullRow) {
                    Row(modifier = Modifier.fillMaxWidth().height(48.dp).padding(horizontal = 16.dp)) {
                        // StoresRow(onStoresClick) returns a composable lambda that is invoked
                        // immediately inside this 48 dp row.
                        StoresRow(onStoresClick)()
                    }
                }
            }
        }
    }
}
