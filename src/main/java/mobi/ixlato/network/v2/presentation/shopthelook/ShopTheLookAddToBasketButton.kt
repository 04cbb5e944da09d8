/*
 * Renders the shop-the-look basket button. Its label and enabled state come from the selected item
 * count, and a click sends AddRelatedProductsToCard to the view model.
 */
package mobi.ixlato.network.v2.presentation.shopthelook

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwButton

internal class ShopTheLookAddToBasketButton(
    private val uiState: State<ShopTheLookUiState>,
    private val viewModel: ShopTheLookViewModel,
) {
    @Composable
    operator fun invoke() {
        // A count of two or more uses the add-all label, while zero gives the single-item label on
        // a disabled button.
        NwButton(if (uiState.value.selectedItemCount > 1) stringResource(R.string.add_all_to_basket) else stringResource(
            R.string.add_single_item_to_card
        ),
            enabled = uiState.value.selectedItemCount > 0,
            onClick = {
                viewModel.updateState(ShopTheLookUiEvent.AddRelatedProductsToCard)
            }
        )
    }
}
