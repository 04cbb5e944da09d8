/*
 * Dispatches each action from the cancel-orders screen to its effect: the success callback with
 * the cancel response, the back callback, or a reason-picker bottom sheet shown through
 * ComposableDialogManager. handleActionFlow builds a new handler for every action and runs it at
 * once, so nothing is kept between actions.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import android.content.Context
import androidx.compose.ui.res.stringResource
import mobi.ixlato.network.v2.data.model.response.order.CancelOrderResponseModel
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

private class CancelActionHandler(
    private val onCancelSuccess: (CancelOrderResponseModel) -> Unit,
    private val onBackClick: (() -> Unit),
    private val context: Context,
    private val pickerHeaderTitle: Int,
    private val viewModel: EasyCancelViewModel,
) : suspend (CancelableOrdersUiAction) -> Unit {
    override suspend fun invoke(action: CancelableOrdersUiAction) {
        when (action) {
            is CancelableOrdersUiAction.CancelSuccess -> onCancelSuccess.invoke(action.response)
            CancelableOrdersUiAction.CloseScreen -> onBackClick()
            is CancelableOrdersUiAction.ShowReasonDialog -> ComposableDialogManager.show(context) {
                // selectedReason is null when the item has no reason yet.
                NwCancelReasonBottomSheet(
                    title = stringResource(id = pickerHeaderTitle),
                    selectedReason = action.uiItem.reason?.id,
                    orderOptions = action.reasons,
                    headerIconClick = ComposableDialogManager::hide,
                    onItemSelected = {
                        viewModel.reasonSelectClick(
                            uiItem = action.uiItem,
                            reason = it
                        )
                        ComposableDialogManager.hide()
                    }
                )
            }
        }
    }
}

suspend fun handleActionFlow(
    action: CancelableOrdersUiAction,
    onCancelSuccess: (CancelOrderResponseModel) -> Unit,
    onBackClick: () -> Unit,
    context: Context,
    pickerHeaderTitle: Int,
    viewModel: EasyCancelViewModel
) = CancelActionHandler(onCancelSuccess, onBackClick, context, pickerHeaderTitle, viewModel).invoke(action)
