/*
 * Implements ImfCardRepository by forwarding each call to ImfCardService inside sendRequest,
 * passing the request token from ClientPreferences and returning the Flow that sendRequest builds.
 * Six of the seven calls send only the token, and useImfBalanceOnCart also sends a one-entry map
 * as its body. No state is kept between calls.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.response.imfcard.GetImfCardInformationResponse
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfBalanceInformationResponseModel
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfCardResponse
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfOtpInformationResponseModel
import mobi.ixlato.network.v2.data.service.ImfCardService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class ImfCardRepositoryImpl @Inject constructor(
    val service: ImfCardService,
    val clientPreferences: ClientPreferences,
) : ImfCardRepository {

    override suspend fun getImfCardPage(): Flow<NetworkResult<ImfCardResponse>> {
        // The token is read inside the block, so its value is the one held when sendRequest runs
        // the block.
        return sendRequest {
            service.getImfCardPage(
                token = clientPreferences.requestToken
            )
        }
    }

    override suspend fun getGetImfCardInformation(): Flow<NetworkResult<GetImfCardInformationResponse>> {
        return sendRequest {
            service.getImfCardInformation(
                token = clientPreferences.requestToken
            )
        }
    }

    override suspend fun getImfOtpInformation(): Flow<NetworkResult<ImfOtpInformationResponseModel>> {
        return sendRequest {
            service.getImfOtpInformation(
                token = clientPreferences.requestToken
            )
        }
    }

    override suspend fun getImfBalanceInformation(): Flow<NetworkResult<ImfBalanceInformationResponseModel>> {
        return sendRequest {
            service.getImfBalanceInformation(
                token = clientPreferences.requestToken
            )
        }
    }

    override suspend fun useImfBalanceOnCart(amount: String): Flow<NetworkResult<Any>> {
        // The map is built before sendRequest, so the body is fixed at call time while the token
        // is still read inside the block. For an amount of "25.50", the body has the single key
        // amount with value "25.50", passed on with no parsing or range check.
        val requestBody = mapOf("amount" to amount)
        return sendRequest {
            service.useImfBalanceOnCart(
                token = clientPreferences.requestToken,
                amount = requestBody
            )
        }
    }

    override suspend fun removeImfBalanceFromCart(): Flow<NetworkResult<Any>> {
        // Unlike useImfBalanceOnCart, this sends no amount or body, only the token.
        return sendRequest {
            service.removeImfBalanceFromCart(
                token = clientPreferences.requestToken
            )
        }
    }

    override suspend fun calculateMaxAmount(): Flow<NetworkResult<Double>> {
        // No rounding or checking of the returned Double happens in this layer.
        return sendRequest {
            service.calculateMaxAmount(
                token = clientPreferences.requestToken
            )
        }
    }
}
