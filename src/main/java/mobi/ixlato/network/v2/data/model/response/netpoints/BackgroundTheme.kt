/*
 * Holds background colour, display mode and text colour from JSON; only background colour is
 * nullable.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class BackgroundTheme(
    @SerializedName("BackgroundColor")
    val backgroundColor: String?,
    @SerializedName("DisplayMode")
    val displayMode: String,
    @SerializedName("TextColor")
    val textColor: String
)
