/*
 * Wraps the favorites endpoints: reading favorites, fetching a paged product list, and adding or
 * deleting an item identified by product ID and product list ID. Every call carries the session
 * token in the token header.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse
import mobi.ixlato.network.v2.data.model.response.favorite.MyFavoritesResponseModel
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *
 * @description Favorite Service
 */
interface FavoriteService {

    /**
     * The token is nullable here, and a null value sends no token header at all.
     */
    @GET("mbFavorite/GetFavoriteItemIds")
    suspend fun getFavList(
        @Header("token") token: String?
    ): BaseResponseModel<List<FavoriteResponse>>

    /**
     * page and itemPerPage are sent as the pageIndex and pageSize query values.
     */
    @GET("mbFavorite/GetFavoriteItemsV2")
    suspend fun getFavoriteProductList(
        @Header("token") token: String?,
        @Query("pageIndex") page: Int,
        @Query("pageSize") itemPerPage: Int,
    ): BaseResponseModel<MyFavoritesResponseModel>

    /**
     * The token header takes the userId argument. productEmptyStock is sent as VariantID and, when
     * left at its null default, is omitted from the query.
     */
    @POST("mbFavorite/AddFavoriteItem")
    suspend fun addProductToFavoriteList(
        @Header("token") userId: String?,
        @Query("productID") productID: Int,
        @Query("productListID") productListID: Int,
        @Query("VariantID") productEmptyStock: Int? = null,
    ): BaseResponseModel<Any>

    @POST("mbFavorite/DeleteFavoriteItems ")
    suspend fun deleteFavoriteItem(
        @Header("token") token: String,
        @Query("productID") productID: Int,
        @Query("productListID") productListID: Int,
    ): BaseResponseModel<Any>
}
