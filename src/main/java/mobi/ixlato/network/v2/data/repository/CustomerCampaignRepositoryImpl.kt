/*
 * Sends the campaign-settings update through UserService, and sendRequest wraps the call into a
 * Flow of NetworkResult.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.request.customercampaign.UpdateCustomerReceiveCampaignRequest
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class CustomerCampaignRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val clientPreferences: ClientPreferences
) : CustomerCampaignRepository {
    override suspend fun requestUpdateCustomerReceiveCampaignSettings(request: UpdateCustomerReceiveCampaignRequest): Flow<NetworkResult<Any>> {
        return sendRequest {
            // The guid is read from the stored user inside the lambda, so its value is taken when
            // sendRequest runs the block rather than when this method is called.
            userService.updateCustomerReceiveCampaignSettings(
                guid = clientPreferences.user.guid,
                updateRequest = request
            )
        }
    }
}
