/*
 * Retrofit interface with one call that fetches splash content from the initialize endpoint, and
 * because the returned Call is nullable, callers must check it before use.
 */
package mobi.ixlato.network.v1.connection.Factories

import mobi.ixlato.network.v1.model.Response.SplashResponseModel
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

interface SplashFactory {
    @GET("mbContent/Initialize")
    fun getSplashImage(
        @Header("token") token: String
    ): Call<BaseResponseModel<SplashResponseModel>>?
}
