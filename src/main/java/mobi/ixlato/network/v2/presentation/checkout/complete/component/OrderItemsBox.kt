/*
 * Renders a full-width column of order items in list order, one OrderItemCard per entry, each with
 * 20dp gaps above and below and followed by a divider; an empty list leaves the column with no
 * children.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.view.OrderItemCard

@Composable
fun OrderItemsBox(orders: List<OrderItemUiModel>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // For n items this emits n cards and n dividers, so the last card also ends with a
        // divider; for example, two items give spacer, card, spacer, divider twice.
        orders.forEach {
            Spacer(Modifier.height(20.dp))

            // The card gets a new OrderItemUiModel built from the eight listed fields of the
            // current item.
            OrderItemCard(
                OrderItemUiModel(
                    id = it.id,
                    imageUrl = it.imageUrl,
                    title = it.title,
                    size = it.size,
                    color = it.color,
                    priceModel = it.priceModel,
                    quantity = it.quantity,
                    hasGiftPackage = it.hasGiftPackage
                )
            )

            Spacer(Modifier.height(20.dp))

            NwDivider()
        }
    }
}
