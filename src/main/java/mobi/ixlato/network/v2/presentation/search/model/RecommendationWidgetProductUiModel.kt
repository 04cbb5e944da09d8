/*
 * Holds one product's display data for a recommendation widget: an id, title, optional image, up
 * to three prices and the discount badge settings.
 */
package mobi.ixlato.network.v2.presentation.search.model

import mobi.ixlato.network.v2.presentation.util.DiscountLabelType

data class RecommendationWidgetProductUiModel(
    val id: Int?,
    val title: String,
    val imageUrl: String?,
    val firstPrice: Double,
    val secondPrice: Double?,
    val thirdPrice: Double?,
    val discountRate: Int,
    val discountLabelType: DiscountLabelType,
    val discountEnabled: Boolean
)
