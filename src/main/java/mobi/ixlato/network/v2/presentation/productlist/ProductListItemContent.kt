/*
 * Grid item content lambda that, for each index, chooses between a clickable banner image and a
 * ProductListItemView card. Each card's basket, favorite and item clicks go to the view model or
 * to the screen's click handler. Products are read through productListState.value during
 * composition, so the item draws from the latest list, and the index must be within that list's
 * bounds. The quick-basket-and-colors flag is read from a MutableState, so changing it recomposes
 * the visible cards.
 */
package mobi.ixlato.network.v2.presentation.productlist

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.presentation.productlist.component.ProductListItemView
import mobi.ixlato.network.v2.presentation.ui.component.NwImage

/**
 * Renders a banner image or a product card for the item at the given index.
 */
internal class ProductListItemContent(
    private val onProductItemClick: (Int, Int) -> Unit,
    private val productListState: State<ProductListUiState>,
    private val productListViewModel: ProductListViewModel,
    private val isQuickBasketAndColorsVisible: MutableState<Boolean>,
    private val context: Context
) :
    @Composable
    (LazyGridItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Banner items show only the image, and it is clickable only when bannerRedirectUrl is
        // non-null and non-empty, so ProductListBannerClick's non-null assertion is never reached
        // for them.
        if (productListState.value.products[index].isBanner) {
            (NwImage(
                url = productListState.value.products[index].bannerImageUrl,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp)
                    .clickable(
                        enabled =
                        productListState.value.products[index].bannerRedirectUrl.isNullOrEmpty()
                            .not(),
                        onClick = ProductListBannerClick(
                            productListViewModel, index, productListState,
                        ),
                    )
            ))
        } else {
            ProductListItemView(
                productItemModel = productListState.value.products[index], modifier = Modifier
                    .padding(bottom = 4.dp), onClickBasket = ProductListQuickBasketAdd(
                    productListViewModel,
                ), onClickFavorite = ProductListFavoriteToggle(
                    productListViewModel,
                    context,
                ), onClickItem = remember(onProductItemClick, productListState, index) {
                    // Remembered with its keys, so one click instance is reused across
                    // recompositions until the handler, state or index changes; the basket and
                    // favorite callbacks are created anew on each composition.
                    ProductListItemClick(
                        onProductItemClick,
                        index,
                        productListState,
                    )
                },
                isQuickBasketAndColorsVisible = isQuickBasketAndColorsVisible.value
            )
        }
    }
}
