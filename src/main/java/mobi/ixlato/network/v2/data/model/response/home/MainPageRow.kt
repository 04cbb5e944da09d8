package mobi.ixlato.network.v2.data.model.response.home

import java.util.UUID

/**
 * uniqueId defaults to a fresh random UUID, so rows with identical data are still unequal; copy()
 * keeps it.
 */
data class MainPageRow(
    val Title: String?,
    val Type: Int,
    val Items: List<Item>,
    var uniqueId: String = UUID.randomUUID().toString()
)
