/*
 * Gson reads a nullable display mode and text colour from PascalCase JSON keys.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class BackgroundInformation(
    @SerializedName("DisplayMode")
    val displayMode: String?,
    @SerializedName("TextColor")
    val textColor: String?
)
