/*
 * Declares the IMF card operations. Each is a suspend function returning a Flow of NetworkResult,
 * so it must be called from a coroutine and its outcome is read by collecting that flow.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.imfcard.GetImfCardInformationResponse
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfBalanceInformationResponseModel
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfCardResponse
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfOtpInformationResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface ImfCardRepository {

    suspend fun getImfCardPage(): Flow<NetworkResult<ImfCardResponse>>

    suspend fun getGetImfCardInformation(): Flow<NetworkResult<GetImfCardInformationResponse>>

    suspend fun getImfOtpInformation(): Flow<NetworkResult<ImfOtpInformationResponseModel>>

    suspend fun getImfBalanceInformation(): Flow<NetworkResult<ImfBalanceInformationResponseModel>>

    /**
     * The amount is taken as text, not a number, and ImfCardRepositoryImpl sends it as the only
     * entry of the request body.
     */
    suspend fun useImfBalanceOnCart(amount: String): Flow<NetworkResult<Any>>

    suspend fun removeImfBalanceFromCart(): Flow<NetworkResult<Any>>

    suspend fun calculateMaxAmount(): Flow<NetworkResult<Double>>
}
