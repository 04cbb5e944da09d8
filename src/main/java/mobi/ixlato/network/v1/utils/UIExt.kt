/*
 * Adds helpers for tabs, text input, scrolling, tinting, the soft keyboard and a sliding bottom
 * panel. The tab and text helpers wrap framework listeners into single lambdas. The bottom-panel
 * pair animates translationY, and hide resets the offset once the view is gone.
 */
package mobi.ixlato.network.v1.utils

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.tabs.TabLayout

/* TabLayout extension functions*/
fun TabLayout.addTab(tabName: String) {
    val firstTab = newTab()
    firstTab.text = tabName
    // Passing true selects the new tab, so listeners already attached report it right away.
    addTab(firstTab, true)
}

fun TabLayout.onTabSelected(listener: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                // Only selection is reported; reselecting or leaving a tab calls nothing.
                listener(it.position)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            // no-op for now
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // no-op for now
        }
    })
}

/*EditText Extension Functions*/

fun EditText.onTextChanged(listener: (String) -> Unit) {
    // Each call keeps its own last value, starting empty. Clearing an already empty field
    // therefore does not fire, and identical text is reported once.
    var oldText = ""
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Only notify when the text actually differs from the last reported value
            if (oldText != s.toString()) {
                oldText = s.toString()
                listener.invoke(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    })
}

/*String Extension Functions*/
fun String.removedMask(): String = this.replace("(", "")
    .replace(")", "")
    .replace("-", "")
    .replace(" ", "")

/*Top Level*/
fun NestedScrollView.scrollToView(view: View, delay: Long = 250) {
    this.postDelayed({
        // view.bottom is measured in its parent, so this reaches the view only when that parent is
        // the scrolled content. The delay lets layout finish first.
        this.smoothScrollTo(0, view.bottom)
    }, delay)
}

@SuppressLint("NewApi")
fun View.setTintColorResource(@ColorRes color: Int) {
    // SRC_ATOP tints only the background's drawn pixels and keeps its transparency. The view must
    // have a background.
    this.background.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        context.getColor(color),
        BlendModeCompat.SRC_ATOP
    )
}

fun View.hideKeyboard() {
    // Hides the keyboard for the window this view belongs to.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Slides the panel up from the bottom edge and shows it.
 */
fun showAsBottomSheet(view: View) {
    view.visibility = View.VISIBLE
    // Starts one panel height below its place, or a full screen height when the view reports
    // height 0, as it does before it is first measured.
    view.translationY = view.height.takeIf { it > 0 }?.toFloat() ?: view.resources.displayMetrics.heightPixels.toFloat()
    // Clearing the listener drops any listener left on this view's animator by an earlier
    // animation.
    view.animate().translationY(0f).setDuration(BOTTOM_SHEET_ANIMATION_MS).setListener(null).start()
}

/**
 * Slides the panel down out of sight and then hides it.
 */
fun hideAsBottomSheet(view: View) {
    view.animate().translationY(view.height.toFloat()).setDuration(BOTTOM_SHEET_ANIMATION_MS)
        .withEndAction {
            view.visibility = View.GONE
            // The offset goes back to zero once the view is gone, so the view is not left shifted
            // down.
            view.translationY = 0f
        }.start()
}

/**
 * Shared by show and hide, so both slides take the same time.
 */
private const val BOTTOM_SHEET_ANIMATION_MS = 300L
