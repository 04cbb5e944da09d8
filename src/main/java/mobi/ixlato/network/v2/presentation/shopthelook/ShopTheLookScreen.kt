/*
 * Shows the related products for one product in a scrolling list, with a sticky add-to-basket
 * button under it and dialogs drawn on top. Two view-model flows drive it. uiState controls
 * loading, the added-to-cart dialog and the item count in the title. uiStateBottomSheet picks
 * which bottom sheet shows through its currentSheet value. User actions go back as
 * ShopTheLookUiEvent values through updateState. The size reminder activity's result is turned
 * into more events that open an alarm or error sheet. Every sheet closes by setting the sheet type
 * back to NONE.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.cart.cart.component.dialog.AddedToCartDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.AlarmDialog
import mobi.ixlato.network.v2.presentation.productlist.component.dialog.SizeSelectionDialog
import mobi.ixlato.network.v2.presentation.shopthelook.model.ErrorBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.NoneBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.shopthelook.model.toOptionList
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeBottomSheetContentModel
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderActivity
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonSticky
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType
import mobi.ixlato.network.v2.presentation.util.ShopTheLookDestination

/**
 * productId is sent only once, from the Unit-keyed effect below. A later recomposition with a
 * different id does not request related products again.
 */
@Composable
fun ShopTheLookScreen(
    productId: Int,
    onItemImageClick: (Int) -> Unit,
    onGotoBasketClick: () -> Unit,
    onSizeTableIconClick: (sizeLogo: String, logoTitle: String) -> Unit,

    onFinishClick: () -> Unit, // top bar icon

    viewModel: ShopTheLookViewModel = hiltViewModel()
) {
    // The State holders are kept next to their delegated values because the list items and the
    // basket button get the holder itself and read the current value when they need it. Collection
    // pauses while the lifecycle is below STARTED.
    val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
    val uiState by uiStateHolder
    val uiStateBottomSheetHolder = viewModel.uiStateBottomSheet.collectAsStateWithLifecycle()
    val uiStateBottomSheet by uiStateBottomSheetHolder

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Setting the sheet to NONE with NoneBottomSheetContentModel makes the alarm, error and size
    // flags below go false on the next recomposition. The callback then runs in a coroutine in
    // this composition's scope, so it starts after the reset has been sent. Every caller here
    // passes an empty callback.
    fun closeBottomSheetNew(callBack: () -> Unit) {
        viewModel.updateState(
            ShopTheLookUiEvent.UpdateBottomSheetType(
                currentSheet = BottomSheetType.NONE,
                currentSheetVisibility = BottomSheetVisibilityType.NONE,
                sheetContent = NoneBottomSheetContentModel
            )
        )
        coroutineScope.launch {
            callBack()
        }
    }

    // On RESULT_OK, an EXTERNAL_SYSTEM_CODE extra, when present, is first sent as a size reminder
    // event. The alarm sheet then opens with TIMED visibility even if no code came back. On
    // RESULT_CANCELED, the error sheet opens only if an ALARM_CANCEL string exists, and that
    // string becomes its message. A cancel without that extra, or any other result code, changes
    // nothing.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra("EXTERNAL_SYSTEM_CODE")?.let {
                viewModel.updateState(ShopTheLookUiEvent.SendFirebaseSizeReminderEvent(it))
            }
            viewModel.updateState(
                ShopTheLookUiEvent.UpdateBottomSheetType(
                    currentSheet = BottomSheetType.ALARM,
                    currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                    sheetContent = NoneBottomSheetContentModel
                )
            )
        } else if(result.resultCode == Activity.RESULT_CANCELED) {
            result.data?.getStringExtra("ALARM_CANCEL")?.let {
                viewModel.updateState(
                    ShopTheLookUiEvent.UpdateBottomSheetType(
                        currentSheet = BottomSheetType.ERROR,
                        currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                        sheetContent = ErrorBottomSheetContentModel(
                            errorMessage = it
                        )
                    )
                )
            }
        }
    }

    // Keyed on Unit, so the related products are requested once when the screen enters
    // composition, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.updateState(ShopTheLookUiEvent.GetRelatedProducts(productId))
    }

    LaunchedEffect(uiStateBottomSheet.currentSheetVisibility) {
    }

    // The loading dialog is added on top while isLoading is true. The content below is still
    // composed.
    if (uiState.isLoading) {
        NwLoadingDialog(Modifier.fillMaxSize())
    }

    val addedToCartState = remember {
        mutableStateOf(false)
    }
    // The flag is set again from the view-model data on every recomposition. The dialog therefore
    // stays visible as long as addedToCartDialogState.data is non-null, whatever the dialog writes
    // into state. Closing it for good depends on dismissDialog clearing that data.
    addedToCartState.value = uiState.addedToCartDialogState.data != null
    if (addedToCartState.value) uiState.addedToCartDialogState.data?.let { data ->
        AddedToCartDialog(
            data = data,
            state = addedToCartState,
            endIconClick = {
                viewModel.dismissDialog()
                onGotoBasketClick()
            },
            onDismiss = {
                viewModel.dismissDialog()
            },
            isWithItsContent = true
        )
        // The 3000 ms timer auto-dismisses the added-to-cart dialog. It runs in an effect keyed on
        // the dialog data, so the timer is cancelled if the dialog leaves composition before it
        // fires.
        LaunchedEffect(data) {
            delay(3000L)
            viewModel.dismissDialog()
        }
    }


    val alarmState = remember {
        mutableStateOf(false)
    }
    // currentSheet holds a single value and each sheet flag compares against it, so at most one of
    // the alarm, error and size sheets is composed at a time.
    alarmState.value = uiStateBottomSheet.currentSheet == BottomSheetType.ALARM
    if(alarmState.value) {
        // Closing the alarm dialog resets the sheet to NONE, which takes it out of composition.
        AlarmDialog(alarmState, { closeBottomSheetNew {} })
    }

    val errorState = remember {
        mutableStateOf(false)
    }
    // The error sheet's content casts sheetContent to ErrorBottomSheetContentModel. So whenever
    // currentSheet is ERROR, the content must be that model, as the launcher sets them together,
    // or a ClassCastException is thrown.
    errorState.value = uiStateBottomSheet.currentSheet == BottomSheetType.ERROR
    if (errorState.value) {
        NwBottomSheetDialog(
            state = errorState,
            onDismiss = {
                closeBottomSheetNew {}
            },
            content = {
                NwIconMessageLinkBottomSheetContent(
                    null,
                    (uiStateBottomSheet.sheetContent as ErrorBottomSheetContentModel).errorMessage,
                    null,
                    {},
                    R.drawable.ic_exclamation_mark,
                    Modifier
                        .height(60.dp)
                        .fillMaxWidth()
                        .padding(20.dp)
                )
            }
        )
    }

    val sizeState = remember {
        mutableStateOf(false)
    }
    sizeState.value = uiStateBottomSheet.currentSheet == BottomSheetType.SIZE_SELECTION
    if (sizeState.value) {
        // Same requirement as the error sheet: currentSheet SIZE_SELECTION must come with a
        // SizeBottomSheetContentModel, or this cast throws.
        val sheetContent = uiStateBottomSheet.sheetContent as SizeBottomSheetContentModel
        // A size choice is sent as a (productIndex, sizeIndex) pair to the view model. Tapping an
        // out-of-stock size reads the sheet content again at click time. It starts
        // SizeReminderActivity with only the out-of-stock sizes, converted through toOptionList,
        // plus the product id, IS_SINGLE_ITEM set to false, the tapped size id and the external
        // system code. That activity's result comes back to the launcher above.
        SizeSelectionDialog(
            sizeState,
            onDismiss = {
                closeBottomSheetNew {}
            },
            sheetContent = sheetContent,
            onSizeTableIconClick = { sizeTableUrl, pageTitle ->
                onSizeTableIconClick(sizeTableUrl, pageTitle)
            },
            onItemSelected = { productIndex, sizeIndex ->
                viewModel.updateState(ShopTheLookUiEvent.SelectProduct(productIndex, sizeIndex))
            },
            onOutOfStockClick = { selectedOptionId ->
                val intent = Intent(context, SizeReminderActivity::class.java)

                val sheetContent = uiStateBottomSheet.sheetContent as SizeBottomSheetContentModel
                intent.putParcelableArrayListExtra("NO_STOCK_SIZE_LIST", sheetContent.sizeList.filter { it.isOutOfStock }.toOptionList())
                intent.putExtra("PRODUCT_ID", sheetContent.id)
                intent.putExtra("IS_SINGLE_ITEM", false)
                intent.putExtra("SELECTED_SIZE_ID", selectedOptionId)
                intent.putExtra("EXTERNAL_SYSTEM_CODE", sheetContent.externalSystemCode)

                launcher.launch(intent)
            }
        )
    }

    // With selectedItemCount 2, the title is the destination title, a space, then number_of_item
    // formatted with 2. With 0 or less, only the plain title is shown.
    NwContent(
        title = "${
            stringResource(id = ShopTheLookDestination.topBarConfiguration.title)
        }${if(uiState.selectedItemCount > 0) " ${stringResource(id = R.string.number_of_item, uiState.selectedItemCount)}" else ""}",
        startIcon = ShopTheLookDestination.topBarConfiguration.startIcon,
        endIcon = ShopTheLookDestination.topBarConfiguration.endIcon,
        startIconClick = onFinishClick,
        endIconClick = {

        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all the height left after the 60 dp sticky button, so the
            // button stays at the bottom while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .weight(1f)
                    .padding(10.dp),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // ShopTheLookRelatedProductsItems returns a function that is invoked right away
                // with this LazyListScope to add the items. It gets the state holders, the view
                // model, the same launcher and the context, so items can send events and start
                // activities whose results go to the handler above.
                ShopTheLookRelatedProductsItems(
                    uiState = uiStateHolder,
                    viewModel = viewModel,
                    launcher = launcher,
                    context = context,
                    onItemImageClick = onItemImageClick,
                    bottomSheetState = uiStateBottomSheetHolder
                )(this)
            }

            NwButtonSticky(
                modifier = Modifier
                    .height(60.dp)
                    .fillMaxWidth(),
            ) {
                // The button builder likewise returns a composable lambda that is called at once
                // inside the sticky container. It reads the holder for current state.
                ShopTheLookAddToBasketButton(uiStateHolder, viewModel)()
            }
        }
    }

}
