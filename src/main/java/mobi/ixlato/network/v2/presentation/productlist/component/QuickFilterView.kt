/*
 * Renders a horizontally scrolling row of filter chips from a list of UI models and sends taps
 * back to the caller. Each chip's border colour and text style follow its model's isSelected flag,
 * and a tap passes that model's url to onFilterSelected. The view keeps no selection state of its
 * own, so the highlight changes only when the caller supplies an updated list.
 */
package mobi.ixlato.network.v2.presentation.productlist.component

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.v2.presentation.productlist.model.QuickFilterItemUiModel
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12DarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12DarkGray80

@Composable
    fun QuickFilterView(
        modifier: Modifier = Modifier,
        quickFilterModelList: List<QuickFilterItemUiModel>,
        onFilterSelected: (String) -> Unit
    ) {
        // The 10 dp content padding insets the first and last chips from the row edges. spacedBy
        // adds 8 dp only between neighbouring chips.
        LazyRow(
            modifier = modifier.fillMaxWidth(),
            contentPadding = PaddingValues(
                horizontal = 10.dp
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Without a key, Compose tracks chips by index, so reordering the list rematches chips
            // by position rather than by url.
            items(quickFilterModelList.size) { index ->
                val model = quickFilterModelList[index]
                // The click handler sits on the Box, so the tappable area includes the Text's 8 dp
                // padding inside the border.
                Box(
                    modifier = Modifier
                        .border(
                            1.dp,
                            if (model.isSelected) black else secondaryGray,
                            RoundedCornerShape(1.dp)
                        ).clickable { onFilterSelected(model.url) }
                ) {
                    Text(
                        text = model.displayName,
                        modifier = Modifier.padding(8.dp),
                        style = if (model.isSelected) textMedium12DarkGray else textNormal12DarkGray80
                    )
                }
            }

        }
    }
