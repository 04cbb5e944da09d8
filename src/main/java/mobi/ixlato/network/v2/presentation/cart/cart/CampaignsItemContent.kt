/*
 * Renders the cart's campaign section as one lazy list item: a white, vertically padded column of
 * optional cards for netpoints, Hopi, gift card and IMF card, each drawn only when its flag in
 * CartCampaignsUiState is true, then an optional netpoints reward panel between two 20dp spacers.
 * Every card hands its clicks straight to the caller's callbacks, so this composable decides only
 * what is shown. The reward card's Boolean state arrives as a MutableState, so the caller keeps it
 * across recompositions.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.cart.cart.component.CampaignApplyCard
import mobi.ixlato.network.v2.presentation.cart.cart.component.HopiAppliedCard
import mobi.ixlato.network.v2.presentation.cart.cart.component.NetpointsRewardCard
import mobi.ixlato.network.v2.presentation.ui.theme.white

@Suppress("FunctionName")
@Composable
internal fun LazyItemScope.CampaignsItemContent(
    cartCampaignsUiState: CartCampaignsUiState,
    onShowNetPointsCardClick: () -> Unit,
    onShowHopiCardClick: () -> Unit,
    onRemoveHopiClick: () -> Unit,
    onUpdateHopiClick: () -> Unit,
    onShowGiftCardClick: () -> Unit,
    onImfCardClick: () -> Unit,
    netpointsRewardTextState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .background(white)
            .padding(
                top = 25.dp,
                bottom = 25.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        if (cartCampaignsUiState.isNetpointsCardEnabled) {
            // The icon is chosen by the build flag: builds with IS_NETWORK true get
            // netpoints_icon, and all other builds get the divarese variant.
            val netpointsIcon = if (BuildConfig.IS_NETWORK) R.drawable.netpoints_icon else R.drawable.netpoints_icon_divarese
            CampaignApplyCard(
                icon = netpointsIcon,
                hint = stringResource(id = R.string.use_netpoints),
                text = cartCampaignsUiState.netpointsAmaount,
                onClick = onShowNetPointsCardClick
            )
        }

        if (cartCampaignsUiState.isHopiEnabled) {
            // A null hopiCampaignUsage shows the apply card. Any non-null value shows
            // HopiAppliedCard, which gets that text plus the remove and update callbacks.
            if (cartCampaignsUiState.hopiCampaignUsage == null) {

                // The brand name goes into the string's format argument wrapped in an HTML font
                // tag. Unlike the other cards, text is null here rather than an amount from the
                // state.
                CampaignApplyCard(
                    icon = R.drawable.hopi_grey,
                    hint = stringResource(id = R.string.click_text_hopi_cart, "<font color='#E91D89'>Hopi</font>"),
                    text = null,
                    onClick = onShowHopiCardClick
                )

            } else {

                HopiAppliedCard(
                    campaignText = cartCampaignsUiState.hopiCampaignUsage,
                    onRemoveHopi = onRemoveHopiClick,
                    onUpdateHopi = onUpdateHopiClick
                )

            }
        }

        if (cartCampaignsUiState.isGiftCardEnabled) {
            CampaignApplyCard(
                icon = R.drawable.gc,
                hint = stringResource(id = R.string.gift_cart_add),
                text = cartCampaignsUiState.giftCardAmount,
                onClick = onShowGiftCardClick
            )
        }

        if (cartCampaignsUiState.isImfCardEnabled) {
            // Only this card sets maxLines to 2; the others use CampaignApplyCard's default.
            CampaignApplyCard(
                icon = R.drawable.ic_imf_card,
                hint = stringResource(id = R.string.use_imf_card),
                text = cartCampaignsUiState.imfAmaount,
                maxLines = 2,
                onClick = onImfCardClick
            )
        }
    }

    // The spacers sit outside the white columns, so each 20dp gap shows whatever is behind this
    // item rather than white.
    Spacer(modifier = Modifier.height(20.dp))

    // The reward panel is drawn only when netpointsRewardInfo is non-null.
    if (cartCampaignsUiState.netpointsRewardInfo != null) {
        Column(
            modifier = Modifier
                .background(white)
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            NetpointsRewardCard(
                state = netpointsRewardTextState,
                rewardResult = cartCampaignsUiState.netpointsRewardInfo
            )

        }
    }

    // This spacer is drawn even without the reward panel, so the item then ends with two
    // back-to-back gaps, 40dp in total.
    Spacer(modifier = Modifier.height(20.dp))
}
