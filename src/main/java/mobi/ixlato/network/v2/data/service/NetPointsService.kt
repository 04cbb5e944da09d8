/*
 * Groups the loyalty and Netpoints endpoints under two server paths. mbLoyaltyCard serves GET
 * queries for barem info, cart campaign rewards, customer info, per-product reward and the loyalty
 * profile. mbNetpointsCard serves POST actions that remove the card or update the phone number.
 * Every call here takes a non-null token header.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.BaremInfo
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateCartItemsCampaignRewardResult
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateNetpointsAmount
import mobi.ixlato.network.v2.data.model.response.netpoints.CustomerInfo
import mobi.ixlato.network.v2.data.model.response.netpoints.LoyaltyProfileResponseModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *
 * @description NetPoints Service
 */

interface NetPointsService {

    @GET("mbLoyaltyCard/GetBaremInfo")
    suspend fun getBaremInfo(
        @Header("token") token: String
    ): BaseResponseModel<BaremInfo>

    @GET("mbLoyaltyCard/CalculateCartItemsCampaignReward")
    suspend fun calculateCartItemsCampaignReward(
        @Header("token") token: String
    ): BaseResponseModel<CalculateCartItemsCampaignRewardResult>

    @GET("mbLoyaltyCard/CheckCustomerInfo")
    suspend fun checkCustomerInfo(
        @Header("token") token: String
    ): BaseResponseModel<CustomerInfo>

    /**
     * The per-product reward uses the V2 endpoint and needs the product ID and a device type
     * string in addition to the token.
     */
    @GET("mbLoyaltyCard/CalculateItemNetpointsAmountRewardV2")
    suspend fun calculateItemNetpointsAmountReward(
        @Header("token") token: String,
        @Query("productId") productID: Int,
        @Query("deviceType") deviceType: String,
    ): BaseResponseModel<CalculateNetpointsAmount>

    @GET("mbLoyaltyCard/LoyaltyProfile")
    suspend fun getLoyaltyCardProfile(
        @Header("token") token: String,
    ): BaseResponseModel<LoyaltyProfileResponseModel>

    /**
     * The parameter is named accessToken but is sent in the same token header as the other calls.
     */
    @POST("mbNetpointsCard/Remove")
    suspend fun removeNetPoints(
        @Header("token") accessToken: String,
    ): BaseResponseModel<Any>

    /**
     * Every value travels as a query parameter. A null phone number, null campaign-message flags
     * or a null otpPageType are left out of the URL, while Password is always sent.
     */
    @POST("mbNetpointsCard/UpdatePhoneNumber")
    suspend fun updatePhoneNumber(
        @Header("token") token: String,
        @Query("phoneNumber") phoneNumber: String?,
        @Query("Password") password: String,
        @Query("ReceiveCampaignMessages") receiveCampaignMessages: Boolean?,
        @Query("BeymenReceiveCampaignMessages") beymenReceiveCampaignMessages: Boolean?,
        @Query("AymarkaReceiveCampaignMessages") aymarkaReceiveCampaignMessages: Boolean?,
        @Query("otpPageType") otpPageType: Int?,
    ): BaseResponseModel<Any>

}
