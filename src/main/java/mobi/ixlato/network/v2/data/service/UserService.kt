/*
 * Declares Retrofit endpoints for account, registration, OTP, contact permission, order
 * cancellation and return, favourites and profile update calls, each a suspend function whose
 * payload comes back wrapped in BaseResponseModel. Paths have no leading slash, so they resolve
 * relative to the base URL of the Retrofit instance that builds this interface. Apart from
 * getGuestToken and loginUser, every method takes a value for a header named token. Guest and
 * signed-in variants of the order calls share request and response types and differ mainly in
 * path.
 */
package mobi.ixlato.network.v2.data.service

import kotlin.jvm.JvmSuppressWildcards

import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.UserInfoModel
import mobi.ixlato.network.v2.data.model.MdmIdResponse
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.request.contactpermission.ContactPermissionRequestModel
import mobi.ixlato.network.v2.data.model.request.customercampaign.UpdateCustomerReceiveCampaignRequest
import mobi.ixlato.network.v2.data.model.request.forgotpasword.RecoverPasswordRequestModel
import mobi.ixlato.network.v2.data.model.request.order.CanceledProducts
import mobi.ixlato.network.v2.data.model.request.order.OrderTrackingOtpPasswordRequestModel
import mobi.ixlato.network.v2.data.model.request.order.OrderTrackingOtpRequestModel
import mobi.ixlato.network.v2.data.model.request.order.ProductsToBeCanceled
import mobi.ixlato.network.v2.data.model.request.register.OtpCreateRequestModel
import mobi.ixlato.network.v2.data.model.request.register.OtpVerifyRequestModel
import mobi.ixlato.network.v2.data.model.request.register.RegisterRequestModel
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserCellPhoneReqModel
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserEmailReqModel
import mobi.ixlato.network.v2.data.model.response.contactpermission.ContactPermissionOtpInfoResponseModel
import mobi.ixlato.network.v2.data.model.response.contactpermission.ContactPermissionResponseModel
import mobi.ixlato.network.v2.data.model.response.contactverification.CustomerReceiveCampaignResponseModel
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse
import mobi.ixlato.network.v2.data.model.response.order.AmountsToBeRefundedResponseModel
import mobi.ixlato.network.v2.data.model.response.order.AvailableCargoCompaniesModel
import mobi.ixlato.network.v2.data.model.response.order.CancelOrderResponseModel
import mobi.ixlato.network.v2.data.model.response.order.CancelReasonResponseModel
import mobi.ixlato.network.v2.data.model.response.order.CancelableOrderItemResponseModel
import mobi.ixlato.network.v2.data.model.response.order.OrderTrackingCreateResponseModel
import mobi.ixlato.network.v2.data.model.response.register.OtpCreateResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.data.model.response.register.RegisterResponseModel
import mobi.ixlato.network.v2.data.model.response.userinfo.UpdateCellPhoneResponseModel

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Where the token parameter is nullable, Retrofit leaves the header out when given null. A
 * non-null String parameter is always sent.
 */
interface UserService {

    /**
     * Needs no header or body, so it can be called before the caller holds any token. Its payload
     * is a plain String.
     */
    @POST("mbUser/GetToken")
    suspend fun getGuestToken(): BaseResponseModel<String>

    /**
     * Sends the LoginRequest as the body with no token header. The payload is typed Any, so
     * callers get whatever the converter builds for an untyped value and must inspect or cast it.
     */
    @POST("mbUserV2/Login")
    suspend fun loginUser(@Body loginRequest: LoginRequest?): BaseResponseModel<Any>

    @POST("mbUserV2/RegisterSetUseMdmEmail")
    @JvmSuppressWildcards
    suspend fun setUserMdmEmail(
        @Header("token") token: String?,
        @Body body: Map<String, Any>
    ): BaseResponseModel<Any>

    @POST("mbUserV2/ContactInformationVerificationSave")
    suspend fun saveContactInfoAfterOtpVerification(
        @Header("token") token: String,
        @Body body: Map<String, String>
    ): BaseResponseModel<Boolean>

    /**
     * Returns a typed RegisterResponseModel. The follow-up registerComplete takes a free-form map
     * instead, so its keys are not checked at compile time.
     */
    @POST("mbUserV2/RegisterV3")
    suspend fun register(
        @Header("token") token: String,
        @Body registerRequest: RegisterRequestModel
    ): BaseResponseModel<RegisterResponseModel>

    /**
     * Same wildcard suppression as setUserMdmEmail, for the same Map<String, Any> body.
     */
    @POST("mbUserV2/RegisterCompleteV2")
    @JvmSuppressWildcards
    suspend fun registerComplete(
        @Header("token") token: String,
        @Body body: Map<String, Any>
    ): BaseResponseModel<RegisterCompleteResponseModel>

    /**
     * Üyelik için One Time Password gönderimi
     */
    @POST("mbUserV2/OtpCreateV2")
    suspend fun otpCreate(
        @Header("token") token: String,
        @Body otpCreateRequest: OtpCreateRequestModel
    ): BaseResponseModel<OtpCreateResponseModel>

    /**
     * Shares the OTP path family with otpCreate but returns an untyped Any payload rather than a
     * model.
     */
    @POST("mbUserV2/OtpVerifyV2")
    suspend fun otpVerify(
        @Header("token") token: String,
        @Body otpVerifyRequest: OtpVerifyRequestModel
    ): BaseResponseModel<Any>


    /**
     * Both token and body are nullable. A null token drops the header, so this can be sent without
     * a session value.
     */
    @POST("mbUser/RecoverPassword")
    suspend fun recoverPasswordService(
        @Header("token") token: String?,
        @Body forgotPasswordRequestModel: RecoverPasswordRequestModel?
    ): BaseResponseModel<Any>

    /**
     * Overloads the GET below on the same path. This POST variant sends a
     * ContactPermissionRequestModel and receives OTP info, and Kotlin tells the two apart only by
     * the extra body parameter.
     */
    @POST("mbUser/ContactPermissions")
    suspend fun getContactPermissions(
        @Header("token") token: String?,
        @Body contactPermissionRequestModel: ContactPermissionRequestModel
    ): BaseResponseModel<ContactPermissionOtpInfoResponseModel>


    @GET("mbUser/ContactPermissions")
    suspend fun getContactPermissions(@Header("token") token: String?): BaseResponseModel<ContactPermissionResponseModel>

    /**
     * Same wildcard suppression as setUserMdmEmail. The payload is a Boolean.
     */
    @POST("mbUser/ContactPermissionsSave")
    @JvmSuppressWildcards
    suspend fun saveContactPermissions(
        @Header("token") token: String?,
        @Body body: Map<String, Any>
    ): BaseResponseModel<Boolean>

    /**
     * The parameter is named requestToken but still goes out in the header named token.
     */
    @GET("mbUserV2/GetCancelReasons")
        suspend fun getCancelReasons(
        @Header("token") requestToken: String
    ): BaseResponseModel<List<CancelReasonResponseModel>>

    /**
     * orderId is a non-null Int, so it is always appended. For example, orderId 42 gives
     * GetCancellableOrderItemsV2?orderId=42.
     */
    @GET("mbUserV2/GetCancellableOrderItemsV2")
    suspend fun getCancellableOrderItems(
        @Header("token") requestToken: String,
        @Query("orderId") orderId: Int
    ): BaseResponseModel<CancelableOrderItemResponseModel>

    /**
     * Unlike getReturnableOrderItemsForGuest, this takes no orderId. The request carries only the
     * token header.
     */
    @GET("mbUserV2/GetCancellableOrderItemsForGuest")
    suspend fun getCancellableOrderItemsForGuest(
        @Header("token") requestToken: String
    ): BaseResponseModel<CancelableOrderItemResponseModel>

    /**
     * Guest and signed-in cancellation, and both return requests below, send the same
     * CanceledProducts body type and get a CancelOrderResponseModel.
     */
    @POST("mbUserV2/RequestToCancelOrderForGuest")
    suspend fun requestToCancelOrderForGuest(
        @Header("token") requestToken: String,
        @Body canceledProducts: CanceledProducts,
    ): BaseResponseModel<CancelOrderResponseModel>

    @POST("mbUserV2/RequestToCancelOrderV2")
    suspend fun requestToCancelOrder(
        @Header("token") requestToken: String,
        @Body canceledProducts: CanceledProducts,
    ): BaseResponseModel<CancelOrderResponseModel>

    @GET("mbUserV2/GetAddressList")
    suspend fun getAddressList(
        @Header("token") requestToken: String?
    ): BaseResponseModel<List<Address>>

    @GET("mbUserV2/GetAvailableCargoCompanies")
    suspend fun getAvailableCargoCompanies(
        @Header("token") requestToken: String,
        @Query("orderId") orderId: Int
    ): BaseResponseModel<List<AvailableCargoCompaniesModel>>

    @POST("mbUserV2/RequestToReturnOrderForGuest")
    suspend fun requestToReturnOrderForGuest(
        @Header("token") requestToken: String,
        @Body canceledProducts: CanceledProducts
    ): BaseResponseModel<CancelOrderResponseModel>

    @POST("mbUserV2/RequestToReturnOrderV2")
    suspend fun requestToReturnOrder(
        @Header("token") requestToken: String,
        @Body canceledProducts: CanceledProducts
    ): BaseResponseModel<CancelOrderResponseModel>

    @GET("mbUserV2/GetReturnableOrderItems")
    suspend fun getReturnableOrderItems(
        @Header("token") requestToken: String,
        @Query("orderId") orderId: Int
    ): BaseResponseModel<CancelableOrderItemResponseModel>

    /**
     * Reuses CancelReasonResponseModel, so return reasons and cancel reasons share one shape.
     */
    @GET("mbUserV2/GetReturnReasons")
    suspend fun getReturnReasons(
        @Header("token") requestToken: String,
    ): BaseResponseModel<List<CancelReasonResponseModel>>

    @GET("mbUserV2/GetReturnableOrderItemsForGuest")
    suspend fun getReturnableOrderItemsForGuest(
        @Header("token") requestToken: String,
        @Query("orderId") orderId: Int
    ): BaseResponseModel<CancelableOrderItemResponseModel>

    /**
     * Takes ProductsToBeCanceled, a different body type from the CanceledProducts sent by the
     * cancel and return requests.
     */
    @POST("mbUserV2/CalculateAmountToBeRefundedV2")
    suspend fun calculateAmountToBeRefunded(
        @Header("token") requestToken: String,
        @Body productsWillBeCanceled: ProductsToBeCanceled
    ): BaseResponseModel<AmountsToBeRefundedResponseModel>

    @POST("mbUserV2/CalculateAmountToBeRefundedForGuest")
    suspend fun calculateAmountToBeRefundedForGuest(
        @Header("token") requestToken: String,
        @Body productsWillBeCanceled: ProductsToBeCanceled
    ): BaseResponseModel<AmountsToBeRefundedResponseModel>

    @FormUrlEncoded
    @POST("mbUser/ChangePassword")
    suspend fun changePasswordService(
        @Header("token") token: String?,
        @Field("OldPassword") oldPass: String?,
        @Field("NewPassword") newPass: String?
    ): BaseResponseModel<Any>

    /**
     * Sends both ids as query parameters on a POST with no body. For example, productID 5 and
     * productListID 3 give DeleteProductFromFavoriteList?productID=5&productListID=3.
     */
    @POST("mbUser/DeleteProductFromFavoriteList")
    suspend fun deleteProductFromFavoriteList(
        @Header("token") token: String?,
        @Query("productID") productID: Int,
        @Query("productListID") productListID: Int
    ): BaseResponseModel<Any>

    /**
     * Sends two headers. guestCustomerOrderToken is nullable and is dropped when null, while token
     * is always sent.
     */
    @POST("mbUserV2/VerifyOtpForGuestOrderQuery")
    suspend fun verifyOtpForGuestOrderQuery(
        @Header("token") token: String,
        @Header("guestCustomerOrderToken") guestCustomerOrderToken: String?,
        @Body model: OrderTrackingOtpPasswordRequestModel
    ): BaseResponseModel<Any>

    @POST("mbUserV2/CreateOtpForGuestOrderQuery")
    suspend fun createOtpForGuestOrderQuery(
        @Header("token") token: String,
        @Body model: OrderTrackingOtpRequestModel
    ): BaseResponseModel<OrderTrackingCreateResponseModel>

    @GET("mbUserV2/GetReturnRejectAddressForGuest")
    suspend fun getReturnRejectAddressForGuest(
        @Header("token") requestToken: String?
    ): BaseResponseModel<Address>

    @GET("mbUserV2/MailAndSmsOtpCheck")
    suspend fun mailAndSmsOtpCheck(
        @Header("token") requestToken: String?,
    ): BaseResponseModel<MailAndSmsOtpCheckResponse>


    /**
     * updateEmail below returns this same UpdateCellPhoneResponseModel type.
     */
    @POST("mbUserV2/UpdateCellPhone")
    suspend fun updateCellPhone(
        @Header("token") token: String?,
        @Body updateCellPhoneReqModel: UpdateUserCellPhoneReqModel
    ): BaseResponseModel<UpdateCellPhoneResponseModel>



    /**
     * The header and the form field are both named token but are separate arguments. token goes in
     * the request headers, while fieldToken is sent as token=value in the form body, so the caller
     * supplies each one separately.
     */
    @FormUrlEncoded
    @POST("mbUserV2/UpdateCellPhoneSave")
    suspend fun updateCellPhoneSave(
        @Header("token")  token: String,
        @Field("token") fieldToken : String,
    ): BaseResponseModel<Any>


    @POST("mbUserV2/UpdateEmail")
    suspend fun updateEmail(
        @Header("token") token: String?,
        @Body updateUserEmailReqModel: UpdateUserEmailReqModel
    ): BaseResponseModel<UpdateCellPhoneResponseModel>

    /**
     * Same header-plus-form-field layout as updateCellPhoneSave.
     */
    @FormUrlEncoded
    @POST("mbUserV2/UpdateEmailSave")
    suspend fun updateEmailSave(
        @Header("token")  token: String,
        @Field("token") fieldToken : String,
        ): BaseResponseModel<Any>


    @GET("mbUserV2/GetCustomerReceiveCampaignSettings")
    suspend fun getCustomerReceiveCampaignSettings(
        @Header("token") token: String?,
    ): BaseResponseModel<CustomerReceiveCampaignResponseModel>


    /**
     * The guid argument is sent in the header named token. Its parameter name does not change the
     * header name.
     */
    @POST("mbUserV2/UpdateCustomerReceiveCampaignSettings")
    suspend fun updateCustomerReceiveCampaignSettings(
        @Header("token") guid: String,
        @Body updateRequest: UpdateCustomerReceiveCampaignRequest
    ): BaseResponseModel<Any>

    @GET("mbUserV2/GetCustomerMDMID")
    suspend fun getCustomerMDMID(
        @Header("token") token: String?,
    ): BaseResponseModel<MdmIdResponse>

    /**
     * UserInfoModel comes from the v1 model package, as do Address and LoginRequest, while the
     * envelope is the v2 BaseResponseModel.
     */
    @GET("mbUserV2/UserInfoV2")
    suspend fun getUserInfo(
        @Header("token") token: String?,
    ): BaseResponseModel<UserInfoModel>

}
