/*
 * Plays a fly-to-cart effect: a bitmap snapshot of startView is placed as a half-transparent
 * ImageView on the activity's decor view, shrunk, moved onto endView and scaled away.
 * startAnimation runs prepare first, because revealAnimator targets the mImageView that prepare
 * creates. The phases are chained through listener callbacks: first a shrink, then a move, then a
 * final scale to zero. The optional animationListener hears the start, cancel and repeat of the
 * shrink phase and the end of the whole sequence, after which resetAnimation removes the overlay.
 * Any exception thrown during setup is logged and swallowed.
 */
package mobi.ixlato.network.v1.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import java.lang.ref.WeakReference

/**
 * The activity is held weakly. Durations are in milliseconds, and moveDuration sets the length of
 * both the shrink phase and the move phase.
 */
class FlyToCartAnimationUtil(
    private val mContext: WeakReference<Activity>,
    private val startView: View,
    private val endView: View,
    private val animationListener: Animator.AnimatorListener? = null,
    private val moveDuration: Int = 1000,
    private val disappearDuration: Int = 200
) {
    /**
     * This is the overlay copy of startView. It is null before prepare and after resetAnimation,
     * so each run after a reset creates a new view.
     */
    private var mImageView: ImageView? = null
    private var animatorSet: AnimatorSet? = null

    private fun revealAnimator(): AnimatorSet {

        // The keyframes 1, 1, 0.5, 0.1 are spread evenly, so with 1000 ms the copy stays full size
        // until about 333 ms, is at half size at 667 ms and at a tenth at 1000 ms.
        val revealAnimY =
            ObjectAnimator.ofFloat(mImageView, View.SCALE_Y, 1f, 1f, 0.5f, 0.1f)
        val revealAnimX =
            ObjectAnimator.ofFloat(mImageView, View.SCALE_X, 1f, 1f, 0.5f, 0.1f)
        val revealAnimSet = AnimatorSet()
        revealAnimSet.duration = moveDuration.toLong()
        revealAnimSet.playTogether(revealAnimX, revealAnimY)
        revealAnimSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                animationListener?.onAnimationStart(animator)
            }

            override fun onAnimationEnd(animator: Animator) {
                val p = IntArray(2)
                val q = IntArray(2)
                // mWidth is half of the end view's larger side, so a 96 by 40 view gives 48.
                val mWidth = endView.width.coerceAtLeast(endView.height) / 2
                if (mImageView != null) {
                    mImageView?.getLocationOnScreen(p)
                }

                // Both locations are in screen coordinates, so their difference added to the
                // copy's current x or y gives a target in the copy's parent coordinates.
                endView.getLocationOnScreen(q)
                // Move the scaled copy onto the end view, correcting for the scaled sizes of both views
                val xAnimatorEnd = ObjectAnimator.ofFloat(
                    mImageView, View.X, mImageView?.x!!,
                    q[0] + mImageView?.x!! - (p[0] + ((0.1f * startView.width) - (mWidth * 2 * 0.1f)) / 2) + 1 * (0.1f * endView.width - 0.1f * mWidth)
                )
                // Accelerating x while decelerating y over the same duration bends the path into a
                // curve.
                xAnimatorEnd.interpolator = AccelerateInterpolator()
                val yAnimatorEnd = ObjectAnimator.ofFloat(
                    mImageView, View.Y, mImageView?.y!!,
                    q[1] + mImageView?.y!! - (p[1] + ((0.1f * startView.height) - (mWidth * 2 * 0.1f)) / 2) + 1 * (0.1f * endView.height - 0.1f * mWidth)
                )
                yAnimatorEnd.interpolator = DecelerateInterpolator()
                val set2 = AnimatorSet()
                set2.playTogether(xAnimatorEnd, yAnimatorEnd)
                set2.duration = moveDuration.toLong()
                val animatorSet2 = AnimatorSet()
                val revealAnimEndY =
                    ObjectAnimator.ofFloat(mImageView, View.SCALE_Y, 0.1f, 0f)
                val revealAnimEndX =
                    ObjectAnimator.ofFloat(mImageView, View.SCALE_X, 0.1f, 0f)
                animatorSet2.duration = disappearDuration.toLong()
                animatorSet2.playTogether(revealAnimEndX, revealAnimEndY)
                val finish = AnimatorSet()
                // The move runs first, then the scale from 0.1 to 0 over disappearDuration. The
                // caller is told, and the overlay removed, only after both finish.
                finish.playSequentially(set2, animatorSet2)
                finish.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {
                        animationListener?.onAnimationEnd(animator)
                        resetAnimation()
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationRepeat(animator: Animator) {}
                })
                finish.start()
            }

            // Cancelling the shrink phase forwards the cancel to the caller and removes the
            // overlay view.
            override fun onAnimationCancel(animator: Animator) {
                animationListener?.onAnimationCancel(animator)
                resetAnimation()
            }

            override fun onAnimationRepeat(animator: Animator) {
                animationListener?.onAnimationRepeat(animator)
            }
        })
        return revealAnimSet
    }

    private fun drawStartViewToBitmap(
        view: View,
        width: Int,
        height: Int
    ): Bitmap {
        // The view's current bounds are re-applied before it is drawn onto an ARGB_8888 canvas. A
        // zero width or height makes createBitmap throw, and startAnimation catches that.
        val bitmap =
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.layout(view.left, view.top, view.right, view.bottom)
        val canvas =
            Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun prepare() {
        val mBitmap =
            drawStartViewToBitmap(startView, startView.width, startView.height)
        // An existing copy is reused and is attached only when it has no parent, so a second
        // prepare before a reset does not add it twice.
        if (mImageView == null) {
            mImageView = ImageView(mContext.get())
        }

        mImageView?.let {
            mImageView?.setImageBitmap(mBitmap)
            mImageView?.alpha = 0.5f
            val p = IntArray(2)
            startView.getLocationOnScreen(p)
            val params =
                FrameLayout.LayoutParams(startView.width, startView.height)
            // The margins put the copy at startView's screen position, measured from the decor
            // view's top-left corner.
            params.setMargins(p[0], p[1], 0, 0)
            if (mImageView?.parent == null) {
                // A cleared weak reference makes this !! throw, and startAnimation catches it.
                val decor =
                    mContext.get()!!.window.decorView as ViewGroup
                decor.addView(mImageView, params)
            }
        }

    }

    fun startAnimation() {
        try {
            prepare()
            animatorSet = revealAnimator()
            animatorSet?.start()

        } catch (exception: Exception) {
            Log.d(
                FlyToCartAnimationUtil::class.simpleName,
                "Animation exception"
            )
        }
    }

    /**
     * This detaches the overlay from whatever parent holds it and drops the reference, so the next
     * prepare builds a new one.
     */
    private fun resetAnimation() {
        mImageView?.parent?.let {
            (it as ViewGroup).removeView(mImageView)
        }
        mImageView = null
    }
}
