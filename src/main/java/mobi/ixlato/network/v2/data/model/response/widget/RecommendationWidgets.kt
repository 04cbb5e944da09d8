package mobi.ixlato.network.v2.data.model.response.widget

/**
 * Without SerializedName, the property names must equal the JSON keys exactly.
 */
data class RecommendationWidgets(
    val Widgets: List<WidgetProducts>?,
    val SegmentifyKey: String?,
    val UseSegmentify: Boolean
)
