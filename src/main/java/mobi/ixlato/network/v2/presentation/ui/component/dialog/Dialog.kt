/*
 * Shows two full-window Compose dialogs: a blocking loading overlay with a centred GIF, and a
 * generic message dialog with a title, text, an optional close icon and up to two buttons. The
 * generic dialog never reads its `state` and only writes false to it, before calling the matching
 * callback, on every close path (outside tap, back, close icon, positive or negative button). The
 * caller can watch that flag to stop composing the dialog. Two previews render each dialog with
 * fixed sample values.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.component.NwGifImage
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium18Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.transparent
import mobi.ixlato.network.v2.presentation.ui.theme.white70

/**
 * The default modifier carries the "loading" test tag, so a caller passing its own modifier loses
 * that tag unless it adds it again.
 */
@Composable
fun NwLoadingDialog(
    modifier: Modifier = Modifier.testTag("loading")
) {
    // Outside taps and back presses are ignored and onDismissRequest does nothing, so the overlay
    // stays until the caller stops composing it.
    Dialog(
        properties = DialogProperties(
            dismissOnClickOutside = false,
            dismissOnBackPress = false,
            usePlatformDefaultWidth = false
        ),
        onDismissRequest = {},
        content = {
            // Turn off the platform dim so only the translucent background is shown
            LocalView.current.parent.let {
                // Gets the dialog's platform window through the parent of the hosting view; the
                // cast only holds while this content is inside a Compose Dialog.
                val window = (it as DialogWindowProvider).window
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                // With the dim amount at 0 and the dim flag cleared, only the white70 background
                // of the Box covers the screen behind.
                window.setDimAmount(0f)
            }

            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(white70),
                contentAlignment = Alignment.TopStart
            ) {
                // The build flag picks which of the two raw GIF resources plays, shown at a fixed
                // 70x70 dp in the centre.
                NwGifImage(
                    gifId = if (BuildConfig.IS_NETWORK) R.raw.nw_loading else R.raw.dw_loading,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(70.dp)
                        .height(70.dp)
                )
            }
        }
    )
}

@Composable
fun NwGenericDialog(
    title: String,
    message: String,
    isCancelable: Boolean = true,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    closeClick: () -> Unit = {},
    positiveClick: () -> Unit = {},
    negativeClick: () -> Unit = {},
    state: MutableState<Boolean> = mutableStateOf(false)
) {
    // Back press and outside tap dismiss only when isCancelable is true; the request then sets
    // state false before calling closeClick, the same order the close icon uses.
    Dialog(
        properties = DialogProperties(
            dismissOnClickOutside = isCancelable,
            dismissOnBackPress = isCancelable,
            usePlatformDefaultWidth = false
        ),
        onDismissRequest = {
            state.value = false
            closeClick()
        },
        content = {
            Box(
                modifier = Modifier
                    .background(transparent)
                    .testTag("GenericDialog"),
                contentAlignment = Alignment.TopStart
            ) {
                // The card takes 90% of the width the dialog gives (e.g. 360 dp gives 324 dp, 276
                // dp after the 24 dp padding on each side) and grows in height to fit its content.
                Column(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .height(IntrinsicSize.Max)
                        .align(Alignment.Center)
                        .background(Color.White)
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        Modifier.fillMaxWidth(),
                        Arrangement.SpaceBetween,
                        Alignment.Top
                    ) {
                        // Weight 4 against the icon's weight 1 gives the title four fifths of the
                        // row (about 220.8 of 276 dp); without the icon the title takes the whole
                        // row. Long titles are cut to one line with an ellipsis.
                        Text(
                            text = title,
                            modifier = Modifier
                                .weight(
                                    weight = 4f
                                ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textMedium18Black
                        )
                        // The close icon appears only for cancelable dialogs, so a non-cancelable
                        // one can be closed only through a button.
                        if (isCancelable)
                            Icon(
                                painter = painterResource(R.drawable.ic_close_new),
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable {
                                        state.value = false
                                        closeClick()
                                    }
                                    .weight(
                                        weight = 1f
                                    )
                            )
                    }

                    Text(
                        text = message,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        style = textNormal16Black
                    )

                    // This gap is always drawn, even when neither button text is given.
                    Spacer(modifier = Modifier.height(24.dp))

                    // A null positiveButtonText hides the filled button entirely.
                    positiveButtonText?.let {
                        NwButton(
                            text = it,
                            enabled = true,
                            onClick = {
                                state.value = false
                                positiveClick()
                            },
                            modifier = Modifier
                                .height(42.dp)
                                .fillMaxWidth(),
                        )
                    }

                    negativeButtonText?.let {
                        // The 16 dp gap sits inside the let, so it appears whenever the outlined
                        // button does; with no positive button the gap above it becomes 24 + 16 =
                        // 40 dp.
                        Spacer(modifier = Modifier.height(16.dp))
                        NwButtonWithBorder(
                            text = it,
                            enabled = true,
                            onClick = {
                                state.value = false
                                negativeClick()
                            },
                            modifier = Modifier
                                .height(42.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun NwGenericDialogPreview() {
    // No button texts are passed, so the preview shows only title, message and the close icon.
    NwGenericDialog(
        title = "test",
        message = "test",
        closeClick = {},
        positiveClick = {},
        negativeClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun NwLoadingDialogPreview() {
    // Passing fillMaxSize replaces the default modifier, so this preview renders without the
    // "loading" test tag.
    NwLoadingDialog(Modifier.fillMaxSize())
}
