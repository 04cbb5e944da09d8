/*
 * Centralizes the app's screen navigation. Each public method builds an Intent, a fragment
 * argument Bundle or a NavController destination, and fills it with extras under string keys that
 * the target screen reads back. It then hands off to a private launcher, and these differ mainly
 * in transition: slide in from the right, slide up through ActivityOptions, or the system default.
 * Result-returning launches go through startActivityForResult or an ActivityResultLauncher, and
 * fragment pages are swapped into a container by replaceFragment. One eagerly created instance is
 * shared through getInstance, and the filter request code is its only field.
 */
package mobi.ixlato.network.v1.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import com.google.gson.Gson;

import mobi.ixlato.network.R;
import mobi.ixlato.network.v1.activity.BarcodeActivity;
import mobi.ixlato.network.v1.activity.CreateNewPasswordActivity;
import mobi.ixlato.network.v1.activity.HelpAndCorporateActivity;
import mobi.ixlato.network.v1.activity.ManuelBarcodeSearchActivity;
import mobi.ixlato.network.v1.activity.WebViewActivity;
import mobi.ixlato.network.v1.addresses.MyAddressesActivity;
import mobi.ixlato.network.v1.checkout.base.view.CheckoutMainActivity;
import mobi.ixlato.network.v1.checkout.delivery.address.view.DeliveryAddressFragment;
import mobi.ixlato.network.v1.fragment.FragmentScan;
import mobi.ixlato.network.v1.giftCart.giftActivity.GiftCartActivity;
import mobi.ixlato.network.v1.login.LoginRegisterActivity;
import mobi.ixlato.network.v1.model.Address;
import mobi.ixlato.network.v1.model.RegisterRequest;
import mobi.ixlato.network.v1.model.checkoutAgreement.CheckoutAgreement;
import mobi.ixlato.network.v1.order.detail.v2.OrderDetailV2Activity;
import mobi.ixlato.network.v1.order.list.OrderListActivity;
import mobi.ixlato.network.v1.productfilter.FlProductFilterActivity;
import mobi.ixlato.network.v1.productfilter.detail.FlFilterDetailFragment;
import mobi.ixlato.network.v1.productfilter.detail.FlPriceDetailFragment;
import mobi.ixlato.network.v1.productfilter.list.FlProductFilterListFragment;
import mobi.ixlato.network.v1.productlist.view.FlProductListActivity;
import mobi.ixlato.network.v1.store.StoresActivity;
import mobi.ixlato.network.v1.userinformation.UserInformationActivity;
import mobi.ixlato.network.v2.presentation.cart.cart.CartActivity;
import mobi.ixlato.network.v2.presentation.cart.summary.CartSummaryActivity;
import mobi.ixlato.network.v2.presentation.checkout.complete.CheckoutCompletedActivity;
import mobi.ixlato.network.v2.presentation.contact.ContactActivity;
import mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountActivity;
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.ImfCardBalanceEntryActivity;
import mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardInformationActivity;
import mobi.ixlato.network.v2.presentation.main.MainActivity;
import mobi.ixlato.network.v2.presentation.order.track.OrderTrackingActivity;
import mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordActivity;
import mobi.ixlato.network.v2.presentation.password.passwordoperations.PasswordOperationsActivity;
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailActivity;
import mobi.ixlato.network.v2.presentation.settings.SettingsActivity;
import mobi.ixlato.network.v2.presentation.sharebasketlist.SharedProductsListActivity;
import mobi.ixlato.network.v2.presentation.shopthelook.ShopTheLookActivity;
import mobi.ixlato.network.v2.presentation.userinfo.ChangeUserInfoActivity;
import mobi.ixlato.network.v2.presentation.whichstorein.WhichStoreInActivity;

public class NavigationHelper {

    /**
     * Built when the class loads, so getInstance cannot return null and needs no locking; the
     * private constructor below keeps this the only instance.
     */
    private static final NavigationHelper instance = new NavigationHelper();

    /**
     * Request code 101 is attached to the filter screen launch. The launching activity's
     * onActivityResult has to compare against this same value to pick out the filter result from
     * its other results.
     */
    int FILTER_REQUEST_CODE = 101;

    private NavigationHelper() {
    }

    public static NavigationHelper getInstance() {
        return instance;
    }

    @SuppressLint("NewApi")
    private void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.no_change);
        }
    }

    @SuppressLint("NewApi")
    private void startActivityDefaultAnimation(Context context, Intent intent) {
        context.startActivity(intent);
    }

    @SuppressLint("NewApi")
    private void startActivityToUp(Context context, Intent intent) {
        Bundle b = ActivityOptions.makeCustomAnimation(context,
                R.anim.slide_up, R.anim.no_change).toBundle();
        context.startActivity(intent, b);
    }

    @SuppressLint("NewApi")
    private void startActivityForResult(Activity activity, Intent intent, int requestCode) {
        Bundle b = ActivityOptions.makeCustomAnimation(activity,
                R.anim.slide_in_right, R.anim.no_change).toBundle();
        activity.startActivityForResult(intent, requestCode, b);
    }

    @SuppressLint("NewApi")
    private void startActivityForResultToUp(Activity activity, Intent intent, int requestCode) {
        Bundle b = ActivityOptions.makeCustomAnimation(activity,
                R.anim.slide_up, R.anim.no_change).toBundle();
        activity.startActivityForResult(intent, requestCode, b);
    }

    public void startMainActivityDirect(Context context) {
        // No flags are set, so MainActivity is pushed on top of the current task and Back returns
        // to the caller.
        Intent intent = new Intent(context, MainActivity.class);
        startActivity(context, intent);
    }

    public void startMainActivityDirectFromAdjustDeeplink(Context context, Uri deeplinkUri) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK lets this run from a non-Activity context. CLEAR_TOP removes any activities
        // sitting above an existing MainActivity in the task instead of stacking another copy over
        // them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The boolean marker and the URI set as intent data let MainActivity tell this entry apart
        // from an ordinary start.
        intent.putExtra("fromAdjustDeeplink",true);
        intent.setData(deeplinkUri);
        startActivity(context, intent);
    }

    public void startMainActivityWithHomeTabSelected(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // setFlags overwrites any flags already present. NEW_TASK together with CLEAR_TASK empties
        // the task, so MainActivity becomes its only activity and Back leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(context, intent);
    }

    public void startMainActivityWithProfileTabSelected(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Same task reset as the home-tab variant, distinguished only by the "isOpenRegister"
        // extra.
        intent.putExtra("isOpenRegister", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(context, intent);
    }

    public void startMainActivityWithBasket(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Same task reset, with "isRegisteredGuest" as the distinguishing extra; putting it after
        // setFlags makes no difference, because flags and extras are independent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("isRegisteredGuest", true);
        startActivity(context, intent);
    }

    public void startForgotPasswordSuccess(NavController navController, String userEmail){
        Bundle bundle = new Bundle();
        bundle.putString("userEmail", userEmail);
        // The destination id must be reachable from the NavController's current destination,
        // otherwise navigate throws IllegalArgumentException. The email travels under "userEmail".
        navController.navigate(R.id.ForgotPasswordSuccessFragment, bundle);
    }

    public void startScanPageDirect(FragmentManager fragmentManager) {
        FragmentScan fragmentScan = new FragmentScan();
        // Replaces whatever fills flContent, with no tag and no back stack entry, so Back does not
        // bring the previous fragment back.
        replaceFragment(fragmentManager, R.id.flContent, fragmentScan, null,false);
    }

    public void startNewPasswordOtpCompleted(NavController navController){
        // Same NavController rule as above; no arguments are passed.
        navController.navigate(R.id.NewPasswordCompletedFragment);
    }

    public void startAddAddressFragment(Address address, FragmentManager fragmentManager) {
        DeliveryAddressFragment addressFragment = new DeliveryAddressFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("address", address);
        addressFragment.setArguments(bundle);
        // The address goes in as a Parcelable argument. This replace is recorded on the back
        // stack, so Back restores the previous content of flAddress.
        replaceFragment(fragmentManager, R.id.flAddress, addressFragment, null,true);
    }

    public void startSharedList(Context context, String guid) {
        Intent intent = new Intent(context, SharedProductsListActivity.class);
        // The receiver reads the shared list identifier under "guid".
        intent.putExtra("guid", guid);
        startActivity(context, intent);
    }

    public void startForgotPassword(Context context, String guid){
        Intent intent = new Intent(context, ForgotPasswordActivity.class);
        // Uses the same "guid" key as startSharedList, but here the value is read by
        // ForgotPasswordActivity.
        intent.putExtra("guid",guid);
        startActivity(context,intent);
    }

    public void startImfCardActivity(Context context){
        Intent intent = new Intent(context, ImfCardInformationActivity.class);
        startActivity(context,intent);
    }

    /**
     * Opens the product list of a category. A banner URL, when given, carries the list's filters;
     * the list shows its own title from the response.
     */
    public void startProductListActivityWithID(Context context, int categoryId, String title, boolean isSearch, String bannerUrl) {
        // The receiving list reads the category under "id" and the banner link under "url".
        Intent intent = new Intent(context, FlProductListActivity.class);
        intent.putExtra("id", categoryId);
        intent.putExtra("url", bannerUrl);
        startActivity(context, intent);
    }

    /**
     * Opens the filter screen for the list; its choices come back to onActivityResult under
     * FILTER_REQUEST_CODE. Prices are sent only when known.
     */
    public void startFilterActivity(Activity activity, Integer categoryId, Double minPrice, Double maxPrice, String priceRange,
                                    String searchKey, String filterIdsString, boolean isPriceModified, Boolean isCustomSearch) {
        Intent intent = new Intent(activity, FlProductFilterActivity.class);
        // Each boxed number is unboxed only after its null check, so a missing value cannot throw
        // here; the receiver then reads its own default for the absent key.
        if (categoryId != null) {
            intent.putExtra("categoryId", categoryId.intValue());
        }
        if (minPrice != null) {
            intent.putExtra("minPrice", minPrice.doubleValue());
        }
        if (maxPrice != null) {
            intent.putExtra("maxPrice", maxPrice.doubleValue());
        }
        // The string extras are put unconditionally, so a null argument arrives as a null extra
        // rather than a missing one.
        intent.putExtra("priceRange", priceRange);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("filterIdsString", filterIdsString);
        intent.putExtra("isPriceModified", isPriceModified);
        // Treats a null isCustomSearch as false before storing it as a primitive boolean, which
        // avoids an unboxing NullPointerException.
        intent.putExtra("isCustomSearch", isCustomSearch != null && isCustomSearch);
        // Needs a real Activity, because the filter choices come back through that activity's
        // onActivityResult.
        startActivityForResultToUp(activity, intent, FILTER_REQUEST_CODE);
    }

    public void startProductDetailActivity(Context context, int productID, boolean isDeeplink) {
        // This plain variant sends only the product id and the deeplink flag; the variants below
        // each add one marker or swap keys.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productID);
        intent.putExtra("isDeeplink", isDeeplink);
        startActivity(context, intent);
    }

    public void startProductDetailActivityFromShopTheLook(Context context, int productID, boolean isDeeplink) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productID);
        intent.putExtra("isDeeplink", isDeeplink);
        // "isShopTheLook" is the only difference from startProductDetailActivity.
        intent.putExtra("isShopTheLook", true);
        startActivity(context, intent);
    }

    public void startProductDetailActivityFromSharedList(Context context, int productID, boolean isDeeplink) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productID);
        intent.putExtra("isDeeplink", isDeeplink);
        // "isSharedList" is the only difference from startProductDetailActivity.
        intent.putExtra("isSharedList", true);
        startActivity(context, intent);
    }

    public void startProductDetailActivityWithSearchKey(Context context, int productID, String searchKey, int itemIndex) {
        // Omits "isDeeplink" and instead carries the search key and the item's position, for
        // example itemIndex 3 for the fourth result.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("productId", productID);
        intent.putExtra("searchKey", searchKey);
        intent.putExtra("itemIndex", itemIndex);
        startActivity(context, intent);
    }

    public void startProductDetailActivityWithVariant(Context context, long productID) {
        // The long value goes under "variantID" and no "productId" is set, so the detail screen
        // gets a variant id in place of a product id.
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("variantID", productID);
        startActivity(context, intent);
    }

    public void startImfCardBalanceEntryActivity(Context context, Boolean requireOtp,Double amountToUse){
        Intent intent = new Intent(context, ImfCardBalanceEntryActivity.class);
        // A boxed Boolean or Double binds to putExtra's Serializable overload, so null is stored
        // without throwing. getBooleanExtra or getDoubleExtra then returns the caller's default
        // for it.
        intent.putExtra("requireOtp",requireOtp);
        intent.putExtra("amountToUse",amountToUse);
        startActivity(context, intent);
    }

    public void startBasketActivityDirect(Context context) {
        Intent intent = new Intent(context, CartActivity.class);
        // The cart opens with a slide-up animation rather than the slide from the right.
        startActivityToUp(context, intent);
    }

    public void startLoginBeforeCheckoutActivityDirect(Context context, Boolean isPurcasedGift, Boolean isBeforeCheckout, Boolean isRegister) {
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        intent.putExtra("isPurcasedGift", isPurcasedGift);
        intent.putExtra("isBeforeCheckout", isBeforeCheckout);
        intent.putExtra("isRegister", isRegister);
        // Sets "showOrderTracking" to false explicitly, so the login screen does not depend on its
        // own default for that flag.
        intent.putExtra("showOrderTracking", false);
        startActivityToUp(context, intent);
    }

    public void startLoginActivityWithEmail(Context context, Boolean isPurcasedGift, Boolean isBeforeCheckout, Boolean isRegister, String email) {
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        intent.putExtra("isPurcasedGift", isPurcasedGift);
        intent.putExtra("isBeforeCheckout", isBeforeCheckout);
        intent.putExtra("isRegister", isRegister);
        // Adds "isRegisteredGuest" and the email on top of the extras of the method above, so the
        // login screen can start pre-filled.
        intent.putExtra("isRegisteredGuest", true);
        intent.putExtra("email",email);
        intent.putExtra("showOrderTracking", false);
        startActivityToUp(context, intent);
    }

    public void startLoginBeforeCheckoutActivityDirect(Context context, Boolean isPurcasedGift, Boolean isBeforeCheckout, Boolean isRegister,Boolean showOrderTracking, ActivityResultLauncher<Intent> activityResultLauncher) {
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        intent.putExtra("isPurcasedGift", isPurcasedGift);
        intent.putExtra("isBeforeCheckout", isBeforeCheckout);
        intent.putExtra("isRegister", isRegister);
        intent.putExtra("showOrderTracking", showOrderTracking);
        // With a launcher, the result reaches the launcher's registered callback and
        // ActivityOptionsCompat carries the slide-up. Without one, the screen still opens the same
        // way but no result is delivered.
        if(activityResultLauncher != null) {
            activityResultLauncher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(context,
                     R.anim.slide_up, R.anim.no_change));
        }else{
            startActivityToUp(context, intent);
        }
    }

    public void startLoginAfterCheckoutSuccess(Context context, Boolean isPurcasedGift,RegisterRequest register, ActivityResultLauncher<Intent> activityResultLauncher){
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        // The request is serialized to JSON with Gson, so the receiver must parse it back into a
        // type with matching field names.
        intent.putExtra("registerRequest", new Gson().toJson(register));
        intent.putExtra("isRegister", isPurcasedGift);
        // The launcher is dereferenced without a check, so unlike the overload above it must be
        // non-null here.
        activityResultLauncher.launch(intent, ActivityOptionsCompat.makeCustomAnimation(context,
                R.anim.slide_up, R.anim.no_change));
    }

    public void startLoginAfterPasswordRecovered(Context context) {
        Intent intent = new Intent(context, LoginRegisterActivity.class);
        // "isComingFromForgot" is the only extra passed to the login screen here.
        intent.putExtra("isComingFromForgot", true);
        startActivityToUp(context, intent);
    }

    public void startManuelBarcodeSearchActivityDirect(Context context) {
        Intent intent = new Intent(context, ManuelBarcodeSearchActivity.class);
        startActivity(context, intent);
    }

    public void startCheckoutActivityDirect(Context context, Boolean isPurcasedGift) {
        Intent intent = new Intent(context, CheckoutMainActivity.class);
        // Both checkout starters open CheckoutMainActivity. This one sends the gift purchase flag,
        // and the next sends "IsMasterpassEnabled", whose capitalised key must be read exactly as
        // written.
        intent.putExtra("isPurcasedGift", isPurcasedGift);
        startActivity(context, intent);
    }

    public void startCheckoutMainActivityDirect(Context context, Boolean IsMasterpassEnabled) {
        Intent intent = new Intent(context, CheckoutMainActivity.class);
        intent.putExtra("IsMasterpassEnabled", IsMasterpassEnabled);
        startActivity(context, intent);
    }

    public void startShareIntent(Context context, String appSharedUrl) {
        Intent sendIntent = new Intent();
        // A plain-text ACTION_SEND carrying the URL as EXTRA_TEXT. Wrapping it in createChooser
        // shows the app picker with the literal title even when the user has a default app for
        // sharing.
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, appSharedUrl);
        Intent sendIntentNew = Intent.createChooser(sendIntent, "Paylaş");
        startActivityDefaultAnimation(context, sendIntentNew);
    }

    public void startCheckoutCompletedActivity(Context context, String orderTotal, String orderCode, Integer orderId) {
        Intent intent = new Intent(context, CheckoutCompletedActivity.class);
        intent.putExtra("orderTotal", orderTotal);
        intent.putExtra("orderCode", orderCode);
        // orderId is a boxed Integer stored through the Serializable overload, so null passes
        // through without throwing.
        intent.putExtra("orderId", orderId);
        startActivity(context, intent);
    }

    public void startOrderListActivityDirect(Context context, boolean isFromCheckoutCompleted) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("isFromCheckoutCompleted", isFromCheckoutCompleted);
        startActivity(context, intent);
    }

    public void startOrderDetailActivityDirect(Context context, int orderId, boolean isGuest) {
        Intent intent;
        // Guests go to OrderTrackingActivity with "isGuest" set, while registered users go to
        // OrderDetailV2Activity without that key. For example, orderId 42 with isGuest false opens
        // OrderDetailV2Activity carrying only orderId 42.
        if (!isGuest)
            intent = new Intent(context, OrderDetailV2Activity.class);
        else
            intent = new Intent(context, OrderTrackingActivity.class);
        intent.putExtra("orderId", orderId);
        if (isGuest)
            intent.putExtra("isGuest", isGuest);
        startActivity(context, intent);
    }

    public void startSettingsActivityDirect(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        // Settings slides up, like the cart and login screens.
        startActivityToUp(context, intent);
    }

    public void startGeneralWebViewActivityDirect(Context context, String webUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The "FROM_URL" type is paired with a "webUrl" extra. NEW_TASK lets this overload and the
        // next run from a non-Activity context.
        intent.putExtra("URL_TYPE", "FROM_URL");
        intent.putExtra("webUrl", webUrl);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    public void startGeneralWebViewActivityDirect(Context context, String webUrl, Boolean useWideViewPort) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL_TYPE", "FROM_URL");
        intent.putExtra("webUrl", webUrl);
        // A null useWideViewPort is stored as false.
        intent.putExtra("useWideViewPort", useWideViewPort != null && useWideViewPort);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    public void startWebViewActivity(Context context, String urlType) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Sends only the caller's URL_TYPE with no URL, so the web screen works out the address
        // from that type alone.
        intent.putExtra("URL_TYPE", urlType);
        startActivity(context, intent);
    }

    public void startWebViewActivityWithOrderId(Context context, String urlType, int orderId) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL_TYPE", urlType);
        // The order id uses the snake_case key "order_id", unlike the "orderId" key used by the
        // order screens.
        intent.putExtra("order_id", orderId);
        startActivity(context, intent);
    }

    /**
     * No NEW_TASK flag is set here, so the caller needs an Activity context.
     */
    public void startGeneralWebViewActivityTouchableDirect(Context context, String webUrl, boolean isTouchFinisable) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL_TYPE", "FROM_URL");
        intent.putExtra("webUrl", webUrl);
        intent.putExtra("isTouchFinisable", isTouchFinisable);
        startActivity(context, intent);
    }

    public void startGeneralWebViewActivity(Context context, String webUrl, String pageTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL_TYPE", "FROM_URL");
        intent.putExtra("webUrl", webUrl);
        // The title goes under "page_title", beside the URL.
        intent.putExtra("page_title", pageTitle);
        startActivity(context, intent);
    }

    public void startGeneralWebViewActivityWithHtml(Context context, String html) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // The type string "SIZE_TABlE" contains a lowercase l, and the receiver must match it
        // exactly for the "html" extra to be used.
        intent.putExtra("URL_TYPE", "SIZE_TABlE");
        intent.putExtra("html", html);
        startActivity(context, intent);
    }

    public void startGeneralWebViewActivityForCheckout(Context context, String urlType, CheckoutAgreement checkoutAgreement) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("URL_TYPE", urlType);

        Bundle bundle = new Bundle();
        // The agreement is sent as Gson JSON inside a Bundle merged with putExtras, which ends up
        // as the same kind of string extra that putExtra would give.
        bundle.putString("agreementRequest", new Gson().toJson(checkoutAgreement));
        intent.putExtras(bundle);
        startActivity(context, intent);
    }

    public void startUserInformationActivity(Context context) {
        Intent intent = new Intent(context, UserInformationActivity.class);
        startActivity(context, intent);
    }

    public void startMyAddressesActivityDirect(Context context) {
        Intent intent = new Intent(context, MyAddressesActivity.class);
        startActivity(context, intent);
    }

    public void startBarcodeActivityDirect(Context context) {
        Intent intent = new Intent(context, BarcodeActivity.class);
        startActivity(context, intent);
    }

    public void startCartSummaryActivity(Context context, Integer pickupLocationID) {
        Intent intent = new Intent(context, CartSummaryActivity.class);
        // The boxed Integer passes through the Serializable overload, so a null pickup location is
        // stored without error.
        intent.putExtra("pickupLocationID", pickupLocationID);
        startActivity(context, intent);
    }

    public void startGiftCartActivity(Context context, double totalPriceWithoutDiscount, double totalPriceWithoutShipmentAndDiscountApplied, boolean giftCartType, boolean isGiftEntered, String giftCardNumber, Double giftCardLeftAmount) {
        Intent intent = new Intent(context, GiftCartActivity.class);
        intent.putExtra("totalPriceWithoutDiscount", totalPriceWithoutDiscount);
        intent.putExtra("totalPriceWithoutShipmentAndDiscountApplied", totalPriceWithoutShipmentAndDiscountApplied);
        intent.putExtra("giftCartType", giftCartType);
        intent.putExtra("isGiftEntered", isGiftEntered);
        // The card balance is stored under "giftCardAmount" and the card number under
        // "cardNumber", keys that differ from the parameter names.
        intent.putExtra("giftCardAmount",giftCardLeftAmount);
        intent.putExtra("cardNumber",giftCardNumber);
        startActivity(context, intent);
    }

    /**
     * Prices are stored as "initialMinPrice" and "initialMaxPrice" ints. putBoolean unboxes
     * isPriceModified and isCustomSearch, so passing either as null throws NullPointerException.
     */
    public void startProductFilterPage(FragmentManager fragmentManager, int minPrice, int maxPrice, String priceRange, int categoryId, String searchKey, String filterIdsString, Boolean isPriceModified, Boolean isCustomSearch) {
        FlProductFilterListFragment flProductFilterListFragment = new FlProductFilterListFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("initialMinPrice", minPrice);
        bundle.putInt("initialMaxPrice", maxPrice);
        bundle.putString("priceRange", priceRange);
        bundle.putInt("categoryId", categoryId);
        bundle.putString("searchKey", searchKey);
        bundle.putString("filterIdsString", filterIdsString);
        bundle.putBoolean("isPriceModified", isPriceModified);
        bundle.putBoolean("isCustomSearch", isCustomSearch);

        flProductFilterListFragment.setArguments(bundle);
        // "FilterList" serves as both the fragment tag and the back stack name, and the detail and
        // price pages below reuse it.
        replaceFragment(fragmentManager, R.id.flFilterPages, flProductFilterListFragment, "FilterList",true);
    }

    public void startProductFilterDetailPage(FragmentManager fragmentManager, int filterId) {
        FlFilterDetailFragment flFilterDetailFragment = new FlFilterDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("filterId", filterId);

        flFilterDetailFragment.setArguments(bundle);
        // Because all three filter pages share the "FilterList" tag, a lookup by that tag cannot
        // tell them apart.
        replaceFragment(fragmentManager, R.id.flFilterPages, flFilterDetailFragment, "FilterList",true);
    }

    public void startProductPriceDetailPage(FragmentManager fragmentManager) {
        FlPriceDetailFragment flPriceDetailFragment = new FlPriceDetailFragment();

        // An empty Bundle is still attached, so getArguments on this fragment returns a Bundle
        // rather than null.
        Bundle bundle = new Bundle();

        flPriceDetailFragment.setArguments(bundle);
        replaceFragment(fragmentManager, R.id.flFilterPages, flPriceDetailFragment, "FilterList",true);
    }

    private void replaceFragment(FragmentManager fragmentManager, int frameId, Fragment fragment, String stackTag,boolean addToBackStack) {
        // replace removes the fragments currently in frameId. With addToBackStack, Back reverses
        // the swap; without it the old content is gone. commit runs asynchronously and throws
        // IllegalStateException if called after the host activity has saved its state.
        if (addToBackStack) {
            fragmentManager.beginTransaction()
                    .replace(frameId, fragment, stackTag)
                    .addToBackStack(stackTag)
                    .commit();
        } else {
            fragmentManager.beginTransaction()
                    .replace(frameId, fragment, stackTag)
                    .commit();
        }
    }

    public void startCreateNewPassword(Context context, String passwordRefreshToken) {
        Intent intent = new Intent(context, CreateNewPasswordActivity.class);
        // The token is passed under "passwordRefreshToken".
        intent.putExtra("passwordRefreshToken", passwordRefreshToken);
        startActivity(context, intent);
    }

    public void startPasswordOperationsActivity(Context context) {
        Intent intent = new Intent(context, PasswordOperationsActivity.class);
        startActivity(context, intent);
    }

    public void startStoreActivity(Context context) {
        Intent intent = new Intent(context, StoresActivity.class);
        // Calls the context directly instead of the private helper, so this screen opens with the
        // system animation.
        context.startActivity(intent);
    }

    public void startShopTheLookActivity(Context context, Integer myID) {
        Intent intent = new Intent(context, ShopTheLookActivity.class);
        // The boxed id goes under "productId" through the Serializable overload; getIntExtra still
        // reads it because the stored object is an Integer.
        intent.putExtra("productId", myID);
        startActivity(context, intent);
    }

    public void startWhichStoreInActivity(Context context, Integer myID) {
        Intent intent = new Intent(context, WhichStoreInActivity.class);
        // Uses the same "productId" key and boxing behaviour as the shop-the-look starter.
        intent.putExtra("productId", myID);
        startActivity(context, intent);
    }

    public void startHelpAndCorporateActivityDirect(Context context, String pageType) {
        Intent intent = new Intent(context, HelpAndCorporateActivity.class);
        // The page variant is chosen by the "pageType" string.
        intent.putExtra("pageType", pageType);
        startActivity(context, intent);
    }

    public void startContactActivity(Context context) {
        Intent intent = new Intent(context, ContactActivity.class);
        // NEW_TASK allows this to be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(context, intent);
    }

    public void startAccountDeletionActivity(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        startActivity(context, intent);
    }

    public void startChangeUserInfoActivity(Context context, Boolean isPhone) {
        Intent intent = new Intent(context, ChangeUserInfoActivity.class);
        // A boxed isPhone is stored as Serializable, so null is accepted and reads back as the
        // receiver's default.
        intent.putExtra("isPhone", isPhone);
        startActivity(context, intent);
    }
}
