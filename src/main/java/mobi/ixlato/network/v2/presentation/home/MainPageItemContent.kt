/*
 * Renders one main page row inside the home lazy list, choosing what to draw by row.type. Type 0
 * uses DefaultMainPageRow, type 1 uses VitrinSliderRow and type 2 uses CategoryPagerContent. Type
 * 3 draws nothing and only asks the view model for widgets, and any other type draws nothing at
 * all. The shared MutableStates are read here during composition, and the click callbacks are
 * wrapped to add this row's index.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import mobi.ixlato.network.v2.data.model.response.home.Banner
import mobi.ixlato.network.v2.data.model.response.home.CategoryItem
import mobi.ixlato.network.v2.data.model.response.home.MainPageRow
import mobi.ixlato.network.v2.presentation.home.component.CategoryPagerContent
import mobi.ixlato.network.v2.presentation.home.component.DefaultMainPageRow
import mobi.ixlato.network.v2.presentation.home.component.VitrinSliderRow

class MainPageItemContent(
    private val items: List<MainPageRow>,
    private val mostVisibleKeyState: MutableState<Any?>,
    private val onClickBannerItem: (Banner, Int) -> Unit,
    private val onClickProduct: (Int) -> Unit,
    private val viewModel: HomeViewModel,
    private val shouldResumePositionDelegate: MutableState<Boolean>,
    private val shouldScrollPagerDelegate: MutableState<Boolean>,
    private val onClickCategory: (CategoryItem) -> Unit,
    private val onClickCategoryItem: (CategoryItem, Int) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // HomeScreenLazyColumnContent sets count to the size of this same list, so index stays
        // within range.
        val row = items[index]

        // The checks are separate ifs, but a row has a single type, so at most one branch matches.
        if (row.type == 0) {
            DefaultMainPageRow(
                mainPageRow = row,
                mostVisibleKey = mostVisibleKeyState.value,
                shouldResumePosition = shouldResumePositionDelegate.value,
                onClickBanner = { banner -> onClickBannerItem(banner, index) },
                onClickProduct = { productId -> onClickProduct(productId) },
                viewModel = viewModel
            )
        }

        // Only this row type also receives ResumePositionSetter over the same state, so it can
        // change the resume flag; type 0 only reads it.
        if (row.type == 1) {
            VitrinSliderRow(
                mainPageRow = row,
                mostVisibleKey = mostVisibleKeyState.value,
                shouldResumePosition = shouldResumePositionDelegate.value,
                shouldResumePositionMethod = ResumePositionSetter(shouldResumePositionDelegate),
                shouldScrollPager = shouldScrollPagerDelegate.value,
                viewModel = viewModel,
                bannerClick = { banner -> onClickBannerItem(banner, index) }
            )
        }

        // Type 2 also needs a title. It reads categories from the first item and passes a
        // mutable copy. Null categories draw nothing.
        if (row.type == 2 && row.title != null) {
            // This assumes a type 2 row has at least one item. A click first calls
            // onClickCategory, then onClickCategoryItem with the row index.
            row.items[0].categories?.toMutableList()?.let { categories ->
                CategoryPagerContent(
                    title = row.title,
                    categoryItems = categories,
                    onClickCategory = { category ->
                        onClickCategory(category)
                        onClickCategoryItem(category, index)
                    },
                )
            }
        }

        if (row.type == 3) {
            // LaunchedEffect(Unit) runs once per entry into composition; if the item is scrolled
            // out and back, getWidgets runs again.
            LaunchedEffect(Unit) { viewModel.getWidgets() }
        }

    }
}
