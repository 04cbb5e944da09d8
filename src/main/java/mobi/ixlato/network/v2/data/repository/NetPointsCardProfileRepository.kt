/*
 * Declares the loyalty card operations: loading the card profile and loading HTML content by path,
 * both returned as a Flow of NetworkResult.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.LoyaltyProfileResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface NetPointsCardProfileRepository {
     suspend fun getLoyaltyCardProfile(): Flow<NetworkResult<LoyaltyProfileResponseModel>>
     suspend fun getLoyaltyContent(contentPath: String): Flow<NetworkResult<ContentHtmlResponseModel>>

}
