/*
 * Declares suspend calls that change the user's cell phone or email. Each call returns a Flow of
 * NetworkResult carrying an UpdateCellPhoneResponseModel.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserCellPhoneReqModel
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserEmailReqModel
import mobi.ixlato.network.v2.data.model.response.userinfo.UpdateCellPhoneResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface UpdateUserRepository {

    /**
     * \descripton Change User CellPhone*/
    suspend fun updateUserCellPhone(requestModel: UpdateUserCellPhoneReqModel):
            Flow<NetworkResult<UpdateCellPhoneResponseModel>>


    /**
     * The email update uses the same UpdateCellPhoneResponseModel response type as the cell phone
     * update.
     */
    suspend fun updateUserEmail(requestModel: UpdateUserEmailReqModel):
            Flow<NetworkResult<UpdateCellPhoneResponseModel>>
}
