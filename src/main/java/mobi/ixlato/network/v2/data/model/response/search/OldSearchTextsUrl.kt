/*
 * Gson-read pair of a past search text's name and its link.
 */
package mobi.ixlato.network.v2.data.model.response.search

import com.google.gson.annotations.SerializedName

data class OldSearchTextsUrl(
    @SerializedName("Link")
    val link: String,
    @SerializedName("Name")
    val name: String
)
