package mobi.ixlato.network.v2.data.model.response.favorite

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization maps by SerialName, so the stored JSON keys stay exactly ProductId and
 * VariantId.
 */
@Serializable
data class FavoriteResponse(
    @SerialName("ProductId")
    @SerializedName("ProductId")
    val productId:Int,
    @SerialName("VariantId")
    @SerializedName("VariantId")
    val variantId:Int?
)
