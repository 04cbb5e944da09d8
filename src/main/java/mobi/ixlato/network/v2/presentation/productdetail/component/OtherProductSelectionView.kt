/*
 * Renders a color picker for a product detail screen: a label row naming the currently selected
 * color, then a horizontal strip of thumbnails, one per list entry. The list is the only state;
 * each entry's isSelected flag drives both the label text and the thumbnail border color. Taps are
 * reported upward through onClickItem with the entry's productId, so the view only changes once
 * the caller supplies a list with the new selection.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.productdetail.model.OtherProductColorSelectionUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImageWithoutBorder
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black

@Composable
fun OtherProductColorSelectionView(
    otherProductColorSelectionUiModel: List<OtherProductColorSelectionUiModel>,
    onClickItem: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // For an empty list nothing is emitted at all, not even the label row, so callers need not
    // hide the view themselves.
    if (otherProductColorSelectionUiModel.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
            modifier = modifier
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
            ) {
                Text(
                    text = stringResource(R.string.color_product_item),
                    style = textNormal12Black.copy(color = mediumDarkGray)
                )
                // Shows the first entry whose isSelected is set; with none selected the name is
                // blank, and with several only the first one's name appears.
                Text(
                    text = otherProductColorSelectionUiModel
                        .find { it.isSelected }?.colorName ?: "",
                    style = textMedium12Black
                )

            }
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Items are produced by index without keys, so Compose tracks each thumbnail by
                // its position in the list.
                items(otherProductColorSelectionUiModel.size) {
                    val each = otherProductColorSelectionUiModel[it]
                    // Each thumbnail is fixed at 50 by 77 dp; the selected one gets a
                    // secondaryDarkGray border and every other one lightGray.
                    NwRectangleImageWithoutBorder(
                        url = each.urlImage,
                        modifier = Modifier
                            .height(77.dp)
                            .width(50.dp)
                            .border(
                                width = 1.dp,
                                color = if (each.isSelected) secondaryDarkGray else lightGray,
                                shape = RectangleShape
                            )
                            .clickable {
                                // Selecting the already shown color does nothing
                                if (!each.isSelected) {
                                    // Sends the product's id rather than its list index, even
                                    // though both would fit the Int parameter.
                                    onClickItem(each.productId)
                                }
                            })
                }
            }

        }

    }
}
