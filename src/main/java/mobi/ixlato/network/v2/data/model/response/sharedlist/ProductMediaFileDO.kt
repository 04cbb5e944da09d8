/*
 * Gson-mapped pair of paths for one product media file, a CDN path and a URL path.
 */
package mobi.ixlato.network.v2.data.model.response.sharedlist

import com.google.gson.annotations.SerializedName

data class ProductMediaFileDO(
    @SerializedName("CDNPath")
    val cdnPath: String,
    @SerializedName("UrlPath")
    val urlPath: String
)
