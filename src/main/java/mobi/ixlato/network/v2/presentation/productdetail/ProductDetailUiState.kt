/*
 * Holds one immutable snapshot of the product detail screen: the loading flag, the product and its
 * payment options, text content, favorite and cart state, recommendation widgets and a quantity.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import mobi.ixlato.network.v2.presentation.productdetail.model.PaymentOptionUiModel
import mobi.ixlato.network.v2.presentation.productdetail.model.ProductUiModel
import mobi.ixlato.network.v2.presentation.search.model.RecommendationWidgetUiModel

/**
 * Every field has a default, so ProductDetailUiState() is an empty state with amount 1 and
 * cartItemCount 0; copy(...) changes only the named fields.
 */
data class ProductDetailUiState(
    val isLoading: Boolean = false,
    val productDetailModel: ProductUiModel? = null,
    val paymentOptionResult: List<PaymentOptionUiModel> = emptyList(),
    val contentBody: String? = null,
    val returnOptionContent: String? = null,
    val pageLink: String? = null,
    val isFavorite: Boolean = false,
    val cartItemCount: Int = 0,
    val recommendationWidgets: List<RecommendationWidgetUiModel> = emptyList(),
    val isWisCampaignEnabled: Boolean = false,
    val amount: Int = 1
)
