/*
 * Contract for sending a customer's campaign-receipt settings update, returning a Flow of
 * NetworkResult whose payload type is Any.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow

import mobi.ixlato.network.v2.data.model.request.customercampaign.UpdateCustomerReceiveCampaignRequest
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface CustomerCampaignRepository {
    suspend fun requestUpdateCustomerReceiveCampaignSettings(request: UpdateCustomerReceiveCampaignRequest): Flow<NetworkResult<Any>>
}
