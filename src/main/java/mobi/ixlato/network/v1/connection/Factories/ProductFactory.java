/*
 * Declares the product catalogue endpoints: listing and search with paging, sort and filters;
 * detail lookups by id, barcode or variant code; warehouse stock; installment options; stock
 * reminders; and filter aggregation. Only the list, search and reminder calls send the "token"
 * header. Primitive parameters such as page and categoryId are always written into the URL, while
 * boxed and String ones can be dropped by passing null. Most results come inside
 * BaseResponseModel, but productReminder parses a bare Boolean.
 */
package mobi.ixlato.network.v1.connection.Factories;

import java.util.List;

import mobi.ixlato.network.v1.model.PaymentOptionResult;
import mobi.ixlato.network.v1.model.ProductDetailResult;
import mobi.ixlato.network.v1.model.ProductList;
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregationRequest;
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregationResponse;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;
import mobi.ixlato.network.v2.data.model.response.whichstorein.WhichStoreInResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductFactory {
    /**
     * Null filters, price bounds and sort options are left out of the URL.
     */
    @GET("mbProduct/ProductList")
    Call<BaseResponseModel<ProductList>> getProductList(@Header("token") String token,
                                                        @Query("CategoryID") int categoryId,
                                                        @Query("Page") int page,
                                                        @Query("dropListingPageSize") int dropListingPageSize,
                                                        @Query("orderOption") String orderOption,
                                                        @Query("minPrice") Double minPrice,
                                                        @Query("maxPrice") Double maxPrice,
                                                        @Query("FilterIDList") String filters,
                                                        @Query("fiyat-araligi") String priceRange);

    /**
     * This call takes the same paging, sort, price and filter parameters as getProductList, with
     * searchkey in place of CategoryID. A null isCustomSearch leaves IsCustomSearch out.
     */
    @GET("mbProduct/ProductSearch")
    Call<BaseResponseModel<ProductList>> productSearchWithFilter(@Header("token") String token,
                                                                 @Query("searchkey") String searchKey,
                                                                 @Query("Page") int page,
                                                                 @Query("dropListingPageSize") int dropListingPageSize,
                                                                 @Query("orderOption") String orderOption,
                                                                 @Query("minPrice") Double minPrice,
                                                                 @Query("maxPrice") Double maxPrice,
                                                                 @Query("FilterIDList") String filters,
                                                                 @Query("fiyat-araligi") String priceRange,
                                                                 @Query("IsCustomSearch") Boolean isCustomSearch);

    /**
     * No token is sent, and the long id is written in decimal, so 1234 becomes ProductID=1234.
     */
    @GET("mbProduct/ProductDetail")
    Call<BaseResponseModel<ProductDetailResult>> getProductDetail(@Query("ProductID") long productId);

    /**
     * Here the product id is an int sent under the lower-case key productId.
     */
    @GET("mbProduct/GetProductWarehouseStocks")
    Call<BaseResponseModel<List<WhichStoreInResponseModel>>> getProductWareHouseStocks(@Query("productId") int productId);

    @GET("mbProduct/ProductDetailFromBarcode")
    Call<BaseResponseModel<ProductDetailResult>> searchProductWithBarcode(@Query("Barcode") String barcode);

    /**
     * The lookup uses the variant external system code as a long, together with a saleOrigin
     * string that is dropped when null.
     */
    @GET("mbproduct/ProductDetailByVariantExternalSystemCode")
    Call<BaseResponseModel<ProductDetailResult>> getProductDetailWithVariant(@Query("variantExternalSystemCode") long variantExternalSystemCode,
                                                                             @Query("saleOrigin") String saleOrigin);

    /**
     * Every value goes in the query string of a POST. productId, variantId and the campaign flag
     * are primitives, so they are always present, the flag as "true" or "false". The response body
     * is parsed as a bare Boolean with no wrapper.
     */
    @POST("mbProduct/ProductReminder")
    Call<Boolean> productReminder(@Header("token") String token,
                                  @Query("productID") long productId,
                                  @Query("FirstName") String firstName,
                                  @Query("LastName")  String lastName,
                                  @Query("Email") String email,
                                  @Query("VariantID") int variantId,
                                  @Query("ReceiveCampaignMessages")  boolean bulkSubrciptionApproved);

    /**
     * A null price leaves the parameter out. Any other value is written with String.valueOf, so
     * 250 becomes "250.0".
     */
    @GET("mbProduct/GetInstallmentOptions")
    Call<BaseResponseModel<PaymentOptionResult>> getInstallmentOptions(@Query("price") Double price);

    /**
     * The filter request goes in the body, and IsCustomSearch goes in the URL unless it is null.
     */
    @POST("mbProduct/AggregationFilterJson")
    Call<BaseResponseModel<FilterAttributeAggregationResponse>> getAggregationFilterJson(@Body FilterAttributeAggregationRequest requestModel, @Query("IsCustomSearch") Boolean isCustomSearch);

}
