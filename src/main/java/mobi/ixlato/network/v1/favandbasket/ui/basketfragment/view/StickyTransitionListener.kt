/*
 * Watches the basket motion layout and shows the sticky holder container once a transition
 * completes on the sticky id. The other callbacks are empty.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import androidx.constraintlayout.motion.widget.MotionLayout

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.utils.visible

class StickyTransitionListener(private val basket: FragmentBasket) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // This undoes the hiding done in StickyScrollListener.onFree, but only when a transition
        // settles on R.id.sticky.
        if (currentId == R.id.sticky) {
            basket.binding.stickHolder.container.visible()
        }
    }

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }
}
