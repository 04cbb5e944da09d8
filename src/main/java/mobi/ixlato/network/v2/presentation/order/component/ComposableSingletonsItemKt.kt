/*
 * Holds three fixed composable lambdas that each draw an order item component from the same sample
 * OrderItemUiModel, with empty callbacks. They differ only in the component drawn and a few flags,
 * so the three states can be rendered side by side.
 */
package mobi.ixlato.network.v2.presentation.order.component

import androidx.compose.runtime.Composable
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.view.OrderItemCard

internal object ComposableSingletonsItemKt {
  /**
   * Draws the plain card with enabled set to false; the selection callback does nothing.
   */
  internal val lambda_1: @Composable () -> Unit =
      @Composable {
        OrderItemCard(
          model = OrderItemUiModel(
            0,
            "", "Pantolon",
            "38", null, "Siyah",
            PriceModel(28.0, 56.0, 108.0, sortedPriceList = listOf(28.0, 56.0, 108.0)),
            reason = CancelReasonResponseModel(1, "I dont know why"),
            quantity = 3, hasGiftPackage = false, enabled = false
          ),
         onItemSelectionChanged = {}
        )
      }
  /**
   * Same sample with enabled true in the cancellable item, using the cancel-reason string resource
   * as the drop-down title.
   */
  internal val lambda_2: @Composable () -> Unit =
      @Composable {
        CancelAbleOrderItem(
          model = OrderItemUiModel(
            0,
            "", "Pantolon",
            "38", null, "Siyah",
            PriceModel(28.0, 56.0, 108.0, sortedPriceList = listOf(28.0, 56.0, 108.0)),
            reason = CancelReasonResponseModel(1, "I dont know why"),
            quantity = 3, hasGiftPackage = false, enabled = true
          ),
          onCheckClick = {},
          onDropDownClick = {},
          dropDownTitle = R.string.select_cancel_reason
        )
      }
  /**
   * Success variant of the cancellable item, with isEasyReturn false.
   */
  internal val lambda_3: @Composable () -> Unit = {
        CancelAbleOrderSuccessItem(
          model = OrderItemUiModel(
            0,
            "", "Pantolon",
            "38", null, "Siyah",
            PriceModel(28.0, 56.0, 108.0, sortedPriceList = listOf(28.0, 56.0, 108.0)),
            reason = CancelReasonResponseModel(1, "I dont know why"),
            quantity = 3, hasGiftPackage = false, enabled = true,
          ),
          isEasyReturn = false
        )
      }
}
