/*
 * Builds a one-line search bar laid out in a 1:9:1 row above a divider: a back button, a text
 * field, and a trailing icon that scans when the query is empty and clears it otherwise. The field
 * keeps its own TextFieldValue state, seeded once from the text parameter. Edits are normalized in
 * that state and forwarded through onTextChange. The trailing icon and its action read the text
 * parameter instead, so the caller must pass the updated text back for the icon to switch. Focus
 * is requested on the field shortly after it first appears.
 */
package mobi.ixlato.network.v2.presentation.search.component

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.black30
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Represents a [appBarStartIcon] that displays a "back" icon. This icon serves as a visual cue and
 * can be used for navigation purposes.
 */
val appBarStartIcon = @Composable {
    // The test tag lets UI tests locate this icon, which has no content description.
    Icon(
        painter = painterResource(id = R.drawable.ic_arrow_left),
        contentDescription = null,
        tint = secondaryDarkGray,
        modifier = Modifier
            .testTag(tag = "AppBarStartIcon")
    )
}

/**
 * Composable text that represents the label of the search button. The text
 * is sourced from a string resource, styled with custom font, size, color, and line height.
 * The label uses a medium font style with a font size of 14.sp and a line height of 20.sp.
 * The color of the label is defined by the `gray` value.
 */
val searchButtonLabel = @Composable {
    Text(
        text = stringResource(id = R.string.search_btn_label),
        fontSize = 14.sp,
        color = gray,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )
}

/**
 * None of the five callbacks runs during composition; each is invoked only from a tap, an edit or
 * the keyboard's Search action.
 */
@Composable
fun SearchTextField(
    text: String,
    onTextChange: (String) -> Unit,
    onClearTextClick: () -> Unit,
    onScanClick: () -> Unit,
    onBackClick: () -> Unit,
    onKeySearchClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered without a key, so only the first text value is used: it is trimmed, and the
    // cursor is placed at the length of the untrimmed text. Later changes to text do not reach
    // this state; only typing and the clear action replace it.
    var textFieldValueState by remember {
        mutableStateOf(
            TextFieldValue(
                text = text.trim(),
                selection = TextRange(text.length)
            )
        )
    }

    // Remembered so the same requester stays attached to the TextField across recompositions and
    // can be focused from the LaunchedEffect below.
    val requester = remember { FocusRequester() }

    // The 51.dp height holds the 50.dp row and the Material Divider beneath it, whose default
    // thickness is 1.dp. The 20.dp side padding narrows both.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .height(51.dp)
            .padding(start = 20.dp, end = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
                // Weights 1, 9 and 1 split the width into elevenths. With 320.dp left after
                // padding, the back and trailing boxes get about 29.1.dp each and the field about
                // 261.8.dp.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // back button
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(50.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Tapping calls onBackClick directly. The 15.dp arrow is tinted black
                        // whatever colours its drawable has.
                        IconButton(
                            content = {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_arrow_back),
                                    contentDescription = null,
                                    colorFilter = ColorFilter.tint(black),
                                    modifier = Modifier.size(15.dp)
                                )
                            }, onClick = onBackClick
                        )
                    }

                    // text field

                    Box(
                        modifier = Modifier
                            .weight(9f)
                            .height(50.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // Shows the local state, not the text parameter. The keyboard's Search
                        // action calls onKeySearchClick without passing the query, so the caller
                        // must already hold it from onTextChange.
                        TextField(
                            modifier = Modifier
                                .fillMaxSize()
                                .focusRequester(requester),
                            value = textFieldValueState,
                            onValueChange = {
                                if (it.text.trim().isNotEmpty()) {
                                    // Only input containing a non-blank character reaches this
                                    // branch. replace turns each non-overlapping pair of spaces
                                    // into one: typing a second space after "a " leaves "a ",
                                    // while three pasted spaces become two. Leading and trailing
                                    // single spaces are kept, as in " a".
                                    textFieldValueState = it.copy(
                                        text = it.text.replace("  ", " ")
                                    )
                                    // The same replacement is sent to the caller, so the caller's
                                    // text matches what the field shows.
                                    onTextChange.invoke(
                                            it.text.replace("  ", " ")
                                    )
                                } else {
                                    // Whitespace-only input such as "   " resets the field to an
                                    // empty value with the cursor at 0 and reports an empty
                                    // string. The query therefore never consists only of spaces.
                                    textFieldValueState = TextFieldValue()
                                    onTextChange.invoke("")
                                }
                            },
                            textStyle = textNormal14Black,
                            placeholder = {
                                Text(
                                    text = stringResource(id = R.string.search_placeholder),
                                    style = textNormal14Black,
                                )
                            },
                            keyboardOptions = KeyboardOptions(
                                imeAction = ImeAction.Search
                            ),
                            keyboardActions = KeyboardActions(
                                onSearch = {
                                    onKeySearchClick.invoke()
                                }
                            ),
                            singleLine = true,
                            maxLines = 1,
                            colors = TextFieldDefaults.textFieldColors(
                                textColor = black,
                                backgroundColor = white,
                                cursorColor = black,
                                placeholderColor = black30,
                                focusedIndicatorColor = Color.Transparent,
                                unfocusedIndicatorColor = Color.Transparent
                            )
                        )
                    }

                    // scan or clear button
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(50.dp),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The icon follows the text parameter, not the field's state: a non-empty
                        // query shows the close icon and an empty one shows the barcode icon.
                        Image(
                            painter = painterResource(
                                id = if (text.isNotEmpty()) R.drawable.circle_close else R.drawable.ic_barcode_search
                            ),
                            contentDescription = null,
                            modifier = Modifier
                                .size(15.dp)
                                .clickable {
                                    // This tests the same text parameter as the icon choice, so
                                    // the action matches the icon currently shown.
                                    if (text.isEmpty()) {
                                        onScanClick.invoke()
                                    } else {
                                        // The local state must be cleared here because the
                                        // remembered field ignores later text values. onTextChange
                                        // is not called, so the caller learns of the clear only
                                        // through onClearTextClick.
                                        textFieldValueState = TextFieldValue()
                                        onClearTextClick()
                                    }
                                }
                        )
                    }
                }

        Divider()

        // Keyed on Unit, so this runs once each time the composable enters composition; after 800
        // ms it focuses the field through the attached requester. If the composable leaves before
        // then, the coroutine is cancelled during the delay and no focus is requested.
        LaunchedEffect(Unit) {
            delay(800)
            requester.requestFocus()
        }
    }
}
