/*
 * Supplies one shared composable lambda that emits nothing, for slots that need content but should
 * stay empty.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsExpandableProductInfoAreaView {

    // Empty content.
    @JvmField
    val lambda_1: (@Composable () -> Unit) = {
    }
}
