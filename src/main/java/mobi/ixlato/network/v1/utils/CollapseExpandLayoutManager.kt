/*
 * Animates a view's height open or closed and swaps an indicator icon to match. Expand grows the
 * view from zero to its measured height and then hands the height back to WRAP_CONTENT. Collapse
 * shrinks the view from its measured height and hides it with GONE on the last frame. Both take
 * their duration from the height in dp, so taller views animate longer.
 */
package mobi.ixlato.network.v1.utils

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ImageView

import mobi.ixlato.network.R

object CollapseExpandLayoutManager {
    fun <T : View> expand(toBeExpanded: T, expandedDrawable: ImageView) {
        // The target is the current measuredHeight, so the view must already be measured with its
        // content; a height of 0 here gives a zero-length, invisible expansion.
        val heightToBeExpanded = toBeExpanded.measuredHeight
        toBeExpanded.layoutParams.height = 0
        toBeExpanded.visibility = View.VISIBLE
        val expand: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                toBeExpanded.layoutParams.height =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (heightToBeExpanded * interpolatedTime).toInt()
                toBeExpanded.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // Duration in ms equals the height in dp: 300 px at density 2.0 gives 150 ms, and the
        // Float result is truncated by toLong.
        expand.duration =
            (heightToBeExpanded / toBeExpanded.context.resources.displayMetrics.density).toLong()
        toBeExpanded.startAnimation(expand)
        expandedDrawable.setImageResource(R.drawable.ic_close_detail)
    }

    fun <T : View> collapse(toBeCollapsed: T, collapsedDrawable: ImageView) {
        val heightToBeCollapsed = toBeCollapsed.measuredHeight
        val collapse: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hides the view instead of setting height 0, so the height stays
                // at its last interpolated value; the next expand resets it to 0 before growing.
                if (interpolatedTime == 1f) {
                    toBeCollapsed.visibility = View.GONE
                } else {
                    toBeCollapsed.layoutParams.height =
                        heightToBeCollapsed - (heightToBeCollapsed * interpolatedTime).toInt()
                    toBeCollapsed.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        collapse.duration =
            (heightToBeCollapsed / toBeCollapsed.context.resources.displayMetrics.density).toLong()
        toBeCollapsed.startAnimation(collapse)
        toBeCollapsed.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        collapsedDrawable.setImageResource(R.drawable.ic_open_detail)
    }
}
