/*
 * Declares the Retrofit endpoints for one-time-password flows: creating and verifying codes for
 * contact info, phone numbers, password reset, account deletion and gift cards. Each suspend
 * method issues one HTTP request and returns the server reply wrapped in BaseResponseModel. No
 * state is kept here, so a create call and its verify call are linked only by what the caller
 * sends in each.
 */
package mobi.ixlato.network.v2.data.service

import kotlin.jvm.JvmSuppressWildcards

import mobi.ixlato.network.v1.createpassword.PasswordResetOtp
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.model.giftCart.GiftCardVerifyOTPRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.request.contactverification.ContactInfoOtpRequestModel
import mobi.ixlato.network.v2.data.model.request.otp.OtpRequestBaseModel
import mobi.ixlato.network.v2.data.model.response.otp.DeleteUserOtpModel
import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and each path is relative, so it is resolved against the
 * configured base URL.
 */
interface OtpService {

    /**
     * Kullanıcının sadece numara ve mail olmak üzere Otp gönderme isteği yapmak için
     */
    @POST("mbOtp/OtpCreateV2")
    suspend fun createContactInfoOtp(
        @Header("token") accessToken: String,
        @Body requestModel: ContactInfoOtpRequestModel
    ): BaseResponseModel<OtpCreateResponseModel>

    /**
     * Kullanıcının sadece numara ve mail olmak üzere Otp doğrulama isteği yapmak için
     */
    @POST("mbOtp/OtpVerifyV2")
    suspend fun verifyContactInfoOtp(
        @Header("token") accessToken: String,
        @Body requestModel: ContactInfoOtpRequestModel
    ): BaseResponseModel<Boolean>

    /**
     * Bu endpoint, kullanıcının eklemek veya düzenlemek istediği telefon numarasına doğrulama kodu göndermek için kullanılır. Cep telefonu numarası eklerken veya güncellerken, bu doğrulama yöntemine göre mesaj gönderilir.
     */
    @JvmSuppressWildcards
    @POST("mbotp/CreateOtpV2")
    suspend fun createOtp(
        @Header("token") token: String?,
        @Body requestModel: Map<String, Any?>,
    ): BaseResponseModel<PasswordResetOtp>

    @JvmSuppressWildcards
    @POST("mbOtpv2/CreateOtp")
    suspend fun createOtpV2(
        @Header("token") token: String,
        @Body requestModel: Map<String, Any?>,
    ): BaseResponseModel<OtpCreateResponseModel>

    /**
     * The payload is typed Any, so the converter does not map it to a specific model.
     */
    @JvmSuppressWildcards
    @POST("mbOtpv2/VerifyOtp")
    suspend fun verifyOtpV2(
        @Header("token") token: String,
        @Body requestModel: Map<String, Any?>,
    ): BaseResponseModel<Any>

    /**
     * Sends the password reset check as query parameters with no token header; Retrofit drops each
     * null argument, so otpType = null leaves only PasswordRefreshToken and otpPageType in the
     * URL.
     */
    @GET("mbotp/VerifyPasswordResetOtp")
    @JvmSuppressWildcards
    suspend fun verifyPasswordResetOtp(
        @Query("PasswordRefreshToken") passwordRefreshToken: String?,
        @Query("otpType") otpType: Int?,
        @Query("otpPageType") otpPageType: Int?
    ): BaseResponseModel<PasswordResetOtp>

    @JvmSuppressWildcards
    @POST("mbotp/VerifyAddOrEditPhoneNumberOtp")
    suspend fun verifyAddOrEditPhoneNumberOtp(
        @Header("token") accessToken: String,
        @Body params: Map<String, Any?>
    ): BaseResponseModel<User>

    /**
     * The token here is nullable; when it is null, Retrofit leaves out the "token" header rather
     * than sending an empty value.
     */
    @JvmSuppressWildcards
    @POST("mbotp/VerifyCurrentUserPhoneNumberOtp")
    suspend fun verifyCurrentUserPhoneNumberOtp(
        @Header("token") accessToken: String?,
        @Body params: Map<String, Any?>
    ): BaseResponseModel<Any>

    /**
     * Sends no body; otpPageType is the only query value and is left out when null.
     */
    @POST("mbotp/CreateDeleteCustomerOtp")
    suspend fun createDeleteCustomerOtp(
        @Header("token") accessToken: String,
        @Query("otpPageType") otpPageType: Int?,
    ): BaseResponseModel<DeleteUserOtpModel>

    @POST("mbotp/VerifyDeleteCustomerOtp")
    suspend fun verifyDeleteCustomerOtp(
        @Header("token") accessToken: String,
        @Query("Password") password: String?,
        @Query("otpPageType") otpPageType: Int?,
    ): BaseResponseModel<Any>

    @POST("mbOtp/CreateOtp")
    suspend fun sendOTP(
        @Header("token") token: String?,
        @Body requestModel: OtpRequestBaseModel
    ): BaseResponseModel<String>

    @POST("mbOtp/VerifyOtp")
    suspend fun verifyOTP(
        @Header("token") token: String?,
        @Body giftCardVerifyOTPRequest: GiftCardVerifyOTPRequest
    ): BaseResponseModel<GiftCartVerifyOTPResponseModel>


    @POST("mbUser/GetSkipCellPhoneOtpDeepLink")
    suspend fun getSkipCellPhoneOtpDeepLink(
        @Header("token") token: String?,
        @Query("customerId") customerId: String?,
    ): BaseResponseModel<Any>

    /**
     * Uses the same path as verifyPasswordResetOtp but as a POST, with the values in a body map
     * and no token header.
     */
    @POST("mbotp/VerifyPasswordResetOtp")
    @JvmSuppressWildcards
    suspend fun getVerifyPasswordResetOtp(
        @Body requestBody: Map<String, Any?>
    ): BaseResponseModel<PasswordResetOtp>

}
