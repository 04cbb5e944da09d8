/*
 * Renders the settings menu as a top-aligned, start-aligned column of four ProfileMenuCell rows,
 * each pairing a drawable and a string resource with one click callback from the caller. The
 * screen holds no state of its own, so what each row does is decided entirely by the lambdas
 * passed in.
 */
package mobi.ixlato.network.v2.presentation.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.profile.ProfileMenuCell

@Composable
fun SettingsScreen(
    onHelpClicked: () -> Unit,
    onCorporateClicked: () -> Unit,
    onDeliveryFromStoreClicked: () -> Unit,
    onRateUsClicked: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows appear on screen in the order of these calls: help, business page, delivery with
        // shop, rate us.
        ProfileMenuCell(
            icon = R.drawable.support,
            text = R.string.settings_help,
            onItemClick = onHelpClicked
        )
        ProfileMenuCell(
            icon = R.drawable.office,
            text = R.string.settings_our_business_page,
            onItemClick = onCorporateClicked
        )
        ProfileMenuCell(
            icon = R.drawable.shop_location,
            text = R.string.settings_delivery_with_shop,
            onItemClick = onDeliveryFromStoreClicked
        )
        ProfileMenuCell(
            icon = R.drawable.love_message,
            text = R.string.settings_you_can_rate_us,
            onItemClick = onRateUsClicked
        )
    }
}
