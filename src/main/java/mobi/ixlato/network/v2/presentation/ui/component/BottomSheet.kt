package mobi.ixlato.network.v2.presentation.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14BlackUnderLined

/**
 * Every content slot is optional, and a null value leaves that slot out. The header is cut to one
 * line and the message to two, both ending in an ellipsis.
 */
@Composable
fun NwIconMessageLinkBottomSheetContent(
    header: String?,
    message: String?,
    endLinkText: String?,
    onEndLinkClick: () -> Unit,
    @DrawableRes startIcon: Int?,
    modifier: Modifier = Modifier,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // All three references are created even when their slot is null; unused ones are simply
        // never constrained.
        val (
            idStartIcon,
            idColumn,
            idEndLinkText,
        ) = createRefs()

        if (startIcon != null) {
            Image(
                painter = painterResource(id = startIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 10.dp)
                    .constrainAs(idStartIcon) {
                        // Linking both top and bottom to the parent centres the icon vertically.
                        // The column and the link do the same.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        height = Dimension.wrapContent
                    },
            )
        }

        Column(
            modifier = Modifier
                .constrainAs(idColumn) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // Link to the icon's end only when the Image is composed; otherwise
                    // idStartIcon has no constraints of its own and the column would be anchored
                    // to an unplaced reference.
                    start.linkTo(if (startIcon == null) parent.start else idStartIcon.end)
                    // Same rule for the link: the column stops at the link's start only when the
                    // link is composed. The 10.dp margin is kept in both cases, so text never runs
                    // flush to the right edge.
                    end.linkTo(
                        if (endLinkText == null) parent.end else idEndLinkText.start,
                        margin = 10.dp,
                    )
                    // fillToConstraints gives the column exactly the width left between the icon
                    // and the link, so long text is ellipsized instead of overlapping either of
                    // them.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // spacedBy puts the 10.dp gap only between composed children, so a header-only or
            // message-only layout gets no extra space.
            if (header != null) {
                Text(
                    text = header,
                    style = textMedium16Black,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            if (message != null) {
                Text(
                    text = message,
                    style = textNormal14Black,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }
        }

        if (endLinkText != null) {
            Text(
                text = endLinkText,
                modifier = Modifier
                    .constrainAs(idEndLinkText) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                        height = Dimension.wrapContent
                        // The link keeps its natural width, so any width squeeze falls on the
                        // column.
                        width = Dimension.wrapContent
                    }
                    .clickable(onClick = onEndLinkClick),
                style = textNormal14BlackUnderLined,
            )
        }
    }
}

/**
 * Shows a size list under a fixed header. Selection is matched on sizeId, so a null selectedItemId
 * highlights nothing and duplicate sizeIds would highlight several rows. onItemSelected reports
 * the row's productId along with its sizeId, since each size may carry its own productId.
 */
@Composable
fun NwSizeSelectionBottomSheetContent(
    sizeList: List<SizeUiModel>,
    headerIconClick: () -> Unit,
    onItemSelected: (productId: Int, sizeId: Int) -> Unit,
    onOutOfStockClick: (sizeId: Int) -> Unit,
    selectedItemId: Int? = null,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        NwHeaderWithIconText(
            text = stringResource(id = R.string.product_detail_select_size),
            headerIcon = R.drawable.ic_measurement,
            headerIconVisibility = true,
            headerIconClick = headerIconClick,
        )
        LazyColumn {
            // Out-of-stock sizes always show a count of 0, whatever stockQuantity says. Their row
            // click is disabled, so onItemSelected never fires for them and only onOutOfStockClick
            // can. Every row, including the last, is followed by a divider.
            items(sizeList) { item ->
                NwSizeText(
                    sizeText = item.size,
                    // A zero quantity on an in-stock size is passed on as unlimited
                    stockCount = if (item.isOutOfStock) 0 else if (item.stockQuantity == 0) Int.MAX_VALUE else item.stockQuantity,
                    isSelected = selectedItemId != null && item.sizeId == selectedItemId,
                    onOutOfStockClick = {
                        onOutOfStockClick(item.sizeId)
                    },
                    modifier = Modifier
                        .height(40.dp)
                        .fillMaxWidth()
                        .clickable(
                            enabled = !item.isOutOfStock,
                            onClick = {
                                onItemSelected(item.productId, item.sizeId)
                            },
                        ),
                )
                NwDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 20.dp),
                )
            }
        }
    }
}

/**
 * Covers three layouts: icon with header, link without icon, and icon without link.
 */
@Preview
@Composable
fun NwIconMessageLinkBottomSheetContentPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(15.dp)) {
        NwIconMessageLinkBottomSheetContent(
            header = "Warning Warning Warning",
            message = "Too much long text for trying message and view, much long text for trying message and view",
            endLinkText = null,
            onEndLinkClick = {},
            startIcon = R.drawable.ic_alarm_success,
            modifier = Modifier
                .fillMaxWidth()
                .height(125.dp)
                .padding(20.dp),
        )
        NwIconMessageLinkBottomSheetContent(
            header = null,
            message = "Too much long text for trying message and view, much long text for trying message and view",
            endLinkText = "Add to Card",
            onEndLinkClick = {},
            startIcon = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(20.dp),
        )
        NwIconMessageLinkBottomSheetContent(
            header = null,
            message = "Too much long text for trying message and view, much long text for trying message and view",
            endLinkText = null,
            onEndLinkClick = {},
            startIcon = R.drawable.ic_exclamation_mark,
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .padding(20.dp),
        )
    }
}

@Preview
@Composable
fun NwIconMessageLinkBottomSheetPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        val sizeList = listOf(
            SizeUiModel(
                sizeId = 1,
                productId = 1,
                size = "S",
                stockQuantity = 5,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 2,
                productId = 3,
                size = "M",
                stockQuantity = 1,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 3,
                productId = 5,
                size = "L",
                stockQuantity = 0,
                isOutOfStock = true,
            ),
            SizeUiModel(
                sizeId = 4,
                productId = 6,
                size = "XL",
                stockQuantity = 3,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 5,
                productId = 7,
                size = "XXL",
                stockQuantity = 0,
                isOutOfStock = true,
            ),
        )
        // Sizes L and XXL are out of stock here, so they show 0 and can't be selected.
        NwSizeSelectionBottomSheetContent(
            sizeList = sizeList,
            headerIconClick = {},
            onItemSelected = { _, _ -> },
            onOutOfStockClick = { _ -> },
            selectedItemId = null,
            modifier = Modifier.requiredHeight(252.dp),
        )
        val sizeList2 = listOf(
            SizeUiModel(
                sizeId = 1,
                productId = 1,
                size = "SX",
                stockQuantity = 1,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 2,
                productId = 2,
                size = "MX",
                stockQuantity = 3,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 3,
                productId = 3,
                size = "LX",
                stockQuantity = 10,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 4,
                productId = 4,
                size = "XLX",
                stockQuantity = 3,
                isOutOfStock = false,
            ),
            SizeUiModel(
                sizeId = 5,
                productId = 5,
                size = "XXLX",
                stockQuantity = 0,
                isOutOfStock = true,
            ),
        )
        // selectedItemId 3 highlights the row with sizeId 3, which is LX.
        NwSizeSelectionBottomSheetContent(
            sizeList = sizeList2,
            headerIconClick = {},
            onItemSelected = { _, _ -> },
            onOutOfStockClick = { _ -> },
            selectedItemId = 3,
            modifier = Modifier.requiredHeight(252.dp),
        )
    }
}
