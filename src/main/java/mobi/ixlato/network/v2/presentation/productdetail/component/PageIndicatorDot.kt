/*
 * Draws one dot of the page indicator as a 4 dp high white circle. The dot for the current page is
 * stretched to 12 dp wide and the others stay 4 dp. The current page number may run past size or
 * below zero, so it is wrapped into the range 0 until size before it is compared with the item
 * index.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.ui.theme.white
import kotlin.math.abs

internal class PageIndicatorDot(
    private val size: Int,
    private val currentPage: State<Int>
) {

    /**
     * Reading currentPage.value during composition makes each dot recompose when the page changes.
     */
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, itemIndex: Int) {
        // Example for negative pages with size 5: page -2 gives (5 - 2) % 5 = 3, and page -5 gives
        // (5 - 0) % 5 = 0. The outer % keeps the result below size.
        Box(
            modifier = Modifier
                .width(
                    width = when (itemIndex) {
                        // Negative pages are counted back from the end of the list
                        if (currentPage.value < 0) {
                            (size - abs(currentPage.value) % size) % size
                        } else {
                            // Example for positive pages with size 5: page 7 highlights dot 2.
                            currentPage.value % size
                        } -> 12.dp
                        else -> 4.dp
                    }
                )
                .height(4.dp)
                .clip(shape = CircleShape)
                .background(color = white)
        )
    }

}
