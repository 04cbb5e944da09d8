/*
 * Holds the zoomed image screen's close icon as a static composable field, drawn 11 dp square.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R

/**
 * Naming lint checks are suppressed for this object and its field.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming", "FunctionName")
object ComposableSingletonsProductDetailZoomImageScreenKt {
    // Close icon of the zoomed image screen
    @JvmField
    var lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_search),
            contentDescription = null,
            modifier = Modifier.size(11.dp),
        )
    }
}
