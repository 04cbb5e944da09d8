/*
 * Renders a single form input built on BasicTextField. From top to bottom it draws a 25dp label
 * slot, an optional prefix with a divider bar, the text field with a per-type keyboard and visual
 * transformation, optional password-toggle and info icons, an underline, and a fixed-height error
 * slot. The caller owns the text, and the field forwards only edits that stay within
 * characterLimit. Focus state and the password toggle are remembered locally and taken from
 * parameters only at first composition. The card-number grouping and creditCardOffsetMapping must
 * agree on where the spaces go, or the cursor lands in the wrong place.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.black40
import mobi.ixlato.network.v2.presentation.ui.theme.black50
import mobi.ixlato.network.v2.presentation.ui.theme.lightGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Maps cursor positions between the raw card digits and the grouped display built in NwFormField,
 * where a space follows the 4th, 8th and 12th digit. It is consistent only for up to 16 digits,
 * and the display never shows more than 16.
 */
val creditCardOffsetMapping = object : OffsetMapping {
    // Each completed group of four adds one space before later positions. Offset 4 maps to 5
    // because "1234" shows as "1234 ", and 16 maps to 19. Anything beyond 16 clamps to the end of
    // the 19-char display.
    override fun originalToTransformed(offset: Int): Int = when {
        offset <= 3 -> offset
        offset <= 7 -> offset + 1
        offset <= 11 -> offset + 2
        offset <= 16 -> offset + 3
        else -> 19
    }

    // Inverse of the mapping above: display positions 0-4 stay, 5-9 lose one space, 10-14 lose two
    // and 15-19 lose three. For example, 10 (just after "1234 5678 ") maps to 8, and positions
    // past 19 clamp to 16.
    override fun transformedToOriginal(offset: Int): Int = when {
        offset <= 4 -> offset
        offset <= 9 -> offset - 1
        offset <= 14 -> offset - 2
        offset <= 19 -> offset - 3
        else -> 16
    }
}

/**
 * @param value text-field input.
 * @param onValueChange callback that is triggered when the input text changes.
 * @param modifier modifier applied to the field container.
 * @param hint show as an input hint.
 * @param prefix show prefix if has.
 * @param inputType input type for TextField.
 * @param focused focused by default.
 * @param error define error for field.
 * @param isSingleLine used to show text whether multi-line or single-line. Preferred for single-line.
 * @param characterLimit set maximum character limit for TextField.
 * @param enabled define if TextField enabled or disabled.
 * @param infoEnabled enabled/disable infoIcon for TextField.
 * @param infoClick callback to trigger when the user taps on the infoIcon.
 * @param passwordVisible whether the text is shown unmasked by default.
 * @param testTag test tag applied to the text field.
 */
@Composable
fun NwFormField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    prefix: String? = null,
    inputType: FormFieldInputType,
    focused: Boolean = false,
    error: String? = null,
    isSingleLine: Boolean = true,
    characterLimit: Int = 2000,
    enabled: Boolean = true,
    infoEnabled: Boolean = false,
    infoClick: () -> Unit = {},
    passwordVisible: Boolean = true,
    testTag: String = ""
) {
    // Attached through the text field's modifier so the LaunchedEffect below can move focus into
    // the field.
    val focusRequester = remember { FocusRequester() }
    // Takes its value from focused only on first composition; after that, onFocusChanged keeps it
    // in sync, and it decides where the hint is drawn.
    val isFocused = remember { mutableStateOf(focused) }
    // When true the text is shown plainly and the icon is ic_hide_password, and tapping the icon
    // flips it. Only the initial passwordVisible value is ever read.
    val isHidePassword = remember { mutableStateOf(passwordVisible) }
    // Keyed on Unit, so it runs once when the field enters composition; later changes to focused
    // do not request focus again.
    LaunchedEffect(Unit) {
        if (focused) focusRequester.requestFocus()
    }
    // Disabled fields get a grey background and 20dp of bottom padding, which together with the
    // 15dp error slot takes the same 35dp as an enabled field's error slot.
    Column(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(bottom = if (enabled) 0.dp else 20.dp)
            .background(if (!enabled) lightGray else white)
    ) {
        // The fixed 25dp height reserves room for the small label, so the input row does not move
        // when the label appears.
        Box(modifier = Modifier.height(25.dp)) {
            // This condition is the exact negation of the in-field hint's condition, so the hint
            // text is drawn in exactly one of the two places.
            if (isFocused.value || value.isNotEmpty()) {
                Text(
                    text = hint,
                    color = black50,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The prefix, such as "+90" in the phone previews, is followed by an 8dp gap, a 1dp by
            // 23dp bar with 3dp top padding, and another 8dp gap before the input.
            prefix?.let {
                Text(
                    text = prefix,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    color = black,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    Modifier
                        .size(width = 1.dp, height = 23.dp)
                        .padding(top = 3.dp)
                        .background(black40)
                ) {}
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Provided below through LocalTextSelectionColors so that selection handles and the
            // highlight in this field use black instead of the theme default.
            val selectionColors = TextSelectionColors(
                handleColor = black,
                backgroundColor = black.copy(alpha = 0.4f)
            )
            val style: TextStyle = textNormal16Black
            // Changes only how the stored text is displayed; the value passed to onValueChange
            // stays raw.
            val visualTransformation = when (inputType) {
                // Builds the grouped display. "12345" becomes "1234 5", "1234" becomes "1234 "
                // because the space is added right after the 4th digit, and 16 digits give 19
                // chars.
                FormFieldInputType.CARD_NUMBER -> VisualTransformation { text ->
                    var out = ""
                    // Characters past the 16th stay in the value but are not displayed.
                    val trimmed = if (text.text.length >= 16) text.text.substring(0..15) else text.text
                    for (i in trimmed.indices) {
                        out += trimmed[i]
                        // i % 4 == 3 marks the last digit of each group, and i != 15 keeps a space
                        // from being added after the final group.
                        if (i % 4 == 3 && i != 15) out += " "
                    }
                    return@VisualTransformation TransformedText(
                        AnnotatedString(out), creditCardOffsetMapping
                    )
                }
                // CURRENCY displays through SuffixTransformation with "TL".
                FormFieldInputType.CURRENCY -> SuffixTransformation("TL")
                // CVV is always masked and has no toggle icon.
                FormFieldInputType.CVV -> PasswordVisualTransformation()
                else -> if (isHidePassword.value) {
                    // This branch covers every remaining type, including TEXT, EMAIL and PHONE, so
                    // with passwordVisible false those are masked too; only PASSWORD gets the icon
                    // that unmasks.
                    VisualTransformation.None
                } else PasswordVisualTransformation()
            }
            // This when has no else branch, so a new FormFieldInputType entry will not compile
            // until it is given a keyboard here.
            val keyboardType = when (inputType) {
                FormFieldInputType.TEXT -> KeyboardType.Text
                FormFieldInputType.NUMBER -> KeyboardType.Number
                FormFieldInputType.EMAIL -> KeyboardType.Email
                FormFieldInputType.PASSWORD -> KeyboardType.Password
                // PHONE uses the number keyboard, not KeyboardType.Phone.
                FormFieldInputType.PHONE -> KeyboardType.Number
                FormFieldInputType.NAME -> KeyboardType.Text
                FormFieldInputType.CARD_NUMBER -> KeyboardType.Number
                FormFieldInputType.CURRENCY -> KeyboardType.Number
                FormFieldInputType.CVV -> KeyboardType.Number
            }
            CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
                // weight(9f) against the info box's weight(1f) splits the row width left after the
                // prefix and password icon 9:1; without the info box the field takes all of it. An
                // edit whose result is longer than characterLimit is dropped entirely, so a paste
                // that would reach 2001 chars changes nothing instead of being truncated.
                BasicTextField(
                    value = value,
                    modifier = Modifier
                        .testTag(testTag)
                        .focusRequester(focusRequester)
                        .onFocusChanged { isFocused.value = it.isFocused }
                        .weight(9f),
                    onValueChange = {
                        if (it.length <= characterLimit) onValueChange(it)
                    },
                    enabled = enabled,
                    textStyle = style,
                    keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                    singleLine = isSingleLine,
                    visualTransformation = visualTransformation,
                    decorationBox = { innerTextField ->
                        Box {
                            // Hint is shown inside the field until it gets focus or input
                            if (value.isEmpty() && !isFocused.value) {
                                // The large in-field hint is shown only while the value is empty
                                // and the field is unfocused.
                                Text(
                                    text = hint,
                                    color = black50,
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(R.font.normal)),
                                )
                            }
                            // innerTextField must be called inside decorationBox or the editable
                            // text is never drawn; calling it after the hint stacks it above the
                            // hint in the Box.
                            innerTextField()
                        }
                    }
                )
                // The toggle icon has no weight and sits between the text field and the optional
                // info box.
                if (inputType == FormFieldInputType.PASSWORD) {
                    Icon(
                        painter = painterResource(
                            if (isHidePassword.value) R.drawable.ic_hide_password
                            else R.drawable.ic_show_password
                        ),
                        contentDescription = if (isHidePassword.value) "Hide password"
                        else "Show Password",
                        modifier = Modifier.clickable {
                            // Flipping the state recomposes the field and switches the
                            // transformation chosen above between None and masked.
                            isHidePassword.value = !isHidePassword.value
                        }
                    )
                }
            }
            // The whole box is tappable and calls infoClick; it takes one weight share of the row.
            if (infoEnabled) {
                Box(
                    modifier = Modifier
                        .height(IntrinsicSize.Max)
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .clickable { infoClick() },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_cvc_info),
                        contentDescription = "info",
                        modifier = Modifier.size(15.dp),
                        tint = black40
                    )
                }
            }
        }
        // Underline drawn 13dp below the input row.
        NwDivider(
            color = secondaryDarkGray,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 13.dp)
        )
        Spacer(modifier = Modifier.height(5.dp))
        // The slot keeps its height even when there is no error, so showing a message does not
        // move following content; messages longer than two lines end with an ellipsis.
        Box(modifier = Modifier.height(if (enabled) 35.dp else 15.dp)) {
            error?.let {
                // The "errorText" tag lets UI tests find the message.
                Text(
                    modifier = Modifier.testTag("errorText"),
                    text = error,
                    color = red,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.normal)),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * Phone field preview with a value, a "+90" prefix and an error message.
 */
@Preview(showBackground = true)
@Composable
fun PhoneFormFieldPreview() {
    NwFormField("5345555555", {}, inputType = FormFieldInputType.PHONE, hint = "", prefix = "+90", error = "Girmiş olduğunuz parola yanlış")
}

/**
 * Empty phone field preview showing the in-field hint from a string resource.
 */
@Preview(showBackground = true)
@Composable
fun PhoneFormFieldPreview1() {
    NwFormField("", {}, inputType = FormFieldInputType.PHONE, hint = stringResource(R.string.address_phone), prefix = "+90")
}

/**
 * Disabled phone field preview with the focused flag, a prefix and the info icon.
 */
@Preview(showBackground = true)
@Composable
fun PhoneFormFieldPreview2() {
    NwFormField("555555555", {}, inputType = FormFieldInputType.PHONE, hint = stringResource(R.string.address_phone), prefix = "+90", focused = true, enabled = false, infoEnabled = true)
}

/**
 * Email field preview that requests focus when it first appears.
 */
@Preview(showBackground = true)
@Composable
fun PhoneFormFieldPreview3() {
    NwFormField("yopmail.com", {}, inputType = FormFieldInputType.EMAIL, hint = "E-posta*", focused = true)
}
