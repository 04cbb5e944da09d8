/*
 * Compose input fields: a digits-only code entry drawn as a row of boxes, a plain search field
 * with a placeholder and a clear icon, and a Material-styled search field with optional start and
 * end icons and a Go key action, plus previews. None of the fields keeps its own text. The caller
 * passes the value in, gets edits through a callback and must pass the new value back for anything
 * to change. The code field tracks its own focus to place a blinking cursor. The barcode search
 * field shares one interaction source and one colour set between its indicator line and its
 * decoration box.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import android.text.TextUtils
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.black40
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.smsCodeBg
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black40
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * An edit is accepted only when it has at most length characters and all are digits. For example,
 * with length 6, going from "12345" to "123456" calls onTextChange("123456", true). Typing a
 * letter calls nothing, so the field keeps showing the caller's old text. Clearing to "" passes
 * the digit check, so it is forwarded with isDone false.
 */
@Composable
fun CodeInputField(
    modifier: Modifier = Modifier,
    text: String = "",
    length: Int = 6,
    enabled: Boolean = true,
    errorEnabled: Boolean = false,
    autoFocusEnabled: Boolean = true,
    onFocusChanged: (focusState: Boolean) -> Unit = {},
    onTextChange: (text: String, isDone: Boolean) -> Unit
) {
    // Remembered so the same requester survives recomposition. The auto-focus effect at the end of
    // the function uses it.
    val focusRequester = remember {
        FocusRequester()
    }
    // Mirrors real input focus. The decoration box reads it to decide whether to draw the cursor.
    val focused = remember {
        mutableStateOf(false)
    }
    BasicTextField(
        value = text,
        onValueChange = {
            if (it.length <= length && TextUtils.isDigitsOnly(it)) {
                // isDone is true only when exactly length digits are present, so "12345" of 6
                // reports false.
                onTextChange(it, it.length == length)
                // Every accepted edit also reports focus as true, on top of the reports from the
                // focus listener below.
                onFocusChanged(true)
            }
        },
        modifier = modifier
            .onFocusChanged { focusState ->
                focused.value = focusState.isFocused
                // Forwards both gain and loss of focus. This listener is the only path by which
                // callers receive false.
                onFocusChanged(focusState.isFocused)
            }
            .focusRequester(focusRequester),
        enabled = enabled,
        readOnly = false,
        textStyle = TextStyle(textAlign = TextAlign.Center),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        ),
        singleLine = true,
        decorationBox = {
            Row(
                modifier = Modifier.width(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Draws one box per position, however long text is. With text "123" and length 6,
                // boxes 0 to 2 show digits, box 3 can hold the cursor and boxes 4 and 5 stay
                // blank.
                repeat(length) { index ->
                    val char = when {
                        // The bounds check keeps indexing inside text. Characters beyond length
                        // are never drawn, because the loop stops at length.
                        index < text.length -> text[index].toString()
                        else -> ""
                    }
                    // Despite its name, this means the box holds a digit, not that it has input
                    // focus. Filled boxes get a white background and a black border.
                    val isFocused = index < text.length && char.isNotEmpty()
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .background(
                                color = if (isFocused) white else smsCodeBg,
                                shape = RoundedCornerShape(5.dp)
                            )
                            .border(
                                width = 1.dp,
                                color = when {
                                    // The error state wins over the filled state, so every box
                                    // gets a red border while errorEnabled is set.
                                    errorEnabled -> Color.Red
                                    isFocused -> black
                                    else -> smsCodeBg
                                },
                                shape = RoundedCornerShape(5.dp)
                            )
                            .padding(1.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The digit is centred in the 48 dp box. Empty boxes draw an empty string.
                        Text(
                            text = char,
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = 22.sp,
                            fontFamily = FontFamily(Font(R.font.medium))
                        )
                        // Blinking cursor in the next empty box while the field has focus
                        if (index == text.length && focused.value) {
                            // Cursor opacity, held only while this branch is composed. It starts
                            // fully visible.
                            val alpha = remember {
                                mutableStateOf(1f)
                            }
                            // The loop runs for as long as the cursor branch stays in composition.
                            // Its coroutine is cancelled when focus is lost or the text reaches
                            // another box, which ends the otherwise endless loop. Toggling every
                            // 500 ms gives a one-second blink cycle.
                            LaunchedEffect(Unit) {
                                while (true) {
                                    delay(500)
                                    alpha.value = if (alpha.value == 1f) 0f else 1f
                                }
                            }
                            // A 2 by 20 dp bar drawn inside the box, over the empty centred Text.
                            Box(
                                modifier = Modifier
                                    .width(2.dp)
                                    .height(20.dp)
                                    .alpha(alpha.value)
                                    .background(black40)
                            )
                        }
                    }
                    // Spacers go only between boxes. For length 6 that is five spacers, so the row
                    // is 6 × 48 + 5 × 8 = 328 dp wide.
                    if (index != length - 1) {
                        Spacer(Modifier.width(8.dp))
                    }
                }
            }
        }
    )
    // Keyed on the flag, so focus is requested again if it switches back to true. Nothing happens
    // when it is false.
    LaunchedEffect(autoFocusEnabled) {
        if (autoFocusEnabled) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * The trailing icon shows a search glyph while the value is empty and a close glyph otherwise.
 * Only the close glyph is clickable, and it clears the text through onValueChange(""). The
 * placeholder and the editable text share one Box.
 */
@Composable
fun SearchField(
    value: String,
    onValueChange: (String) -> Unit,
    placeHolder: String,
    modifier: Modifier = Modifier
) {
    // The minimum width keeps the field at least 100 dp wide when the caller sets no width.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.defaultMinSize(minWidth = 100.dp),
        readOnly = false,
        textStyle = textNormal14Black,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 13.dp, bottom = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // An empty value selects the search icon. Any other value, even a single space,
                // selects the close icon.
                val searchIconId = when {
                    value.isEmpty() -> R.drawable.ic_search_new
                    else -> R.drawable.ic_close
                }
                // The clickable is disabled while the value is empty, so tapping the search glyph
                // does nothing.
                Icon(
                    painter = painterResource(id = searchIconId),
                    contentDescription = "Search Icon",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(14.dp)
                        .clickable(
                            enabled = value.isNotEmpty(),
                            onClick = {
                                onValueChange("")
                            }
                        ),
                    tint = darkGray
                )

                // The placeholder is drawn only for an empty value. It is composed before
                // innerTextField, so typed text is laid out above it.
                if (value.isEmpty()) {
                    Text(
                        text = placeHolder,
                        modifier = Modifier.align(Alignment.CenterStart),
                        style = textNormal14Black40
                    )
                }

                // BasicTextField's decorationBox must call innerTextField, or the editable text is
                // not shown.
                innerTextField()
            }
        }
    )
}

/**
 * Material's experimental decoration box and indicator line are applied to a BasicTextField, hence
 * the opt-in. While disabled, a tap on the field calls onRowClick. While enabled, the same tap
 * reaches the clickable but does nothing. The Go key calls onKeyGoClick. A null icon id leaves out
 * that icon button.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchWithBarcodeField(
    @DrawableRes startIcon: Int?,
    @DrawableRes endIcon: Int?,
    onRowClick: () -> Unit = {},
    enabled: Boolean = true,
    startIconClick: () -> Unit = {},
    endIconClick: () -> Unit = {},
    userInput: String = "",
    onUserInputChange: (String) -> Unit = {},
    onKeyGoClick: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    // One source is shared by indicatorLine and the decoration box, so both see the same focus and
    // press state.
    val interactionSource = remember { MutableInteractionSource() }

    // The indicator is gray in every state, and text and icons are black whether enabled or not.
    // The same object goes to both the indicator line and the decoration box.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = black,
        disabledTextColor = black,
        backgroundColor = white,
        cursorColor = black,
        focusedIndicatorColor = gray,
        unfocusedIndicatorColor = gray,
        disabledIndicatorColor = gray,
        leadingIconColor = black,
        disabledLeadingIconColor = black,
        trailingIconColor = black,
        disabledTrailingIconColor = black,
        placeholderColor = secondaryDarkGray,
        disabledPlaceholderColor = secondaryDarkGray
    )

    BasicTextField(
        value = userInput,
        onValueChange = onUserInputChange,
        modifier = with(TextFieldDefaults) {
            // with(TextFieldDefaults) brings the indicatorLine modifier extension into scope.
            modifier
                .clickable(
                    onClick = {
                        if (enabled.not()) {
                            // Row clicks are forwarded only when the field is disabled.
                            onRowClick()
                        }
                    }
                )
                .indicatorLine(
                    enabled = enabled,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = colors
                )
        },
        enabled = enabled,
        readOnly = false,
        textStyle = textNormal16Black,
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Go
        ),
        keyboardActions = KeyboardActions(
            onGo = {
                onKeyGoClick()
            }
        ),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The start button follows the field's enabled flag, so its click is ignored while
                // the field is disabled.
                startIcon?.let {
                    IconButton(
                        onClick = startIconClick,
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(18.dp),
                        enabled = enabled
                    ) {
                        // The icon gets no content description.
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null
                        )
                    }
                }

                // weight(1f) gives the text area all the width left between the two optional
                // icons.
                Row(
                    modifier = Modifier
                        .weight(1f),
                    verticalAlignment = Alignment.Top
                ) {
                    // The decoration box shows the string-resource placeholder while userInput is
                    // empty. Zero padding on every side lines the text up with the icons.
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = userInput,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        isError = false,
                        label = null,
                        placeholder = {
                            Text(text = stringResource(id = R.string.search_destination))
                        },
                        colors = colors,
                        contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                            start = 0.dp,
                            end = 0.dp,
                            bottom = 0.dp,
                            top = 0.dp
                        )
                    )
                }

                // This button passes no enabled flag, so endIconClick stays active even when the
                // field is disabled.
                endIcon?.let {
                    IconButton(
                        onClick = endIconClick,
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .size(18.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = it),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    )
}

/**
 * Shows a disabled field and an enabled one stacked 12 dp apart, each 36 dp high.
 */
@Preview(showBackground = true)
@Composable
fun SearchWithBarcodeFieldPreview() {
    // Text for the second field only. The first field keeps the default empty input, and its end
    // icon has no action.
    var userInput by remember { mutableStateOf("") }
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        /**
         * Disabled field; a tap on the row goes to onRowClick.
         */
        SearchWithBarcodeField(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth(),
            startIcon = R.drawable.ic_search_search,
            endIcon = R.drawable.ic_close_search,
            enabled = false
        )

        /**
         * Enabled field with editable input.
         */
        SearchWithBarcodeField(
            modifier = Modifier
                .height(36.dp)
                .fillMaxWidth(),
            startIcon = R.drawable.ic_back,
            endIcon = R.drawable.ic_barcode_search,
            enabled = true,
            endIconClick = {
                userInput = ""
            },
            userInput = userInput,
            onUserInputChange = { newInput ->
                userInput = newInput
            }
        )
    }
}

/**
 * The value is fixed at "" and the callback ignores edits, so the preview only ever shows the
 * placeholder and the search icon.
 */
@Preview(showBackground = true)
@Composable
fun SearchFieldPreview() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        SearchField(
            modifier = Modifier.fillMaxWidth(),
            value = "",
            onValueChange = {},
            placeHolder = stringResource(id = R.string.search_destination)
        )
    }
}

/**
 * Text "123" with the default length 6 gives three filled boxes and three empty ones. The callback
 * ignores edits, so typing leaves the text unchanged.
 */
@Preview(showBackground = true)
@Composable
fun CodeInputFieldPreview() {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        CodeInputField(
            text = "123",
            onTextChange = { _, _ -> }
        )
    }
}
