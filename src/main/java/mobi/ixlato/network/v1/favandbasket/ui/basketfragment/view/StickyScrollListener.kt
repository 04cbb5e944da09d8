/*
 * Drives the basket's sticky header from scroll events. Sticking moves the motion layout to its
 * start and shows the divider. Freeing moves it to its end and hides the divider and the sticky
 * holder. Each path records its state on the content container, and a call whose state already
 * matches that branch does nothing.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.view

import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.invisible
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v1.views.sticky.ui.interfaces.IScrollViewListener

class StickyScrollListener(private val basket: FragmentBasket) : IScrollViewListener {
    /**
     * Scroll movement and stop events run only the interface's default behaviour.
     */
    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(x, y, oldX, oldY)
    }

    override fun onScrollStopped(stopped: Boolean) {
        super.onScrollStopped(stopped)
    }

    override fun onStick(state: Int) {
        if (basket.binding.motionLayout.progress == 1.0f) {
            // State 1 is the value this branch records through setLastState, so a call already in
            // that state makes no change.
            if (state != 1) {
                basket.binding.motionLayout.transitionToStart()
                basket.binding.stickyDivider.visible()
                basket.binding.contentContainer.setLastState(1)
            }
        }
    }

    override fun onFree(state: Int) {
        // Freeing accepts any progress from 0 to 1, while sticking requires progress of exactly 1.
        if (basket.binding.motionLayout.progress in 0.0f..1.0f) {
            if (state != 2) {
                basket.binding.motionLayout.transitionToEnd()
                basket.binding.stickyDivider.invisible()
                basket.binding.contentContainer.setLastState(2)
                basket.binding.stickHolder.container.gone()
            }
        }
    }
}
