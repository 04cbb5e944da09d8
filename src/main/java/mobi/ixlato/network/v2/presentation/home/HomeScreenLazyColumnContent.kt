/*
 * Builds the home screen's lazy list as a function over LazyListScope, so an instance can be
 * passed directly as list content. It emits sections in a fixed order. First comes a single header
 * item. Next is one item per main page row when uiState holds data. Last is one item per
 * recommendation widget when that list is not empty. The click callbacks and shared MutableState
 * holders are only forwarded to MainPageItemContent and WidgetItemContent, which read them per
 * item.
 */
package mobi.ixlato.network.v2.presentation.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import mobi.ixlato.network.v2.data.model.response.home.Banner
import mobi.ixlato.network.v2.data.model.response.home.CategoryItem

class HomeScreenLazyColumnContent(
    private val launchLoginRegisterActivity: (Boolean, Boolean) -> Unit,
    private val uiState: State<HomeUiState>,
    private val viewModel: HomeViewModel,
    private val mostVisibleKeyState: MutableState<Any?>,
    private val onClickBannerItem: (Banner, Int) -> Unit,
    private val onClickProduct: (Int) -> Unit,
    private val shouldResumePositionDelegate: MutableState<Boolean>,
    private val shouldScrollPagerDelegate: MutableState<Boolean>,
    private val onClickCategory: (CategoryItem) -> Unit,
    private val onClickCategoryItem: (CategoryItem, Int) -> Unit,
    private val onClickWidgetItem: (Int) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * uiState.value is read each time this runs, so the sections reflect whatever state holds when
     * the list content is rebuilt.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        with(lazyColumn) {
            // The header item is emitted unconditionally, so it shows even while data is null and
            // widgets are empty.
            item {
                with(HomeScreenBannerContent(
                    launchLoginRegisterActivity = launchLoginRegisterActivity,
                    uiState = uiState,
                    viewModel = viewModel
                )) { invoke() }
            }

            // A null data list skips every main page row, while the header and widgets sections
            // are unaffected.
            uiState.value.data?.let { data ->
                val mainPageItemContent = MainPageItemContent(
                    items = data,
                    mostVisibleKeyState = mostVisibleKeyState,
                    onClickBannerItem = onClickBannerItem,
                    onClickProduct = onClickProduct,
                    viewModel = viewModel,
                    shouldResumePositionDelegate = shouldResumePositionDelegate,
                    shouldScrollPagerDelegate = shouldScrollPagerDelegate,
                    onClickCategory = onClickCategory,
                    onClickCategoryItem = onClickCategoryItem
                )
                // Keys come from HomeScreenSliderKey applied to each row's index and value, and
                // Compose rejects duplicate keys, so those keys must stay unique across the list;
                // MainPageContentType returns null for every index.
                items(
                    count = data.size,
                    contentType = MainPageContentType(items = data),
                    key = MainPageItemKey(key = HomeScreenSliderKey, items = data),
                    itemContent = { index -> mainPageItemContent(this, index) }
                )
            }

            if (uiState.value.widgets.isNotEmpty()) {
                val widgets = uiState.value.widgets
                val widgetItemContent = WidgetItemContent(
                    items = widgets,
                    onClickWidgetItem = onClickWidgetItem
                )
                // With key = null, widget items are identified by position, so inserting or
                // removing a widget shifts the remembered state of the ones after it.
                items(
                    count = widgets.size,
                    contentType = ItemsContentTypeWrapper(
                        contentType = ItemsDefaultContentType,
                        items = widgets
                    ),
                    key = null,
                    itemContent = { index -> widgetItemContent(this, index) }
                )
            }
        }
    }
}
