package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * There is no SerializedName, so JSON keys must match these property names exactly, including
 * case.
 */
data class CardBarem(
    val Barem: String,
    val BaremText: String,
    val HexCode: String,
    val IsSelected: Boolean
)
