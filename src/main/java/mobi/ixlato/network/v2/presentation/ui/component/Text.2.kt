package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal10Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal10BlackUnderlined
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal10White
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal13Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal13Black30
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal13White
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Renders one size option row. The trailing label depends on stockCount: 0 shows a tappable
 * out-of-stock notice, 1 or 2 shows a running-out count, and anything else (3 or more, or
 * negative) shows nothing.
 */
@Composable
fun NwSizeText(
    sizeText: String,
    stockCount: Int,
    isSelected: Boolean,
    onOutOfStockClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(color = if (isSelected) black else white)
            .padding(start = 15.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = sizeText,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = when {
                // Zero stock is checked before selection, so an out-of-stock size keeps the dimmed
                // style even while selected.
                stockCount == 0 -> textNormal13Black30
                isSelected -> textNormal13White
                else -> textNormal13Black
            }
        )
        if(stockCount == 0){
            Row(
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                modifier = Modifier.clickable(onClick = onOutOfStockClick),
                verticalAlignment = Alignment.Top
            ){
                Icon(
                    painter = painterResource(id = R.drawable.ic_alarm_icon),
                    contentDescription = null
                )
                Text(
                    text = stringResource(id = R.string.size_not_enough),
                    modifier = Modifier.align(Alignment.CenterVertically),
                    style = textNormal10BlackUnderlined
                )
            }
        }else if(stockCount in 1..2) {
            Text(
                text = stringResource(id = R.string.product_quantity_running_out, stockCount),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = if (isSelected) {
                    textNormal10White
                } else {
                    textNormal10Black
                }
            )
        }
    }
}
/**
 * Same layout as NwSizeText but with no callback, so the out-of-stock label is plain text and
 * nothing is clickable.
 */
@Composable
fun NwSizeTextSharedList(
    sizeText: String,
    stockCount: Int,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .background(color = if (isSelected) black else white)
            .padding(start = 15.dp, top = 10.dp, end = 20.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = sizeText,
            modifier = Modifier.align(Alignment.CenterVertically),
            style = when {
                // Zero stock wins over selection here as well.
                stockCount == 0 -> textNormal13Black30
                isSelected -> textNormal13White
                else -> textNormal13Black
            }
        )
        if(stockCount == 0){
            Text(
                text = stringResource(id = R.string.shared_products_out_of_stock),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = textNormal10Black
            )
        }else if(stockCount in 1..2) {
            Text(
                text = stringResource(id = R.string.product_quantity_running_out, stockCount),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = if (isSelected) {
                    textNormal10White
                } else {
                    textNormal10Black
                }
            )
        }
    }
}
