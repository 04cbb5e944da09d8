/*
 * Builds the sort and filter view state from a product-list response by counting active filter
 * attributes and converting its ordering options.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

import mobi.ixlato.network.v2.data.model.response.productlist.Attribute
import mobi.ixlato.network.v2.data.model.response.productlist.Filter
import mobi.ixlato.network.v2.data.model.response.productlist.ProductListResponseModel

fun ProductListResponseModel.toSortAndFilterViewUiModel(isPriceFilterExists: Boolean): SortAndFilterViewUiModel {
    // Counts attributes that are checked and not disabled, and a filter with null attributes adds
    // zero; for example, filters with 2 and 1 such attributes give 3.
    val filterCount = filters.sumOf { filter: Filter ->
        filter.attributes?.count { attribute: Attribute ->
            attribute.isChecked && !attribute.isDisabled
        } ?: 0
    }

    // An applied price filter counts as one more active filter, so 3 becomes 4.
    return SortAndFilterViewUiModel(
        filterCount = if (isPriceFilterExists) filterCount + 1 else filterCount,
        orderOptions = orderingOptions.toOrderingOptionList()
    )
}
