/*
 * Renders a full-width column from one AdditionalInstallment: a title, a body, then a bordered
 * button, separated by 12 and 16 dp gaps. The caller's modifier is extended with fillMaxWidth, so
 * the box always spans the width it is given. The box's only output is onLinkClick, which receives
 * campaignChooseLink when the button is tapped.
 */
package mobi.ixlato.network.v2.presentation.checkout.complete.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.model.Response.AdditionalInstallment
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumDarkGray

/**
 * The parameter holds a single AdditionalInstallment. An empty string from the server is not null,
 * so it is shown blank rather than replaced by the resource text.
 */
@Composable
fun GarantiInstalmentBox(
    additionalInstalmentArray: AdditionalInstallment,
    onLinkClick: (url: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Top and Start are Column's default arrangement and alignment, so these arguments only make
    // the layout explicit.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.fillMaxWidth(),
    ) {
        // Each text falls back to a string resource when the server field is null.
        Text(
            text = additionalInstalmentArray.title ?: stringResource(R.string.text_extra_installment_title),
            fontSize = 18.sp,
            textAlign = TextAlign.Start,
            fontFamily = FontFamily(Font(R.font.medium)),
            color = black,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The body uses the regular font at 16 sp in medium dark gray, beneath the title's medium
        // font at 18 sp in black.
        Text(
            text = additionalInstalmentArray.body ?: stringResource(R.string.checkout_success_garanti_extra_installment),
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
            fontFamily = FontFamily(Font(R.font.regular)),
            color = mediumDarkGray,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // With no link, the click does nothing. The link is trimmed by the caller before opening.
        NwButtonWithBorder(
            additionalInstalmentArray.button ?: stringResource(R.string.checkout_completed_garanti_additional_installment),
            onClick = { additionalInstalmentArray.campaignChooseLink?.let(onLinkClick) },
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
        )
    }
}
