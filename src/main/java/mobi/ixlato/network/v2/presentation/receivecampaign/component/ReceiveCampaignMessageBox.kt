/*
 * Renders a white, full-width card that stacks a phone-message icon, a title, a description and a
 * full-width button, from top to bottom and aligned to the start. The card holds no state, and a
 * tap on the button goes straight to onClick. A caller that passes its own modifier loses the
 * default test tag.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The campaign message permission card of the order success screen; the button opens the
 * receive-campaign screen through onClick.
 */
@Composable
fun ReceiveCampaignMessageBox(
    modifier: Modifier = Modifier.testTag("receiveCampaignMessageBox"),
    onClick: () -> Unit
) {
    // Padding comes after background, so the white fills the whole card, including the 20 dp side
    // insets and the 24 dp top and bottom insets.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(white)
            .padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With a null contentDescription, accessibility services skip the icon and read only the
        // two texts and the button.
        Image(painter = painterResource(R.drawable.ic_phone_message), contentDescription = null)
        // Fixed spacers set the gaps: 16 dp under the icon, 10 dp between the texts and 24 dp
        // above the button.
        Spacer(modifier = Modifier.height(16.dp))
        Text(text = stringResource(R.string.notification_warning_title), style = textMedium16Black)
        Spacer(modifier = Modifier.height(10.dp))
        Text(text = stringResource(R.string.notification_warning_desc), style = textNormal14Black)
        Spacer(modifier = Modifier.height(24.dp))
        // The button is 46 dp tall and spans the inner width, which is the card width minus the 40
        // dp of side padding.
        NwButton(
            text = stringResource(R.string.receive_campaign_message_allow),
            onClick = onClick,
            modifier = Modifier
                .height(46.dp)
                .fillMaxWidth()
        )
    }
}
