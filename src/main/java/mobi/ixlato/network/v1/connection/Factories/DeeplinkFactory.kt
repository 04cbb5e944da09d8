/*
 * Retrofit interface that sends a URL as a query parameter with the token header and gets back a
 * deeplink response wrapped in the base model.
 */
package mobi.ixlato.network.v1.connection.Factories

import mobi.ixlato.network.v1.model.DeeplinkResponse
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface DeeplinkFactory {

    @GET("mbdeeplink/get")
    fun getDeeplink(
        @Header("token") token: String,
        @Query("url") url: String): Call<BaseResponseModel<DeeplinkResponse>>
}
