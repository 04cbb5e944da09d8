/*
 * Draws one row of a lazy list of cancel reasons: the reason text on up to two lines, then a
 * full-width divider. The text is bold and a check icon is added when the row's id equals
 * selectedReason. invoke takes the lazy item scope and an index into items, so items must hold a
 * CancelReasonResponseModel at every index the list asks for. Tapping the row passes that reason
 * to onItemSelected.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black

private class ItemContent(
    private val items: List<Any>,
    private val onItemSelected: (CancelReasonResponseModel) -> Unit,
    private val selectedReason: Int?,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        with(scope) {
            // items[index] throws when index is outside the list, and the cast on the next line
            // throws ClassCastException if the entry is of another type.
            val item = items[index]
            item as CancelReasonResponseModel
            // The group is opened only when a composer is given, and it is closed after the
            // divider. With a null composer, neither call runs.
            composer?.startReplaceableGroup(1701515664)
            Row(
                modifier = Modifier
                    .height(58.dp)
                    .fillMaxWidth()
                    .clickable {
                        onItemSelected(item)
                    }
                    .padding(horizontal = 20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f), from the Row's scope, lets the text take the space left after the
                // icon, and the ellipsis cuts anything past two lines.
                Text(
                    text = item.reasonText,
                    modifier = Modifier.weight(1f),
                    style = textMedium14Black
                        .copy(
                            fontWeight = if (selectedReason == item.id) {
                                FontWeight.Bold
                            } else {
                                FontWeight.Normal
                            },
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )

                // This uses the same test as the font weight, so the bold text and the check icon
                // always appear together.
                if (selectedReason == item.id) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check_black),
                        contentDescription = null
                    )
                }
            }
            NwDivider(modifier = Modifier.fillMaxWidth())
            composer?.endReplaceableGroup()
        }
    }
}
