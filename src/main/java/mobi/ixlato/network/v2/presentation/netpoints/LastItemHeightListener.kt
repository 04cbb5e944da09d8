/*
 * Layout callback that writes the measured height, in pixels, into lastItemHeight on each call,
 * replacing the previous value.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

internal class LastItemHeightListener(
    private val lastItemHeight: MutableState<Float>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(
        coordinates: LayoutCoordinates
    ) {
        lastItemHeight.value = coordinates.size.height.toFloat()
    }
}
