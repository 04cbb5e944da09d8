/*
 * Gson model of product media paths, where only urlPath is renamed from the JSON key UrlPath.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

data class ProductMedia(
    val CDNPath: String,
    @SerializedName("UrlPath")
    val urlPath: String,
    val ImageResizePath: String
)
