/*
 * A radio button that applies the same styling from each of its three constructors: the regular
 * font, an extra 10dp of left padding and a selector button drawable. After that, its setChecked
 * and setEnabled overrides replace the button drawable to match the new state. Disabling always
 * shows the disabled drawable. Re-enabling shows the checked or not-checked drawable, based on the
 * current isChecked.
 */
package mobi.ixlato.network.v1.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.res.ResourcesCompat
import mobi.ixlato.network.R

class ApRadioButton : AppCompatRadioButton {
    constructor(context: Context?) : super(context) {
        setAttributes()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setAttributes()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setAttributes()
    }

    /**
     * Runs after the superclass constructor, so it replaces any button drawable set during
     * inflation.
     */
    private fun setAttributes() {
        typeface = ResourcesCompat.getFont(context, R.font.regular)

        // 10dp converted to pixels, rounded
        val density = resources.displayMetrics.density
        // Worked number: at density 2.0, 2 × 10 + 0.5 = 20.5 truncates to 20px. That amount is
        // added to the existing left padding, not used in its place.
        setPadding(paddingLeft + (density * 10f + 0.5f).toInt(), paddingTop, paddingRight, paddingBottom)
        val id = R.drawable.radio_selector
        setButtonDrawable(id)
    }

    /**
     * Chooses the drawable from the new value alone, without checking the enabled state, then lets
     * the superclass update the state.
     */
    override fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            setButtonDrawable(R.drawable.radio_checked)
        } else {
            val id = R.drawable.radio_not_checked
            setButtonDrawable(id)
        }
        super.setChecked(isChecked)
    }

    /**
     * When enabled, the drawable follows isChecked as it is before super.setEnabled runs.
     */
    override fun setEnabled(enabled: Boolean) {
        if (!enabled) {
            setButtonDrawable(R.drawable.radio_disabled)
        } else {
            if (isChecked) {
                setButtonDrawable(R.drawable.radio_checked)
            } else {
                setButtonDrawable(R.drawable.radio_not_checked)
            }
        }
        super.setEnabled(enabled)
    }

}
