/*
 * Draws one shopping-cart line in Jetpack Compose. CartItemCard wraps the shared OrderItemCard and
 * fills its slot with a quantity stepper (CartItemQuantityCard), an optional low-stock tag, a
 * gift-package toggle, a move-to-favorites link and a delete icon. Below that it can add a
 * campaign banner and a warning or error strip (CartInfoMessageCard). None of these composables
 * keep cart state: each tap is passed to a callback lambda with the model or a new quantity, and
 * the caller is expected to recompose with an updated OrderItemUiModel. model.enabled both blocks
 * the tap handlers and lays a mask over the card.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.common.PriceModel
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.view.OrderItemCard
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.cartErrorBg
import mobi.ixlato.network.v2.presentation.ui.theme.cartWarningBg
import mobi.ixlato.network.v2.presentation.ui.theme.cartWarningYellow
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.discountRed
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.green
import mobi.ixlato.network.v2.presentation.ui.theme.maskColor
import mobi.ixlato.network.v2.presentation.ui.theme.mediumGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Only reads from model; every callback receives the same model instance that was passed in, so
 * callers can find the line by it or by its id. All callbacks default to no-ops, which lets the
 * preview and read-only screens call it with just a model. The outer padding has no bottom value
 * because the trailing spacer and divider provide the bottom gap.
 */
@Composable
fun CartItemCard(
    modifier: Modifier = Modifier,
    model: OrderItemUiModel,
    showDivider: Boolean = true,
    updateQuantityClick: (OrderItemUiModel, Int) -> Unit = { _, _ -> },
    updateGiftStatusClick: (OrderItemUiModel) -> Unit = {},
    addToFavoriteClick: (OrderItemUiModel) -> Unit = {},
    deleteItemClick: (OrderItemUiModel) -> Unit = {},
    onProductClick: (Int) -> Unit = {},
    onDismissWarning: (OrderItemUiModel) -> Unit = {}
) {
    // The modifier from the caller is applied first, so its size or padding comes outside this
    // card's white background and 20dp inner padding.
    Column(
        modifier = modifier
            .background(white)
            .padding(start = 20.dp, end = 20.dp, top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole product area is one tap target that opens the product by id. The empty
        // MutableInteractionSource with indication = null removes the ripple, and remember keeps
        // that source across recompositions.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = model.enabled
                ) {
                    // The handler checks enabled again, so onProductClick only runs for enabled
                    // items even if the clickable's own enabled flag were changed.
                    if (model.enabled) {
                        onProductClick(model.id)
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // showQuantity = true is forwarded to the shared card, and the trailing lambda is the
            // slot content drawn inside it.
            OrderItemCard(
                model = model,
                showQuantity = true
            ) {
                // This Box stacks two children in the same area. The actions column is pinned to
                // BottomStart and the delete target to BottomEnd, so the trash icon sits in the
                // bottom-right corner over the row's free space.
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight()
                            .align(Alignment.BottomStart),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A null quantity is shown as 1, and the stepper then reports 0 or 2
                            // from that base. The card's own (Int) callback is adapted here to the
                            // two-argument updateQuantityClick by adding the model.
                            CartItemQuantityCard(
                                quantity = model.quantity ?: 1,
                                enabled = model.enabled,
                                updateQuantityClick = { quantity ->
                                    updateQuantityClick(model, quantity)
                                }
                            )
                            // The low-stock tag is drawn only when hasLowStock is true.
                            // IntrinsicSize.Max sizes the bordered box to the text's full width,
                            // so the label never wraps inside its 18dp height.
                            if (model.hasLowStock) {
                                Row(
                                    modifier = Modifier
                                        .border(
                                            1.dp,
                                            discountRed,
                                            RoundedCornerShape(1.dp)
                                        )
                                        .padding(1.dp)
                                        .width(IntrinsicSize.Max)
                                        .height(18.dp),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        modifier = Modifier.padding(start = 6.dp, end = 6.dp),
                                        text = stringResource(R.string.about_run_out),
                                        color = discountRed,
                                        fontSize = 8.sp,
                                        fontFamily = FontFamily(Font(R.font.medium)),
                                        lineHeight = 10.sp
                                    )
                                }
                            }
                        }
                        // Fixed gap between the stepper row and the gift/favorite row. The column
                        // wraps its content, so this spacer sets the vertical distance between
                        // them.
                        Spacer(modifier = Modifier.height(20.dp))

                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The checkbox and its label form one tap target, so a tap on either
                            // the box or the text toggles the gift package. It has no ripple and
                            // only works while the item is enabled.
                            Row(
                                modifier = Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    enabled = model.enabled
                                ) {
                                    updateGiftStatusClick(model)
                                },
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The checkbox shows model.hasGiftPackage as given and changes
                                // nothing itself. The new state only appears after the caller
                                // handles updateGiftStatusClick and recomposes with a new model.
                                NwCheckbox(
                                    isChecked = model.hasGiftPackage,
                                    isEnabled = model.enabled,
                                    boxWidth = 14.dp,
                                    boxHeight = 14.dp,
                                    onClick = {
                                        updateGiftStatusClick(model)
                                    }
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                                Text(
                                    text = stringResource(R.string.basket_gift_package),
                                    color = black,
                                    fontSize = 9.sp,
                                    fontFamily = FontFamily(Font(R.font.normal)),
                                    lineHeight = 12.sp
                                )
                            }
                            // The two 10dp spacers around a 1dp by 10dp gray box draw a thin
                            // vertical separator between the gift toggle and the favorites link.
                            Spacer(modifier = Modifier.width(10.dp))
                            Box(
                                modifier = Modifier
                                    .width(1.dp)
                                    .height(10.dp)
                                    .background(mediumGray)
                            )
                            Spacer(modifier = Modifier.width(10.dp))
                            // This clickable passes no indication or interaction source, so unlike
                            // the other targets in this card it uses the default tap feedback. It
                            // is still disabled for disabled items.
                            Text(
                                modifier = Modifier.clickable(
                                    enabled = model.enabled
                                ) {
                                    addToFavoriteClick(model)
                                },
                                text = stringResource(R.string.basket_move_fav),
                                color = black,
                                fontSize = 9.sp,
                                fontFamily = FontFamily(Font(R.font.normal)),
                                lineHeight = 12.sp
                            )
                        }
                    }
                    // The 80dp by 40dp box is a larger touch area around the 12dp icon, so taps
                    // near the corner still count as delete. The 1dp bottom padding keeps the icon
                    // just off the slot's bottom edge.
                    Box(
                        modifier = Modifier
                            .width(80.dp)
                            .height(40.dp)
                            .padding(
                                bottom = 1.dp
                            )
                            .align(Alignment.BottomEnd)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = model.enabled
                            ) {
                                deleteItemClick(model)
                            },
                        contentAlignment = Alignment.BottomEnd
                    ) {
                        // BuildConfig.IS_NETWORK is a build-time flag that picks between two trash
                        // drawables, so each app flavour shows its own icon from the same code.
                        Icon(
                            painter = painterResource(
                                if (BuildConfig.IS_NETWORK)
                                    R.drawable.trash_can
                                else R.drawable.ic_bin
                            ),
                            modifier = Modifier
                                .size(12.dp),
                            contentDescription = null
                        )
                    }
                }
            }
            // Dims the card while the item is disabled
            if (model.enabled.not()) {
                // Placed last in the outer Box, the mask is drawn on top of the product content.
                // Its height is fixed at 132dp rather than measured, so it covers the card only as
                // far as the content fits within that height.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(132.dp)
                        .background(maskColor)
                )
            }
        }
        // The banner appears only when campaignLabel is neither null nor empty. An empty string is
        // treated like null and adds no extra 16dp spacing.
        if (!model.campaignLabel.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(16.dp))
            // Modifier order matters here: border, then 1dp padding, then background puts the
            // light fill inside the border line, and the last padding insets the content 8dp from
            // each side.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .border(
                        1.dp,
                        gray,
                        RoundedCornerShape(1.dp)
                    )
                    .padding(1.dp)
                    .background(secondaryLightGray)
                    .padding(start = 8.dp, end = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 9f and 1f weights split the row width 90/10. On a 300dp inner width, the
                // icon and label get 270dp and the check mark gets 30dp, and long labels are cut
                // to one line with an ellipsis.
                Row(
                    modifier = Modifier.weight(9f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        modifier = Modifier.size(16.dp),
                        contentDescription = "ic_coupon_code_tag",
                        painter = painterResource(R.drawable.coupon)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The elvis fallback only satisfies the non-null String parameter. The
                    // enclosing check already ensures the label is present here.
                    Text(
                        text = model.campaignLabel ?: "",
                        color = darkGray,
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.medium)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_check_new),
                        contentDescription = "check_single",
                        modifier = Modifier
                            .size(16.dp),
                        tint = green
                    )
                }
            }
        }
        // The strip appears when either text is present. It shows warningText if that is non-null,
        // otherwise errorText. isError depends only on errorText being non-empty, so a
        // warning-only model gets the yellow style and an error-only model gets the red style.
        if (!model.warningText.isNullOrEmpty() || !model.errorText.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            // Dismissing passes the model back through onDismissWarning. The strip disappears only
            // when the caller clears the texts and recomposes.
            CartInfoMessageCard(
                text = model.warningText ?: model.errorText ?: "",
                isError = model.errorText.isNullOrEmpty().not(),
                onDismiss = { onDismissWarning(model) }
            )
        }
        // When showDivider is false the divider is only made fully transparent, not removed, so
        // every card keeps the same total height. A list can hide the line under its last item
        // without the layout shifting.
        Spacer(modifier = Modifier.height(20.dp))
        NwDivider(
            color = secondaryGray.copy(
                alpha = if (showDivider) 1f else 0f
            )
        )
    }
}

/**
 * A minus-value-plus stepper that never changes its own quantity. Each side reports the requested
 * new value, and the caller must pass an updated quantity back in for the display to change.
 */
@Composable
fun CartItemQuantityCard(
    modifier: Modifier = Modifier,
    quantity: Int,
    enabled: Boolean = true,
    updateQuantityClick: (Int) -> Unit
) {
    // Fixed 90dp by 29dp box split into three equal thirds by weight 1f each, for decrement, value
    // and increment.
    Row(
        modifier = modifier
            .border(
                1.dp,
                mediumGray,
                RoundedCornerShape(1.dp)
            )
            .padding(1.dp)
            .width(90.dp)
            .height(29.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decrement target. It reports quantity - 1 with no lower bound in this composable, so
        // from 1 it reports 0. When enabled is false the tap is ignored.
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled
                ) {
                    updateQuantityClick(quantity - 1)
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.akordion_acik),
                modifier = Modifier
                    .size(8.dp),
                contentDescription = null
            )
        }
        // The middle third only displays the number and has no click handler.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Text(
                modifier = Modifier,
                text = quantity.toString(),
                color = black,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.normal)),
                textAlign = TextAlign.Center
            )
        }
        // Increment target. From quantity 3 it reports 4. No upper limit is applied here.
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled
                ) {
                    updateQuantityClick(quantity + 1)
                },
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_akordion),
                modifier = Modifier
                    .size(8.dp),
                contentDescription = null
            )
        }
    }
}

/**
 * A one-line warning or error message with a close icon. isError only switches the color scheme,
 * and onDismiss is the only way the strip reports user action.
 */
@Composable
fun CartInfoMessageCard(
    modifier: Modifier = Modifier,
    text: String,
    isError: Boolean,
    onDismiss: () -> Unit
) {
    // The background and content colors are both picked from isError: false gives the warning
    // background with yellow text and icon, true gives the error background with red.
    val backgroundColor = if (isError.not()) cartWarningBg else cartErrorBg
    val contentColor = if (isError.not()) cartWarningYellow else red

    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text takes 9 of 10 weight shares and may wrap onto several lines. The close icon
        // stays in the last tenth, and the row centers it vertically against the text.
        Text(
            modifier = Modifier.weight(9f),
            text = text,
            color = contentColor,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.normal))
        )
        // The close target covers the whole last tenth of the row, not just the 11dp icon, and
        // uses the default tap feedback.
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable { onDismiss() },
            contentAlignment = Alignment.CenterEnd
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "iv_close_message",
                modifier = Modifier.size(11.dp),
                tint = contentColor
            )
        }
    }
}

/**
 * Shows four variants in one column with 10dp spacing: two plain items, one with a warning and a
 * campaign label, and one with an error. Together they exercise both message styles and the
 * banner.
 */
@Preview
@Composable
fun CartItemCardPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The price values here do not drive anything in this composable. They only fill the
        // required PriceModel fields, and rendering prices is left to OrderItemCard.
        CartItemCard(
            model = OrderItemUiModel(
                id = 0,
                title = "Pantolon",
                imageUrl = "",
                color = "Siyah",
                size = "28",
                priceModel = PriceModel(
                    actualPrice = 28.0,
                    labelPrice = 56.0,
                    seasonPrice = 108.0,
                    sortedPriceList = listOf(28.0, 56.0, 108.0)
                ),
                quantity = 1,
                hasGiftPackage = false,
                enabled = true
            )
        )
        CartItemCard(
            model = OrderItemUiModel(
                id = 0,
                title = "Pantolon",
                imageUrl = "",
                color = "Siyah",
                size = "28",
                priceModel = PriceModel(
                    actualPrice = 28.0,
                    labelPrice = 56.0,
                    seasonPrice = 108.0,
                    sortedPriceList = listOf(28.0, 56.0, 108.0)
                ),
                quantity = 1,
                hasGiftPackage = false,
                enabled = true
            )
        )
        // This variant sets both campaignLabel and warningText, so the banner and the yellow strip
        // appear together in that order.
        CartItemCard(
            model = OrderItemUiModel(
                id = 0,
                title = "Pantolon",
                imageUrl = "",
                color = "Siyah",
                size = "28",
                priceModel = PriceModel(
                    actualPrice = 28.0,
                    labelPrice = 56.0,
                    seasonPrice = 108.0,
                    sortedPriceList = listOf(28.0, 56.0, 108.0)
                ),
                quantity = 1,
                hasGiftPackage = false,
                enabled = true,
                warningText = "Bu üründen stokta maalesef yeterli miktar\nbulunmamaktadır. Size 1 adet gönderim sağlıyor olacağız.",
                campaignLabel = "Her 4.000 TL Alışveriş üzerinde 800 TL İndirim"
            )
        )
        // Only errorText is set, so isError is true and the strip uses the red error colors.
        CartItemCard(
            model = OrderItemUiModel(
                id = 0,
                title = "Pantolon",
                imageUrl = "",
                color = "Siyah",
                size = "28",
                priceModel = PriceModel(
                    actualPrice = 28.0,
                    labelPrice = 56.0,
                    seasonPrice = 108.0,
                    sortedPriceList = listOf(28.0, 56.0, 108.0)
                ),
                quantity = 1,
                hasGiftPackage = false,
                enabled = true,
                errorText = "Bu üründen stokta maalesef yeterli miktar\nbulunmamaktadır. Size 1 adet gönderim sağlıyor olacağız."
            )
        )
    }
}
