/*
 * Immutable UI state for one related product, covering up to three prices, discount badge
 * settings, stock status and its size variants.
 */
package mobi.ixlato.network.v2.presentation.shopthelook.model

import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

/**
 * selectedSize holds the chosen variant id and must be set before the item is passed to
 * toProductAddRequestModel; currency defaults to TRY.
 */
data class ItemUiModel(
    // General Info
    val id: Int,
    val productName: String,
    val productImage: String?,
    val firstPrice: Double,
    val secondPrice: Double?,
    val thirdPrice: Double?,
    val initialPriceForBigData: Double?,
    val discountRate: Int,
    val discountEnabled: Boolean,
    val discountLabelType: DiscountLabelType,
    val isInStock: Boolean,
    // Size List
    val sizeList: List<SizeUiModel>,
    val isSingleSize: Boolean,
    val sizeTableLink: String,
    val selectedSize: Int? = null,
    val isSuccessfullyAdded: Boolean? = null,
    val categoryPath: String? = null,
    val brandName: String,
    val externalSystemCode: String,
    val currency: String = "TRY"
)
