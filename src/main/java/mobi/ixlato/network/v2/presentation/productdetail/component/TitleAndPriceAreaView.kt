/*
 * Renders the product-detail header. An optional brand and title block sits above a price row,
 * which is always drawn. The price row pairs a three-level price and discount badge with an
 * optional bordered campaign box. The caller's flags decide which parts show, and the row's two
 * children split its width through equal weights, both aligned to the bottom.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.v2.presentation.ui.component.NwListTriplePriceWithBadge
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryDarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.util.DiscountLabelType
import mobi.ixlato.network.v2.util.PriceCampaignColorHandler
import mobi.ixlato.network.v2.util.toAnnotatedString

@Composable
fun TitleAndPriceAreaView(
    brand: String,
    title: String,
    firstPrice: Double,
    secondPrice: Double?,
    thirdPrice: Double?,
    discountLabelType: DiscountLabelType,
    discountRate: Int,
    isHideBrandAndTitle: Boolean,
    isDiscountBadgeEnabled: Boolean,
    campaignText: String?,
    campaignPrice: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp),
    ) {
        // When isHideBrandAndTitle is true, the whole block is skipped, including its trailing
        // spacer, so the price row starts directly under the top of the column with no extra gap.
        if (!isHideBrandAndTitle) {
            Column {
                // Because softWrap is false and maxLines is 1, a long brand stays on one line and
                // is cut with an ellipsis instead of pushing the price row down.
                Text(
                    text = brand,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = textMedium12Black.copy(color = secondaryDarkGray),
                )

                Spacer(
                    modifier = Modifier.height(4.dp)
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = textMedium16Black,
                )
                // This spacer belongs to the conditional block, so the 4dp gap before the price
                // row exists only while brand and title are shown.
                Spacer(
                    modifier = Modifier.height(4.dp)
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {

            // Font sizes are listed largest first (16, 12 and 10 sp) for the first, second and
            // third price. With weight(1f), the price takes the whole row when there is no
            // campaign box, and exactly half of it when there is one.
            NwListTriplePriceWithBadge(
                firstPrice = firstPrice,
                secondPrice = secondPrice,
                thirdPrice = thirdPrice,
                discountEnabled = isDiscountBadgeEnabled,
                discountRate = discountRate,
                discountLabelType = discountLabelType,
                priceSizeArr = arrayOf(16.sp, 12.sp, 10.sp),
                badgeFontSize = 15.sp,
                badgeMinWidth = 48.dp,
                badgeAndPriceSpace = 8.dp,
                modifier = Modifier
                    .weight(1f)
                    .align(alignment = Alignment.Bottom)
            )

            // A null campaignText adds no second child, so the price keeps the full width; an
            // empty string still creates the box.
            campaignText?.let { campaignText ->
                Row(
                    modifier = Modifier.weight(1f)
                        .align(alignment = Alignment.Bottom)
                        .padding(bottom = 4.dp)
                ) {
                    // The fixed 30dp gap comes out of the campaign half, which leaves less room
                    // for the text inside it.
                    Spacer(
                        modifier = Modifier
                            .width(30.dp)
                    )
                    // The " TL" suffix is added only through a safe call, so "99.90" becomes
                    // "99.90 TL", while a null campaignPrice passes null as targetText. With
                    // softWrap false, the text breaks only at explicit newlines, shows at most two
                    // lines and ends any excess with an ellipsis. The border is applied before the
                    // padding, so the 8dp and 4dp insets fall inside the drawn frame.
                    Text(
                        text = PriceCampaignColorHandler.highlightTextInBraces(
                            context = LocalContext.current,
                            textToBeHighlighted = campaignText,
                            targetText = campaignPrice?.plus(" TL")
                        ).toAnnotatedString(),
                        modifier = Modifier
                            .fillMaxSize()
                            .border(
                                width = 1.dp,
                                color = secondaryDarkGray,
                                shape = RectangleShape
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2,
                        style = textMedium12Black
                    )
                }
            }
        }
    }
}
