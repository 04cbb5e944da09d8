/*
 * Declares search operations: deleting search history, reading the stored user and running a quick
 * search whose results arrive as a Flow of NetworkResult.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v2.data.model.response.search.QuickSearchResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface SearchRepository {
    fun deleteSearchHistory(): Flow<NetworkResult<Boolean>>
    fun getUser(): User?
    suspend fun search(query: String): Flow<NetworkResult<QuickSearchResponseModel>>
}
