/*
 * Declares the checkout endpoints: agreement and information texts, installment lookups, order
 * placement, and the Masterpass and GarantiPay payment steps. Every request carries the "token"
 * header except getRightOfCancellation and getLightingAgreement, which send none. Arguments marked
 * @Body are written by the converter the Retrofit instance is built with. @Query values become
 * strings in the URL, and null boxed values are left out. Nothing in the interface links one call
 * to another, so any sequence, such as initializing and then finalizing a 3D payment, is kept by
 * the callers.
 */
package mobi.ixlato.network.v1.connection.Factories;

import mobi.ixlato.network.v1.model.CheckoutRequest;
import mobi.ixlato.network.v1.model.GarantiPaySuccessfullyRequest;
import mobi.ixlato.network.v1.model.InitMasterpass3DRequest;
import mobi.ixlato.network.v1.model.InitMasterpass3DResponse;
import mobi.ixlato.network.v1.model.Installment;
import mobi.ixlato.network.v1.model.InstallmentOptionsRequestBody;
import mobi.ixlato.network.v1.model.Masterpass3DFinalizeRequest;
import mobi.ixlato.network.v1.model.Order;
import mobi.ixlato.network.v1.model.Response.LightingAgreementResponse;
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreement;
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreementResponse;
import mobi.ixlato.network.v1.model.order.MasterpassAmountRequestModel;
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel;
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel;
import mobi.ixlato.network.v2.data.model.response.order.OrderSuccessResponseModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CheckoutFactory {
    /**
     * This call takes no arguments or header, so it builds the same request every time.
     */
    @GET("mborder/RightOfCancellation")
    Call<BaseResponseModel<String>> getRightOfCancellation();

    /**
     * This overload carries the whole order in the query string. Card fields use dotted keys such
     * as CreditCard.CardNo and CreditCard.InstallmentCount, with shipping and billing values
     * beside them. Every parameter is boxed or a String, so a caller can leave any field out of
     * the URL by passing null.
     */
    @POST("mbOrder/Checkout")
    Call<BaseResponseModel<Order>> checkOut(@Header("token") String token,
                                            @Query("billingAddressId") Integer billingAddressId,
                                            @Query("deliveryAddressId") Integer deliveryAddressId,
                                            @Query("CreditCard.CardNo") String cardNumber,
                                            @Query("CreditCard.ExpMonth") String cardMonth,
                                            @Query("CreditCard.ExpYear") String cardYear,
                                            @Query("CreditCard.SecureCode") String cardCode,
                                            @Query("CreditCard.CardName") String cardName,
                                            @Query("CreditCard.InstallmentCount") Integer installmentCount,
                                            @Query("CreditCard.BankCode") String bankCode,
                                            @Query("IsGuestCheckout") Boolean isGuestCheckout,
                                            @Query("ShippingName") String shippingName,
                                            @Query("ShippingPhone") String shippingPhone,
                                            @Query("ShippingEmail") String shippingEmail,
                                            @Query("ShippingAddressText") String shippingAddressText,
                                            @Query("ShippingCityID") Integer shippingCityId,
                                            @Query("ShippingCountryID") Integer shippingCountryId,
                                            @Query("ShippingDistrictID") Integer shippingDistrictId,
                                            @Query("ShippingTownID") Integer shippingTownId,
                                            @Query("BillingName") String billingName,
                                            @Query("BillingTaxNo") String billingTaxno,
                                            @Query("BillingTaxOffice") String billingTaxOffice,
                                            @Query("BillingCitizenID") String billingCitizenId,
                                            @Query("BillingEmail") String billingEmail,
                                            @Query("BillingPhone") String billingPhone,
                                            @Query("BillingCountryID") Integer billingCountryId,
                                            @Query("BillingCityID") Integer billingCityId,
                                            @Query("BillingDistrictID") Integer billingDistrictId,
                                            @Query("BillingTownID") Integer billingTownId,
                                            @Query("GiftNote") String giftNote,
                                            @Query("OrderNote") String orderNote,
                                            @Query("BillingAddressText") String billingAddressText,
                                            @Query("PaymentMethodCode") String paymentMethodCode,
                                            @Query("IsUseShippingInfoAsBillingInfo") Boolean isBillingInfoShipping,
                                            @Query("IsPickup") Boolean isPickup,
                                            @Query("PickupLocationID") Integer pickupLocationID);

    /**
     * This overload uses the same path as the query-string overload but sends a CheckoutRequest as
     * the body. Java picks between the two by argument list, so both stay callable.
     */
    @POST("mbOrder/Checkout")
    Call<BaseResponseModel<Order>> checkOut(@Header("token") String token,
                                            @Body CheckoutRequest checkoutRequest);

    /**
     * The result is Installment itself, not BaseResponseModel, so its JSON is parsed with no
     * wrapper. cardNo and paymentMethodCode go in the URL, and the other options go in the body.
     */
    @POST("mbOrder/InstallmentOptions")
    Call<Installment> getInstallmentOptions(@Header("token") String token,
                                            @Query("cardNo") String cardNo,
                                            @Query("paymentMethodCode") String paymentMethodCode,
                                            @Body InstallmentOptionsRequestBody installmentOptionsRequestBody);

    /**
     * The result is a raw BaseResponseModel, so no model class shapes its data part.
     */
    @POST("mborder/calculatemasterpassamount")
    Call<BaseResponseModel> calculateMasterPassAmount(@Header("token") String token,
                                                      @Body MasterpassAmountRequestModel masterpassAmountRequestModel);

    /**
     * No token is sent, and friendlyuri selects which content comes back.
     */
    @GET("mbcontent/Index")
    Call<BaseResponseModel<LightingAgreementResponse>> getLightingAgreement (@Query("friendlyuri") String value);

    /**
     * All four values are strings in the URL, and each is dropped when null, so for example the
     * call can be made without a card number.
     */
    @GET("mbOrder/PreInfoNote")
    Call<BaseResponseModel<String>> getPreInfoNote(@Header("token") String token,
                                                    @Query("ShippingAddress") String shippingAddress,
                                                    @Query("BillingAddress") String billingAddress,
                                                    @Query("PaymentType") String paymentType,
                                                    @Query("CardNumber") String cardNumber);

    /**
     * The body is a GarantiPaySuccessfullyRequest, and the response declares no data type.
     */
    @POST("mborder/General3DSuccessWithGP")
    Call<BaseResponseModel> completeGarantiPay(@Header("token") String token,
                                               @Body GarantiPaySuccessfullyRequest garantiPaySuccessfullyRequest);

    /**
     * This call takes the same CheckoutRequest body as the body-based checkOut and returns an
     * Order in the same way, but it posts to its own path.
     */
    @POST("mbOrder/FinalizeMasterpassNon3DPayment")
    Call<BaseResponseModel<Order>> finalizeMpNon3DPay(@Header("token") String token,
                                                      @Body CheckoutRequest checkoutRequest);

    @POST("mbOrderV2/GetAggreementText")
    Call<BaseResponseModel<CheckoutAgreementResponse>> getAgreementText(@Header("token") String token,
                                                                        @Body CheckoutAgreement checkoutAgreement);

    @POST("mbOrder/OrderSuccess")
    Call<BaseResponseModel<OrderSuccessResponseModel>> getOrderSuccess(@Header("token") String token,
                                                                       @Body OrderSuccessRequestModel requestModel);

    /**
     * This call is linked to masterpass3DFinalize only through its request and response types. The
     * interface keeps no state between the two calls.
     */
    @POST("mbOrder/InitializeMasterpass3D")
    Call<BaseResponseModel<InitMasterpass3DResponse>> initializeMasterpass3D(@Header("token") String token,
                                                                             @Body InitMasterpass3DRequest requestModel);

    /**
     * The data part is typed Object, so no model class shapes what is returned.
     */
    @POST("mbOrder/Masterpass3DFinalize")
    Call<BaseResponseModel<Object>> masterpass3DFinalize(@Header("token") String token,
                                                         @Body Masterpass3DFinalizeRequest requestModel);
}
