/*
 * Holds one product-detail badge that Gson reads through the SerializedName keys, with every field
 * nullable.
 */
package mobi.ixlato.network.v2.data.model.response.productdetail

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("AttributeOptionCode")
    val attributeOptionCode: String?,
    @SerializedName("AttributeOptionId")
    val attributeOptionId: Int?,
    @SerializedName("ImageUrl")
    val imageUrl: String?
    )
