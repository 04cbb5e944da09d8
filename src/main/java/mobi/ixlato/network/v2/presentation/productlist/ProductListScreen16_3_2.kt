package mobi.ixlato.network.v2.presentation.productlist

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * Builds the grid contents: an optional full-width landing header, one single-cell item per
 * product, then a trailing item that checks whether the end of the list is on screen.
 */
class ProductListScreen16_3_2(
    private val landingUiState: State<LandingUiState>,
    private val productListViewModel: ProductListViewModel,
    private val productListState: State<ProductListUiState>,
    private val onProductItemClick: (Int, Int) -> Unit,
    private val isQuickBasketAndColorsVisible: MutableState<Boolean>,
    private val context: Context,
    private val lazyGridState: LazyGridState,
    private val toolbarState: State<ToolbarUiState>
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyVerticalGrid: LazyGridScope) {
        // The landing header appears only while the landing is partial and has data to show.
        if (landingUiState.value.isPartial && !landingUiState.value.landingData.isEmpty()) {
            // Spans the whole row so the header never shares a line with products.
            lazyVerticalGrid.item(key = "LandingView", span = {
                GridItemSpan(maxLineSpan)
            }) {
                LandingView(uiState = landingUiState) {
                    productListViewModel.refresh(true)
                }
            }
        }

        // Keys join id and photo, so a product whose photo changes is treated as a new item. Each
        // pair must be unique, since lazy grids reject duplicate keys.
        lazyVerticalGrid.items(count = productListState.value.products.size,
            key = { index ->
                productListState.value.products[index].let { "${it.id}-${it.productPhoto}" }
            },
            span = { GridItemSpan(currentLineSpan = 1) },
            itemContent = { index ->
                val product = productListState.value.products[index]
                ProductItem(
                    product = product,
                    modifier = Modifier,
                    onProductItemClick = onProductItemClick,
                    productListState = productListState,
                    onProductFavoriteClick = { id , status ->
                        productListViewModel.sendActions(
                            ProductListAction.FavoriteProduct(
                                id,
                                context,
                                status
                            )
                        )
                    },
                    onProductAddToBasket = { id ->
                        productListViewModel.sendActions(
                            ProductListAction.AddToBasket(productId = id, cartPopup = false)
                        )
                    }, onQuickBasketClick = { id, quickStatus ->
                        productListViewModel.sendActions(
                            ProductListAction.ShowHideQuickAddToBasket(id, quickStatus)
                        )
                    }, addToBasketPopup = {
                        productListViewModel.sendActions(
                            ProductListAction.ShowHideAddToBasketPopup(
                                productName = product.title,
                                cartItem = product.cartItemCount,
                                show = true,
                                productId = product.id.toIntOrNull()
                                    ?: ProductConstant.DEFAULT_PRODUCT_ID
                            )
                        )
                    }
                ) { id ->
                    productListViewModel.sendActions(
                        ProductListAction.ShowHideAttributeList(id)
                    )
                }
            }
        )

        lazyVerticalGrid.item {
            // A constant key runs this once each time the trailing item enters composition, not on
            // every recomposition.
            LaunchedEffect(
                key1 = true,
                block = {
                    lazyGridState.layoutInfo.visibleItemsInfo.lastOrNull()?.let {
                        if (it.index == productListViewModel.uiState.value.products.size - 1) {
                            // The footer popup is asked for only when the toolbar strategy is
                            // Banner.
                            productListViewModel.sendActions(
                                ProductListAction.ChangeFooterStatus(
                                    status = true, isVisibleFooterPopup = (toolbarState.value.toolbarStrategy == Constant.Banner)
                                )
                            )
                        }
                    }
                }
            )
        }
    }
}
