/*
 * Exposes the category list as a single call whose result arrives inside a NetworkResult flow.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.category.CategoryResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface CategoryRepository {

    fun getCategories(): Flow<NetworkResult<CategoryResponseModel?>>
}
