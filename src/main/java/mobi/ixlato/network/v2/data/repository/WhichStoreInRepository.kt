/*
 * Declares a lookup of warehouse stock entries for one product, returned as a Flow of
 * NetworkResult lists.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface WhichStoreInRepository {
    suspend fun getProductWareHouseStocks(productId: Int):
            Flow<NetworkResult<List<WhichStoreInResponseModel>>>
}
