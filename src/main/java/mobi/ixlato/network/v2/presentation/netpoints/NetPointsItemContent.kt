/*
 * Draws one lazy-list card by casting the item at the given index to CardInfoContentModel and
 * passing it to NetpointsInfoBoxCard, with colors taken from the profile data.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import mobi.ixlato.network.v2.presentation.netpoints.component.NetpointsInfoBoxCard
import mobi.ixlato.network.v2.presentation.netpoints.model.CardInfoContentModel
import mobi.ixlato.network.v2.presentation.netpoints.model.NetpointsProfileUiData
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryLightGray

internal class NetPointsItemContent(
    private val items: List<Any>,
    private val data: NetpointsProfileUiData
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        NetpointsInfoBoxCard(
            cardInfoContentModel = items[index] as CardInfoContentModel,
            backgroundColor = data.cardBackgroundColor ?: gray.toArgb().toString(),
            textColor = data.cardTextColor ?: secondaryLightGray.toArgb().toString()
        )
    }
}
