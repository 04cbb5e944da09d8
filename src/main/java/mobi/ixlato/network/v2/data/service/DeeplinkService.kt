/*
 * Resolves a URL through mbdeeplink/get, sending the request token as a header and the URL as a
 * query value, and returns a DeeplinkResponse in the common envelope.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v1.model.DeeplinkResponse
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * @description service for deeplink operations
 */
interface DeeplinkService {

    @GET("mbdeeplink/get")
    suspend fun getDeeplink(
        @Header("token") requestToken: String,
        @Query("url") url: String
    ): BaseResponseModel<DeeplinkResponse>

}
