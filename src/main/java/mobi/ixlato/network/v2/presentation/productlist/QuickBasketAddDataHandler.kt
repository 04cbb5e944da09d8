package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.productlist.QuickBasketAddResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.productlist.model.toQuickBasketAddUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

/**
 * Turns each state of one quick-add request for productId into bottom sheet state on the view
 * model.
 */
internal class QuickBasketAddDataHandler(
    private val viewModel: ProductListViewModel,
    private val productId: Int
) {
    fun handle(result: NetworkResult<List<QuickBasketAddResponseModel>>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                // A null payload is treated the same as an empty list, so both lead to the generic
                // error sheet.
                val quickBasketAddUiModelList =
                    result.data?.toQuickBasketAddUiModel() ?: emptyList()
                if (quickBasketAddUiModelList.isNotEmpty()) {

                    // This is -1 when productId is no longer in the shown list. It is stored
                    // before the sheet content below reads it.
                    viewModel.quickAddClickItemIndex =
                        viewModel.uiStateProductList.value.products.indexOfFirst { item -> item.id == productId }

                    //analytics
                    viewModel.sendQuickBasketAddClickAnalytic(
                        screenType = "h\u0131zl\u0131 al",
                        viewType = false,
                        selectedProducts = quickBasketAddUiModelList.filter { it.productId == productId },
                        eventName = "select_item"
                    )

                    // Only one product with exactly one size option skips the size selector. Any
                    // other shape opens the sheet, and the sheet path also sends a view_item event
                    // after select_item.
                    if (quickBasketAddUiModelList.size == 1 && quickBasketAddUiModelList[0].sizeOptions.isNotEmpty() && quickBasketAddUiModelList[0].sizeOptions.size == 1) {
                        //stock out
                        if (quickBasketAddUiModelList[0].sizeOptions[0].isOutOfStock) {
                            // With a single size out of stock there is nothing to choose, so a
                            // timed error is shown and nothing is added.
                            viewModel._uiStateBottomSheet.update {
                                it.copy(
                                    isLoading = false,
                                    visibilityType = BottomSheetVisibilityType.TIMED,
                                    bottomSheetType = BottomSheetType.ERROR,
                                    content = ErrorOnQuickAddSingleItemStockOutContentModel
                                )
                            }
                        } else {
                            // The sheet is cleared and loading ends before the direct add, so no
                            // sheet from the loading state stays visible.
                            viewModel._uiStateBottomSheet.update {
                                it.copy(
                                    isLoading = false,
                                    visibilityType = BottomSheetVisibilityType.NONE,
                                    bottomSheetType = BottomSheetType.NONE,
                                    content = NoneBottomSheetContentModel
                                )
                            }
                            //single size in stock - add to basket directly
                            viewModel.addItemToBasket(
                                productId = quickBasketAddUiModelList[0].sizeOptions[0].sizeVariantId.toString(),
                                originalResponse = quickBasketAddUiModelList
                            )
                        }
                    } else {
                        //show size selector bottomsheet - analytics view item event
                        viewModel.sendQuickBasketAddClickAnalytic(
                            screenType = "h\u0131zl\u0131 al",
                            viewType = true,
                            selectedProducts = quickBasketAddUiModelList.filter { it.productId == productId },
                            eventName = "view_item"
                        )

                        // The sheet content copies the index as it is now, so later resets to -1
                        // do not change an open sheet.
                        viewModel._uiStateBottomSheet.update {
                            it.copy(
                                isLoading = false,
                                visibilityType = BottomSheetVisibilityType.SHOW,
                                bottomSheetType = BottomSheetType.QUICK_ADD_TO_CART,
                                content = QuickBasketSheetContentModel(
                                    quickAddBasketModelList = quickBasketAddUiModelList,
                                    productId = productId,
                                    quickAddClickItemIndex = viewModel.quickAddClickItemIndex
                                )
                            )
                        }
                    }
                } else {
                    //error-empty data
                    viewModel._uiStateBottomSheet.update {
                        // errorText is null here because the request succeeded and only the data
                        // is missing.
                        it.copy(
                            isLoading = false,
                            visibilityType = BottomSheetVisibilityType.TIMED,
                            bottomSheetType = BottomSheetType.ERROR,
                            content = ErrorOnQuickAddContentModel(errorText = null)
                        )
                    }
                }
            }

            NetworkResult.OnLoading -> {
                // The index is reset at the start of each request so a stale index from an earlier
                // click is never reused.
                viewModel.quickAddClickItemIndex = -1
                viewModel._uiStateBottomSheet.update {
                    it.copy(
                        isLoading = true,
                        bottomSheetType = BottomSheetType.NONE,
                        visibilityType = BottomSheetVisibilityType.NONE,
                        content = NoneBottomSheetContentModel
                    )
                }
            }

            is NetworkResult.OnError -> {
                // Reset here too, so a failed request leaves no index pointing at a product.
                viewModel.quickAddClickItemIndex = -1
                viewModel._uiStateBottomSheet.update {
                    it.copy(
                        isLoading = false,
                        bottomSheetType = BottomSheetType.ERROR,
                        visibilityType = BottomSheetVisibilityType.TIMED,
                        content = ErrorOnQuickAddContentModel(errorText = result.message)
                    )
                }
            }
        }
    }
}
