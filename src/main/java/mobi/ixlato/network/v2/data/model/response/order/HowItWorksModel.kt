/*
 * Gson decodes one how-it-works step with an icon, a title and text; every field is nullable, so a
 * step that lacks any of them still decodes.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

data class HowItWorksModel(
    @SerializedName("Icon")
    val icon: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Text")
    val text: String?
)
