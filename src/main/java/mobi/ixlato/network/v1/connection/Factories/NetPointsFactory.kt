/*
 * Retrofit interface for loyalty and netpoints operations, declared as suspend functions. Each
 * call must run from a coroutine and returns the parsed base response directly instead of a Call,
 * so failures surface as thrown exceptions rather than callbacks.
 */
package mobi.ixlato.network.v1.connection.Factories

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.netpoints.BaremInfo
import mobi.ixlato.network.v2.data.model.response.netpoints.CalculateMaxAmount
import mobi.ixlato.network.v2.data.model.response.netpoints.CustomerInfo

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface NetPointsFactory {

    @GET("mbLoyaltyCard/GetBaremInfo")
    suspend fun getBaremInfo(
        @Header("token") token: String,
    ): BaseResponseModel<BaremInfo>

    @GET("mbLoyaltyCard/CheckCustomerInfo")
    suspend fun checkCustomerInfo(
        @Header("token") token: String
    ):BaseResponseModel<CustomerInfo>

    /**
     * Both amounts are sent as query parameters rather than in a body, even though the verb is
     * POST.
     */
    @POST("mbNetpointsCard/CalculateMaxAmountV2")
    suspend fun calculateMaxAmount(
        @Header("token") token: String,
        @Query("NetPointsBalance") netPointsBalance: Double,
        @Query("TotalAmountWithoutShipmentAndDiscountApplied") totalAmountWithoutShipmentAndDiscountApplied: Double
    ):BaseResponseModel<CalculateMaxAmount>

    /**
     * The result is a star-projected base model, so callers can read only its common fields and
     * get no typed result.
     */
    @POST("mbNetpointsCard/AddToCart")
    suspend fun addToCart(
        @Header("token") token: String,
        @Query("Amount") amount: Double,
        @Query("NetpointsCardCode") cardCode: String
    ):BaseResponseModel<*>

    @POST("mbNetpointsCard/Remove")
    suspend fun removeNetPoints(
        @Header("token") token: String
    ):BaseResponseModel<*>
}
