/*
 * Implements the loyalty card repository by passing each service call to sendRequest, which turns
 * it into a Flow of NetworkResult. The card profile uses NetPointsService and is authorised with
 * the request token stored in ClientPreferences. Loyalty content comes from ContentService and is
 * looked up only by its path.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.LoyaltyProfileResponseModel
import mobi.ixlato.network.v2.data.service.ContentService
import mobi.ixlato.network.v2.data.service.NetPointsService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class NetPointsCardProfileRepositoryImpl @Inject constructor(
    val service: NetPointsService,
    val contentService: ContentService,
    val clientPreferences: ClientPreferences
    )
    : NetPointsCardProfileRepository
{

    override suspend fun getLoyaltyCardProfile(): Flow<NetworkResult<LoyaltyProfileResponseModel>> {
        return sendRequest {
            // The profile request sends the stored request token, so it depends on the user's
            // current session.
            service.getLoyaltyCardProfile(clientPreferences.requestToken)
        }
    }

    override suspend fun getLoyaltyContent(contentPath: String): Flow<NetworkResult<ContentHtmlResponseModel>> {
        return sendRequest {
            // contentPath is passed on unchanged, and this call sends no token.
            contentService.getContentHtmlWithTitle(contentPath)
        }
    }


}
