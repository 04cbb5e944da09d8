/*
 * Gson reads a JSON object into integer ID and DisplayOrder values plus two path strings.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

/**
 * ImageResizePath is the only property typed nullable, so a missing or null value in the JSON is
 * expected there.
 */
data class Media(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("ResizedUrlPath")
    val resizedUrlPath: String,
    @SerializedName("ImageResizePath")
    val imageResizePath: String?
)
