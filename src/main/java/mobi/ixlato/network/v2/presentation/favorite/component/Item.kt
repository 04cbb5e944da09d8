/*
 * Draws one favourite product as a white card: the order item card receives a bottom area with a
 * size dropdown and an add-to-basket button on the left and a delete icon on the right, followed
 * by a divider. The composable keeps no state of its own beyond remembered interaction sources.
 * Every action goes back to the caller through a callback, which gets the whole model, or only its
 * id for a tap on the card.
 */
package mobi.ixlato.network.v2.presentation.favorite.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwBorderedDropDownButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.view.OrderItemCard
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Size is "28" here, so the add-to-basket button previews in its enabled state.
 */
@Preview(showBackground = true)
@Composable
fun FavoriteItemCardPreview() {
    FavoriteItemCard(
        model = OrderItemUiModel(
            id = 0,
            imageUrl = "",
            title = "Pantolon",
            color = "Siyah",
            size = "28",
            priceModel = PriceModel(
                actualPrice = 28.0,
                labelPrice = 56.0,
                seasonPrice = 108.0,
                sortedPriceList = listOf(28.0, 56.0, 108.0),
            ),
            quantity = null,
            hasGiftPackage = false
        )
    )
}

/**
 * Every callback defaults to a no-op, so callers only pass the actions they handle.
 */
@Composable
fun FavoriteItemCard(
    modifier: Modifier = Modifier,
    model: OrderItemUiModel,
    showDivider: Boolean = true,
    addToBasketClick: (OrderItemUiModel) -> Unit = {},
    showSizeSelectorClick: (OrderItemUiModel) -> Unit = {},
    deleteItemClick: (OrderItemUiModel) -> Unit = {},
    onProductClick: (productId: Int) -> Unit = {},
) {
    // Remembered so the same interaction source survives recomposition instead of being rebuilt on
    // every pass.
    val cardInteractionSource = remember {
        MutableInteractionSource()
    }

    // Because clickable comes after padding, taps inside the 20dp padding do not call
    // onProductClick, while the white background still fills the padding; indication = null means
    // a tap shows no ripple.
    Column(
        modifier = modifier
            .background(white)
            .padding(start = 20.dp, end = 20.dp, top = 20.dp)
            .clickable(
                interactionSource = cardInteractionSource,
                indication = null,
                onClick = {
                    onProductClick(model.id)
                }
            )
    ) {
        // OrderItemCard takes the model plus a trailing content block, and this block supplies the
        // action controls.
        OrderItemCard(model = model) {
            Box(modifier = Modifier.fillMaxWidth()) {
                Column(
                    modifier = Modifier
                        .width(100.dp)
                        .align(Alignment.BottomStart),
                ) {
                    // buttonText is model.size, which may be null; the same nullable value decides
                    // below whether adding to the basket is allowed.
                    NwBorderedDropDownButton(
                        onClick = { showSizeSelectorClick(model) },
                        modifier = Modifier
                            .height(30.dp)
                            .fillMaxWidth(),
                        buttonText = model.size,
                        hint = stringResource(R.string.text_select_lower),
                        endIcon = R.drawable.ic_down_arrow,
                        borderColor = black,
                        enableColor = black,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Stays disabled until a size is set, so addToBasketClick only fires once a
                    // size has been chosen through showSizeSelectorClick.
                    NwButton(
                        modifier = Modifier
                            .height(30.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.add_to_basket),
                        fontSize = 11.sp,
                        textColor = Color.White,
                        enabled = model.size != null,
                        contentPadding = PaddingValues(0.dp),
                        onClick = { addToBasketClick(model) }
                    )
                }

                // Kept separate from the card's source so presses on the delete area are tracked
                // on their own.
                val interactionSource = remember {
                    MutableInteractionSource()
                }

                // The 80x40dp box gives the icon a touch target larger than the icon itself. Its
                // click is consumed here, so deleting does not also trigger the card's product
                // click.
                Box(
                    modifier = Modifier
                        .width(80.dp)
                        .height(40.dp)
                        .align(Alignment.BottomEnd)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            onClick = { deleteItemClick(model) }
                        ),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // The build flag IS_NETWORK picks which drawable is shown; contentDescription
                    // is null, so the icon carries no spoken label.
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(
                            if (BuildConfig.IS_NETWORK) R.drawable.trash_can else R.drawable.ic_bin
                        ),
                        contentDescription = null,
                    )
                }
            }
        }
        // Gap of 20dp between the card content and the divider.
        Spacer(modifier = Modifier.height(20.dp))
        // The divider keeps its space even when hidden; only its alpha changes.
        NwDivider(
            color = secondaryGray.copy(alpha = if (showDivider) 1f else 0f),
        )
    }
}
