/*
 * Fetches a Hopi token by sending the given bearer string in the Authorization header. The result
 * is HopiResponseModel itself, not wrapped in BaseResponseModel.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.response.cart.HopiResponseModel
import retrofit2.http.GET
import retrofit2.http.Header

/**
 *
 * @description hopi token service
 */
interface KartacaService {

    @GET("service/user/generateToken")
    suspend fun getHopiToken(
        @Header("Authorization") bearerToken: String?
    ): HopiResponseModel

}
