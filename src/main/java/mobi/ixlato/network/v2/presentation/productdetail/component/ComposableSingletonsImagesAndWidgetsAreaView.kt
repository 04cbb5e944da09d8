/*
 * Keeps one shared composable lambda that shows the buy-combine string resource, styled with
 * textNormal14Black, as button label content.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black

/**
 * The RowScope receiver lets callers pass the lambda straight to row-based content slots, though
 * the text uses nothing from that scope.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsImagesAndWidgetsAreaView {

    // Label of the "buy combine" button.
    @JvmField
    val buyCombineLabel: (@Composable RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.product_detail_buy_combine),
            style = textNormal14Black,
        )
    }
}
