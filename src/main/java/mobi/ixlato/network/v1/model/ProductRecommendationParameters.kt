/*
 * Holds one recommendation GUID string, which the type allows to be null.
 */
package mobi.ixlato.network.v1.model

data class ProductRecommendationParameters(
    val productRecommendationGuid: String?
)
