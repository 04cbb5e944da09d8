/*
 * Reacts to the quick add network result for one tapped product by updating the view model's
 * bottom sheet state and, in one case, adding straight to the basket. Loading resets the
 * remembered item index and hides any sheet, and an error shows a timed error sheet with the
 * server message. On success the response is mapped to UI models. An empty mapping shows a timed
 * error sheet. A single model with exactly one size either shows a stock-out error or adds that
 * size to the basket. Anything else opens the quick add sheet. Analytics events go out through the
 * view model along the success path.
 */
package mobi.ixlato.network.v2.presentation.productlist

import kotlinx.coroutines.flow.update
import mobi.ixlato.network.v2.data.model.response.productlist.QuickBasketAddResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.productlist.model.toQuickBasketAddUiModel
import mobi.ixlato.network.v2.presentation.util.BottomSheetType
import mobi.ixlato.network.v2.presentation.util.BottomSheetVisibilityType

internal class QuickBasketAddDataHandler(
    private val viewModel: ProductListViewModel,
    private val productId: Int
) {
    fun handle(result: NetworkResult<List<QuickBasketAddResponseModel>>) {
        when (result) {
            is NetworkResult.OnSuccess -> {
                val quickBasketAddUiModelList =
                    result.data?.toQuickBasketAddUiModel() ?: emptyList()
                if (quickBasketAddUiModelList.isNotEmpty()) {

                    // Stores the tapped product's position in the current product list, or -1 if
                    // it is not there; the quick add sheet built below receives this as
                    // openedItemIndex.
                    viewModel.quickAddClickItemIndex =
                        viewModel.uiStateProductList.value.products.indexOfFirst { item -> item.id == productId }

                    //analytics
                    viewModel.sendQuickBasketAddClickAnalytic(
                        action = "h\u0131zl\u0131 al",
                        isExtraNeeded = false,
                        items = quickBasketAddUiModelList.filter { it.productId == productId },
                        event = "select_item"
                    )

                    // The direct path needs one model with exactly one size option. For example,
                    // one product with sizes [S] qualifies, while one product with [S, M], or two
                    // products, goes to the size selector instead.
                    if (quickBasketAddUiModelList.size == 1 && quickBasketAddUiModelList[0].sizeOptions.isNotEmpty() && quickBasketAddUiModelList[0].sizeOptions.size == 1) {
                        //stock out
                        if (quickBasketAddUiModelList[0].sizeOptions[0].isOutOfStock) {
                            viewModel._uiStateBottomSheet.update {
                                it.copy(
                                    isLoading = false,
                                    currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                                    currentSheet = BottomSheetType.ERROR,
                                    sheetContent = ErrorOnQuickAddSingleItemStockOutContentModel
                                )
                            }
                        } else {
                            // No size choice is needed, so any sheet is cleared before the add.
                            // The chosen variant id is passed together with the whole model list.
                            viewModel._uiStateBottomSheet.update {
                                it.copy(
                                    isLoading = false,
                                    currentSheetVisibility = BottomSheetVisibilityType.NONE,
                                    currentSheet = BottomSheetType.NONE,
                                    sheetContent = NoneBottomSheetContentModel
                                )
                            }
                            //single size in stock - add to basket directly
                            viewModel.addItemToBasket(
                                variantId = quickBasketAddUiModelList[0].sizeOptions[0].sizeVariantId.toString(),
                                quickBasketAddItemUiModel = quickBasketAddUiModelList
                            )
                        }
                    } else {
                        //show size selector bottomsheet - analytics view item event
                        viewModel.sendQuickBasketAddClickAnalytic(
                            action = "h\u0131zl\u0131 al",
                            isExtraNeeded = true,
                            items = quickBasketAddUiModelList.filter { it.productId == productId },
                            event = "view_item"
                        )

                        // This path has already sent select_item above, so a size-selector open
                        // reports both select_item and view_item. The sheet gets every mapped
                        // item, the tapped product id and the stored index.
                        viewModel._uiStateBottomSheet.update {
                            it.copy(
                                isLoading = false,
                                currentSheetVisibility = BottomSheetVisibilityType.SHOW,
                                currentSheet = BottomSheetType.QUICK_ADD_TO_CART,
                                sheetContent = QuickBasketSheetContentModel(
                                    quickAddItems = quickBasketAddUiModelList,
                                    initialProductId = productId,
                                    openedItemIndex = viewModel.quickAddClickItemIndex
                                )
                            )
                        }
                    }
                } else {
                    //error-empty data
                    viewModel._uiStateBottomSheet.update {
                        // Reached when data is null or maps to an empty list; the message is null
                        // here, unlike the network error case below.
                        it.copy(
                            isLoading = false,
                            currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                            currentSheet = BottomSheetType.ERROR,
                            sheetContent = ErrorOnQuickAddContentModel(message = null)
                        )
                    }
                }
            }

            NetworkResult.OnLoading -> {
                // Cleared at request start so an index from an earlier tap does not carry over
                // into this one.
                viewModel.quickAddClickItemIndex = -1
                viewModel._uiStateBottomSheet.update {
                    it.copy(
                        isLoading = true,
                        currentSheet = BottomSheetType.NONE,
                        currentSheetVisibility = BottomSheetVisibilityType.NONE,
                        sheetContent = NoneBottomSheetContentModel
                    )
                }
            }

            is NetworkResult.OnError -> {
                // A failed request leaves no tapped index; the server message is passed to the
                // timed error sheet.
                viewModel.quickAddClickItemIndex = -1
                viewModel._uiStateBottomSheet.update {
                    it.copy(
                        isLoading = false,
                        currentSheet = BottomSheetType.ERROR,
                        currentSheetVisibility = BottomSheetVisibilityType.TIMED,
                        sheetContent = ErrorOnQuickAddContentModel(message = result.message)
                    )
                }
            }
        }
    }
}
