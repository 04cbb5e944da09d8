/*
 * Renders one order line as a horizontal card: a fixed-size product image on the left, optionally
 * with a selection checkbox over it, and a column on the right holding title, size, color,
 * quantity, prices, a gift icon and caller-supplied bottom content. Selection is not stored here.
 * The checkbox reads its state from the model, and a tap only hands the same model back through
 * onItemSelectionChanged, so the caller must supply an updated model before the check mark
 * changes. The show flags let callers hide the size, quantity and gift rows even when the model
 * has data for them.
 */
package mobi.ixlato.network.v2.presentation.ui.component.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwPriceTriplePrice
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImage
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black

/**
 * Every parameter except model has a default, so by default the card shows size, quantity and gift
 * rows when their data exists, offers no selection and has no bottom content.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun OrderItemCard(
    model: OrderItemUiModel,
    modifier: Modifier = Modifier,
    isSelectable: Boolean = false,
    showSize: Boolean = true,
    showGiftIcon: Boolean = true,
    showQuantity: Boolean = true,
    onItemSelectionChanged: (OrderItemUiModel) -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
) {
    // IntrinsicSize.Min gives the row a definite height, the tallest child's minimum intrinsic
    // height (at least the 132dp image). The right column's fillMaxSize then stretches to that
    // height, and its SpaceBetween can push the gift icon and bottom content down.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both children start at TopStart, so the checkbox is drawn over the image's top-left
        // corner, inset 5dp by its padding.
        Box(contentAlignment = Alignment.TopStart) {
            NwRectangleImage(
                url = model.imageUrl,
                modifier = Modifier
                    .width(86.dp)
                    .height(132.dp)
            )
            if (isSelectable) {
                // The checkbox is checked exactly when model.reason is non-null. A model with
                // reason null shows unchecked, and tapping it passes that unchanged model to the
                // callback.
                NwCheckbox(
                    isChecked = model.reason != null,
                    onClick = { onItemSelectionChanged(model) },
                    modifier = Modifier.padding(start = 5.dp, top = 5.dp)
                )
            }
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The weights 3f here and 2f on the price block split the row's width 3:2. For
                // example, 200dp gives 120dp to the text and 80dp to the prices.
                Column(
                    modifier = Modifier
                        .align(Alignment.Top)
                        .weight(3f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = model.title,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textMedium12Black
                    )

                    Spacer(Modifier.height(7.dp))

                    // The size text and its 5dp spacer are dropped together when the size is
                    // hidden or null. The color text then sits directly below the 7dp spacer.
                    if (showSize && model.size != null) {
                        Text(
                            text = model.size,
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = textNormal12Black
                        )
                        Spacer(Modifier.height(5.dp))
                    }

                    Text(
                        text = model.color,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = textNormal12Black
                    )
                    // This spacer follows the color in every case, even when the quantity line
                    // below is not shown.
                    Spacer(Modifier.height(5.dp))

                    if (showQuantity && model.quantity != null) {
                        Text(
                            text = "Adet: ${model.quantity}",
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = textNormal12Black
                        )
                    }
                }

                NwPriceTriplePrice(
                    priceModel = model.priceModel,
                    modifier = Modifier
                        .weight(2f)
                )
            }

            // The icon needs both the flag and model.hasGiftPackage. When it is absent,
            // SpaceBetween places only the top row and the bottom box.
            if (showGiftIcon && model.hasGiftPackage) {
                Image(
                    painter = painterResource(R.drawable.gift),
                    contentDescription = "gift",
                    modifier = Modifier
                        .size(15.dp)
                )
            }

            // As the last child of the SpaceBetween column, this full-width box keeps the caller's
            // bottomContent at the bottom of the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                bottomContent()
            }
        }
    }
}
