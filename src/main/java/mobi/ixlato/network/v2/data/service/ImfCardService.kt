/*
 * Declares the Imf card endpoints. GET calls read the balance, card page, OTP details, card
 * information and a maximum amount. POST calls create and verify OTPs, apply a balance to the cart
 * and remove it. OTP creation and verification exist as separate pairs for card information and
 * for balance inquiry, and both creation calls return CreateOtpForImfCardInformationResponse.
 * Every call identifies the user only through the token header.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.imfcard.CreateOtpForImfCardInformationResponse
import mobi.ixlato.network.v2.data.model.response.imfcard.GetImfCardInformationResponse
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfBalanceInformationResponseModel
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfCardResponse
import mobi.ixlato.network.v2.data.model.response.imfcard.ImfOtpInformationResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface ImfCardService {

    @GET("mbImfCard/GetBalanceInformation")
    suspend fun getImfBalanceInformation(
        @Header("token") token: String?,
    ): BaseResponseModel<ImfBalanceInformationResponseModel>

    @GET("mbImfCard/GetImfCardPage")
    suspend fun getImfCardPage(
        @Header("token") token: String,
    ): BaseResponseModel<ImfCardResponse>

    @GET("mbImfCard/GetOtpInformation")
    suspend fun getImfOtpInformation(
        @Header("token") token: String?,
    ): BaseResponseModel<ImfOtpInformationResponseModel>

    @GET("mbImfCard/GetImfCardInformation")
    suspend fun getImfCardInformation(
        @Header("token") token: String?,
    ): BaseResponseModel<GetImfCardInformationResponse>

    /**
     * Returns a bare Double in the envelope; no amount or cart input is sent, so the result
     * depends only on what the server holds for that token.
     */
    @GET("mbImfCard/CalculateMaxAmount")
    suspend fun calculateMaxAmount(
        @Header("token") token: String?,
    ): BaseResponseModel<Double>

    @JvmSuppressWildcards
    @POST("mbImfCard/CreateOtpForImfCardInformation")
    suspend fun createOtpForImfCardInformation(
        @Header("token") token: String?,
        @Body body: Map<String, Any?>
    ): BaseResponseModel<CreateOtpForImfCardInformationResponse>

    @JvmSuppressWildcards
    @POST("mbImfCard/VerifyOtpForImfCardInformation")
    suspend fun verifyOtpForImfCardInformation(
        @Header("token") token: String?,
        @Body body: Map<String, Any?>
    ): BaseResponseModel<Any>

    /**
     * Uses the same response type as createOtpForImfCardInformation, so both OTP flows can be
     * handled with one model.
     */
    @JvmSuppressWildcards
    @POST("mbImfCard/CreateOtpForBalanceInquiry")
    suspend fun createOtpForBalanceInquiry(
        @Header("token") token: String?,
        @Body body: Map<String, Any?>
    ): BaseResponseModel<CreateOtpForImfCardInformationResponse>

    @JvmSuppressWildcards
    @POST("mbImfCard/VerifyOtpForBalanceInquiry")
    suspend fun verifyOtpForBalanceInquiry(
        @Header("token") token: String?,
        @Body body: Map<String, Any?>
    ): BaseResponseModel<Any>

    /**
     * Despite its name, amount is a map body like the OTP calls, so it needs the same wildcard
     * suppression.
     */
    @JvmSuppressWildcards
    @POST("mbImfCard/UseImfOnCart")
    suspend fun useImfBalanceOnCart(
        @Header("token") token: String?,
        @Body amount: Map<String, Any?>
    ): BaseResponseModel<Any>

    /**
     * Takes no body; removal relies only on the token header.
     */
    @POST("mbImfCard/Remove")
    suspend fun removeImfBalanceFromCart(
        @Header("token") token: String?
    ): BaseResponseModel<Any>
}
