/*
 * Sends one call through each v2 repository and each v1 Retrofit factory, and checks that
 * ShopServer recorded the expected method, path, query and body. The v2 repositories come from a
 * Hilt view-model component built from the activity that AppRun.follow returns. They are pulled
 * from it by reflection over its zero-argument provision methods. The guest calls run first. Then
 * the login result is stored in ClientPreferences, so the member calls after it run with that user
 * stored. Each check searches only the requests ShopServer received during that one call.
 */
package mobi.ixlato.network.v2.data

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.internal.GeneratedComponentManagerHolder
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mobi.ixlato.network.AppRun
import mobi.ixlato.network.AppTestRunner
import mobi.ixlato.network.stubs.shopserver.ShopServer
import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.model.LoginRequest
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.request.contactpermission.ContactPermissionRequestModel
import mobi.ixlato.network.v2.data.model.request.customercampaign.UpdateCustomerReceiveCampaignRequest
import mobi.ixlato.network.v2.data.model.request.forgotpasword.RecoverPasswordRequestModel
import mobi.ixlato.network.v2.data.model.request.order.CanceledProducts
import mobi.ixlato.network.v2.data.model.request.order.CancelledItems
import mobi.ixlato.network.v2.data.model.request.order.OrderSuccessRequestModel
import mobi.ixlato.network.v2.data.model.request.productrecommendation.ProductRecommendationItem
import mobi.ixlato.network.v2.data.model.request.productrecommendation.ProductRecommendationRequestModel
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddItemRequestModel
import mobi.ixlato.network.v2.data.model.request.shopthelook.ProductAddRequestModel
import mobi.ixlato.network.v2.data.model.request.userinfo.UpdateUserEmailReqModel
import mobi.ixlato.network.v2.data.repository.*
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Call

/** Each repository of the committed Hilt component sends its service's path and body to the stand-in. */
@RunWith(AppTestRunner::class)
class RepositoriesTest {

    /**
     * It is set in eachRepositorySendsItsServiceRequest before any repo() call; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var component: Any

    /** The repository the view models get: the component's own provision method for it. */
    private inline fun <reified T> repo(): T = component.javaClass.declaredMethods
        .first { it.parameterCount == 0 && T::class.java.isAssignableFrom(it.returnType) }
        .apply { isAccessible = true }.invoke(component) as T

    /** Runs the call's flow to its end; checks that the stand-in received [expected] ("METHOD endpoint?query body"). */
    private fun sends(expected: String, call: suspend () -> Flow<*>?): List<Any?> {
        // The log size is counted first, so an identical request from an earlier check cannot
        // satisfy this one. Bodiless requests are expected with a trailing space, as in "GET
        // mbmenu/list ".
        val before = ShopServer.requests().size
        // toList collects until the flow completes, so a flow that never ends blocks the test. The
        // !! turns a null flow into a NullPointerException.
        val results = runBlocking { call()!!.toList() }
        val sent = ShopServer.requests().drop(before)
        // This is a membership check: the call may send other requests too, and only the presence
        // of the expected one is required.
        assertTrue("$expected not in $sent", expected in sent)
        // The collected emissions are returned so a caller can read a value from them, as the
        // login check does with the last one.
        return results
    }

    /**
     * All v2 checks run in one test and in this order, because the member calls depend on the
     * login stored midway.
     */
    @Test
    fun eachRepositorySendsItsServiceRequest() {
        // The returned activity must be a GeneratedComponentManagerHolder whose component
        // implements the Hilt view-model entry point, or the casts below throw ClassCastException.
        val main = AppRun.follow(AppRun.launcher())
        // A new ViewModelComponent is built with an empty SavedStateHandle and its own retained
        // lifecycle, so the repositories come from the same bindings the view models receive.
        component = ((main as GeneratedComponentManagerHolder).generatedComponent() as HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint).viewModelComponentBuilder
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()

        // guest calls
        sends("GET mbmenu/list ") { repo<CategoryRepository>().getCategories() }
        sends("GET mbProduct/ProductDetailv2?ProductId=1001 ") { repo<ProductDetailRepository>().getProductDetail(1001) }
        // Both the expected query and the arguments differ here: the empty string still appears as
        // "FilterIDList=" with no value, while the null arguments leave no parameter at all, as
        // Retrofit drops null query values.
        sends("GET mbProduct/ProductList?CategoryID=11&Page=1&dropListingPageSize=24&orderOption=0&FilterIDList= ") {
            repo<ProductListRepository>().getProductList(11, 1, 24, "0", null, null, "", null)
        }
        sends("GET mbProduct/SearchText?searchText=ceket ") { repo<SearchRepository>().search("ceket") }
        sends("GET mbProduct/GetProductWarehouseStocks?productId=1001 ") { repo<WhichStoreInRepository>().getProductWareHouseStocks(1001) }
        sends("GET mbproduct/GetRelatedProductsJson?productId=1001 ") { repo<ShopTheLookRepository>().getRelatedProducts(1001) }
        sends("GET mbContent/GetContentTemplate?code=outlet&bannerDeviceType=2 ") { repo<OutletRepository>().fetchOutletPage("outlet", "2") }
        sends("GET mbContent/GetContentHtmlWithTitle?friendlyuri=iade ") { repo<OrderCancelSuccessRepository>().getContentHtmlWithTitle("iade") }
        sends("GET mbContent/GetContentHtmlWithTitle?friendlyuri=netpoints ") { repo<NetPointsCardProfileRepository>().getLoyaltyContent("netpoints") }
        sends("GET mbContent/GetMainPageV2 ") { repo<HomeRepository>().getBanners() }
        sends("GET mbdeeplink/get?url=/kadin ") { repo<DeeplinkRepository>().getDeeplinkRedirect("/kadin") }
        // With null for the first two arguments, only Page reaches the query.
        sends("GET mbWidget/GetByPage?Page=Home ") { repo<WidgetRecommendationRepository>().getRecommendationWidgets(null, null, "Home") }
        sends("GET mbOrder/AddToCart?variantID=10012&quantity=1&source=Test ") { repo<CartRepository>().addItemToCart("10012", "1", "Test") }
        sends("GET mbProductRecommendation/GetRecommendedProductsV2?guid=abc ") { repo<SharedListRepository>().getSharedList("abc") }
        // JSON bodies are compared as exact text, so the field names and their order in the
        // serialized model must match character for character.
        sends("POST mbotp/CreateOtpV2 {\"phoneNumber\":\"5551234567\",\"otpType\":1,\"otpPageType\":2}") { repo<OtpRepository>().createOtp("5551234567", 1, 2) }
        sends("POST mbUser/RecoverPassword {\"EmailInterractionValidationGUID\":\"g1\",\"NewPassword\":\"Yeni1234\"}") {
            repo<RecoverPasswordRepository>().requestRecoverPassword(RecoverPasswordRequestModel("g1", "Yeni1234"))
        }

        // the member's login, stored as the app's login stores it; then the member's calls
        val login = sends("POST mbUserV2/Login {\"Email\":\"ayse@example.com\",\"Password\":\"Sifre123\"}") {
            // The login is checked like any other call, and the last emission of its flow must be
            // NetworkResult.OnSuccess or the cast below fails.
            repo<MemberShipRepository>().loginUser(LoginRequest().apply { email = "ayse@example.com"; password = "Sifre123" })
        }.last() as NetworkResult.OnSuccess<*>
        // The Gson round trip turns the response data into a User; only fields whose JSON names
        // match User's carry over.
        ClientPreferences(ApplicationProvider.getApplicationContext()).setUser(Gson().fromJson(Gson().toJson(login.data), User::class.java))
        sends("GET mbUserV2/GetCustomerMDMID ") { repo<MainRepository>().getCustomerMDMID() }
        sends("GET mbImfCard/GetImfCardPage ") { repo<ImfCardRepository>().getImfCardPage() }
        // Some POST calls carry only query parameters, so their expected text ends in a space like
        // a bodiless GET.
        sends("POST mbFavorite/AddFavoriteItem?productID=1001&productListID=0 ") { repo<FavoriteRepository>().addProductToFavoriteList(1001, 0) }
        // The names and the email in this query are not among the call's arguments (only the
        // product and variant ids are), so this check relies on the user stored above.
        sends("POST mbProduct/ProductReminderV2?productID=1001&FirstName=Ayşe&LastName=Yılmaz&Email=ayse@example.com&VariantID=10013&ReceiveCampaignMessages=true ") {
            repo<SizeReminderRepository>().setProductReminder(1001, 10013)
        }
        sends("POST mbOrder/OrderSuccess {\"orderId\":\"7\"}") { repo<CheckoutCompletedRepository>().getOrderSuccess(OrderSuccessRequestModel("7")) }
        sends("POST mbUser/ContactPermissions {\"IsCallPermission\":true,\"IsEmailPermission\":false,\"IsSmsPermission\":true,\"ReceiveCampaignMessages\":true}") {
            repo<ContactPermissionsRepository>().updateContactPermissions(ContactPermissionRequestModel(true, false, true, true))
        }
        sends("POST mbUserV2/UpdateCustomerReceiveCampaignSettings {\"BeymenReceiveCampaignMessages\":false,\"AymarkaReceiveCampaignMessages\":true,\"ReceiveCampaignMessages\":true}") {
            // Only two flags are passed, yet the body has three fields; ReceiveCampaignMessages is
            // filled in without being passed here.
            repo<CustomerCampaignRepository>().requestUpdateCustomerReceiveCampaignSettings(UpdateCustomerReceiveCampaignRequest(false, true))
        }
        sends("POST mbUserV2/RequestToCancelOrderV2 {\"orderId\":1,\"cancelledItems\":[{\"orderItemId\":2,\"cancelReasonId\":3}]}") {
            // The null fields of CanceledProducts and CancelledItems are absent from the expected
            // body, in line with Gson leaving out nulls by default.
            repo<OrderCancelRepository>().requestToCancelOrder(CanceledProducts(1, listOf(CancelledItems(2, 3, null)), null, null, null), false)
        }
        sends("POST mbProductRecommendation/CreateProductRecommendation {\"ProductRecommendationItems\":[{\"ProductId\":1001,\"VariantId\":10012,\"ExternalSystemCode\":\"X1\",\"Barcode\":\"8690000010012\"}]}") {
            repo<ProductRecommendationRepository>().createProductRecommendation(ProductRecommendationRequestModel(listOf(ProductRecommendationItem(1001, 10012, "X1", "8690000010012"))))
        }
        sends("POST mbOrder/AddMultiple {\"products\":[{\"productId\":1001,\"variantId\":10012,\"source\":\"Look\"}]}") {
            repo<ShopTheLookRepository>().addRelatedProductsToCard(ProductAddRequestModel(listOf(ProductAddItemRequestModel(1001, 10012, "Look"))))
        }
        sends("POST mbUserV2/UpdateEmail {\"Email\":\"yeni@example.com\",\"ReceiveCampaignMessages\":true,\"BeymenReceiveCampaignMessages\":false}") {
            repo<UpdateUserRepository>().updateUserEmail(UpdateUserEmailReqModel("yeni@example.com", true, false))
        }
        sends("GET mbUserV2/MailAndSmsOtpCheck ") { repo<ProfileRepository>().mailAndSmsOtpCheck() }
        // ChangePassword goes as a form-encoded body rather than JSON, hence key=value pairs
        // joined by &.
        sends("POST mbUser/ChangePassword OldPassword=Sifre123&NewPassword=Yeni1234") { repo<ChangePasswordRepository>().requestChangePassword("Sifre123", "Yeni1234") }
    }

    @Test
    fun eachV1FactorySendsItsServiceRequest() {
        // The v1 calls use the singleton RestControllerFactory and pass the token themselves,
        // without any Hilt component.
        val f = RestControllerFactory.getInstance()
        // The token is read once, so every call in this test sends whatever requestToken returned
        // when the test began.
        val t = ClientPreferences(ApplicationProvider.getApplicationContext()).requestToken
        // sent runs the Retrofit Call synchronously with execute and wraps the Response in a
        // one-element flow, so sends can treat it like a repository flow. A null Call fails with a
        // NullPointerException.
        fun sent(expected: String, call: () -> Call<*>?) = sends(expected) { flowOf(call()!!.execute()) }
        // sentSuspend does the same for factory methods that are suspend functions and return
        // their value directly.
        fun sentSuspend(expected: String, call: suspend () -> Any) = sends(expected) { flowOf(call()) }
        // This login is not stored, so t keeps the value read above.
        sent("POST mbUserV2/Login {\"Email\":\"ayse@example.com\",\"Password\":\"Sifre123\"}") {
            f.userFactory.loginUser(LoginRequest().apply { email = "ayse@example.com"; password = "Sifre123" })
        }
        sent("GET mbUser/GetCityList?countryId=1 ") { f.locationFactory.getCities("1") }
        // Unlike the v2 list call, no FilterIDList appears, since all four trailing arguments are
        // null.
        sent("GET mbProduct/ProductList?CategoryID=11&Page=1&dropListingPageSize=24&orderOption=0 ") { f.productFactory.getProductList(t, 11, 1, 24, "0", null, null, null, null) }
        sent("GET mbOrder/GetCartItemCount ") { f.basketFactory.getBasketCount(t) }
        sent("GET mbGiftCard/CheckCustomerGiftCardInfo?CardNo=6000111122223333 ") { f.giftCartFactory.checkCustomerGiftCard(t, "6000111122223333") }
        // Property syntax here reads a Java-style getter that returns the Call.
        sent("GET mbLookup/GetPickupLocationList ") { f.storesFactory.pickupLocationList }
        sent("GET mborder/RightOfCancellation ") { f.checkoutFactory.rightOfCancellation }
        sent("GET configuration/getactiveconfig ") { f.masterpassFactory.getMasterpassConfig(t) }
        sent("GET mbContent/Initialize ") { f.splashFactory.getSplashImage(t) }
        // The v1 deeplink call sends exactly the same request text as the v2 one above.
        sent("GET mbdeeplink/get?url=/kadin ") { f.deeplinkFactory.getDeeplink(t, "/kadin") }
        sent("GET mbContent/GetMainPage ") { f.categoryFactory.mainPage }
        // Path casing and the Guid parameter differ from the v2 shared-list call, so each is
        // checked by its own text.
        sent("GET mbproductrecommendation/GetRecommendedProducts?Guid=abc ") { f.onlineGMCFactory.getRecommendedListContainer(t, "abc") }
        sentSuspend("GET mbLoyaltyCard/GetBaremInfo ") { f.netPointsFactory.getBaremInfo(t) }
        sentSuspend("GET mbUserV2/Initialize ") { f.orderFactory.getOrderInitialize(t) }
        sent("POST mbUser/ChangePassword OldPassword=Sifre123&NewPassword=Yeni1234") { f.userFactory.changePasswordService(t, "Sifre123", "Yeni1234") }
        // the big-data collector records its events apart from the API
        f.bigDataFactory.sendBigDataEvent(JsonObject().apply { addProperty("event", "test") })!!.execute()
        // This event is looked up in ShopServer.tracked() rather than in requests(), in that log's
        // own text format.
        assertTrue(ShopServer.tracked().contains("bigdata PUT normal {\"event\":\"test\"}"))
    }
}
