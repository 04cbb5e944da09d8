/*
 * Extension helpers that turn product attribute lists into size options and a colour text, and
 * that set the enabled state and look of view groups. toOptions maps each attribute through
 * toOption and keeps only the ones that qualify as sizes. The view helpers pair the enabled flag
 * with a background colour, or let one flag drive background, text colour and icon together.
 */
package mobi.ixlato.network.v1.favandbasket.util

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.VisibleAttribute

/**
 * mapNotNull drops every attribute for which toOption returns null, so an empty or non-size list
 * gives an empty mutable list.
 */
fun List<VisibleAttribute>.toOptions(): MutableList<Option> = mapNotNull { visibleAttribute -> visibleAttribute.toOption() }.toMutableList()

fun VisibleAttribute.toOption() : Option? {
    // An Option is built only when codeName is present and valueText is neither "0" nor "standart"
    // (case ignored), and codeName equals "size" ignoring case; e.g. codeName "SIZE", valueText
    // "M", quantity 0 yields an Option whose fourth argument is true, while codeName "color"
    // yields null.
    if (codeName != null && valueText != "0" && !valueText.equals("standart",true)) {
        return if ("size".equals(codeName,true)) {
            Option(
                variantID,
                codeName,
                valueText,
                quantity <= 0,
                null,
                quantity,
                null,
                false
            )
        } else null
    } else return null
}

fun List<VisibleAttribute>.toColorText(): String {
    // The first attribute whose displayName matches "RENK" ignoring case wins; later matches are
    // not looked at.
    forEachIndexed { index, visibleAttribute ->
        if (visibleAttribute.displayName != null && "RENK".equals(visibleAttribute.displayName,true)) return visibleAttribute.valueText
    }
    // No match, or an empty list, gives an empty string rather than null.
    return ""
}

fun ViewGroup.toDisable() {
    // Only the group's own enabled flag changes; its children keep theirs.
    this.isEnabled = false
}

fun ViewGroup.toEnable() {
    this.isEnabled = true
}

fun ViewGroup.toPassive() {
    // The background colour and the enabled flag are set together, so the gray look always goes
    // with a disabled group.
    this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.gray))
    this.isEnabled = false
}

fun ViewGroup.toActive() {
    this.setBackgroundColor(ContextCompat.getColor(this.context, R.color.black))
    this.isEnabled = true
}

fun ViewGroup.setPromotionApplied(applied: Boolean, text: TextView, icon: ImageView) {
    // The single applied flag picks the background, text colour and icon together, so they cannot
    // disagree.
    this.setBackgroundResource(
        if (applied) {
            R.drawable.black_background
        } else {
            R.drawable.hopi_edittext_darkgrey
        }
    )

    text.setTextColor(
        ContextCompat.getColor(
            this.context,
            if (applied) R.color.black else R.color.medium_dark_gray
        )
    )

    icon.setImageResource(
        if (applied) R.drawable.i_edit else R.drawable.ic_coupon_add
    )
}
