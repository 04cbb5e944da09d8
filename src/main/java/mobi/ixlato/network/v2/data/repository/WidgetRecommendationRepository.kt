/*
 * Declares the contract for fetching recommendation widgets for a page, optionally narrowed by
 * category or product, as a flow of network results.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.widget.RecommendationWidgets
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface WidgetRecommendationRepository {

    suspend fun getRecommendationWidgets(
        categoryId: Int?,
        productId: Int?,
        page: String
    ): Flow<NetworkResult<RecommendationWidgets>>

}
