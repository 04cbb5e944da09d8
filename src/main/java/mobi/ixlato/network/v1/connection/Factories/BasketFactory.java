/*
 * Declares the Retrofit endpoints for the cart, coupons and Hopi data. Each method returns a lazy
 * Call that sends nothing until execute or enqueue, and a Call runs once, so a retry needs clone.
 * Most calls send the session in a "token" header and wrap the payload in BaseResponseModel, whose
 * generic argument decides how the data part is parsed. A null boxed argument such as Integer or
 * Boolean is dropped from the request, while primitives are always written.
 */
package mobi.ixlato.network.v1.connection.Factories;

import androidx.annotation.Nullable;

import java.util.List;

import mobi.ixlato.network.v1.model.HopiUpdateResponse;
import mobi.ixlato.network.v1.model.Response.HopiOffersResponse;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;
import mobi.ixlato.network.v2.data.model.response.cart.CartConfig;
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel;
import mobi.ixlato.network.v2.data.model.response.cart.CouponResponseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BasketFactory {

    /**
     * pickupId is an Integer, so passing null leaves pickUpLocationId out of the URL instead of
     * sending an empty value.
     */
    @GET("mborder/viewcart")
    Call<BaseResponseModel<CartResponseModel>> getBasket(@Header("token") String token,
                                                         @Query("pickUpLocationId") Integer pickupId);

    @GET("mbOrder/GetCartItemCount")
    Call<BaseResponseModel<Integer>> getBasketCount(@Header("token") String token);

    /**
     * Variant id and quantity go out as strings exactly as given, and the userBarcode argument is
     * sent under the query key "source".
     */
    @GET("mbOrder/AddToCart")
    Call<BaseResponseModel> addItemToBasket(@Header("token") String token,
                                                 @Query("variantID") String variantID,
                                                 @Query("quantity") String quantity,
                                                 @Query("source") String userBarcode);

    @POST("mbOrder/AddCouponCodeToCart")
    Call<BaseResponseModel<Object>> addCouponCodeToCart(@Header("token") String token,
                                                        @Query("CouponCode") String couponCode);

    @POST("mbOrder/RemoveCouponFromBasket")
    Call<BaseResponseModel<Object>> removeCouponFromBasket(@Header("token") String token);

    @GET("mbOrder/Initialize")
    Call<BaseResponseModel<CartConfig>> fetchCartConfig(@Header("token") String token);

    @GET("mbOrder/GetCoupons")
    Call<BaseResponseModel<List<CouponResponseModel>>> getCoupons(@Header("token") String token);

    @GET("mbOrder/RemoveFromCart")
    Call<BaseResponseModel> RemoveFromCart(@Header("token") String token,
                                       @Query("variantID") String variantID);

    /**
     * isGift is a primitive and always appears as "true" or "false", while a null
     * mergeGiftPackages leaves MergeGiftPackages out of the query.
     */
    @GET("mbOrder/UpdateCart")
    Call<BaseResponseModel> updateBasket(@Header("token") String token,
                                                        @Query("variantID") String variantID,
                                                        @Query("quantity") String quantity,
                                                        @Query("isGift") boolean isGift,
                                                        @Nullable @Query("MergeGiftPackages") Boolean mergeGiftPackages);
    /**
     * The call is form-encoded, so HopiId travels in the request body, not the URL, and a null
     * HopiId is skipped.
     */
    @FormUrlEncoded
    @POST("mbHopi/Index")
    Call<BaseResponseModel<HopiOffersResponse>> getHopiOffers(@Header("token") String token,
                                                        @Field("HopiId") String hopiId);

    /**
     * amount is rendered with String.valueOf, so 12.5 becomes "12.5" and a whole 10 becomes
     * "10.0".
     */
    @FormUrlEncoded
    @POST("mbHopi/UpdateHopiInfo")
    Call<BaseResponseModel<HopiUpdateResponse>> updateHopiInfo(@Header("token") String token,
                                                               @Field("HopiId") String hopiId,
                                                               @Field("Amount") double amount,
                                                               @Field("HopiCoupon") String hopiCoupon);

    /**
     * This POST sends only the token header and carries no fields.
     */
    @POST("mbHopi/DeleteHopiInfo")
    Call<BaseResponseModel> deleteHopiInfo(@Header("token") String token);

}
