/*
 * Draws a 50dp full-width bar split into two equal tappable halves, sort on the left and filter on
 * the right, separated by a thin vertical divider. The caller supplies the UI model and both click
 * callbacks, and the bar keeps no state of its own, so its labels change only when a new model is
 * passed in. The sort half shows the selected order option's name, and the filter half shows how
 * many filters are active.
 */
package mobi.ixlato.network.v2.presentation.productlist.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.productlist.model.SortAndFilterViewUiModel
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.R

@Composable
fun SortAndFilterBarView(
    sortAndFilterViewUiModel: SortAndFilterViewUiModel,
    onSortClick: () -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .background(white)
            .border(1.dp, color = secondaryGray),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both halves use weight(1f), so the unweighted 1dp divider is measured first and each
        // half gets an equal share of the remaining width.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable {
                    onSortClick()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the icon as decorative, because the text beside it
            // already names the action.
            Image(painter = painterResource(id = R.drawable.ic_orderlist), contentDescription = null)
            Spacer(modifier = Modifier.width(10.dp))
            // Only the first option with isSelected set is shown, even if several are selected. If
            // none is selected or the list is empty, the generic sort text is shown instead.
            Text(
                text = sortAndFilterViewUiModel.orderOptions.firstOrNull { it.isSelected }?.optionName
                    ?: stringResource(
                        R.string.productList_sort
                    ),
                style = textMedium14Black,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Divider(
            color = secondaryGray,
            modifier = Modifier
                .fillMaxHeight()
                .width(1.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .clickable {
                    onFilterClick()
                },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_filter_products),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(10.dp))
            // A count of 0 passes an empty string as the format argument, so the label shows no
            // count. A count of 3 inserts "(3)" into the string resource.
            Text(
                text = stringResource(
                    R.string.product_list_filter,
                    if (sortAndFilterViewUiModel.filterCount == 0) "" else "(${sortAndFilterViewUiModel.filterCount})"
                ),
                style = textMedium14Black,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Preview
@Composable
fun SortAndFilterBarViewPreview() {
    SortAndFilterBarView(
        sortAndFilterViewUiModel = SortAndFilterViewUiModel(
            55,
            emptyList()
        ),
        onSortClick = {},
        onFilterClick = {},
    )
}
