/*
 * Draws two stateless Compose size tiles and two previews that lay them out in a grid. The simpler
 * tile is fixed at 60x40 dp and swaps between dark and light colours when selected. The bordered
 * tile also shows an out-of-stock state and adds a corner marker: either a bell icon or a
 * low-stock count. Neither tile keeps its own state, so the caller owns selection and must
 * recompose with a new isSelected after onItemClick fires.
 */
package mobi.ixlato.network.v2.presentation.sizereminder.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular8Red
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Clickable is applied before padding, so the whole 60x40 area responds to taps; the 8 dp padding
 * only insets the label.
 */
@Composable
fun NwSizeItem(
    sizeText: String,
    isSelected: Boolean,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .width(60.dp)
            .height(40.dp)
            .background(if (isSelected) black else lightGray)
            .clickable(onClick = onItemClick)
            .padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The text colour follows the same isSelected switch as the background, so the label stays
        // readable on both black and light gray.
        val style = if (isSelected) {
            textMedium12White
        } else {
            textMedium12Black
        }
        // Filling the width and aligning to Center keeps the label centred even though the Box's
        // default alignment is TopStart.
        Text(
            text = sizeText,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            style = style,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * No width is set here, so the tile takes its width from the caller's modifier or grid cell.
 * Out-of-stock tiles stay clickable.
 */
@Composable
fun NwSizeItemWithBorder(
    sizeText: String,
    isSelected: Boolean,
    isOutOfStockItem: Boolean,
    lowStockCount: Int? = null,
    isAlarmBellEnabled: Boolean = false,
    onItemClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .height(40.dp)
            .background(
                if (isSelected) {
                    darkGray
                } else if (isOutOfStockItem) {
                    secondaryLightGray
                } else {
                    white
                }
            )
            .border(
                1.dp,
                if (isOutOfStockItem) {
                    // Here the order is reversed: out-of-stock wins over selection, so a selected
                    // out-of-stock tile has a darkGray fill with a secondaryGray border.
                    secondaryGray
                } else {
                    if (isSelected) darkGray else gray
                }
            )
            .clickable(onClick = onItemClick),
        contentAlignment = Alignment.TopStart
    ) {
        // Out-of-stock forces gray text whatever the selection, so a selected out-of-stock tile
        // shows gray text on darkGray.
        val style = if (isOutOfStockItem) {
            textNormal14Black.copy(color = gray)
        } else {
            textNormal14Black.copy(
                color = if (isSelected) {
                    white
                } else {
                    black
                }
            )
        }
        Text(
            text = sizeText,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            style = style,
            textAlign = TextAlign.Center
        )
        // The bell appears only when both flags are true. Every other case falls to the low-stock
        // branch, so an out-of-stock tile with the bell disabled can still show a count.
        if (isOutOfStockItem && isAlarmBellEnabled) {
            Icon(
                painter = painterResource(R.drawable.ic_alarm_bell),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 4.dp, end = 4.dp)
                    .size(9.dp),
                tint = secondaryDarkGray,
                contentDescription = null
            )
        } else {
            // A null count draws nothing. Otherwise the count is formatted into the
            // pd_low_stock_count string and pushed to the top-right by fillMaxWidth plus
            // TextAlign.End.
            lowStockCount?.let {
                Text(
                    text = stringResource(R.string.pd_low_stock_count, it),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .padding(
                            top = 2.dp,
                            end = 3.dp
                        ),
                    style = textRegular8Red,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun NwSizeItemPreview() {
    // These are seven identical labels, used only to fill the preview grid.
    val sizeList = listOf("46/6N", "46/6N", "46/6N", "46/6N", "46/6N", "46/6N", "46/6N")
    LazyVerticalGrid(
        columns = GridCells.Adaptive(60.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // This items overload passes an index, which is used to look up each label.
        items(sizeList.size) {
            NwSizeItem(
                sizeText = sizeList[it],
                isSelected = false,
                onItemClick = {}
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun NwSizeItemWithBorderPreview() {
    val sizeList = listOf("46/6N", "46/6N", "46/6N", "46/6N", "46/6N", "46/6N", "46/6N")
    LazyVerticalGrid(
        columns = GridCells.Adaptive(60.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        items(sizeList.size) {
            NwSizeItemWithBorder(
                sizeText = sizeList[it],
                isSelected = false,
                isOutOfStockItem = it % 3 == 0,
                lowStockCount = 3,
                onItemClick = {}
            )
        }
    }
}
