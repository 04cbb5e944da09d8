/*
 * Carries one product row for display: three price fields, of which only the first is required,
 * discount data, stock state, its sizes as SharedListSizeUiModel entries, and optional selection
 * and add-result state that default to null.
 */
package mobi.ixlato.network.v2.presentation.sharebasketlist.model

import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

/**
 * isFavorite is the only var, and data-class equality and hashCode include it, so changing it in
 * place changes how the instance compares.
 */
data class ItemUiModel(
    val id: Int,
    val productId: Int,
    val productName: String,
    val productImage: String?,
    val firstPrice: Double,
    val secondPrice: Double?,
    val thirdPrice: Double?,
    val discountRate: Int,
    val discountEnabled: Boolean,
    val discountLabelType: DiscountLabelType,
    val isInStock: Boolean,
    val sizeList: List<SharedListSizeUiModel>,
    val isSingleSize: Boolean,
    val sizeTableLink: String? = null,
    val selectedSize: Int? = null,
    val isSuccessfullyAdded: Boolean? = null,
    val categoryPath: String? = null,
    val brandName: String,
    val externalSystemCode: String,
    val currency: String = "TRY",
    var isFavorite: Boolean
)
