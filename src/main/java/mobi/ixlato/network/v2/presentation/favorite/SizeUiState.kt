package mobi.ixlato.network.v2.presentation.favorite

import mobi.ixlato.network.v2.presentation.shopthelook.model.SizeUiModel

/**
 * UI state describing the size-selection flow.
 *
 * @property sizeList All sizes known for the product (in-stock and out-of-stock).
 * @property selectedSize The preselected size, or null when none is selected.
 * @property productId Product the sizes belong to.
 * @property externalSystemCode External system code of the product.
 */
data class SizeUiState(
    val sizeList: List<SizeUiModel>,
    val selectedSize: Int?,
    val productId: Int,
    val externalSystemCode: String?
)
