/*
 * Turns each network result of an add-to-basket request into bottom sheet state on
 * ProductListViewModel, writing through its _uiStateBottomSheet. Loading hides any sheet and
 * raises the loading flag, and an error shows a timed error sheet with the result message. Success
 * first reports the addition to analytics and to BigDataManager using the first item of the list.
 * It then shows a timed added-to-cart sheet built from that item, and last asks the view model for
 * the basket count.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v2.data.model.response.cart.AddedToCartDialogModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.productlist.model.QuickBasketAddItemUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

/**
 * Handles the "add item to basket" flow,
 * routing the result to the correct bottom sheet state (added / error / none).
 *
 * @param quickBasketAddItemUiModel list representing product added to cart
 */
internal class AddItemToBasketCollector(
    private val viewModel: ProductListViewModel,
    private val quickBasketAddItemUiModel: List<QuickBasketAddItemUiModel>,
    private val variantId: String?,
) : FlowCollector<NetworkResult<Any?>> {

    override suspend fun emit(result: NetworkResult<Any?>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                viewModel.sendQuickBasketAddClickAnalytic("hızlı al",
                    true,
                    this.quickBasketAddItemUiModel, "add_to_cart"
                )
                // Every item field sent here comes from index 0, so the success path needs a
                // non-empty list or it throws IndexOutOfBoundsException. variantId must be null or
                // a decimal integer string, because toInt() throws NumberFormatException
                // otherwise. The screen label picks "ProductListingSearch" when the search key is
                // non-empty, otherwise "CategoryLanding" when the category-landing flag is set,
                // otherwise "ProductList".
                BigDataManager.sendBasketOperations(
                    quickBasketAddItemUiModel[0].productId,
                    null,
                    "Add",
                    variantId?.toInt(),
                    viewModel.clientPreferences.getUser()?.id,
                    this.quickBasketAddItemUiModel[0].secondPrice,
                    this.quickBasketAddItemUiModel[0].firstPrice,
                    this.quickBasketAddItemUiModel[0].initialPriceForBigData,
                    this.quickBasketAddItemUiModel[0]
                        .sizeOptions
                        .firstOrNull {
                            // A size option matches only when variantId is non-null and parses to
                            // its sizeVariantId, so "42" picks the option with sizeVariantId 42. A
                            // null variantId, or no matching option, sends null for isStockLow.
                            variantId?.let { variantId ->
                                it.sizeVariantId == variantId.toInt()
                            } ?: false
                        }?.isStockLow,
                    if (viewModel.vmSearchKey.isNotEmpty())
                        "ProductListingSearch"
                    else if (viewModel.isFromCategoryLandingHTMLContent)
                        "CategoryLanding"
                    else "ProductList",
                    viewModel.clientPreferences.getUser()
                )
                // The timed INFO_REDIRECT sheet shows the first item's image, its brand (empty
                // text when the brand is null) and its product name.
                viewModel._uiStateBottomSheet.update {
                    it.copy(
                        isLoading = false,
                        currentSheet = BottomSheetType.INFO_REDIRECT,
                        currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                        sheetContent = AddedToCartContentModel(
                            data = AddedToCartDialogModel(
                                imageUrl = this.quickBasketAddItemUiModel[0].imageUrl,
                                title = this.quickBasketAddItemUiModel[0].brand.orEmpty(),
                                description = this.quickBasketAddItemUiModel[0].productName
                            )
                        )
                    )
                }

                // Runs only after the added-to-cart sheet state is set, so the count request
                // follows a confirmed addition.
                viewModel.getBasketCount()
            }

            is NetworkResult.OnLoading -> {
                // Clears any previous sheet and its content while the request is in flight.
                viewModel._uiStateBottomSheet.update {
                    it.copy(
                        isLoading = true,
                        currentSheet = BottomSheetType.NONE,
                        currentSheetVisibility = BottomSheetVisibilityType.NONE,
                        sheetContent = NoneBottomSheetContentModel,
                    )
                }
            }

            is NetworkResult.OnError -> {
                // The error sheet is timed like the success sheet and carries result.message
                // unchanged.
                viewModel._uiStateBottomSheet.update {
                    it.copy(
                        isLoading = false,
                        currentSheet = BottomSheetType.ERROR,
                        currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                        sheetContent = ErrorOnBasketAdditionContentModel(
                            message = result.message
                        )
                    )
                }
            }
        }
    }
}
