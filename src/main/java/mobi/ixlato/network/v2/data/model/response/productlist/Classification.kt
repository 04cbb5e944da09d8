/*
 * Gson maps a JSON object's ImageUrl and ValueText keys onto two string properties.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

data class Classification(
    @SerializedName("ImageUrl")
    val imageUrl: String,
    @SerializedName("ValueText")
    val valueText: String
)
