/*
 * Declares Retrofit endpoints for app start-up data, HTML content pages, main-page banners and
 * content templates, each returning its payload inside the shared BaseResponseModel envelope.
 * Every call is a suspend function, so the caller waits for the converted body, and a non-2xx
 * status is thrown as an exception instead of being returned.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v1.model.Banner
import mobi.ixlato.network.v1.model.Response.SplashResponseModel
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.model.response.home.MainPageResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 *
 * @description Content Service
 */
interface ContentService {

    @GET("mbContent/Initialize")
    suspend fun getAppInitial(
        @Header("token") token: String
    ): BaseResponseModel<SplashResponseModel>

    @GET("mbContent/GetContentHtmlWithTitle")
    suspend fun getContentHtmlWithTitle(
        @Query("friendlyuri") path: String,
    ): BaseResponseModel<ContentHtmlResponseModel>

    /**
     * getMainPage returns a flat banner list, while getMainPageV2 returns a MainPageResponse; both
     * take the same token header.
     */
    @GET("mbContent/GetMainPage")
    suspend fun getMainPage(
        @Header("token") token: String
    ): BaseResponseModel<List<Banner>>

    @GET("mbContent/GetMainPageV2")
    suspend fun getMainPageV2(
        @Header("token") token: String
    ): BaseResponseModel<MainPageResponse>

    /**
     * A null code or bannerDeviceType leaves that query parameter out of the URL.
     */
    @GET("mbContent/GetContentTemplate")
    suspend fun getOutletPage(
        @Query(value = "code") code: String?,
        @Query(value = "bannerDeviceType") bannerDeviceType: String?,
    ): BaseResponseModel<List<Banner>>
}
