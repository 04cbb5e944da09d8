/*
 * Implements the widget recommendation contract. It picks a caller identifier from client
 * preferences and passes it, with the page, category and product, to the widget service inside
 * sendRequest, which produces the returned flow.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.response.widget.RecommendationWidgets
import mobi.ixlato.network.v2.data.service.WidgetService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class WidgetRecommendationRepositoryImpl @Inject constructor(
    private val widgetService: WidgetService,
    private val clientPreferences: ClientPreferences
) : WidgetRecommendationRepository {

    override suspend fun getRecommendationWidgets(
        categoryId: Int?,
        productId: Int?,
        page: String
    ): Flow<NetworkResult<RecommendationWidgets>> = sendRequest {
        // Guests have no user GUID, so their basket token identifies them instead
        val guid = clientPreferences.user?.guid ?: clientPreferences.guestBasketToken
        // The !! throws when neither a user GUID nor a guest basket token is stored. Null category
        // and product ids are passed through unchanged.
        widgetService.getRecommendationWidgets(
            guid!!,
            page,
            categoryId,
            productId
        )
    }

}
