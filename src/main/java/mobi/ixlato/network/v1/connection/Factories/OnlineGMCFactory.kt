/*
 * Declares Retrofit calls for product recommendations: load a recommendation container by GUID,
 * load one recommended product by its id, add a single recommended item to the cart, or post one
 * request that adds them all. Each call sends the caller's token in a token header and returns an
 * unstarted Call that the caller must execute or enqueue.
 */
package mobi.ixlato.network.v1.connection.Factories

import mobi.ixlato.network.v1.model.onlineGMC.request.RecommendedAllAddedRequestModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationAddCartResponse
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendationItemDetailResponseModel
import mobi.ixlato.network.v1.model.onlineGMC.response.RecommendedContainerResponseModel
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface OnlineGMCFactory {

    @GET("mbproductrecommendation/GetRecommendedProducts")
    fun getRecommendedListContainer(
        @Header("token") token:String, @Query("Guid") guid: String
    ): Call<BaseResponseModel<RecommendedContainerResponseModel>>

    @GET("mbproductrecommendation/GetProductForRecommendation")
    fun getOtherColourForRecommendation(@Header("token") token:String?, @Query("ProductId") guid: String): Call<RecommendationItemDetailResponseModel>

    /**
     * Quantity and VariantId are nullable, and Retrofit leaves a null query parameter out of the
     * URL. A null token header is likewise dropped rather than sent empty.
     */
    @GET("mbOrder/AddToCart")
    fun addOneItemToCart(@Header("token") token: String?, @Query("productRecommendationItemId") productItemID: String, @Query("ProductRecommendationGuid") guid: String, @Query("Quantity") quantity: Int?, @Query("VariantId") variantId: String?, @Query("source") source: String): Call<BaseResponseModel<RecommendationAddCartResponse>>

    @POST("mbProductRecommendation/SendRecommendedProductsToCart")
    fun addAllItemToCart(@Header("token") token: String?, @Body recommendedAllAddedRequest: RecommendedAllAddedRequestModel?): Call<BaseResponseModel<RecommendationAddCartResponse>>
}
