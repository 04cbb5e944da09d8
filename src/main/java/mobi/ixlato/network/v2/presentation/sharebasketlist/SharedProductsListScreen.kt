/*
 * Shows a shared product list in a two-column grid and maps the view model's current sheet type
 * onto one of several modal dialogs. On first composition it asks SharedListViewModel to load the
 * list for guid. It then renders from two state flows: the list state and the sheet state. User
 * actions send SharedListUiEvent values back to the model. Every dialog closes through one helper
 * that resets the sheet to NONE and then runs an optional follow-up action, such as navigating to
 * the basket.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.remoteconfig.HeaderIconProvider
import mobi.ixlato.network.v2.presentation.cart.cart.component.dialog.AddedToCartDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.AlarmDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.ErrorDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.InfoDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.OutOfStockDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.SharedListSizeSelectionDialog
import mobi.ixlato.network.v2.presentation.sharebasketlist.component.NwSharedListItem
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.AddedToCartContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.ErrorBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.NoneBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sharebasketlist.model.SizeBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium18Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14DarkGray
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

@Composable
fun SharedProductsListScreen(
    model: SharedListViewModel = hiltViewModel(),
    onFinishClick: () -> Unit,
    onGotoBasketClick: () -> Unit,
    onSizeTableIconClick: (String, String) -> Unit,
    onItemImageClick: (productId: Int) -> Unit,
    guid: String
) {
    // Scope tied to this composition; follow-up actions launched in it are cancelled if the screen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Holds the list data and the loading flag; collection pauses while the lifecycle is below
    // STARTED.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    // Holds the sheet type, its visibility mode, its content model and a second loading flag.
    val uiStateBottomSheet by model.uiStateBottomSheet.collectAsStateWithLifecycle()

    // Resets the sheet type, visibility and content to NONE first, so whichever dialog is open
    // disappears on the next recomposition. It then runs the given follow-up in the composition
    // scope. Most callers pass an empty lambda; the basket dialog passes navigation.
    val closeBottomSheetNew: ((() -> Unit) -> Unit) = {
        model.updateState(
            SharedListUiEvent.UpdateBottomSheetType(
                BottomSheetType.NONE,
                BottomSheetVisibilityType.NONE,
                NoneBottomSheetContentModel
            )
        )

        coroutineScope.launch {
            // The follow-up runs in a launched coroutine, not inside the lambda's own call.
            it.invoke()
        }
    }

    // Handles an activity result. RESULT_OK opens the alarm sheet in TIMED mode, so it closes
    // itself. RESULT_CANCELED opens an error sheet only if the result carries an "ALARM_CANCEL"
    // string extra. Any other result code is ignored.
    val scanHandler = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.resultCode) {
            // ALARM with TIMED visibility hands closing to the timed effect below.
            Activity.RESULT_OK -> {
                model.updateState(
                    SharedListUiEvent.UpdateBottomSheetType(
                        BottomSheetType.ALARM,
                        BottomSheetVisibilityType.TIMED,
                        NoneBottomSheetContentModel
                    )
                )
            }

            // A cancel without data, or without that extra, changes nothing.
            Activity.RESULT_CANCELED -> {
                // The extra string becomes the error message shown by ErrorDialog.
                result.data?.getStringExtra("ALARM_CANCEL")?.let { err ->
                    model.updateState(
                        event = SharedListUiEvent.UpdateBottomSheetType(
                            BottomSheetType.ERROR,
                            BottomSheetVisibilityType.SHOW,
                            ErrorBottomSheetContentModel(err)
                        )
                    )
                }
            }
        }
    }

    // Keyed on Unit, so the request runs once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(key1 = Unit) {
        model.updateState(
            SharedListUiEvent.GetSharedList(guid)
        )
    }

    // Timed sheets close themselves after three seconds
    LaunchedEffect(key1 = uiStateBottomSheet.currentSheetVisibility) {
        // Any other visibility, such as SHOW, leaves the sheet open until the user dismisses it.
        if (uiStateBottomSheet.currentSheetVisibility == BottomSheetVisibilityType.TIMED) {
            // The delay runs in the effect's scope, so a change of visibility before three
            // seconds pass cancels the close.
            delay(3000)
            // Closes with no follow-up action.
            closeBottomSheetNew.invoke {

            }
        }
    }

    // The overlay shows while either the list or a sheet action is loading. It is drawn on top of,
    // not instead of, the rest of the screen.
    if (uiState.isLoading || uiStateBottomSheet.isLoading) {
        NwLoadingDialog(modifier = Modifier.fillMaxSize())
    }

    // Shared-Adding To Basket Flow
    val addedToCartDialogState = remember {
        // Each dialog keeps a remembered flag that it can clear on its own. The line after it
        // overwrites that flag on every recomposition from currentSheet, so the view model's sheet
        // type is what decides whether the dialog is visible.
        mutableStateOf(false)
    }
    // INFO_REDIRECT is the sheet type that opens the added-to-cart dialog.
    addedToCartDialogState.value = uiStateBottomSheet.currentSheet == BottomSheetType.INFO_REDIRECT

    if (addedToCartDialogState.value) {
        // Assumes the view model always pairs INFO_REDIRECT with an AddedToCartContentModel. Any
        // other content model here throws ClassCastException.
        val data = (uiStateBottomSheet.sheetContent as AddedToCartContentModel).data
        // If data is null, no dialog is drawn even though the sheet type stays INFO_REDIRECT.
        data?.let {
            AddedToCartDialog(
                data = it,
                state = addedToCartDialogState,
                endIconClick = {
                    closeBottomSheetNew.invoke {
                        // Basket navigation happens only after the sheet has been reset, so the
                        // dialog is not left open behind the new screen.
                        onGotoBasketClick.invoke()
                    }
                },
                onDismiss = {
                    closeBottomSheetNew.invoke {

                    }
                },
                isWithItsContent = true
             )
        }
    }

    // Shared-Selecting Size flow
    val sizeSelectionDialogState = remember {
        mutableStateOf(false)
    }
    // Set by the size-selection branch of an item's size button further down.
    sizeSelectionDialogState.value = uiStateBottomSheet.currentSheet == BottomSheetType.SIZE_SELECTION

    if (sizeSelectionDialogState.value) {
        // As with the other casts, SIZE_SELECTION must come paired with a
        // SizeBottomSheetContentModel.
        val content = uiStateBottomSheet.sheetContent as SizeBottomSheetContentModel
        // A chosen size goes to AddProductToCart. The model then decides what to show next,
        // presumably through the same sheet state.
        SharedListSizeSelectionDialog (
            state = sizeSelectionDialogState,
            onDismiss = {
                closeBottomSheetNew.invoke {
                }
            },
            sheetContent = content,
            onSizeTableIconClick = { sizeTableLink, title -> onSizeTableIconClick.invoke(sizeTableLink, title) },
            onItemSelected = { size, productId, uiItemModel ->
                model.updateState(
                    SharedListUiEvent.AddProductToCart(size, productId, uiItemModel)
                )
            }
        )
    }

    // Shared-Alarm flow
    val alarmDialogState = remember {
        mutableStateOf(false)
    }
    // Set when the activity-result handler above receives RESULT_OK.
    alarmDialogState.value = uiStateBottomSheet.currentSheet == BottomSheetType.ALARM

    // Here the dialog is dismissed by the user or by the three-second timed close, whichever comes
    // first.
    if (alarmDialogState.value) {
        AlarmDialog(
            state = alarmDialogState,
            onDismiss = {
                closeBottomSheetNew.invoke {
                }
            }
        )
    }

    // Shared-Info flow
    val infoDialogState = remember {
        mutableStateOf(false)
    }
    // INFO sheets reuse ErrorBottomSheetContentModel for their content, so the view model must
    // supply that type with INFO as well.
    infoDialogState.value = uiStateBottomSheet.currentSheet == BottomSheetType.INFO

    if (infoDialogState.value) {
        InfoDialog(
            state = infoDialogState,
            onDismiss = {
                closeBottomSheetNew.invoke {

                }
            },
            sheetContent = uiStateBottomSheet.sheetContent as ErrorBottomSheetContentModel
        )
    }

    // Error-Modal
    val errorDialogState = remember {
        mutableStateOf(false)
    }
    // Error sheets come from the activity-result cancel path or from events handled in the view
    // model.
    errorDialogState.value = uiStateBottomSheet.currentSheet == BottomSheetType.ERROR

    // Expects an ErrorBottomSheetContentModel, as built in the cancel branch of the result
    // handler.
    if (errorDialogState.value) {
        ErrorDialog(
            state = errorDialogState,
            onDismiss = {
                     closeBottomSheetNew.invoke {

                     }
            },
            sheetContent = uiStateBottomSheet.sheetContent as ErrorBottomSheetContentModel
        )
    }

    // Out of Stock
    val outOfStockDialogState = remember {
        mutableStateOf(false)
    }
    // Set when the user taps the size button on an item that is not in stock.
    outOfStockDialogState.value = uiStateBottomSheet.currentSheet == BottomSheetType.OUT_OF_STOCK

    // This dialog takes no content model and does not read sheetContent.
    if (outOfStockDialogState.value) {
        OutOfStockDialog(
            state = outOfStockDialogState,
            onDismiss = {
                closeBottomSheetNew.invoke {

                }
            }
        )
    }

    // The header logo is chosen from the client preferences held by the application object. The
    // back icon hands control to the caller through onFinishClick.
    NwContent(
        title = "Storefront",
        titleIcon = HeaderIconProvider.provideHeaderIcon(NetWorkApplication.getClientPreferences().headerLogoNew),
        startIcon = R.drawable.ic_arrow_left,
        startIconClick = {
            onFinishClick.invoke()
        }
    ) {
        // While relatedProductsData is empty, including during loading, the content area stays
        // blank apart from any overlay or dialog.
        if (uiState.relatedProductsData.isNotEmpty()) {
            // Two fixed columns, so a list of 5 products fills three rows, with the last row
            // holding one card.
            LazyVerticalGrid(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp),
                columns = GridCells.Fixed(2),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {

                // Header row with fixed key 1; its span of 2 makes it cover both columns above the
                // product cards.
                item(
                    key = 1,
                    span = { GridItemSpan(2) }
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The count comes from response.productListItems, not from
                        // relatedProductsData, so the two can differ.
                        val totalCount = uiState.response.productListItems.size
                        // For 5 items this gives the title resource followed by " (5 Ürün)".
                        val content = "${stringResource(id = R.string.shared_products_title)} ($totalCount Ürün)"

                        // A null or blank recommender name leaves the title without a prefix.
                        // Otherwise the name and the literal word come before it.
                        val finalString = if (!uiState.response.recommenderName.isNullOrBlank()) {
                            "${uiState.response.recommenderName} Tarafından $content"
                        } else {
                            // Used as-is when no recommender name is present.
                            content
                        }
                        Text(
                            text = finalString,
                            style = textMedium18Black
                        )

                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = stringResource(id = R.string.shared_products_desc),
                            style = textNormal14DarkGray
                        )

                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }

                // Items are addressed by index with no key, so a card's identity follows its
                // position in the list.
                items(
                    count = uiState.relatedProductsData.size
                ) { index ->
                    val uiData = uiState.relatedProductsData[index]

                    // Each card has three actions. The size button checks stock first. The
                    // favourite button toggles based on the card's current isFavorite value. An
                    // image tap sends the analytics event first and only then navigates to the
                    // product.
                    NwSharedListItem(
                        uiData,
                        onSelectSizeCLick = {
                            if (uiData.isInStock) {
                                // Single-size products skip the size sheet and use the first
                                // size's sizeId. In that case sizeList must be non-empty.
                                if (uiData.isSingleSize) {
                                    // sizeId comes from the first size, while exactProductId
                                    // carries the product id.
                                    model.updateState(
                                        event = SharedListUiEvent.AddProductToCart(
                                            id = uiData.sizeList[0].sizeId,
                                            exactProductId = uiData.productId,
                                            uiItemModel = uiData
                                        )
                                    )
                                } else {
                                    // The sheet opens with no size preselected. The size-table
                                    // link is built by adding the item's sizeTableLink to a fixed
                                    // base address.
                                    model.updateState(
                                        event = SharedListUiEvent.UpdateBottomSheetType(
                                            type = BottomSheetType.SIZE_SELECTION,
                                            visibility = BottomSheetVisibilityType.SHOW,
                                            bottomSheetContent = SizeBottomSheetContentModel(
                                                id = uiData.id,
                                                itemUIModel = uiData,
                                                sizeList = uiData.sizeList,
                                                selectedSize = null,
                                                sizeTableWebViewLink = "https://www.shop.example/mobile2/${uiData.sizeTableLink}",
                                                externalSystemCode = uiData.externalSystemCode
                                            )
                                        )
                                    )
                                }
                            } else {
                                // Out-of-stock items never reach the cart or the size sheet.
                                model.updateState(
                                    event = SharedListUiEvent.UpdateBottomSheetType(
                                        type = BottomSheetType.OUT_OF_STOCK,
                                        visibility = BottomSheetVisibilityType.SHOW,
                                        bottomSheetContent = NoneBottomSheetContentModel
                                    )
                                )
                            }
                        },
                        onFavClick = {
                            if (uiData.isFavorite) {
                                // Only the product id is sent; the new favourite state must come
                                // back through uiState before the icon changes.
                                model.updateState(
                                    event = SharedListUiEvent.RemoveProductFromFavorite(
                                        uiData.productId
                                    )
                                )

                            } else {
                                // The opposite of the removal branch, chosen when the card is not
                                // yet a favourite.
                                model.updateState(
                                    event = SharedListUiEvent.AddProductToFavorite(
                                        uiData.productId
                                    )
                                )

                            }
                        },
                        onImageClick = {
                            model.updateState(
                                event = SharedListUiEvent.SendFirebaseViewItemEvent(
                                    uiData.productId
                                )
                            )
                            onItemImageClick.invoke(uiData.productId)
                        },
                        modifier = Modifier.fillMaxWidth().fillMaxHeight()
                    )
                }
            }
        }
    }
}
