/*
 * Gson-mapped recommendation widget list, each a titled product list, with a Segmentify key and
 * usage flag.
 */
package mobi.ixlato.network.v2.data.model.response.widget

import com.google.gson.annotations.SerializedName

data class RecommendationWidgets(
    @SerializedName("Widgets")
    val widgets: List<WidgetProducts>?,
    @SerializedName("SegmentifyKey")
    val segmentifyKey: String?,
    @SerializedName("UseSegmentify")
    val useSegmentify: Boolean
)
