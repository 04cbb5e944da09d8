/*
 * Lays out the body of an info sheet: a close icon at the trailing edge of the top row, then the
 * contact-permission info text under it. The caller owns the visibility MutableState. This
 * composable only ever writes false to it, and the caller decides what hiding means.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.textRegular14Black

/**
 * Declared on ColumnScope, so it can only be called inside a Column. The body builds its own inner
 * Column and uses nothing from that scope.
 */
@Composable
internal fun ColumnScope.InfoSheetColumnContent(
    isInfoSheetVisible: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = 40.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A full-width Row with End arrangement pushes its single icon to the trailing edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close_search),
                contentDescription = null,
                modifier = Modifier
                    .size(
                        size = 14.dp,
                    )
                    .clickable {
                        // Writing false recomposes every reader of this state; ShowInfoSheet is
                        // what sets it back to true.
                        isInfoSheetVisible.value = false
                    },
            )
        }
        // Center alignment acts only within the text's own width, since the parent column aligns
        // its children to Start.
        Text(
            text = stringResource(id = R.string.contact_permission_info),
            style = textRegular14Black,
            textAlign = TextAlign.Center,
        )
    }
}
