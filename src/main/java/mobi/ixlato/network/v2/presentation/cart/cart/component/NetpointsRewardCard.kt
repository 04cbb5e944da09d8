/*
 * Renders a cart card for a points campaign reward from a CalculateCartItemsCampaignRewardResult.
 * The card cuts a short and a long HTML fragment out of the description text and shows one of them
 * through HtmlText. Which one it shows depends on a Boolean MutableState owned by the caller. The
 * "more" link writes true into that state, and the write triggers recomposition into the long
 * view. The border colour reflects campaignReward.isConditionsMet, and an optional condition
 * message appears in an orange box below.
 */
package mobi.ixlato.network.v2.presentation.cart.cart.component

import android.text.SpannableStringBuilder
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateCartItemsCampaignRewardResult
import mobi.ixlato.network.v2.data.model.response.netpoints.CampaignReward
import mobi.ixlato.network.v2.data.model.response.netpoints.Content
import mobi.ixlato.network.v2.presentation.ui.component.HtmlText
import mobi.ixlato.network.v2.presentation.ui.theme.alphaOrange
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumGray
import mobi.ixlato.network.v2.presentation.ui.theme.orange
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The caller owns state, so expansion survives only as long as the caller keeps that MutableState.
 * When state.value is true the card shows the long fragment, and when it is false it shows the
 * short one.
 */
@Composable
fun NetpointsRewardCard(
    modifier: Modifier = Modifier,
    state: MutableState<Boolean>,
    rewardResult: CalculateCartItemsCampaignRewardResult
) {
    // A null description becomes an empty string, so both extractions below yield empty text
    // rather than failing.
    val content = rewardResult.content.descriptionText ?: ""
    // This may be null and stays nullable; it is checked only where the message box is built.
    val message = rewardResult.content.conditionMessage

    // The description carries a <short> and a <long> section
    val shortData = content.substringBefore("</short>").substringAfter("<short>")
    val shortParseData = SpannableStringBuilder(shortData).toString()
    val shortStringBuilder = HtmlCompat.fromHtml(shortParseData, HtmlCompat.FROM_HTML_MODE_COMPACT)

    // The same steps on "<short>A</short><long>B</long>" give "<short>A</short><long>B" first and
    // then "B".
    val longData = content.substringBefore("</long>").substringAfter("<long>")
    val longParseData = SpannableStringBuilder(longData).toString()
    val longStringBuilder = HtmlCompat.fromHtml(longParseData, HtmlCompat.FROM_HTML_MODE_COMPACT)

    // The 1.dp padding after border keeps the white background from painting over the border
    // stroke. The 14/20 padding after the background insets the content. The border is mediumGray
    // when the conditions are met and orange when they are not.
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = if (rewardResult.campaignReward.isConditionsMet) mediumGray else orange,
                shape = RoundedCornerShape(1.dp)
            )
            .padding(1.dp)
            .fillMaxWidth()
            .background(white)
            .padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The raw extracted fragment is passed here, so any HTML markup inside it reaches HtmlText
        // as is.
        HtmlText(
            modifier = Modifier.fillMaxWidth(),
            html = if (state.value) longData else shortData,
            style = TextStyle(
                color = darkGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.normal)
                ),
                lineHeight = 18.sp
            )
        )
        // The link exists only while the card is collapsed. Tapping it sets state.value to true,
        // and nothing in this card sets it back to false.
        if (!state.value) {
            Spacer(Modifier.height(20.dp))
            val annotatedString = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        textDecoration = TextDecoration.Underline
                    )
                ) {
                    append(stringResource(R.string.more))
                }
            }
            Text(
                text = annotatedString,
                modifier = Modifier.clickable(
                    onClick = {
                        state.value = !state.value
                    }
                ),
                color = darkGray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.normal)
                ),
                fontWeight = FontWeight.Bold
            )
        }
        // The box is skipped both for a null message and for an empty string.
        message?.let {
            if (it.isNotEmpty()) {
                Spacer(Modifier.height(16.dp))
                // The modifier order matters: border first, then 1.dp padding, then the
                // alphaOrange fill, then 10.dp of inner space. This keeps the tint inside the
                // orange stroke.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = orange,
                            shape = RoundedCornerShape(1.dp)
                        )
                        .padding(1.dp)
                        .background(alphaOrange)
                        .padding(10.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = it,
                        color = orange,
                        fontSize = 13.sp,
                        fontFamily = FontFamily(
                            Font(R.font.normal)
                        ),
                        lineHeight = 16.sp
                    )
                }
            }
        }
    }
}

/**
 * The preview uses a collapsed state and met conditions. It therefore shows a mediumGray border,
 * the short fragment, the "more" link and the message box.
 */
@Composable
@Preview
fun NetpointsRewardCardPreview() {
    NetpointsRewardCard(
        state = mutableStateOf(false),
        rewardResult = CalculateCartItemsCampaignRewardResult(
            campaignReward = CampaignReward(isConditionsMet = true),
            content = Content(
                descriptionText = "<short>Koşullar sağlanamadığı için puan kazandırılmayacaktır.</short><long>Koşullar sağlanamadığı için puan kazandırılmayacaktır.Koşullar sağlanamadığı için puan kazandırılmayacaktır.Koşullar sağlanamadığı için puan kazandırılmayacaktır.</long>",
                conditionMessage = "Koşullar sağlanamadığı için puan kazandırılmayacaktır."
            )
        )
    )
}
