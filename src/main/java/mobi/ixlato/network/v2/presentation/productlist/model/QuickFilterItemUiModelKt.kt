/*
 * Maps quick filter response items into display models, keeping their order.
 */
package mobi.ixlato.network.v2.presentation.productlist.model

import mobi.ixlato.network.v2.data.model.response.productlist.QuickFilter

/**
 * A null list yields an empty list rather than null, so callers need no null check.
 */
fun List<QuickFilter>?.toQuickFilterItemListUiModel(): List<QuickFilterItemUiModel> {
    return this?.map { it.toQuickFilterItemUiModel() } ?: listOf()
}

private fun QuickFilter.toQuickFilterItemUiModel() = QuickFilterItemUiModel(
    displayName = displayName,
    url = urlPath,
    isSelected = isSelected
)
