/*
 * Applies the result of a deep link lookup to the product list view model. Loading and error only
 * toggle isLoading on the product list state. A success leads somewhere only when pageType is
 * exactly "Category" and the parameters yield a categoryId; otherwise loading is cleared and
 * isClickedToLandingItem is reset to false. With a category, landing page mode stores the
 * parameters in the landing state and sets isClickedToLandingItem to true. Product list mode
 * instead hands them to the view model as SaveBundleParams and then requests the list.
 */
package mobi.ixlato.network.v2.presentation.productlist

import com.google.gson.Gson
import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v1.model.CategoryParameters
import mobi.ixlato.network.v1.model.DeeplinkResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Handles the result of a deep link retrieval operation and updates the UI state accordingly.
 *
 * @param isLandingPage Determines whether the result is being processed on the landing page or the product list page.
 */
internal class GetFromDeeplinkResultHandler(
    private val viewModel: ProductListViewModel,
    private val isLandingPage: Boolean,
) {

    fun handle(result: NetworkResult<DeeplinkResponse?>) {
        // Error leaves isClickedToLandingItem as it was, unlike the unsuccessful success paths
        // below.
        when (result) {
            is NetworkResult.OnError -> viewModel._uiStateProductList.update {
                it.copy(isLoading = false)
            }

            is NetworkResult.OnLoading -> viewModel._uiStateProductList.update {
                it.copy(isLoading = true)
            }

            is NetworkResult.OnSuccess -> {
                // A null data or pageType also compares unequal to "Category", so it takes this
                // early exit.
                if (result.data?.pageType != "Category") {
                    viewModel._uiStateProductList.update {
                        it.copy(isLoading = false)
                    }
                    viewModel.isClickedToLandingItem = false
                    return
                }

                // Round-trips the untyped parameters through JSON to read them as
                // CategoryParameters. Null parameters serialize to "null", which Gson parses back
                // to null, sending control to the else branch.
                val categoryParameters: CategoryParameters? = Gson().run {
                    fromJson(toJson(result.data?.parameters), CategoryDataTypeToken().type)
                }

                // The null check smart-casts categoryParameters for both branches below.
                if (categoryParameters?.categoryId != null) {

                    if (isLandingPage) {
                        // Landing mode does not reload the list; it only clears the loading flag
                        // here.
                        viewModel._uiStateProductList.update {
                            it.copy(
                                isLoading = false,
                            )
                        }
                        // Copies seven fields into a new CategoryParameters with
                        // isFromCategoryLanding set to true, whereas the product list branch
                        // passes false.
                        viewModel._uiStateLanding.update {
                            it.copy(
                                categoryData = CategoryParameters(
                                    title = categoryParameters.title,
                                    filterIDList = categoryParameters.filterIDList,
                                    categoryId = categoryParameters.categoryId,
                                    minPrice = categoryParameters.minPrice,
                                    maxPrice = categoryParameters.maxPrice,
                                    orderOption = categoryParameters.orderOption,
                                    priceRange = categoryParameters.priceRange,
                                    isFromCategoryLanding = true,
                                )
                            )
                        }
                        viewModel.isClickedToLandingItem = true
                    } else {

                        // Keeps the current search key and drops any banner. Null prices stay
                        // null, and a null orderOption becomes an empty sort option.
                        viewModel.dispatchEvent(
                            ProductListUiEvent.SaveBundleParams(
                                searchKey = viewModel.vmSearchKey,
                                bannerUrl = null,
                                categoryId = categoryParameters.categoryId.toInt(),
                                dlFilterIds = categoryParameters.filterIDList,
                                dlMaxPrice = categoryParameters.maxPrice?.toDouble(),
                                dlMinPrice = categoryParameters.minPrice?.toDouble(),
                                dlPriceRange = categoryParameters.priceRange,
                                sortOption = categoryParameters.orderOption ?: "",
                                isPriceModified = false,
                                isFromCategoryLanding = false,
                            )
                        )

                        // Dispatched after SaveBundleParams so that the list request follows the
                        // deep link parameters.
                        viewModel.dispatchEvent(
                            ProductListUiEvent.GetProductList(true)
                        )

                        viewModel.isClickedToLandingItem = false
                    }
                } else {
                    // Reached when the parameters are missing or carry no categoryId.
                    viewModel._uiStateProductList.update {
                        it.copy(isLoading = false)
                    }
                    viewModel.isClickedToLandingItem = false
                }
            }
        }
    }
}
