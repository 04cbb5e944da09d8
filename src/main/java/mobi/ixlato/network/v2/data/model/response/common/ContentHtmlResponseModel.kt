/*
 * Gson maps a JSON object's Title and Body keys onto two nullable strings.
 */
package mobi.ixlato.network.v2.data.model.response.common

import com.google.gson.annotations.SerializedName

data class ContentHtmlResponseModel(

    @SerializedName("Title")
    val title: String?,
    @SerializedName("Body")
    val body: String?

)
