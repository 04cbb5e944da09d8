/*
 * Draws the strip above the product list: an optional row of quick filters, then an optional
 * tappable top banner image, stacked top to bottom. Both parts read Compose State values, so the
 * section redraws when the quick filter state or the list state changes. Quick filter taps go to
 * the view model through QuickFilterDeeplinkAction, and banner taps go through BannerClickAction.
 */
package mobi.ixlato.network.v2.presentation.productlist

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.v2.presentation.productlist.component.QuickFilterView
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Declared on AnimatedVisibilityScope, so it can only be called inside an animated visibility
 * content block.
 */
@Composable
fun AnimatedVisibilityScope.QuickFilterAndBannerSection(
    quickFilterState: State<QuickFilterUiState>,
    productListViewModel: ProductListViewModel,
    productListState: State<ProductListUiState>,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both checks must pass: an active quick filter with an empty list draws nothing, and so
        // does a non-empty list while the filter is inactive.
        if (quickFilterState.value.isQuickFilterActive && quickFilterState.value.quickFilters.isNotEmpty()) {
            QuickFilterView(
                modifier =
                    Modifier
                        .background(white)
                        .padding(top = 12.dp, end = 4.dp, bottom = 12.dp),
                quickFilterModelList = quickFilterState.value.quickFilters,
                onFilterSelected = QuickFilterDeeplinkAction(productListViewModel),
            )
        }
        // The banner appears only when both the model and its imageUrl are non-null. Taps are
        // enabled only for a non-empty redirectUrl, so the non-null assertion in BannerClickAction
        // never runs on a null value.
        productListState.value.topBannerUiModel
            ?.let { hotBanner ->
                hotBanner.imageUrl?.let { url ->
                    NwImage(
                        url = url,
                        contentScale = ContentScale.FillBounds,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .height(80.dp)
                                .padding(4.dp)
                                .clickable(
                                    enabled = !hotBanner.redirectUrl.isNullOrEmpty(),
                                    onClick =
                                        BannerClickAction(
                                            productListViewModel,
                                            hotBanner,
                                        ),
                                ),
                    )
                }
            }
    }
}
