/*
 * Renders a bordered product-detail panel with a color picker, a size picker and an add-to-basket
 * button, all driven by state and callbacks from the caller. The shown color name comes from the
 * first color flagged as selected. The size label text, its color and whether the button is
 * enabled all follow from isOutOfStock, isSingleSize and selectedSizeIndex, checked in that order.
 * The view holds no remembered state, so the caller must pass an updated selection back in after
 * each callback. A preview composable renders three sample configurations.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.productdetail.model.OtherProductColorSelectionUiModel
import mobi.ixlato.network.v2.presentation.productdetail.model.SizeUiModel
import mobi.ixlato.network.v2.presentation.ui.component.dialog.SizeGridItemContent
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular12Black
import mobi.ixlato.network.v2.util.parseColor

/**
 * Precondition: when the product is neither out of stock nor single-size, any selectedSizeIndex
 * other than -1 must be a valid index into sizes, because the label reads sizes[selectedSizeIndex]
 * directly and an out-of-range value throws.
 */
@Composable
fun ColorsAndSizeAreaView(
    isOutOfStock: Boolean,
    isSingleSize: Boolean,
    sizeTableUrl: String?,
    isColorButtons: Boolean,
    colors: List<OtherProductColorSelectionUiModel>,
    sizes: List<SizeUiModel>,
    onClickColor: (Int) -> Unit,
    // -1 means no size has been selected yet
    selectedSizeIndex: Int = -1,
    onSelectSize: (size: Int, available: Boolean) -> Unit,
    onFindMySizeClick: (url: String) -> Unit,
    onAddToBasketClick: () -> Unit
) {
    // Border comes before padding, so the outline is drawn at the outer edge and the 16dp inset
    // applies only to the content inside it; swapping the two would draw the border inside the
    // padding.
    Column(
        modifier = Modifier
            .border(1.dp, secondaryGray, shape = RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Color section: a title row with the selected color name, then either a grid or a
        // horizontal row of color items.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(id = R.string.color_product_item),
                    style = textRegular12Black.copy(color = mediumDarkGray)
                )

                // find returns the first selected entry only. If nothing is flagged selected,
                // orEmpty yields an empty string, so only the title text shows.
                val colorName = colors.find { it.isSelected }?.colorName.orEmpty()

                Text(
                    text = colorName, style = textMedium12Black
                )
            }

            // isColorButtons picks the layout. True gives a wrapping grid of fixed cells, and
            // false gives a single horizontally scrolling row.
            when (isColorButtons) {
                // FixedSize(32.dp) fits as many 32dp columns as the width allows. With 8dp
                // spacing, three rows take 3*32+2*8 = 112dp, which is under the 120dp cap. A
                // fourth row would need 152dp, so from then on the grid scrolls instead of
                // growing.
                true ->
                    LazyVerticalGrid(
                        columns = GridCells.FixedSize(32.dp),
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(max = 120.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // GridColorItemContent returns a function of the item scope and index,
                        // which is invoked at once for each position. The same applies to the row
                        // and size builders below.
                        items(colors.size) { index ->
                            GridColorItemContent(colors, onClickColor)(this, index)
                        }
                    }

                false -> LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {

                    items(colors.size) { index ->
                        ColorRowItemContent(colors, onClickColor)(this, index)
                    }
                }
            }
        }

        // Size section: a title row with the current size status and an optional size-table icon,
        // then the size grid.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.size_title),
                    style = textRegular12Black.copy(color = mediumDarkGray)
                )

                // Out of stock outranks single size, which outranks an explicit selection. For
                // example, with isOutOfStock true and selectedSizeIndex 2, the out-of-stock text
                // is shown and sizes is never indexed.
                val sizeText = when {
                    isOutOfStock -> stringResource(R.string.product_no_stock)
                    isSingleSize -> stringResource(R.string.standart)
                    selectedSizeIndex
                            != -1 -> sizes[selectedSizeIndex].sizeText

                    else -> stringResource(id = R.string.pd_size_warning)
                }

                // Follows the same order as sizeText. Red marks both out-of-stock and the
                // no-size-chosen prompt, and black marks the two states that can proceed.
                val textStyle = when {
                    isOutOfStock -> textMedium12Black.copy(color = red)
                    isSingleSize -> textMedium12Black.copy(color = black)

                    selectedSizeIndex
                            != -1 -> textMedium12Black.copy(color = black)

                    else -> textMedium12Black.copy(color = red)
                }

                // weight(1f) takes the remaining row width, which pushes the size-table icon to
                // the row's end.
                Text(
                    text = sizeText, style = textStyle, modifier = Modifier.weight(1f)
                )

                // The icon appears for any non-null URL, including an empty string as in the
                // second preview. The URL is handed unchanged to onFindMySizeClick.
                sizeTableUrl?.let {
                    IconButton(
                        onClick = { onFindMySizeClick(it) },
                        modifier = Modifier.size(16.dp),
                        content = ComposableSingletonsColorsAndSizeAreaView.measureIcon
                    )
                }
            }

            // Only single-size products hide the grid. Out-of-stock products still show it.
            if (isSingleSize.not()) {
                // The grid has four equal columns. Its height is held between 40dp and 136dp, and
                // it scrolls once the rows exceed the cap.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(4),
                    modifier = Modifier
                        .heightIn(min = 40.dp, max = 136.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    items(sizes.size) { index ->

                        SizeGridItemContent(sizes, selectedSizeIndex, onSelectSize)(this, index)

                    }
                }
            }
        }

        // For example, the second preview (not single-size, index left at -1) and the third (out
        // of stock) are disabled. The first (single-size, in stock) is enabled.
        NwButton(
            text = stringResource(id = R.string.add_cart_small_add),
            enabled = isOutOfStock.not() && (isSingleSize || selectedSizeIndex != -1),
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth(),
            onClick = onAddToBasketClick
        )
    }
}

/**
 * Stacks three sample configurations so the label, icon, grid and button states can be compared
 * side by side.
 */
@Preview
@Composable
fun ColorsAndSizeAreaViewPreview() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp)
            .scrollable(rememberScrollState(), Orientation.Vertical),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This sample is single-size with one selected color shown as grid buttons and no size
        // table. Expect the standard-size label, no size grid, no icon and an enabled button.
        ColorsAndSizeAreaView(
            isOutOfStock = false,
            isSingleSize = true,
            sizeTableUrl = null,
            isColorButtons = true,
            colors = listOf(
                OtherProductColorSelectionUiModel(
                    1, "Mavi", "", true, "#CCFFDD".parseColor()
                )
            ),
            sizes = emptyList(),
            onClickColor = {},
            onSelectSize = { _, _ -> },
            onAddToBasketClick = {},
            onFindMySizeClick = {},
        )

        // This sample uses row colors, three sizes, an empty size-table URL and no selection.
        // Expect the red size prompt, the measure icon, a four-column size grid and a disabled
        // button.
        ColorsAndSizeAreaView(
            isOutOfStock = false,
            isSingleSize = false,
            sizeTableUrl = "",
            isColorButtons = false,
            colors = listOf(
                OtherProductColorSelectionUiModel(
                    1, "Mavi", "", true, "#CCEEDD".parseColor()
                ),
                OtherProductColorSelectionUiModel(
                    2, "Gri", "", false, "#33CCDD".parseColor()
                ),
                OtherProductColorSelectionUiModel(
                    3, "Sarı", "", false, "#67DDDD".parseColor()
                )
            ),
            sizes = listOf(
                SizeUiModel(
                    false, 1, "S", 1, "", ""
                ),
                SizeUiModel(
                    false, 2, "M", 2, "", ""
                ),
                SizeUiModel(
                    true, 3, "L", 3, "", ""
                )
            ),
            onClickColor = {},
            onSelectSize = { _, _ -> },
            onAddToBasketClick = {},
            onFindMySizeClick = {},
        )

        // This sample is out of stock. Expect the red out-of-stock label with the size grid still
        // visible, no icon and a disabled button.
        ColorsAndSizeAreaView(
            isOutOfStock = true,
            isSingleSize = false,
            sizeTableUrl = null,
            isColorButtons = true,
            colors = listOf(
                OtherProductColorSelectionUiModel(
                    1, "Mavi", "", true, "#66BB33".parseColor()
                ),
                OtherProductColorSelectionUiModel(
                    2, "Gri", "", false, "#66BB33".parseColor()
                ),
                OtherProductColorSelectionUiModel(
                    3, "Sarı", "", false, "#66BB33".parseColor()
                )
            ),
            sizes = listOf(
                SizeUiModel(
                    true, 1, "S", 1, "", ""
                ),
                SizeUiModel(
                    true, 2, "M", 2, "", ""
                ),
                SizeUiModel(
                    true, 3, "L", 3, "", ""
                )
            ),
            onClickColor = {},
            onSelectSize = { _, _ -> },
            onAddToBasketClick = {},
            onFindMySizeClick = {},
        )
    }
}
