package mobi.ixlato.network.v2.data.model.response.search

import com.google.gson.annotations.SerializedName

/**
 * A search suggestion; its link opens the suggested page.
 */
data class Suggestion(
    @SerializedName("Url")
    val url: String?
)
