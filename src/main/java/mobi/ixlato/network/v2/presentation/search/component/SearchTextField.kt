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

/**
 * Represents a [appBarStartIcon] that displays a "back" icon. This icon serves as a visual cue and
 * can be used for navigation purposes.
 */
val appBarStartIcon = @Composable {
    // The null content description makes screen readers skip this icon, so UI tests locate it by
    // the "AppBarStartIcon" test tag instead of by description.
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
    // The label is read from resources during composition, so it follows the current locale; the
    // 20.sp line height adds 6.sp over the 14.sp font size.
    Text(
        text = stringResource(id = R.string.search_btn_label),
        fontSize = 14.sp,
        color = gray,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(R.font.medium))
    )
}
