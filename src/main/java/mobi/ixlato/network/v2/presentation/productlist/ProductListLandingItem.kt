/*
 * Composable grid item that renders the landing view from the landing UI state and sends its
 * deeplinks through ProductListDeeplinkHandler to the view model.
 */
package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.productlist.component.LandingView

/**
 * Shows the first landing entry and pins the item while it is composed.
 */
internal class ProductListLandingItem(
    private val landingUiState: State<LandingUiState>,
    private val productListViewModel: ProductListViewModel
) :
    @Composable
    (LazyGridItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // Reads landingData at index 0, so at least one landing entry must exist whenever this
        // item is composed; a new handler is built on each composition.
        LandingView(
            landingData = landingUiState.value.landingData[0], deeplinkHandler = ProductListDeeplinkHandler(
                productListViewModel
            ), modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 1.dp),
        )
        // If the grid provides a pinnable container, pinning asks it to keep this item composed
        // after it scrolls out of view; if there is none, the call is skipped.
        LocalPinnableContainer.current?.pin()
    }
}
