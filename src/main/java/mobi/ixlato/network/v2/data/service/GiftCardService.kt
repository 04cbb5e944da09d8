/*
 * Declares a single POST that removes a gift card using only the token header, and returns a
 * String payload.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.http.Header
import retrofit2.http.POST

interface GiftCardService {
    @POST("mbGiftCard/RemoveGiftCard")
    suspend fun deleteGiftCart(@Header("token") token: String): BaseResponseModel<String>
}
