/*
 * Declares one POST that deletes Hopi info for the session in the token header; a null token sends
 * no header.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.http.Header
import retrofit2.http.POST

/**
 *
 * @description deleting hopi info
 */

interface HopiService {

    @POST(
        "mbHopi/DeleteHopiInfo"
    )
    suspend fun deleteHopiInfo(
        @Header("token") token: String?
    ): BaseResponseModel<Any>

}
