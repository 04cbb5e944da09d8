/*
 * An open check box that applies the same styling from each of its three constructors: the regular
 * font, an extra 10dp of left padding, 10-pixel margins when layout params already exist, and a
 * selector button drawable. Its setChecked and setEnabled overrides then replace the button
 * drawable to match state. Disabled takes precedence over checked. Subclasses inherit this
 * drawable switching.
 */
package mobi.ixlato.network.v1.utils

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import mobi.ixlato.network.R

open class AppCheckBox : AppCompatCheckBox {

    constructor(context: Context) : super(context) {
        setAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
    ) {
        setAttributes()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAttributes()
    }

    private fun setAttributes() {
        typeface = ResourcesCompat.getFont(context, R.font.regular)

        // 10dp converted to pixels, rounded
        val density = resources.displayMetrics.density
        // Worked number: at density 3.0, 3 × 10 + 0.5 = 30.5 truncates to 30px, which is added to
        // the current left padding.
        setPadding(paddingLeft + (density * 10f + 0.5f).toInt(), paddingTop, paddingRight, paddingBottom)
        // While the constructor runs, the view normally has no parent yet, so this branch applies
        // only when layout params were set earlier. The cast assumes they are MarginLayoutParams.
        if (layoutParams != null) {
            val params = (layoutParams as ViewGroup.MarginLayoutParams)
            // These margins are raw pixels, not dp, so their visual size changes with screen
            // density.
            params.setMargins(10, 10, 10, 10)
            layoutParams = params
        }

        val id = R.drawable.checkbox_selector
        setButtonDrawable(id)
    }

    /**
     * Chooses selected or unselected from the new value alone, regardless of enabled state.
     */
    override fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            setButtonDrawable(R.drawable.checkbox_selected)
        } else {
            setButtonDrawable(R.drawable.checkbox_unselected)
        }
        super.setChecked(isChecked)
    }

    /**
     * Re-enabling reads the current isChecked to restore the selected or unselected drawable in
     * place of the disabled one.
     */
    override fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            setButtonDrawable(R.drawable.checkbox_disabled)
        } else {
            if (isChecked) {
                setButtonDrawable(R.drawable.checkbox_selected)
            } else {
                setButtonDrawable(R.drawable.checkbox_unselected)
            }
        }


        super.setEnabled(enabled)
    }
}
