package mobi.ixlato.network.v2.data.model.response.favorite

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization maps by property name, so the JSON keys must be exactly ProductId and
 * VariantId.
 */
@Serializable
data class FavoriteResponse(
    val ProductId:Int,
    val VariantId:Int?
)
