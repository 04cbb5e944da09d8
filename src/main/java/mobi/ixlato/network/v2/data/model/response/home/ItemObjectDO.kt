/*
 * Holds one integer; it has no SerializedName, so Gson reads it from the JSON key ValueKind.
 */
package mobi.ixlato.network.v2.data.model.response.home

data class ItemObjectDO(
    val ValueKind: Int
)
