/*
 * Builds a Compose screen where the user picks how much of an IMF card balance to apply to a cart.
 * ImfBalanceEntryRoute takes a Hilt view model and asks it once for balance information. It closes
 * the page whenever the view model's action flow emits, and passes the collected UI state and the
 * view-model callbacks to ImfBalanceEntryScreen. The screen draws the loading and error dialogs,
 * the upper-limit notice, the card number and the balance from that state, and keeps only the
 * typed amount locally. Each accepted edit and each Done press runs validateBalanceAmount, and the
 * use button sends the raw typed text back to the view model.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceEntryViewModel
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfBalanceUiModel
import mobi.ixlato.network.v2.presentation.ui.component.NWScrollBehavior
import mobi.ixlato.network.v2.presentation.ui.component.NWStickyTopBarContent
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwDivider
import mobi.ixlato.network.v2.presentation.ui.component.NwTopAppBar
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.black50
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray
import mobi.ixlato.network.v2.presentation.ui.theme.white
import java.util.Locale

/**
 * Entry point that connects the view model to the screen; amountToUse is an optional starting
 * amount that decides both the flag passed to getBalanceInformation and the initial field text.
 */
@Composable
fun ImfBalanceEntryRoute(
    amountToUse: Double? = null,
    viewModel: ImfBalanceEntryViewModel = hiltViewModel(),
    onClosePageClick: () -> Unit,
) {
    // Runs once while this route stays composed, since the key never changes; the flag is true
    // only when amountToUse is non-null and above zero, so null, 0.0 and negative amounts all pass
    // false.
    LaunchedEffect(key1 = Unit) {
        viewModel.getBalanceInformation(amountToUse?.let { it > 0.0 } == true)
    }

    // Any emission on actionFlow closes the page, whatever its value; the collection stays active
    // for as long as this route is composed.
    LaunchedEffect(key1 = Unit) {
        viewModel.actionFlow.collectLatest {
            onClosePageClick()
        }
    }

    // uiState is collected with collectAsStateWithLifecycle, which by default pauses collection
    // while the lifecycle is below STARTED; amountToUse is passed on unchanged and is read only
    // for the initial field text.
    ImfBalanceEntryScreen(
        uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
        amount = amountToUse,
        onClosePageClick = onClosePageClick,
        onDismissClick = viewModel::dismissDialog,
        onUseBalanceClick = viewModel::useBalanceOnCart,
        onRemoveBalanceClick = viewModel::removeBalanceFromCart
    )
}

/**
 * Renders the balance-entry UI from uiState plus a locally remembered amount; user actions leave
 * only through the callbacks.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImfBalanceEntryScreen(
    uiState: ImfBalanceUiModel,
    amount: Double?,
    onClosePageClick: () -> Unit,
    onDismissClick: () -> Unit,
    onUseBalanceClick: (String) -> Unit,
    onRemoveBalanceClick: () -> Unit,
) {
    // The two dialogs are checked separately and before the page content, so loading and error
    // dialogs are both drawn when both fields are set.
    if (uiState.loading) NwLoadingDialog()

    // Any non-null error string becomes the dialog message; both the OK button and the close icon
    // call onDismissClick, and the dialog stays until the view model clears error.
    uiState.error?.run {
        NwGenericDialog(
            title = stringResource(R.string.alert_title),
            message = this,
            positiveButtonText = stringResource(R.string.general_dialog_ok_upper),
            positiveClick = onDismissClick,
            closeClick = onDismissClick,
        )
    }

    // The field value is created only on the first composition, so later changes to amount do not
    // overwrite what the user has typed.
    var balanceText by remember {
        // A null or positive amount passes takeIf, and null then becomes empty; zero or negative
        // amounts also end up empty. A positive value is always formatted with a dot and two
        // decimals, whatever the device locale, e.g. 12.5 becomes "12.50" and 3.456 becomes
        // "3.46".
        val text = amount.takeIf { amount?.let { it <= 0.0 } != true }?.let {
            String.format(Locale.ENGLISH, "%.2f", it)
        }.orEmpty()

        // The cursor starts after the last character, so typing continues the prefilled amount.
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(text.length)
            )
        )
    }
    var balanceErrorText by remember { mutableStateOf<String?>(null) }

    // The scope and scroll state are used by the text field's focus handler, which scrolls the
    // column from an event callback rather than during composition.
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // The top bar stays pinned above the scrolling column; its close icon calls the same
    // onClosePageClick that the route's action flow uses.
    NWStickyTopBarContent(
        behavior = NWScrollBehavior.PINNED,
        topBar = {
            NwTopAppBar(
                title = stringResource(id = R.string.imf_card_title),
                startIcon = R.drawable.ic_close_new,
                endIcon = null,
                endIconClick = {},
                startIconClick = onClosePageClick,
                height = 50.dp
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                // The notice block and its trailing spacer appear only when the view model
                // supplies an upper-limit message; inside the block, this@run is that message.
                uiState.imfBalanceUsageUpperLimitMessage?.run {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(secondaryLightGray)
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The 1:15 weights give the icon box one sixteenth of the row width and
                        // the text the rest; the 5dp top padding moves the 16dp icon down toward
                        // the first text line, whose line height is 22sp.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .padding(top = 5.dp)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.warning_sign),
                                contentDescription = "warning_sign",
                                tint = darkGray,
                                modifier = Modifier.size(16.dp)
                            )
                        }
                        Box(modifier = Modifier
                            .weight(15f)
                            .padding(start = 8.dp)) {
                            Text(
                                text = this@run,
                                color = darkGray,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 22.sp,
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(24.dp))
                }

                // The card number section is skipped when cardNumber is null or empty, so the
                // label is never drawn on its own.
                if (!uiState.cardNumber.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.imf_card_number) + ":",
                            color = darkGray,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.medium)),
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = uiState.cardNumber,
                            color = darkGray,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.medium)),
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }

                // The balance box, including the input field and the usage error, exists only when
                // balanceAmount is non-empty; without it, the use button below still sends
                // whatever balanceText holds, which is initially the formatted prefill or empty.
                if (!uiState.balanceAmount.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(secondaryLightGray)
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.your_balance) + ":",
                            color = darkGray,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.medium)),
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = uiState.balanceAmount,
                            color = darkGray,
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.medium)),
                            lineHeight = 18.sp
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // The white inner column sets the input apart from the grey balance box
                        // around it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(white),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The asterisk is appended to the localized label, so every
                            // translation shows it.
                            Text(
                                text = "${stringResource(id = R.string.use_balance)}*",
                                color = black50,
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.medium))
                            )

                            // Sets the selection handle to black and the highlighted range to
                            // black at 40% alpha, for this text field only.
                            CompositionLocalProvider(
                                LocalTextSelectionColors provides TextSelectionColors(
                                    handleColor = black,
                                    backgroundColor = black.copy(alpha = 0.4f)
                                ),
                            ) {
                                with(LocalDensity.current) {
                                    // Edits that fail the checks are dropped: balanceText is not
                                    // updated, so the field keeps its previous text. The pattern
                                    // accepts empty text or digits with at most one dot and up to
                                    // two decimals, such as "12", "12.", ".5" or "12.34";
                                    // "12.345", "1,5" and "-1" fail it. A bare "0" is refused
                                    // separately, as is a digit run long enough to parse to
                                    // infinity, e.g. a few hundred nines.
                                    BasicTextField(
                                        value = balanceText,
                                        onValueChange = { value ->
                                            // Amount with at most two decimal places
                                            val regex = "^(?:[\\d]*\\.?\\d{0,2})$".toRegex()
                                            if ((value.text == "" || regex.matches(value.text)) &&
                                                value.text != "0" &&
                                                value.text.toDoubleOrNull()
                                                    ?.isInfinite() != true
                                            ) {
                                                // If the field was empty before this edit, the
                                                // cursor is moved to the end of the new text;
                                                // otherwise the selection reported by the edit is
                                                // kept. For example, pasting "25.00" into an empty
                                                // field puts the cursor after the last zero.
                                                balanceText = value.copy(
                                                    selection = if (balanceText.text.isEmpty()) {
                                                        TextRange(
                                                            value.text.length,
                                                            value.text.length
                                                        )
                                                    } else {
                                                        value.selection
                                                    }
                                                )
                                                // Validation reads balanceText right after the
                                                // assignment, so it sees the new text; any message
                                                // it reports through onError is stored in
                                                // balanceErrorText. Pressing Done runs the same
                                                // validation on the current text without changing
                                                // it.
                                                validateBalanceAmount(
                                                    balanceValue = balanceText.text,
                                                    imfBalanceText = uiState.balanceAmount,
                                                    imfUsageUpperLimit = uiState.imfBalanceUsageUpperLimit,
                                                    onError = {
                                                        balanceErrorText = it
                                                    }
                                                )
                                            }
                                        },
                                        visualTransformation = CurrencyAmountInputVisualTransformation(),
                                        textStyle = TextStyle.Default.copy(
                                            color = black,
                                            fontFamily = FontFamily(Font(R.font.medium)),
                                            fontSize = 16.sp
                                        ),
                                        cursorBrush = SolidColor(black),
                                        keyboardOptions = KeyboardOptions(
                                            imeAction = ImeAction.Done,
                                            keyboardType = KeyboardType.Decimal
                                        ),
                                        keyboardActions = KeyboardActions(
                                            onDone = {
                                                validateBalanceAmount(
                                                    balanceValue = balanceText.text,
                                                    imfBalanceText = uiState.balanceAmount,
                                                    imfUsageUpperLimit = uiState.imfBalanceUsageUpperLimit,
                                                    onError = {
                                                        balanceErrorText = it
                                                    }
                                                )
                                            }
                                        ),
                                        singleLine = true,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .bringIntoViewRequester(BringIntoViewRequester())
                                            .onFocusEvent {
                                                // Only gaining focus starts the scroll; losing focus
                                                // and other focus events do nothing.
                                                if (it.isFocused) {
                                                    coroutineScope.launch {
                                                        // Int.MAX_VALUE is larger than any real scroll
                                                        // offset, so the column scrolls to its bottom end
                                                        // and shows the field and the use button below it.
                                                        scrollState.animateScrollTo(Int.MAX_VALUE)
                                                    }
                                                }
                                            },
                                    )
                                }
                            }
                            // The divider sits 13dp below the field and serves as its visible
                            // underline.
                            NwDivider(
                                color = secondaryDarkGray,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 13.dp)
                            )
                            // balanceUsageError comes from the UI model, not from local
                            // validation; it carries the test tag "errorText" and is cut to two
                            // lines with an ellipsis.
                            if (!uiState.balanceUsageError.isNullOrEmpty()) {
                                Text(
                                    modifier = Modifier.testTag("errorText"),
                                    text = uiState.balanceUsageError,
                                    color = red,
                                    fontSize = 12.sp,
                                    fontFamily = FontFamily(Font(R.font.normal)),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(24.dp))
                // Sends the raw field text to onUseBalanceClick, unformatted and possibly empty;
                // the route binds this callback to the view model's useBalanceOnCart, so any
                // parsing or limit check is left to that method.
                NwButton(
                    text = stringResource(R.string.use_your_balance),
                    fontSize = 14.sp,
                    modifier = Modifier
                        .height(46.dp)
                        .fillMaxWidth(),
                    onClick = {
                        onUseBalanceClick(balanceText.text)
                    },
                )

                // The cancel link and the 40dp gap above it appear only when the view model sets
                // removeEnabled.
                if (uiState.removeEnabled) {
                    Spacer(modifier = Modifier.height(40.dp))
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.Center
                    ) {

                        Text(
                            text = stringResource(R.string.cancel_balance_usage),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.normal)),
                            modifier = Modifier
                                // Underline below the text
                                .drawBehind {
                                    // DrawScope is itself a Density, so 1f * density turns one dp
                                    // into pixels, e.g. 3 px on a screen with density 3.
                                    val strokeWidth = 1f * density
                                    // The line sits 1.5dp below the bottom of the text bounds,
                                    // e.g. at height + 4.5 px with density 3.
                                    val y = size.height + 1.5.dp.toPx()
                                    drawLine(
                                        color = darkGray,
                                        strokeWidth = strokeWidth,
                                        start = Offset(
                                            x = 0f,
                                            y = y
                                        ),
                                        end = Offset(
                                            x = size.width,
                                            y = y
                                        )
                                    )
                                }
                                .clickable {
                                    // Tapping the text calls the remove callback, which the route
                                    // binds to removeBalanceFromCart.
                                    onRemoveBalanceClick()
                                }
                        )
                    }
                }
            }
        },
        headerContentHeight = 51.dp
    )
}
