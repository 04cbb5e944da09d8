/*
 * Lays out the acceptance row, which is a checkbox next to a text with an embedded hyperlink.
 * Ticking the checkbox flips the caller's shared checked state. Clicking the link hands a URL and
 * title pair to onHyperLinkClicked.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.collections.listOf
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwCheckbox
import mobi.ixlato.network.v2.presentation.ui.component.NwHyperlinkText
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray

@Composable
internal fun AnimatedVisibilityScope.CheckboxRow(
    onHyperLinkClicked: (Pair<String, String>) -> Unit,
    isCheckboxChecked: MutableState<Boolean>,
) {
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        NwCheckbox(
            isChecked = isCheckboxChecked.value,
            onClick = remember { CheckboxToggle(isCheckboxChecked) },
            modifier = Modifier.padding(top = 4.dp).testTag("aymarkaCheckBox"),
        )
        NwHyperlinkText(
            fullText = stringResource(R.string.register_aymarka_acceptance_info),
            linkText = listOf(stringResource(R.string.aymarka_electronic_agrement_underlined_part)),
            fontWeight = FontWeight.Bold,
            fontColor = darkGray,
            hyperlinks = listOf(Pair("https://www.storefront.example/" + stringResource(R.string.web_url_app_ticari_iletisim_izni), stringResource(R.string.electronic_agreement_title))),
            onUrlClick = onHyperLinkClicked
        )
    }
}
