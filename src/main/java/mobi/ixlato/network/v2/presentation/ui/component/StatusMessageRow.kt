/*
 * Shows a status message with a leading icon, coloured by whether it is an error or information,
 * and optionally a tappable link after it. The status value chooses both the tint and the icon.
 * The size enum fixes the icon's dimensions. Whether the callback is present decides, on its own,
 * whether the link is drawn.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14BlackUnderLined

enum class StatusRowType {
    INFO,
    ERROR
}

/**
 * This enum has only one value, so every caller gets a 16 dp icon.
 */
enum class IconSize(val size: Dp) {
    SMALL(16.dp)
}

/**
 * An icon and a message in one row: ERROR in red with the exclamation icon, INFO in dark gray with
 * the info icon. With onLearnMoreClick a "more" link follows the message.
 */
@Composable
fun StatusMessageRow(
    text: String,
    status: StatusRowType,
    iconSize: IconSize,
    modifier: Modifier = Modifier,
    onLearnMoreClick: (() -> Unit)? = null
) {
    // One colour serves both the icon tint and the message text, so the two always match.
    val color = if (status == StatusRowType.ERROR) red else darkGray
    // Top alignment keeps the icon level with the first line when the message wraps onto several
    // lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(
                id = if (status == StatusRowType.ERROR) R.drawable.ic_exclamation_mark else R.drawable.info_icon
            ),
            contentDescription = null,
            tint = color,
            modifier = Modifier.size(iconSize.size)
        )
        // weight(1f) gives the message the space left over after the icon and the link. A long
        // message therefore wraps instead of pushing the link out of the row.
        Text(text = text, modifier = Modifier.weight(1f), style = textNormal14Black.copy(color = color))
        // With a null callback no link text is rendered at all, rather than a link that does
        // nothing.
        onLearnMoreClick?.let {
            Text(
                text = stringResource(id = R.string.more),
                modifier = Modifier.clickable(onClick = it),
                style = textNormal14BlackUnderLined
            )
        }
    }
}
