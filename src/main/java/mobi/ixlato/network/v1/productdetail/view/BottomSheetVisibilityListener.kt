/*
 * Watches every global layout pass of the given view and, when its visibility has changed to GONE,
 * clears the product header error text and makes the add-to-cart button clickable again with a
 * black background.
 */
package mobi.ixlato.network.v1.productdetail.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import mobi.ixlato.network.R

internal class BottomSheetVisibilityListener(
    private val view: View,
    private val activity: FlProductDetailActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val actualVisibility = view.visibility
        // The view's tag holds the last visibility seen, so the body runs only on a change; the
        // tag must already hold an Int before this listener is attached, or this cast throws.
        if (view.tag as Int != actualVisibility) {
            view.tag = view.visibility
            if (view.visibility == View.GONE) {
                activity.bindingProductDetail.tvHeaderErrorMessage.text = ""
                activity.bindingProductDetail.btAddToCart.isClickable = true
                activity.bindingProductDetail.btAddToCart.setBackgroundColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.black
                    )
                )
            }
        }
    }
}
