/*
 * Drives a Material 3 bottom app bar from nested scrolling. The connection adds each consumed
 * scroll delta to the bar's height offset. After a fling, a decay animation keeps moving the bar,
 * and then a snap animation finishes the motion. All the offsets live in the BottomAppBarState
 * passed in, so the bar and this behavior read the same values.
 */
package mobi.ixlato.network.v2.presentation.util

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.material3.BottomAppBarScrollBehavior
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * Like PinnedScrollBehavior, but scrolling the content up hides the bar and scrolling down shows
 * it again; after a fling the bar settles fully shown or fully hidden.
 */
@ExperimentalMaterial3Api
class ExitAlwaysScrollBehavior(
    override val state: BottomAppBarState,
    animationSpec: AnimationSpec<Float>?,
    override val flingAnimationSpec: DecayAnimationSpec<Float>?,
    val canScroll: () -> Boolean = { true },
) : BottomAppBarScrollBehavior {
    // Not pinned, so the bar moves with the content.
    override val isPinned: Boolean = false
    // The constructor's animationSpec becomes the interface's snap spec.
    override val snapAnimationSpec: AnimationSpec<Float>? = animationSpec

    override var nestedScrollConnection =
        object : NestedScrollConnection {
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // When canScroll returns false, the scroll is ignored entirely and nothing is
                // consumed.
                if (!canScroll.invoke()) return Offset.Zero
                // contentOffset accumulates the content's total scroll, separately from the bar's
                // own offset.
                state.contentOffset += consumed.y
                if (state.heightOffset == 0f || state.heightOffset == state.heightOffsetLimit) {
                    if (consumed.y == 0f && available.y > 0f) {
                        // Reset the total content offset to zero when scrolling all the way down.
                        state.contentOffset = 0f
                    }
                }
                // The state clamps heightOffset between heightOffsetLimit and 0. For example, with
                // a limit of -80, an offset of -70 plus -30 ends at -80. A negative consumed y
                // hides the bar and a positive one shows it.
                state.heightOffset += consumed.y
                // Returns zero so no scroll is taken from the parent; the bar only follows.
                return Offset.Zero
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                // The default onPostFling consumes nothing, so the result is what the settling
                // adds.
                val superConsumed = super.onPostFling(consumed, available)
                return superConsumed + settleBottomAppBar(available.y)
            }
        }

    private suspend fun settleBottomAppBar(velocity: Float): Velocity {
        // Already fully shown or hidden: nothing to settle.
        if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) return Velocity.Zero
        var remainingVelocity = velocity
        // The decay runs only with a spec and a velocity above 1 in magnitude. Each frame moves
        // heightOffset by the animation's change since the last frame.
        if (flingAnimationSpec != null && abs(velocity) > 1f) {
            var lastValue = 0f
            AnimationState(initialValue = 0f, initialVelocity = velocity)
                .animateDecay(flingAnimationSpec) {
                    val delta = value - lastValue
                    val initialHeightOffset = state.heightOffset
                    state.heightOffset = initialHeightOffset + delta
                    // consumed is how far the clamped offset really moved. At a limit it falls
                    // short of delta, which stops the decay.
                    val consumed = abs(initialHeightOffset - state.heightOffset)
                    lastValue = value
                    remainingVelocity = this.velocity
                    // stop if anything is unconsumed
                    if (abs(delta - consumed) > 0.5f) this.cancelAnimation()
                }
        }
        // Snaps only when the bar rests between shown (0) and hidden (the limit). Under half
        // collapsed it returns to 0, otherwise it goes to the limit. For example, with a limit of
        // -80 and an offset of -50, the fraction is 0.625, so the bar snaps to -80.
        if (snapAnimationSpec != null && state.heightOffset < 0f && state.heightOffset > state.heightOffsetLimit) {
            AnimationState(initialValue = state.heightOffset).animateTo(
                if (state.collapsedFraction < 0.5f) 0f else state.heightOffsetLimit,
                animationSpec = snapAnimationSpec
            ) { state.heightOffset = value }
        }
        // Reports the velocity left when the decay stopped, or the full input velocity if no decay
        // ran.
        return Velocity(0f, remainingVelocity)
    }
}
