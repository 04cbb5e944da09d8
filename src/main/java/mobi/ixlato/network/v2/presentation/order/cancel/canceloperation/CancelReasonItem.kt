/*
 * Draws one cancel reason as a fixed 58dp row. The reason text takes whatever width the optional
 * icon leaves and is cut after two lines, and a tap anywhere in the row reports this model back
 * through onItemSelected. The caller decides what becomes selected.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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

/**
 * One cancel-reason row of NwCancelReasonBottomSheet (the row ItemContent draws): the selected
 * reason is bold and checked, and a divider follows every row.
 */
@Composable
fun CancelReasonItem(
    model: CancelReasonResponseModel,
    selectedReason: Int?,
    onItemSelected: (CancelReasonResponseModel) -> Unit
) {
    Row(
        modifier = Modifier
            .height(58.dp)
            .fillMaxWidth()
            .clickable {
                onItemSelected(model)
            }
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = model.reasonText,
            modifier = Modifier.weight(1f),
            style = textMedium14Black
                .copy(
                    fontWeight = if (selectedReason == model.id) {
                        FontWeight.Bold
                    } else {
                        FontWeight.Normal
                    },
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        if (selectedReason == model.id) {
            Icon(
                painter = painterResource(id = R.drawable.ic_check_black),
                contentDescription = null
            )
        }
    }
    // Emitted into the caller's layout after the Row, so the divider sits outside the clickable
    // area and the 58dp height.
    NwDivider(modifier = Modifier.fillMaxWidth())
}
