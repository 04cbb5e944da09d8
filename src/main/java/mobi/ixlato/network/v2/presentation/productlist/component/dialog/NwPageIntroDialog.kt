/*
 * Shows a three-page introduction sheet inside NwBottomSheetDialog. Four parallel lists of images,
 * icons, headers and body texts are passed in matching order, so index i of each list describes
 * the same page. Adding or removing a page means changing all four lists together. Visibility
 * comes from the caller's state flag, and the caller's dismiss callback runs both on dismissal and
 * from onNext.
 */
package mobi.ixlato.network.v2.presentation.productlist.component.dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwBottomSheetDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwPageIntroBottomSheetContent

/**
 * There are no content parameters because every image and string comes from fixed resources, so
 * every caller gets the same intro.
 */
@Composable
internal fun NwPageIntroDialog(
    state: MutableState<Boolean>,
    onDismiss: () -> Unit,
) {
    // Whatever onNext signals from the content ends in the same onDismiss call as closing the
    // sheet, so the caller cannot tell the two apart.
    NwBottomSheetDialog(
        state = state,
        onDismiss = { onDismiss() },
        content = {
            NwPageIntroBottomSheetContent(
                images = listOf(
                    R.drawable.pl_intro_first_image,
                    R.drawable.pl_intro_second_image,
                    R.drawable.pl_intro_third_image
                ),
                icons = listOf(
                    R.drawable.pl_intro_first_icon,
                    R.drawable.pl_intro_second_icon,
                    R.drawable.pl_intro_third_icon,
                ),
                header = listOf(
                    stringResource(id = R.string.pl_intro_first_header),
                    stringResource(id = R.string.pl_intro_second_header),
                    stringResource(id = R.string.pl_intro_third_header),
                ),
                bodyText = listOf(
                    stringResource(id = R.string.pl_intro_first_txt),
                    stringResource(id = R.string.pl_intro_second_txt),
                    stringResource(id = R.string.pl_intro_third_txt)
                ),
                onNext = { onDismiss() },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        end = 24.dp,
                        top = 24.dp,
                        bottom = 40.dp
                    )
            )
        }
    )
}
