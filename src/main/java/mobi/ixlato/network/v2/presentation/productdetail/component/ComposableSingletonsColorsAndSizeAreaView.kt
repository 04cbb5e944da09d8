/*
 * Keeps one composable lambda in a singleton, so callers reuse the same measure-icon content. The
 * icon has no content description, so accessibility services skip it, and its size comes from the
 * caller's container.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import mobi.ixlato.network.R

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsColorsAndSizeAreaView {

    // Measure icon filling its container, with the default tint.
    @JvmField
    val measureIcon: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_pd_measure),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}
