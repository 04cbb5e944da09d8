/*
 * Gson binds the Style and ColorName keys of a JSON object to strings.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

data class OtherProductImages(
    @SerializedName("Style")
    val style: String,
    @SerializedName("ColorName")
    val colorName: String
)
