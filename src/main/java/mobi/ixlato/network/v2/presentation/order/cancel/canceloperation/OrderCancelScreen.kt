/*
 * Drives a Compose screen for cancelling or returning the items of one order, using the state and
 * one-off actions of EasyCancelViewModel. OrderCancelScreen collects the ui and dialog state,
 * starts the view model once with the order id and return flag, and turns every user action into
 * an OrderCancelIntent sent through setIntent. Above OrderCancelContent it layers the approve,
 * error, loading and address dialogs, each shown only while the matching dialog state field is
 * set. Address editing and adding run in a separate activity through a result launcher, and an OK
 * result makes the view model reload addresses. NwCancelReasonBottomSheet and AddressListDialog
 * are the sheet contents used for reason and address picking.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v2.data.model.response.order.CancelOrderResponseModel
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.presentation.order.component.CancelAbleOrderItem
import mobi.ixlato.network.v2.presentation.order.component.AmountToBeRefundCard
import mobi.ixlato.network.v2.presentation.order.component.ReturnDeliveryCargoOptionCard
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.dialog.AddressSelectionDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.presentation.util.OrderCancelDestination
import mobi.ixlato.network.v2.util.component6

/**
 * The isOrderReturn flag picks the whole set of title and label strings, so the same view model
 * and layout serve both the return flow and the cancel flow.
 */
@Composable
fun OrderCancelScreen(
    orderId: Int,
    isOrderReturn: Boolean,
    onBackClick: () -> Unit,
    onCancelSuccess: (CancelOrderResponseModel) -> Unit,
    viewModel: EasyCancelViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Order matters here because the list is destructured by position below; in return mode the
    // dropdown label and the bottom title are both select_return_reason, while in cancel mode the
    // screen title comes from the top bar configuration of OrderCancelDestination.
    val titleStrings = if (isOrderReturn) {
        listOf(
            R.string.easy_return_title,
            R.string.order_return_dialog_header,
            R.string.order_return_dialog_info,
            R.string.return_items,
            R.string.select_return_reason,
            R.string.select_return_reason
        )
    } else {
        listOf(
            OrderCancelDestination.topBarConfiguration.title,
            R.string.order_cancel_dialog_header,
            R.string.order_cancel_dialog_info,
            R.string.cancel_items,
            R.string.select_cancel_reason,
            R.string.select_reason
        )
    }
    // Destructuring six values needs the imported component6 extension, since the Kotlin standard
    // library only declares component1 to component5 for List.
    val (
        titleResInt,
        cancelDialogHeaderResInt,
        cancelDialogInfoResInt,
        cancelButtonTextInt,
        cancelDropdownTextInt,
        bottomTitleResInt
    ) = titleStrings
    // Keyed on Unit, this runs once when the screen enters composition, so a later recomposition
    // with a different orderId or isOrderReturn does not call init again.
    LaunchedEffect(Unit) {
        viewModel.init(
            id = orderId,
            isOrderReturn = isOrderReturn
        )
    }
    LaunchedEffect(Unit) { // One-off actions emitted by the view model
        // collectLatest cancels a still-suspended handler when a newer action arrives; the bottom
        // title resource and the view model are passed along so the handler can react with the
        // right wording.
        viewModel.actionFlow.collectLatest { action ->
            handleActionFlow(
                action,
                onCancelSuccess,
                onBackClick,
                context,
                bottomTitleResInt,
                viewModel
            )
        }
    }
    // Only RESULT_OK reloads addresses; a cancelled or failed edit leaves the current address list
    // untouched.
    val addressEditLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.updateAddresses()
        }
    }
    NwContent(
        title = stringResource(titleResInt),
        startIcon = OrderCancelDestination.topBarConfiguration.startIcon,
        startIconClick = onBackClick
    ) {
        // Yes, No and the close icon map to two intents only; closing is treated exactly like
        // answering No.
        if (dialogState.showApprove) { //ApproveDialogin açıldığı kısım
            NwGenericDialog(
                title = stringResource(cancelDialogHeaderResInt),
                message = stringResource(cancelDialogInfoResInt),
                positiveButtonText = stringResource(R.string.text_yes_dialog),
                negativeButtonText = stringResource(R.string.text_no_dialog),
                positiveClick = { viewModel.setIntent(OrderCancelIntent.ClickApproveYesButton) },
                negativeClick = { viewModel.setIntent(OrderCancelIntent.ClickApproveNoButton) },
                closeClick = {
                    viewModel.setIntent(OrderCancelIntent.ClickApproveNoButton)
                }
            )
        }
        // A null or empty error string shows nothing; pressing OK sends ClickErrorOkButton so the
        // view model can clear it.
        dialogState.error?.run {
            if (isNotEmpty())
                NwGenericDialog(
                    title = stringResource(id = R.string.alert_title),
                    message = this,
                    positiveButtonText = stringResource(id = R.string.general_dialog_ok_upper),
                    positiveClick = {
                        viewModel.setIntent(OrderCancelIntent.ClickErrorOkButton)
                    },
                )
        }
        // The loading dialog is drawn on top while the content below stays composed.
        if (uiState.isLoading)
            NwLoadingDialog()
        // The remembered flag is overwritten from addressList on every recomposition, so the view
        // model's list stays the source of truth even if the bottom sheet sets the flag to false
        // itself; this also keeps the non-null assertion below reached only when the list exists.
        val addressState = remember { mutableStateOf(false) }
        addressState.value = dialogState.addressList != null
        if (addressState.value) {
            // Editing and adding both launch EditAddressScreen through the same launcher,
            // differing only in isEdit and whether an address is passed; selecting sends
            // SelectAddress with the tapped address.
            AddressListDialog(
                addressList = dialogState.addressList!!,
                addNewAddressEnabled = dialogState.addNewAddressEnabled,
                state = addressState,
                onDismiss = { viewModel.setIntent(OrderCancelIntent.DismissAddressList) },
                onEditClick = { address ->
                    val intent = EditAddressScreen(
                        context,
                        address = address,
                        isEdit = true
                    )
                    addressEditLauncher.launch(intent)
                },
                onAddressSelectClick = {
                    viewModel.setIntent(
                        OrderCancelIntent.SelectAddress(
                            address = it
                        )
                    )
                },
                onAddNewAddressClick = {
                    val intent = EditAddressScreen(
                        context,
                        isEdit = false
                    )
                    addressEditLauncher.launch(intent)
                }
            )
        }

        // Each content callback is mapped one to one onto an OrderCancelIntent, and the button and
        // dropdown labels come from the string set chosen above.
        OrderCancelContent(
            uiState = uiState,
            onCheckClick = { model ->
                viewModel.setIntent(OrderCancelIntent.CheckOrderToBeCanceled(model))
            },
            onDropDownClick = { item ->
                viewModel.setIntent(OrderCancelIntent.ClickDropdown(item))
            },
            onShowAddressDialog = {
                viewModel.setIntent(OrderCancelIntent.ClickCargoAddress)
            },
            onCancelOrdersCLick = {
                viewModel.setIntent(OrderCancelIntent.ClickCancelOrders)
            },
            buttonTitle = cancelButtonTextInt,
            dropDownTitle = cancelDropdownTextInt
        )
    }
}

/**
 * Lays out the item list, the refund summary and cargo options, and the submit button; all data
 * comes from CancelAbleOrdersUiState and all actions go back through the four callbacks.
 */
@Composable
fun OrderCancelContent(
    uiState: CancelAbleOrdersUiState,
    onCheckClick: (model: OrderItemUiModel) -> Unit,
    onDropDownClick: (model: OrderItemUiModel) -> Unit,
    onShowAddressDialog: () -> Unit,
    onCancelOrdersCLick: () -> Unit,
    buttonTitle: Int,
    dropDownTitle: Int
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(20.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header only shows when there are items, but the bordered items card is still
            // composed for an empty list.
            if (uiState.content.isNotEmpty()) {

                Text(
                    modifier = Modifier.align(Alignment.Start),
                    text = stringResource(id = R.string.select_products),
                    maxLines = 1,
                    style = textMedium16Black
                )

            }
            Spacer(Modifier.height(10.dp))
            OrderItemsCard(orderItems = uiState.content, onCheckClick, onDropDownClick, dropDownTitle)
            Spacer(Modifier.height(20.dp))
            // Refund and cargo sections appear only after refund amounts exist; isEasyReturn is
            // true whenever the cargo company list is non-null, even if that list is empty.
            if (uiState.amountsToBeRefunded != null) {
                AmountToBeRefundCard(
                    amountsToBeRefunded = uiState.amountsToBeRefunded,
                    isEasyReturn = uiState.availableCargoCompaniesModel != null
                )
                // Each cargo company gets its own card preceded by a 20 dp gap, and every card
                // shares the same selected address, address-enabled flag and address click
                // handler.
                uiState.availableCargoCompaniesModel?.forEach { model ->
                    Spacer(Modifier.height(20.dp))
                    ReturnDeliveryCargoOptionCard(
                        cargoCompanyLogo = model.cargoCompanyLogo,
                        cargoInfoText = model.informationMessage,
                        addressSelectionEnabled = uiState.addressEnabled,
                        selectedAddress = uiState.selectedAddress,
                        onAddressClick = { onShowAddressDialog() }
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
        }
        // The button uses the same condition as the refund section, so with no computed refund
        // amounts it stays disabled; for example, before any item is checked amountsToBeRefunded
        // is null and nothing can be submitted.
        NwButton(
            text = stringResource(buttonTitle),
            modifier = Modifier
                .padding(bottom = 10.dp)
                .height(50.dp)
                .fillMaxWidth(),
            enabled = uiState.amountsToBeRefunded != null,
            onClick = { onCancelOrdersCLick() }
        )
    }
}

/**
 * Composes one CancelAbleOrderItem per model in list order inside a single gray border, forwarding
 * the check and dropdown callbacks unchanged; a plain forEach composes every item at once, which
 * fits inside the parent's vertical scroll.
 */
@Composable
fun OrderItemsCard(
    orderItems: List<OrderItemUiModel>,
    onCheckClick: (model: OrderItemUiModel) -> Unit,
    onDropDownClick: (model: OrderItemUiModel) -> Unit,
    dropDownTitle: Int
) {
    Column(
        modifier = Modifier
            .border(1.dp, color = secondaryGray)

    ) {
        orderItems.forEach { model ->
            CancelAbleOrderItem(
                modifier = Modifier.padding(10.dp),
                model = model,
                onCheckClick = onCheckClick,
                onDropDownClick = onDropDownClick,
                dropDownTitle = dropDownTitle
            )
        }
    }
}

/**
 * Builds a white sheet with rounded top corners: a 54 dp header row, a divider, then one
 * CancelReasonItem per reason with the selected reason passed to each item; a null title renders
 * as empty text.
 */
@Composable
fun NwCancelReasonBottomSheet(
    title: String? = "",
    selectedReason: Int? = null,
    orderOptions: List<CancelReasonResponseModel>,
    headerIconClick: () -> Unit,
    onItemSelected: (CancelReasonResponseModel) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                color = white
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .height(54.dp)
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weight of 1 lets the title take all width left after the 24 dp icon button,
            // pushing the button to the end of the row.
            Text(
                text = title.orEmpty(),
                modifier = Modifier.weight(1f),
                style = textMedium14Black
            )
            IconButton(
                onClick = { headerIconClick() },
                modifier = Modifier.size(24.dp)
            ) {
            }
        }
        NwDivider(
            modifier = Modifier.fillMaxWidth()
        )
        // Reasons go into a LazyColumn, so only the visible rows are composed even for a long
        // reason list.
        LazyColumn {
            items(orderOptions) { reason ->
                CancelReasonItem(
                    model = reason,
                    selectedReason = selectedReason,
                    onItemSelected = onItemSelected
                )
            }
        }
    }
}

/**
 * Wraps AddressSelectionDialog in NwBottomSheetDialog, sharing the caller's visibility state and
 * sending both sheet dismissal and the close button to the same onDismiss.
 */
@Composable
fun AddressListDialog(
    addressList: List<Address>,
    addNewAddressEnabled: Boolean,
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onEditClick: (Address) -> Unit,
    onAddressSelectClick: (Address) -> Unit,
    onAddNewAddressClick: () -> Unit
) {
    val dialogProperties = DialogProperties(
        dismissOnBackPress = false,
        dismissOnClickOutside = false,
        usePlatformDefaultWidth = false,
    )
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
    ) {
        AddressSelectionDialog(
            addressList = addressList,
            addNewAddressEnabled = addNewAddressEnabled,
            onEditClick = onEditClick,
            onCloseClick = onDismiss,
            onAddressSelectClick = onAddressSelectClick,
            onAddNewAddressClick = onAddNewAddressClick
        )
    }
}
