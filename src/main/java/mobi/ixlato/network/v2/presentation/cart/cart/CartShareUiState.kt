/*
 * Immutable cart-sharing state; by default sharing is off, success hidden, data and receiver email
 * null, name length capped at 50.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel

data class CartShareUiState(
    val enabled: Boolean = false,
    val data: ProductRecommendationResponseModel? = null,
    val userNameMaxLength: Int = 50,
    val showSuccess: Boolean = false,
    val receiverEmail: String? = null,
)
