/*
 * Declares Retrofit calls for shared product lists: reading a recommended list by guid, creating a
 * recommendation, removing a favourite product and sharing the cart. Each method maps to one HTTP
 * call and returns the server reply inside BaseResponseModel, and getRecommendedProducts is the
 * only one that sends no token header.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.request.productrecommendation.CartShareRequestModel
import mobi.ixlato.network.v2.data.model.request.productrecommendation.ProductRecommendationRequestModel
import mobi.ixlato.network.v2.data.model.response.productrecommendation.ProductRecommendationResponseModel
import mobi.ixlato.network.v2.data.model.response.sharedlist.SharedListResponseModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductRecommendationService {
    @GET("mbProductRecommendation/GetRecommendedProductsV2")
    suspend fun getRecommendedProducts(
        @Query("guid") guid: String?
    ): BaseResponseModel<SharedListResponseModel>

    @POST("mbProductRecommendation/CreateProductRecommendation")
    suspend fun createProductRecommendation(
        @Header("token") token: String,
        @Body productRecommendationItems: ProductRecommendationRequestModel
    ): BaseResponseModel<ProductRecommendationResponseModel>

    /**
     * Both IDs are non-null Int, so they are always written to the query, while a null token drops
     * the header.
     */
    @POST("mbUser/DeleteProductFromFavoriteList")
    suspend fun removeProductFromFavoriteList(
        @Header("token") token: String?,
        @Query("productID") productID: Int,
        @Query("productListID") productListID: Int
    ): BaseResponseModel<Any>

    @POST("mbBasket/CartShare")
    suspend fun cartShare(
        @Header("token") token: String,
        @Body cartShareRequest: CartShareRequestModel
    ): BaseResponseModel<Boolean>
}
