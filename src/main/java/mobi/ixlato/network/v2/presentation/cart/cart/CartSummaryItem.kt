/*
 * Draws the lower part of the cart list: an optional gift-packaging merge card, the coupon card,
 * and a white panel with the price title, an optional share link and the price summary. The
 * top-level composable builds a CartSummaryItem from its arguments and runs its Content with the
 * caller's LazyItemScope as receiver. The displayed values come from CartUiState and
 * CartCampaignsUiState and are only read here. User actions go back out through the callbacks
 * passed in. Two nullable fields, mergeGiftPackages and priceInfo, decide whether their blocks are
 * drawn at all.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.cart.cart.component.CampaignApplyCard
import mobi.ixlato.network.v2.presentation.cart.cart.component.MergeGiftPackagesCard
import mobi.ixlato.network.v2.presentation.ui.component.view.SummaryBox
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * The packaging and coupon block of the cart list, drawn by [CartSummaryItem].
 */
@Composable
internal fun LazyItemScope.cartPackagingAndCoupon(
    uiData: CartUiState,
    updateGiftPackagingStatusClick: (Boolean) -> Unit,
    cartCampaignsUiState: CartCampaignsUiState,
    onShowCouponDialogClick: () -> Unit,
    shareCart: Boolean,
    onShareCartClick: () -> Unit
) = with(
    CartSummaryItem(uiData, updateGiftPackagingStatusClick, cartCampaignsUiState, onShowCouponDialogClick, shareCart, onShareCartClick)
) { Content() }

/**
 * Holds the state and callbacks for one pass of Content, so a new instance is built on each call
 * of cartPackagingAndCoupon.
 */
internal class CartSummaryItem(
    private val uiData: CartUiState,
    private val updateGiftPackagingStatusClick: (Boolean) -> Unit,
    private val cartCampaignsUiState: CartCampaignsUiState,
    private val onShowCouponDialogClick: () -> Unit,
    private val shareCart: Boolean,
    private val onShareCartClick: () -> Unit
) {
    /**
     * Emits the blocks one after another with fixed vertical gaps: 20dp at the top, 20dp after the
     * merge card, and 10dp after the coupon card.
     */
    @Composable
    fun LazyItemScope.Content() {
        Spacer(modifier = Modifier.height(20.dp))
        // When mergeGiftPackages is null, both the merge card and its trailing 20dp gap are
        // skipped, so the coupon card follows the top spacer directly.
        uiData.mergeGiftPackages?.let {
            MergeGiftPackagesCard(
                it,
                updateGiftPackagingStatusClick
            )
            Spacer(modifier = Modifier.height(20.dp))
        }
        // The info text is a confirmation only for a non-empty coupon code. A null code or ""
        // gives null, so no confirmation is passed. A code such as "ABC" gets the
        // confirmed-campaign string.
        CampaignApplyCard(
            icon = R.drawable.ic_coupon_code_tag,
            hint = stringResource(R.string.basket_coupon_add),
            text = cartCampaignsUiState.couponCode,
            infoEnabled = true,
            infoIcon = R.drawable.check_single,
            infoText = cartCampaignsUiState.couponCode?.let { if (it.isNotEmpty()) stringResource(R.string.basket_coupon_campaign_confirmed) else null },
            onClick = onShowCouponDialogClick
        )
        Spacer(modifier = Modifier.height(10.dp))
        // The white panel is padded 20dp on every side and holds the header row and the price
        // summary.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(white)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween keeps the title at the start and the share link at the end. Without the
            // share link, the title stands alone.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.price_title),
                    color = black,
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.medium)),
                    textAlign = TextAlign.Start
                )

                // Both the icon and the underlined label sit inside one clickable row, so a tap on
                // either one calls onShareCartClick.
                if (shareCart) {
                    Row(
                        modifier = Modifier.clickable(onClick = onShareCartClick),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.social_sharing),
                            contentDescription = "social_sharing",
                            modifier = Modifier.size(15.dp),
                            tint = black
                        )
                        Spacer(modifier = Modifier.width(9.dp))
                        // The underline is applied as a span over the whole share label, using an
                        // annotated string rather than a TextStyle decoration.
                        Text(
                            text = buildAnnotatedString {
                                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                                    append(stringResource(R.string.share_basket))
                                }
                            },
                            color = black,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.medium))
                        )
                    }
                }
            }
            // A 30dp gap separates the header row from the summary, and it stays even when the
            // summary itself is not drawn.
            Spacer(modifier = Modifier.height(30.dp))
            // The summary box appears only when priceInfo is non-null. The version, payment
            // summary and discounts summary are passed through unchanged from uiData.
            uiData.priceInfo?.let {
                // The general total uses a bold 16sp style aligned to the end, and a divider is
                // requested inside the box.
                SummaryBox(
                    version = uiData.summaryVersion,
                    priceInfo = it,
                    paymentSummary = uiData.paymentSummary,
                    discountsSummary = uiData.discountsSummary,
                    hasDivider = true,
                    generalTotalTextStyle = TextStyle(
                        color = black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.medium)),
                        textAlign = TextAlign.End
                    )
                )
            }
        }
    }
}
