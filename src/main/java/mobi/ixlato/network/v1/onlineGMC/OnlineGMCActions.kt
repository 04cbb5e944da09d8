/*
 * A sealed set of actions on a recommended product: adding it to the cart or changing its variant
 * carries a list position, while a colour change carries the chosen colour's product id.
 */
package mobi.ixlato.network.v1.onlineGMC

import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemResponseModel

sealed class OnlineGMCActions() {
    class AddToCart(
        val currentProduct: RecommendationItemResponseModel, val position: Int
    ) : OnlineGMCActions()

    class ChangeProductVariant(
        val currentProduct: RecommendationItemResponseModel, val position: Int
    ) : OnlineGMCActions()

    class ChangeProductColour(
        val currentProduct: RecommendationItemResponseModel,
        val selectedColorProductId: Int,
    ) : OnlineGMCActions()
}
