/*
 * Declares shared-list and favorite-list operations. Each one returns a Flow of NetworkResult, so
 * callers observe loading, success and error states rather than a single value.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse
import mobi.ixlato.network.v2.data.model.response.sharedlist.SharedListResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface SharedListRepository {

    fun getSharedList(guid: String): Flow<NetworkResult<SharedListResponseModel>>

    fun getFavList(token: String): Flow<NetworkResult<List<FavoriteResponse>>>

    fun addProductToFav(
        token: String,
        productID: Int,
        productListID: Int,
    ): Flow<NetworkResult<Any>>

    fun removeProductFromFav(
        token: String,
        productID: Int,
        productListID: Int,
    ): Flow<NetworkResult<Any>>
}
