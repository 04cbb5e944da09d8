/*
 * Renders a bordered product-detail card by slicing one HTML-formatted string into a title, a
 * short description and, when expanded, two more paragraphs, each converted to plain text with
 * HtmlCompat. The caller owns the expansion state. While isExpanded is false, the card shows a
 * "more" link that calls onExpandClick, and the caller must set isExpanded for the hidden section
 * to animate in. The optional page-link button sits inside that hidden section.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButtonWithBorder
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12BlackUnderlined

/**
 * Every piece of text is cut from content at fixed markers. Kotlin's substringBefore and
 * substringAfter return the whole string when a marker is absent, so content without the expected
 * markup shows all of content, as rendered text, in that slot instead of failing.
 */
@Composable
fun NetpointsAreaView(
    content: String,
    pageLink: String?,
    isExpanded: Boolean,
    onClickPageLink: () -> Unit,
    onExpandClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The border is applied before the padding, so the 16dp inset sits inside the rounded outline.
    // The title takes everything before the first "<br />". In the preview that is
    // "<short><b>NetPoints Card kazandırır</b>", which renders as just the heading text, cut to
    // one line with an ellipsis.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, secondaryGray, RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        // Title Text
        Text(
            text = HtmlCompat.fromHtml(content.substringBefore("<br />"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                .toString(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textMedium14Black
        )

        // The description below keeps only the short section, the text before "</short>". It drops
        // the heading by skipping past the first "</b><br />\n<br />\n", leaving only the sentence
        // about points earned.
        Spacer(modifier = Modifier.height(8.dp))

        // Description Text
        Text(
            text = HtmlCompat.fromHtml(content.substringBefore("</short>")
                .substringAfter("</b><br />\n<br />\n"), HtmlCompat.FROM_HTML_MODE_LEGACY).toString(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = textNormal12Black
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Shown only while collapsed; once isExpanded is true this link disappears, and any
        // collapsing is up to the caller.
        if(!isExpanded) {
            Text(
                text = stringResource(R.string.netpoints_info_more_text),
                modifier = Modifier.clickable {
                    // Only notifies the caller; isExpanded is not changed here.
                    onExpandClick()
                },
                fontWeight = FontWeight.Bold,
                style = textNormal12BlackUnderlined,
            )
        }

        // Animates the extra section in and out as isExpanded changes.
        AnimatedVisibility(isExpanded) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first bottom paragraph starts after the first ".<br />\n<br />\n", which in
                // the preview occurs only in the long section after the earning sentence's closing
                // period. It ends before "<br />\n<b>", so it yields the delivery and cancellation
                // notes without the bold footnote.
                Spacer(modifier = Modifier.height(8.dp))

                // Description Text Bottom
                Text(
                    text = HtmlCompat.fromHtml(content.substringAfter(".<br />\n<br />\n")
                        .substringBefore("<br />\n<b>"), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = textNormal12Black
                )

                // The second paragraph skips to the first "<br />" and then past the next "\n<b>".
                // In the preview the first bold tag that starts a line is the asterisked footnote,
                // so only that note and its trailing closing tags remain.
                Spacer(modifier = Modifier.height(16.dp))

                // Description Text Bottom Second
                Text(
                    text = HtmlCompat.fromHtml(content.substringAfter("<br />").substringAfter("\n<b>"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY)
                        .toString(),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = textNormal12Black
                )

                // pageLink only decides whether the button appears. The link itself is not handed
                // to the button, so opening it is left to onClickPageLink.
                if(!pageLink.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(16.dp))

                    NwButtonWithBorder(
                        stringResource(R.string.netpoints_info_page_text),
                        true,
                        onClick = onClickPageLink,
                        startIcon = R.drawable.ic_pd_link,
                        textSize = 12.sp,
                        height = 36.dp
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun NetpointsAreaViewPreview() {
    // Previewed expanded and without a page link, so both bottom paragraphs show and the button
    // stays hidden.
    NetpointsAreaView(
        content = "<short><b>NetPoints Card kazandırır</b><br />\n<br />\nNetPoints kartınız ile bu ürünü satın aldığınızda <b>79.95 TL</b> &rsquo; ye puan kazanabilirsiniz. Kazanılacak puan ödeme tercihinize göre değişebilir.</short><long><b>NetPoints Card kazandırır</b><br />\n<br />\nNetPoints kartınız ile bu ürünü satın aldığınızda <b>79.95 TL</b> &rsquo; ye puan kazanabilirsiniz. Kazanılacak puan ödeme tercihinize göre değişebilir.<br />\n<br />\nNetPoints puanınız, ürünleriniz size ulaştıktan sonra NetPoints Card&rsquo;ınıza yüklenecektir. Puan kazandıran ürünlerin iptal ve iadesi durumunda yüklenen puanlar geçerliliğini yitirecektir. Yasa gereği taksit yapılamayan ürünlerin taksitli satışında, puan kazanımı yapılamamaktadır.<br />\n<b>*İndirimli / Kampanyalı ürünlerde puan kazanımı yapılmamaktadır.</b></long>",
        pageLink = null,
        isExpanded = true,
        onClickPageLink = {},
        onExpandClick = {}
    )
}
