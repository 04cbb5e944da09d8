/*
 * Declares Retrofit calls for the product catalogue: installment options, category listings,
 * search and its history, stock reminders, detail, warehouse stock, colour variants and related
 * products. Each suspend method issues one request and wraps the reply in BaseResponseModel.
 * Nullable query arguments are left out of the URL when null, while non-null ones are always sent,
 * and this is how optional filters are switched off.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v1.model.PaymentOptionResult
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.productdetail.ProductDetailResponseModel
import mobi.ixlato.network.v2.data.model.response.productlist.ProductListResponseModel
import mobi.ixlato.network.v2.data.model.response.productlist.QuickBasketAddResponseModel
import mobi.ixlato.network.v2.data.model.response.search.QuickSearchResponseModel
import mobi.ixlato.network.v2.data.model.response.shopthelook.RelatedProductResponseModel
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ProductService {

    @GET("mbProduct/GetInstallmentOptions")
    suspend fun getInstallmentOptions(@Query("price") price: Double?): BaseResponseModel<PaymentOptionResult>

    /**
     * The guid argument travels as the "token" header. For example, CategoryID 12, Page 2 and
     * dropListingPageSize 24 with every nullable filter null yield only
     * CategoryID=12&Page=2&dropListingPageSize=24, and a minPrice of 50.0 adds minPrice=50.0.
     */
    @GET("mbProduct/ProductList")
    suspend fun getProductList(
        @Header("token") guid: String?,
        @Query("CategoryID") categoryId: Int,
        @Query("Page") page: Int,
        @Query("dropListingPageSize") dropListingPageSize: Int,
        @Query("orderOption") orderOption: String?,
        @Query("minPrice") minPrice: Double?,
        @Query("maxPrice") maxPrice: Double?,
        @Query("FilterIDList") filters: String?,
        @Query("fiyat-araligi") priceRange: String?,
    ): BaseResponseModel<ProductListResponseModel>

    /**
     * Takes the same paging and filter arguments as getProductList, with searchkey in place of
     * CategoryID and an optional IsCustomSearch flag.
     */
    @GET("mbProduct/ProductSearch")
    suspend fun productSearchWithFilter(
        @Header("token") guid: String?,
        @Query("searchkey") searchKey: String?,
        @Query("Page") page: Int,
        @Query("dropListingPageSize") dropListingPageSize: Int,
        @Query("orderOption") orderOption: String?,
        @Query("minPrice") minPrice: Double?,
        @Query("maxPrice") maxPrice: Double?,
        @Query("FilterIDList") filters: String?,
        @Query("fiyat-araligi") priceRange: String?,
        @Query("IsCustomSearch") isCustomSearch: Boolean?,
    ): BaseResponseModel<ProductListResponseModel>

    @GET("mbProduct/SearchText")
    suspend fun search(
        @Header("token") token: String?,
        @Query("searchText") search: String
    ): BaseResponseModel<QuickSearchResponseModel>

    @GET("mbProduct/DeleteOldSearchText")
    suspend fun deleteSearchHistory(
        @Header("token") token: String?,
    ): BaseResponseModel<Boolean>

    /**
     * A POST with no body: the product, contact fields, variant and opt-in flag all go in the
     * query string, and the notifyOnline value is sent under the name ReceiveCampaignMessages.
     */
    @POST("mbProduct/ProductReminderV2")
    suspend fun setProductReminder(
        @Header("token") guid: String?,
        @Query("productID") productId: Int,
        @Query("FirstName") name: String?,
        @Query("LastName") surname: String?,
        @Query("Email") email: String?,
        @Query("VariantID") variantID: Int,
        @Query("ReceiveCampaignMessages") notifyOnline: Boolean
    ): BaseResponseModel<Boolean>

    /**
     * Takes the product ID as a Long, unlike the Int IDs of the other product calls here, and
     * sends no token header.
     */
    @GET("mbProduct/ProductDetailv2")
    suspend fun getProductDetail(
        @Query("ProductId") productID: Long,
    ): BaseResponseModel<ProductDetailResponseModel>

    @GET("mbProduct/GetProductWarehouseStocks")
    suspend fun getProductWareHouseStocks(
        @Query("productId") productID: Int,
    ): BaseResponseModel<List<WhichStoreInResponseModel>>

    @GET("mbProduct/GetProductAndOtherColorProducts")
    suspend fun getQuickBasketAddData(
        @Query("productId") productID: Int,
    ): BaseResponseModel<List<QuickBasketAddResponseModel>>

    @GET("mbproduct/GetRelatedProductsJson")
    suspend fun getRelatedProducts(
        @Query("productId") productId: Int
    ): BaseResponseModel<RelatedProductResponseModel>
}
