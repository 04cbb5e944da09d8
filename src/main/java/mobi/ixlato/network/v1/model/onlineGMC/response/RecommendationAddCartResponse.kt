/*
 * Response carrying the cart GUID, left null when the key is absent.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

data class RecommendationAddCartResponse(
    var CartGuid: String?
)
