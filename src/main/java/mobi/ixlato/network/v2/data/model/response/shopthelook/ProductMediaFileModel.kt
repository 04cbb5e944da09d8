/*
 * Holds one Gson-parsed media file; the unannotated SizeCode field binds to the JSON key
 * "SizeCode".
 */
package mobi.ixlato.network.v2.data.model.response.shopthelook

import com.google.gson.annotations.SerializedName

data class ProductMediaFileModel(
    @SerializedName("CDNPath")
    val cdnPath: String,
    val SizeCode: String
)
