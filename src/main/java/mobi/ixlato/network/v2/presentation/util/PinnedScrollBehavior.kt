/*
 * Gives a bottom app bar a scroll behavior that stays pinned, with no snap or fling animation. Its
 * nested scroll connection only records in the shared BottomAppBarState how far the content has
 * scrolled, and it never changes the bar's height offset. Scroll events pass through onPostScroll,
 * which does nothing while canScroll returns false.
 */
package mobi.ixlato.network.v2.presentation.util

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

@ExperimentalMaterial3Api
class PinnedScrollBehavior(
    override val state: BottomAppBarState,
    val canScroll: () -> Boolean = { true },
) : BottomAppBarScrollBehavior {
    override val isPinned: Boolean = true
    override val snapAnimationSpec: AnimationSpec<Float>? = null
    override val flingAnimationSpec: DecayAnimationSpec<Float>? = null

    override var nestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // While scrolling is disabled nothing is recorded, and contentOffset keeps its
                // last value.
                if (!canScroll.invoke()) return Offset.Zero
                if (consumed.y == 0f && available.y > 0) {
                    // Reset the total content offset to zero when scrolling all the way down.
                    state.contentOffset = 0f
                } else {
                    // Offsets add up, so two scrolls that each consume -30 leave contentOffset at
                    // -60.
                    state.contentOffset += consumed.y
                }
                // Nothing is consumed here, so the leftover scroll stays available to outer scroll
                // handlers.
                return Offset.Zero
            }
        }
}
