/*
 * Holds one JSON object's Body, ContentType and Title strings, matched by Gson through the
 * SerializedName keys.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("Body")
    val body: String,
    @SerializedName("ContentType")
    val contentType: String,
    @SerializedName("Title")
    val title: String
)
