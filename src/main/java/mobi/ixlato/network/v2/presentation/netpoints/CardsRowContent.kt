/*
 * Fills a LazyRow with the profile's cards, with a 4dp spacer at each end. Every card is drawn by
 * NetPointsItemContent, which gets the whole card list, the profile data and the item index.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.netpoints.model.NetpointsProfileUiData

internal class CardsRowContent(
    private val data: NetpointsProfileUiData,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope
    ) = scope.run {
        item {
            Spacer(
                modifier = Modifier.width(4.dp)
            )
        }
        // An empty cardList leaves only the two spacers.
        items(count = data.cardList.size) { index ->
            NetPointsItemContent(data.cardList, data)(this, index)
        }
        item {
            Spacer(
                modifier = Modifier.width(4.dp)
            )
        }
    }
}
