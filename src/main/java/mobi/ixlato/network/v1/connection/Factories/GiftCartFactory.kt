/*
 * Retrofit interface for the gift card steps: checking a card number, verifying an OTP, computing
 * the maximum usable amount, adding the card to the cart and removing it. Every call sends the
 * token header and returns a Call that the caller must execute or enqueue. Each result comes
 * wrapped in the base response model.
 */
package mobi.ixlato.network.v1.connection.Factories

import mobi.ixlato.network.v1.model.giftCart.GiftAmountUseRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCardCalculateRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCardVerifyOTPRequest
import mobi.ixlato.network.v1.model.giftCart.GiftCartVerifyOTPResponseModel
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GiftCartFactory {

    @GET("mbGiftCard/CheckCustomerGiftCardInfo")
    fun checkCustomerGiftCard(@Header("token") token: String?,
                              @Query("CardNo") cardNo: String?): Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>>

    @POST("mbGiftCard/VerifyOtp")
    fun verifyGiftOTP(@Header("token") token: String?,
                      @Body giftCardVerifyOTPRequest: GiftCardVerifyOTPRequest): Call<BaseResponseModel<GiftCartVerifyOTPResponseModel>>


    /**
     * The maximum amount comes back as a Double inside the base model, and this request body type
     * differs from the one useGiftAmount takes.
     */
    @POST("mbGiftCard/CalculateMaxGiftCardAmount")
    fun calculateGiftAmount(@Header("token") token: String?,
                              @Body giftCardCalculateRequest: GiftCardCalculateRequest): Call<BaseResponseModel<Double>>


    @POST("mbGiftCard/AddGiftCardToCart")
    fun useGiftAmount(@Header("token") token: String?,
                      @Body giftCardCalculateRequest: GiftAmountUseRequest): Call<BaseResponseModel<Double>>

    /**
     * This call takes no body or card number, so only the token header identifies what is removed.
     */
    @POST("mbGiftCard/RemoveGiftCard")
    fun deleteGiftCart(@Header("token") token: String?): Call<BaseResponseModel<String>>

}
