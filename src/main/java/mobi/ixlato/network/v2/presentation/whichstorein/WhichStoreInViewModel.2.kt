package mobi.ixlato.network.v2.presentation.whichstorein

import mobi.ixlato.network.v2.data.model.response.whichstorein.StockModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.getSizeText

/**
 * A blank query trims to empty, which every non-null name or address contains, so it matches those
 * stores.
 */
fun WhichStoreInResponseModel.doesMatchSearchQuery(query: String): Boolean {
    // Name and address are only searched for queries that are not a single character
    val matchesName = if (query.trim().length != 1) name?.contains(query.trim(), ignoreCase = true) == true else false
    val matchesAddress = if (query.trim().length != 1) address?.contains(query.trim(), ignoreCase = true) == true else false
    // Sizes are matched even for single-character queries; null stocks never match.
    val matchesSizeText = stocks?.filter { stock: StockModel ->
        stock.getSizeText().contains(query.trim(), ignoreCase = true)
    }

    return matchesName || matchesAddress || matchesSizeText?.isNotEmpty() == true
}
