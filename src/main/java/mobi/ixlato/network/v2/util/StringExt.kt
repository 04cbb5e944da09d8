package mobi.ixlato.network.v2.util

import mobi.ixlato.network.v1.utils.Utils

/**
 * The colour of a "#RRGGBB" or "#AARRGGBB" code, or null when the text is no colour.
 */
fun String.parseColor(): Int? =
    try {
        android.graphics.Color.parseColor(trim())
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: IndexOutOfBoundsException) {
        null
    }

@JvmName("parseColorOf")
fun parseColor(color: String?): Int? = color?.parseColor()

fun isEmailValid(email: String?): Boolean = Utils.isEmailValid(email)

fun String?.isNullOrWhitespace(): Boolean = this == null || this.isBlank()

/**
 * A navigation argument placeholder: "id" -> "{id}".
 */
fun String.addCurlyParentheses(): String = "{$this}"
