/*
 * Exposes a reusable bottom sheet body as a static composable field that runs with a ColumnScope
 * receiver. It shows an alarm icon and two string resources. Its link is turned off: linkText is
 * null and the click handler is empty. The sheet fills the width at a fixed 125 dp height with 20
 * dp of padding on every side.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwIconMessageLinkBottomSheetContent

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming", "FunctionName")
object ComposableSingletonsProductDetailScreenKt {
    // Bottom sheet content shown after an out-of-stock product is added to the order list
    @JvmField
    var stockAlarmSetContent: @Composable ColumnScope.() -> Unit = {
        NwIconMessageLinkBottomSheetContent(
            title = stringResource(R.string.product_no_stock_alarm_title),
            message = stringResource(R.string.product_no_stock_added_to_order_list),
            linkText = null,
            onLinkClick = { },
            icon = R.drawable.ic_alarm_success,
            modifier = Modifier
                .height(125.dp)
                .fillMaxWidth()
                .padding(20.dp),
        )
    }
}
