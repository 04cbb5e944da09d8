/*
 * Validates payment form fields in place. Each TextInputLayout extension reads its inner edit
 * text, picks an error string from resources or null, passes it to setError, and reads the
 * layout's error back as its result. A single call therefore both marks the field and returns its
 * state, so a form can run every validator and combine the booleans. Card number and CVC checks
 * use the MasterPass field's own validation when the edit text is a MasterPassEditText, and use
 * the regexes otherwise. The checkbox check shows failure by tinting red instead of setting error
 * text.
 */
package mobi.ixlato.network.v1.checkout.payment.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import cardtek.masterpass.attributes.MasterPassEditText
import com.google.android.material.textfield.TextInputLayout
import mobi.ixlato.network.R
import java.util.Calendar

private const val CREDIT_CARD_REGEX = "^(?:4[0-9]{12}(?:[0-9]{3})?|[25][1-7][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13}|3(?:0[0-5]|[68][0-9])[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})$"
/**
 * Three or four digits only: "123" and "1234" pass, while "12" and "12a" fail.
 */
private const val CVC_CARD_REGEX = "^[0-9]{3,4}$"
/**
 * The pattern is applied with matches, so the whole text must consist of these characters; a
 * single digit or hyphen fails the field.
 */
private const val NAME_SURNAME_REGEX = "[A-Za-z ğĞıöÖüÜşŞçÇİ]+"

/**
 * Requires letters and spaces only, with at least two space-separated, non-empty words.
 */
internal fun TextInputLayout.validateNameAndSurname(): Boolean {
    // The checks run in order and share one message. Splitting on single spaces yields an empty
    // piece for a leading, trailing or doubled space. "Ali" gives one part and fails, "Ali  Veli"
    // gives three parts with an empty middle and fails, and "Ali Veli" passes.
    val error = when {
        editText!!.text.isNullOrEmpty() -> context.getString(R.string.checkout_mp_error_name_surname)
        !editText!!.text!!.matches(Regex(NAME_SURNAME_REGEX)) -> context.getString(R.string.checkout_mp_error_name_surname)
        editText!!.text!!.split(" ").size < 2 -> {
            context.getString(R.string.checkout_mp_error_name_surname)
        }
        editText!!.text!!.split(" ").any { it.isEmpty() } -> {
            context.getString(R.string.checkout_mp_error_name_surname)
        }
        else -> null
    }
    setError(error)
    return this.error == null
}
/*
* Card numbers are checked against CREDIT_CARD_REGEX after stripping non-digits.
* It covers Visa, MasterCard, Discover, American Express, Diners Club and
* 2131/1800/35xx prefixed cards.
* */
internal fun TextInputLayout.validateMasterPassCard(isCvc: Boolean): Boolean {
    // Reports a number error only when the field rejects its content as a card number and also
    // fails its own validate call or is empty. A valid card number goes straight to null.
    fun findError(editText: MasterPassEditText?) : String? {
        if (!editText!!.isValidCreditCardNumber) {
            if (!editText.validate() || editText.isEmpty) {
                return context.getString(R.string.checkout_mp_error_input_number, context.getString(R.string.checkout_mp_card_number_err))
            }
        }
        return null
    }

    val msisdnEditText = editText
    val error = if (isCvc) {
        // For a MasterPass field, its own validate and isEmpty decide. Plain edit texts are
        // matched against the CVC pattern instead.
        if (msisdnEditText is MasterPassEditText) {
            if (!msisdnEditText.validate() || msisdnEditText.isEmpty) {
                context.getString(R.string.checkout_mp_error_input_number, context.getString(R.string.checkout_mp_cvc_err))
            } else {
                null
            }
        } else {
            when {
                msisdnEditText!!.text.isNullOrEmpty() -> {
                    context.getString(R.string.checkout_mp_error_input_number, context.getString(R.string.checkout_mp_cvc_err))
                }
                !msisdnEditText.text.matches(Regex(CVC_CARD_REGEX)) -> {
                    context.getString(R.string.checkout_mp_error_input_number, context.getString(R.string.checkout_mp_cvc_err))
                }
                else -> {
                    null
                }
            }
        }
    } else {
        if (msisdnEditText is MasterPassEditText) {
            findError(msisdnEditText)
        } else {
            when {
                msisdnEditText!!.text.isNullOrEmpty() -> {
                    context.getString(R.string.checkout_mp_error_input_number, context.getString(R.string.checkout_mp_card_number_err))
                }
                // Non-digits are removed first, so a formatted "4111 1111 1111 1111" is tested as
                // 16 digits: a 4, then twelve digits, then the optional three.
                !msisdnEditText.text.replace(Regex("[^\\d]"), "").matches(Regex(CREDIT_CARD_REGEX)) -> {
                    context.getString(R.string.checkout_mp_error_input_number, context.getString(R.string.checkout_mp_card_number_err))
                }
                else -> {
                    null
                }
            }
        }
    }
    setError(error)
    return this.error == null
}

internal fun TextInputLayout.validateMonthOrYear(isYear: Boolean): Boolean {
    // Month and year share one parse. Anything that is not a whole integer, such as an empty
    // field, is rejected before the range test.
    val monthYear = editText!!.text.toString()
    val error = if (isYear) {
        // Only a full year of the current year or later passes; "25" parses to 25 and is rejected.
        if (monthYear.toIntOrNull() == null || monthYear.toInt() < Calendar.getInstance().get(Calendar.YEAR)) {
            context.getString(R.string.checkout_mp_error_selectables, context.getString(R.string.checkout_mp_year_err))
        } else null
    } else {
        // Months outside 1 to 12 fail, so "0" and "13" are rejected, while "07" parses to 7 and
        // passes.
        if (monthYear.toIntOrNull() == null || monthYear.toInt() <= 0 || monthYear.toInt() > 12) {
            context.getString(R.string.checkout_mp_error_selectables, context.getString(R.string.checkout_mp_month_err))
        } else null
    }
    setError(error)
    return this.error == null
}

internal fun TextInputLayout.validateCardName(): Boolean {
    // Only emptiness is checked, so any text counts as a card name.
    val error = if (editText!!.text.isNullOrEmpty()) {
        context.getString(R.string.checkout_mp_error_input_number, context.getString(R.string.checkout_mp_card_name))
    } else {
        null
    }
    setError(error)
    return this.error == null
}

internal fun TextInputLayout.validateInstalmentOption(): Boolean {
    // The instalment field passes as soon as it holds any text at all.
    val error = if (editText!!.text.isNullOrEmpty()) {
        context.getString(R.string.checkout_mp_error_selectables, context.getString(R.string.title_installment))
    } else {
        null
    }
    setError(error)
    return this.error == null
}

internal fun CheckBox.validateCheckBox() : Boolean {
    // An unchecked box turns its button tint and text red. A checked one resets both to black,
    // which clears red left by an earlier failed check.
    return if (!isChecked) {
        buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
        setTextColor(ContextCompat.getColor(context, R.color.red))
        false
    } else {
        buttonTintList =
            ColorStateList.valueOf(Color.BLACK)
        setTextColor(
            Color.BLACK)
        true
    }
}
