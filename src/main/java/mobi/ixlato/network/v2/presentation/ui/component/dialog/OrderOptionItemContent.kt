/*
 * Draws one order-option row of a lazy list, chosen by index from a fixed list, and reports the
 * option code when the row is tapped.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.productlist.model.OrderOptionItemUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black

/**
 * Lazy list item content for a single order option: the option name, a check icon
 * when it is selected, and a divider below.
 */
internal class OrderOptionItemContent(
    private val items: List<OrderOptionItemUiModel>,
    private val onItemSelected: (String) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // An index outside the list throws, so this list must hold as many entries as the lazy
        // list has items.
        val model = items[index]

        // Because clickable comes before padding, the whole 58 dp full-width row is the tap
        // target, including its 20 dp side padding.
        Row(
            modifier = Modifier
                .height(58.dp)
                .fillMaxWidth()
                .clickable { onItemSelected(model.optionCode) }
                .padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1f gives the name all the width the icon leaves free, so the check icon sits
            // at the row's end.
            Text(
                text = model.optionName,
                modifier = Modifier.weight(1f),
                style = textMedium14Black.copy(
                    fontWeight = if (model.isSelected) FontWeight.Bold else FontWeight.Normal,
                ),
            )
            // Both the bold name and the check icon follow isSelected, so an unselected row shows
            // plain text and no icon.
            if (model.isSelected) {
                Icon(
                    painter = painterResource(R.drawable.ic_check_black),
                    contentDescription = null,
                )
            }
        }

        // The divider sits outside the Row, so it spans the full width without the row's side
        // padding.
        NwDivider(modifier = Modifier.fillMaxWidth())
    }
}
