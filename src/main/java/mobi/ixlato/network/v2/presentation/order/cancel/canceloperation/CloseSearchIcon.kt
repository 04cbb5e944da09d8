/*
 * Shows the close-search drawable as a Material icon, and its null content description gives
 * accessibility services no label from the icon itself.
 */
package mobi.ixlato.network.v2.presentation.order.cancel.canceloperation

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import mobi.ixlato.network.R

@Composable
internal fun CloseSearchIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_search),
        contentDescription = null
    )
}
