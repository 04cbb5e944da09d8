/*
 * IDE preview entry that renders OrderTrackingScreenPreview; JvmName fixes the generated class
 * name.
 */
@file:JvmName("OrderTrackingActivityKt")

package mobi.ixlato.network.v2.presentation.order.track

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun OrderTrackingScreenPreview1() {
    OrderTrackingScreenPreview()
}
