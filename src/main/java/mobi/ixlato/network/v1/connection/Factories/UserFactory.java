/*
 * Declares the account endpoints: login and guest token, password change and reset, profile,
 * addresses, orders and their agreement texts, contact verification, and favourites. Login, guest
 * token, e-mail check, forgot password, reset password and the job list send no header, and the
 * rest send the "token" header. Several texts come in pairs: one keyed by orderId and a ForGuest
 * variant that takes only the token. Query values become strings in the URL, and null ones are
 * left out.
 */
package mobi.ixlato.network.v1.connection.Factories;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mobi.ixlato.network.v1.model.Address;
import mobi.ixlato.network.v1.model.BaseOrder;
import mobi.ixlato.network.v1.model.Education;
import mobi.ixlato.network.v1.model.LoginRequest;
import mobi.ixlato.network.v1.model.ResetPasswordRequest;
import mobi.ixlato.network.v1.model.Response.AddressResponse;
import mobi.ixlato.network.v1.model.Response.ContactInformationVerificationAfterLoginResponseModel;
import mobi.ixlato.network.v1.model.Response.LoginResponse;
import mobi.ixlato.network.v1.model.UserInfoModel;
import mobi.ixlato.network.v1.model.UserOrder;
import mobi.ixlato.network.v1.userinformation.UpdateUserInfoRequest;
import mobi.ixlato.network.v2.data.model.MdmIdResponse;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;
import mobi.ixlato.network.v2.data.model.response.contactverification.MailAndSmsOtpCheckResponse;
import mobi.ixlato.network.v2.data.model.response.favorite.FavoriteResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserFactory {
    // region => Users

    @GET("mbUser/GetOrderList")
    Call<BaseResponseModel<ArrayList<UserOrder>>> getUserOrderList(@Header("token") String token);

    /**
     * This call sends no token or parameters and returns a list of Education entries.
     */
    @GET("mbUser/GetJobList")
    Call<BaseResponseModel<List<Education>>> getJobList();

    @GET("mbUserV2/UserInfoV2")
    Call<BaseResponseModel<UserInfoModel>> getUserInfo(@Header("token") String token);

    /**
     * The whole profile update goes as an UpdateUserInfoRequest body, and the response declares no
     * data type.
     */
    @POST("mbUserV2/UpdateUserInfoV2")
    Call<BaseResponseModel> updateUserInfo(@Header("token") String token,
                                           @Body UpdateUserInfoRequest userInfoRequestModel);

    /**
     * The call is form-encoded, so both passwords travel in the request body instead of the URL,
     * and a null field is skipped.
     */
    @FormUrlEncoded
    @POST("mbUser/ChangePassword")
    Call<BaseResponseModel> changePasswordService(@Header("token") String token,
                                                   @Field("OldPassword") String oldPassword,
                                                   @Field("NewPassword") String newPassword);

    /**
     * Deletion uses GET, and addressID is a primitive int, so an id is always sent.
     */
    @GET("mbUser/AddressDelete")
    Call<BaseResponseModel> removeAddress(@Header("token") String token,
                                          @Query("addressID") int addressID);

    @GET("mbUserV2/GetAddressList")
    Call<BaseResponseModel<List<Address>>> getAddressList(@Header("token") String token);

    /**
     * Every address field is a String query parameter, so a null one is absent from the URL rather
     * than sent empty. ID selects the address being changed, and the response is a list of
     * AddressResponse.
     */
    @POST("mbUser/UpdateAddress")
    Call<BaseResponseModel<ArrayList<AddressResponse>>> updateAddress(@Header("token") String token,
                                                                      @Query("ID") String ID,
                                                                      @Query("AddressDescription") String addressDescription,
                                                                      @Query("Name") String name,
                                                                      @Query("AddressText") String addressText,
                                                                      @Query("Email") String email,
                                                                      @Query("Phone") String phone,
                                                                      @Query("CountryID") String countryId,
                                                                      @Query("CityID") String cityId,
                                                                      @Query("DistrictID") String districtId,
                                                                      @Query("TownID") String townId,
                                                                      @Query("CitizenID") String citizenId,
                                                                      @Query("TaxNo") String taxNo,
                                                                      @Query("TaxOffice") String taxOffice);

    /**
     * This call sends the same fields as updateAddress, without ID, to the CreateAddress path.
     */
    @POST("mbUser/CreateAddress")
    Call<BaseResponseModel<ArrayList<AddressResponse>>> insertAddress(@Header("token") String token,
                                                                              @Query("AddressDescription") String addressDescription,
                                                                              @Query("Name") String name,
                                                                              @Query("AddressText") String addressText,
                                                                              @Query("Email") String email,
                                                                              @Query("Phone") String phone,
                                                                              @Query("CountryID") String countryId,
                                                                              @Query("CityID") String cityId,
                                                                              @Query("DistrictID") String districtId,
                                                                              @Query("TownID") String townId,
                                                                              @Query("CitizenID") String citizenId,
                                                                              @Query("TaxNo") String taxNo,
                                                                              @Query("TaxOffice") String taxOffice);

    /**
     * The result is LoginResponse itself, so its JSON is parsed without BaseResponseModel, and the
     * credentials travel in the LoginRequest body.
     */
    @POST("mbUserV2/Login")
    Call<LoginResponse> loginUser(@Body LoginRequest loginRequestModel);

    /**
     * This POST has no header and no body, and the result is the string payload of the wrapper.
     */
    @POST("mbUser/GetToken")
    Call<BaseResponseModel<String>> getGuestToken();

    /**
     * No token is sent, the email goes in the URL, and the boolean result arrives as the wrapper's
     * data.
     */
    @GET("mbUserV2/IsGuestByEmail")
    Call<BaseResponseModel<Boolean>> isGuestByEmail(@Query("email") String email);

    /**
     * The email is sent as a query parameter on a bodiless POST.
     */
    @POST("mbUser/ForgotPassword")
    Call<BaseResponseModel> forgotPasswordService(@Query("Email") String email);

    @POST("mbUser/ResetPassword")
    Call<BaseResponseModel> resetPassword(@Body ResetPasswordRequest resetPasswordRequestModel);

    @GET("mbUserV2/GetCustomerMDMID")
    Call<BaseResponseModel<MdmIdResponse>> getCustomerMDMID(@Header("token") String token);

    /**
     * ID is a primitive int, so it is always sent, and the detail is parsed as BaseOrder.
     */
    @GET("mbUserV2/GetOrderDetail")
    Call<BaseResponseModel<BaseOrder>> getOrderDetail(@Header("token") String token, @Query("ID") int ID);

    /**
     * orderId picks the order, while getPreInfoNoteForGuest below takes only the token.
     */
    @GET("mbUserV2/GetPreInfoNote")
    Call<BaseResponseModel<String>> getPreInfoNote(@Header("token") String token,
                                                   @Query("orderId") int orderId);

    @GET("mbUserV2/GetPreInfoNoteForGuest")
    Call<BaseResponseModel<String>> getPreInfoNoteForGuest(@Header("token") String token);

    /**
     * This follows the same pattern as getPreInfoNote: a version keyed by orderId here and a guest
     * version that takes only the token.
     */
    @GET("mbUserV2/GetSalesAgreement")
    Call<BaseResponseModel<String>> getSalesAgreement(@Header("token") String token,
                                                      @Query("orderId") int orderId);

    @GET("mbUserV2/GetSalesAgreementForGuest")
    Call<BaseResponseModel<String>> getSalesAgreementForGuest(@Header("token") String token);

    /**
     * The path here is ClarificationText while the guest form uses GetClarificationTextForGuest,
     * so each path must be kept exactly as written.
     */
    @GET("mbUserV2/ClarificationText")
    Call<BaseResponseModel<String>> getClarificationText(@Header("token") String token,
                                                         @Query("orderId") int orderId);

    @GET("mbUserV2/GetClarificationTextForGuest")
    Call<BaseResponseModel<String>> getClarificationTextForGuest(@Header("token") String token);

    @GET("mbUserV2/GetContactInformationVerificationForAfterLogin")
    Call<BaseResponseModel<ContactInformationVerificationAfterLoginResponseModel>> getContactInformationVerificationAfterLogin(@Header("token") String token);

    @GET("mbUserV2/MailAndSmsOtpCheck")
    Call<BaseResponseModel<MailAndSmsOtpCheckResponse>> mailAndSmsOtpCheck(@Header("token") String token);

    /**
     * Both ids are primitive ints in the query of a POST, so they are always sent.
     */
    @POST("mbFavorite/DeleteFavoriteItems")
    Call<BaseResponseModel> deleteProductFromFavoriteList(@Header("token") String token,
                                                          @Query("productID") int productID,
                                                          @Query("productListID") int productListID);

    /**
     * This uses the same path as addToFavoriteWithVariant, but this form leaves VariantID off the
     * URL.
     */
    @POST("mbFavorite/AddFavoriteItem")
    Call<BaseResponseModel> addProductToFavoriteList(@Header("token") String token,
                                                     @Query("productID") int productID,
                                                     @Query("productListID") int productListID);
    /**
     * The favourite entries come back as a list of FavoriteResponse inside the wrapper.
     */
    @GET("mbFavorite/GetFavoriteItemIds")
    Call<BaseResponseModel<List<FavoriteResponse>>> getFavLists(@Header("token") String token);

    /**
     * The map is written as the body by the configured converter, so its keys and value types
     * alone decide the payload, with no fixed model behind them.
     */
    @POST("mbUserV2/UpdateReturnRejectAddressForGuest")
    Call<BaseResponseModel<ArrayList<AddressResponse>>> updateRejectAddressForGuest(@Header("token") String token,
                                                                                    @Body Map<String, Object> sentObject);

    /**
     * This adds VariantID to the AddFavoriteItem query, and all three ids are primitives, so they
     * are always present.
     */
    @POST("mbFavorite/AddFavoriteItem")
    Call<BaseResponseModel> addToFavoriteWithVariant(@Header("token") String token,
                                                     @Query("productID") int productID,
                                                     @Query("productListID") int productListID,
                                                     @Query("VariantID") int variantID);

    // endregion
}
