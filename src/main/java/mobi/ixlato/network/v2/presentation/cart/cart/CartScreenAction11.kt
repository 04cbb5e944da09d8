/*
 * Holds an internal callback that takes two strings and a recommendation response and ignores all
 * three.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel

internal val CartScreenAction11: (String, String, ProductRecommendationResponseModel) -> Unit =
    { _, _, _ -> }
