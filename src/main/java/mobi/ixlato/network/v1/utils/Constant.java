/*
 * Shared constants: request and action names, page and event names, payment mode identifiers, deep
 * link target names, event bus keys, card-number formatting sizes, and per-build tokens, event
 * names and ids. Values that differ between the two builds are picked once, when the class
 * initializes, from BuildConfig.IS_NETWORK, with the A value for true and the B value for false.
 * Two URL roots can also be overridden by the shop.baseUrl system property. Final String and int
 * fields are compile-time constants copied into calling code at compile time, so changing one
 * needs callers recompiled; the non-final static fields are read at run time and any code can
 * reassign them.
 */
package mobi.ixlato.network.v1.utils;

import mobi.ixlato.network.BuildConfig;

public class Constant {

    public static final String HOST_NAME = "storea.example";
    public static final String LOYALTY_CARD_INFO ="LoyaltyCardInfo";
    public static final String NETPOINTSCARD ="NetpointsCard";
    public static final String NETPOINT_BAREM="GetBaremInfo";

    public static final String RECOMMENDEDPRODUCTS = "GetRecommendedProductsV2";

    /**
     * Checkout step names. Some values repeat elsewhere: "payment" and "purchase" also appear as
     * PAGE_PAYMENT and PAGE_PURCHASED, and "update" as PAGE_UPDATE_USER_INFO, so a string
     * comparison alone cannot tell these apart.
     */
    public static final String CHECKOUT_SHIPPING_ADDRESS = "customer";
    public static final String CHECKOUT_PAYMENT = "payment";
    public static final String CHECKOUT_PURCHASE = "purchase";
    public static final String DELETE_USER = "DeleteUser";
    public static final String USER_INFO = "user_info";
    public static final String USER_LOGIN = "login";
    public static final String USER_LOGOUT = "logout";
    /**
     * The value is "register"; code matching on it must use the value, not the constant name.
     */
    public static final String USER_SING_UP = "register";
    public static final String USER_UPDATE = "update";

    public static final String ANONYMOUS_OTP = "ShouldAddOrEditPhoneNumber";
    public static final String CURRENT_USER_PHONE_OTP = "CurrentUserPhoneOTP";

    /**
     * Action names for favorites and cart moves; the last two combine cart and favorites in
     * opposite directions.
     */
    public static final String ADD_FAVORITE = "addToFavorite";
    public static final String REMOVE_FAVORITE = "removeFromFavorites";
    public static final String ADDTOCARTFROMFAV = "addToCartFromFavorites";
    public static final String REMOVEFROMCARTTOFAV = "removeFromCartToFavorites";
    public static final String GARANTI_PAY_SUCCESS = "gpsuccess";
    public static final String ACTION_CART_AMOUNT_CHANGED = "CartSummaryChange";

    /**
     * Payment mode identifiers. They are matched by exact string, so a changed value breaks any
     * comparison against data that carries the old one.
     */
    public static final String PAYMENT_MODE_CREDIT_CARD = "credit_card";
    public static final String PAYMENT_MODE_GARANTI_PAY = "garantipay";
    public static final String PAYMENT_MODE_GIFT_CARD = "gift_card";
    public static final String PAYMENT_MODE_HOPI = "hopi";
    public static final String PAYMENT_MODE_MASTERPASS = "masterpass";
    public static final String PAYMENT_MODE_IMF = "imf_card";

    public static final String BONUS_AMOUNT = "BONUS_AMOUNT";
    public static final String TOTAL_HOPI_PRICE = "TOTAL_HOPI_PRICE";

    /**
     * Page names. "address" is also the value of ADDRESS below, and "update" the value of
     * USER_UPDATE.
     */
    public static final String PAGE_LOGIN = "signin";
    public static final String PAGE_LOGOUT = "signout";
    public static final String PAGE_REGISTER = "signup";
    public static final String PAGE_UPDATE_USER_INFO = "update";
    public static final String PAGE_CART = "cart";
    public static final String PAGE_PURCHASED = "purchase";
    public static final String PAGE_ADDRESS = "address";
    public static final String PAGE_FAVORITES ="favorites";
    public static final String PAGE_PAYMENT ="payment";

    public static final String HOME = "home";
    /**
     * Read once at class initialization: the shop.baseUrl system property when set, otherwise a
     * root chosen by IS_NETWORK. Not final, so later assignments change it for every reader, and
     * setting the property after this class has loaded has no effect.
     */
    public static String LIVE_CDN_PATH = System.getProperty("shop.baseUrl", BuildConfig.IS_NETWORK ? "https://img-storea.example/" : "https://img-storeb.example/");

    public static final String HOPI_SCREEN="HOPI_SCREEN";
    public static final String HOPI_SCREEN_TOKEN="HOPI_SCREEN_TOKEN";
    public static final String HOPI_BASKET_RESULT = "HOPI_BASKET_RESULT";

    /**
     * Matches the formatted card number below: 16 digits in groups of 4 separated by one space
     * give 16 + 3 = 19 characters.
     */
    public static final int TOTAL_SYMBOLS = 19;
    public static final int COLOR_PER_ROW = 4;
    public static final char DIVIDER = ' ';
    public static final int DIVIDER_POSITION = 4; // Divide position
    /**
     * Derived from DIVIDER_POSITION so the two stay in step. With 4 it is 5, the length of one
     * digit group plus its divider.
     */
    public static final int DIVIDER_MODULO = DIVIDER_POSITION + 1;
    public static final int ITEM_PER_ROW = 6;
    public static final int TOTAL_DIGITS = 16;
    /**
     * Unlike TOTAL_SYMBOLS, the CVC length has no dividers, so its symbol count equals its digit
     * count.
     */
    public static final int CARD_CVC_TOTAL_SYMBOLS = 3;

    public static final int SPLASH_SCREEN_TIME = 3;

    public static final String PAGE_PRODUCT_DETAIL = "product";
    public static final String PAGE_PRODUCT_LIST = "product_list";

    public static final String PRODUCT_DETAIL_VIEW = "detail_view";
    public static final String PRODUCT_SIZE_SELECT = "size_select";

    public static final String ADDRESS = "address";
    public static final String PRICE = "price";

    /**
     * BASKET_ADD and BASKET_REMOVE are capitalized differently from the other lowercase event
     * values, so lookups depend on exact case.
     */
    public static final String BASKET_VIEW = "basket";
    public static final String BASKET_ADD = "Add";
    public static final String BASKET_REMOVE = "Remove";


    /************************************************************
     *                 App Specific Strings                     *
     ************************************************************/
    public static final String HOPI_CONNECT_ACCESS_TOKEN = "hopiConnectAccessToken";
    public static final String HOPI_RETURN_IE_ENTERED_HOPI_CREDIT = "hopiIeEnteredHopiCredit";
    public static final String HOPI_RETURN_IE_BIRD_ID = "hopiIeBirdId";
    public static final String HOPI_RETURN_IE_OFFER = "hopiIeOffer";
    /**
     * Ends with "clientId=", so the client id is appended directly to this prefix with no
     * separator.
     */
    public static final String HOPI_APP_URI_PREFIX = "hopi://connect?clientId=";


    /************************************************************
     *                 App Specific Notification Keys            *
     ************************************************************/
    public static final String DEEPLINK_PRODUCT_DETAIL = "ProductDetail";
    /**
     * Deep link target names, matched by exact string against incoming notification data.
     */
    public static final String DEEPLINK_CATEGORY = "Category";
    public static final String DEEPLINK_ORDER_DETAIL = "OrderDetail";
    public static final String DEEPLINK_HOMEPAGE = "HomePage";
    public static final String DEEPLINK_FAVORITES = "MyFavorites";
    public static final String DEEPLINK_CUSTOMER_ORDERS = "CustomerOrders";
    public static final String DEEPLINK_CART = "Cart";
    public static final String DEEPLINK_STORES_CONTENT = "StoresContent";
    /**
     * The value reads "ForgetPassword" while the constant says FORGOT; matching uses the value.
     */
    public static final String DEEPLINK_FORGOT_PASSWORD = "ForgetPassword";
    public static final String DEEPLINK_CUSTOMER_LOGIN = "CustomerLogin";
    public static final String DEEPLINK_CUSTOMER_INFO = "CustomerInfo";
    public static final String DEEPLINK_CUSTOMER_REGISTER = "CustomerRegister";
    public static final String DEEPLINK_SEARCH = "Search";
    public static final String DEEPLINK_WEB_VIEW = "WebView";
    public static final String DEEPLINK_EXTERNAL_WEB_VIEW = "ExternalWebView";
    /**
     * A boxed Integer outside the cached range of -128 to 127, so comparing two Integer instances
     * of it with == may fail; compare with equals or unbox first.
     */
    public static final Integer DENGAGE_CLICK_REQ_CODE = 6767;


    /************************************************************
     *                 Eventbus Specific                        *
     ************************************************************/
    public static final String EVENT_SHOW_INDICATOR = "EVENT_SHOW_INDICATOR";
    /**
     * Paired show and hide event keys; each show is expected to be matched by a hide.
     */
    public static final String EVENT_HIDE_INDICATOR = "EVENT_HIDE_INDICATOR";


    /************************************************************
     *                 App Specific Strings                     *
     ************************************************************/
    public static String ADJUST_APP_TOKEN = BuildConfig.IS_NETWORK ? "ADJUST_APP_TOKEN_A" : "ADJUST_APP_TOKEN_B";
    /**
     * Every field from here to the end of the ADJUST block picks its value from IS_NETWORK when
     * the class initializes. The HW fields are a separate parallel set with their own values.
     */
    public static String ADJUST_APP_TOKEN_HW = BuildConfig.IS_NETWORK ? "ADJUST_APP_TOKEN_HW_A" : "ADJUST_APP_TOKEN_HW_B";

    public static String ADJUST_APP_LAUNCHED = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_APP_LAUNCHED_A" : "ADJUST_EVENT_APP_LAUNCHED_B";
    public static String ADJUST_ADDED_PAYMENT_INFO = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_ADDED_PAYMENT_INFO_A" : "ADJUST_EVENT_ADDED_PAYMENT_INFO_B";
    public static String ADJUST_ADDED_TO_CART = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_ADDED_TO_CART_A" : "ADJUST_EVENT_ADDED_TO_CART_B";
    public static String ADJUST_PURCHASED = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_PURCHASED_A" : "ADJUST_EVENT_PURCHASED_B";
    public static String ADJUST_VIEWED_CONTENT = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_VIEWED_CONTENT_A" : "ADJUST_EVENT_VIEWED_CONTENT_B";
    public static String ADJUST_COMPLETED_REGISTRATION = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_COMPLETED_REGISTRATION_A" : "ADJUST_EVENT_COMPLETED_REGISTRATION_B";
    public static String ADJUST_ORDER_VIEWED = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_ORDER_VIEWED_A" : "ADJUST_EVENT_ORDER_VIEWED_B";

    public static String ADJUST_APP_LAUNCHED_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_APP_LAUNCHED_HW_A" : "ADJUST_EVENT_APP_LAUNCHED_HW_B";
    public static String ADJUST_ADDED_PAYMENT_INFO_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_ADDED_PAYMENT_INFO_HW_A" : "ADJUST_EVENT_ADDED_PAYMENT_INFO_HW_B";
    public static String ADJUST_ADDED_TO_CART_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_ADDED_TO_CART_HW_A" : "ADJUST_EVENT_ADDED_TO_CART_HW_B";
    public static String ADJUST_PURCHASED_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_PURCHASED_HW_A" : "ADJUST_EVENT_PURCHASED_HW_B";
    public static String ADJUST_VIEWED_CONTENT_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_VIEWED_CONTENT_HW_A" : "ADJUST_EVENT_VIEWED_CONTENT_HW_B";
    public static String ADJUST_COMPLETED_REGISTRATION_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_COMPLETED_REGISTRATION_HW_A" : "ADJUST_EVENT_COMPLETED_REGISTRATION_HW_B";
    public static String ADJUST_ORDER_VIEWED_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_ORDER_VIEWED_HW_A" : "ADJUST_EVENT_ORDER_VIEWED_HW_B";

    public static String ADJUST_ADDED_FAVORITE_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_ADDED_FAVORITE_HW_A" : "ADJUST_EVENT_ADDED_FAVORITE_HW_B";
    public static String ADJUST_LOGIN_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_LOGIN_HW_A" : "ADJUST_EVENT_LOGIN_HW_B";
    public static String ADJUST_SEARCH_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_SEARCH_HW_A" : "ADJUST_EVENT_SEARCH_HW_B";
    public static String ADJUST_PRODUCT_LISTING_HW = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_PRODUCT_LISTING_HW_A" : "ADJUST_EVENT_PRODUCT_LISTING_HW_B";

    public static String ADJUST_ADDED_FAVORITE = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_ADDED_FAVORITE_A" : "ADJUST_EVENT_ADDED_FAVORITE_B";
    public static String ADJUST_LOGIN = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_LOGIN_A" : "ADJUST_EVENT_LOGIN_B";
    public static String ADJUST_SEARCH = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_SEARCH_A" : "ADJUST_EVENT_SEARCH_B";
    public static String ADJUST_PRODUCT_LISTING = BuildConfig.IS_NETWORK ? "ADJUST_EVENT_PRODUCT_LISTING_A" : "ADJUST_EVENT_PRODUCT_LISTING_B";

    public static String EMARSYS_APP_CODE = BuildConfig.IS_NETWORK ? "EMARSYS_APP_CODE_A" : "EMARSYS_APP_CODE_B";
    /**
     * Boxed like DENGAGE_CLICK_REQ_CODE, so equality checks should use equals.
     */
    public static Integer EMARSYS_FIELD_ID = BuildConfig.IS_NETWORK ? 3385 : 4151;
    public static String EMARSYS_MERCHANT_ID = BuildConfig.IS_NETWORK ? "EMARSYS_MERCHANT_ID_A" : "EMARSYS_MERCHANT_ID_B";

    /**
     * Not final, unlike most plain keys above, so it can be reassigned and is not copied into
     * callers at compile time.
     */
    public static String BASKET_AMOUNT = "BASKET_AMOUNT";
    
    /**
     * The value omits the _BEFORE suffix of the constant name, here and in
     * HOPI_DESC_APPLIED_BEFORE.
     */
    public static String HOPI_CODE_APPLIED_BEFORE = "HOPI_CODE_APPLIED";

    public static String HOPI_DESC_APPLIED_BEFORE = "HOPI_DESC_APPLIED";

    /**
     * When shop.baseUrl is set, "mivetra/" is appended directly to it, so the property needs its
     * own trailing slash. Otherwise a protocol-relative root is chosen by IS_NETWORK. The property
     * is read twice, once for the null check and once for the value.
     */
    public static String MIVETRA_SUBDOMAIN = System.getProperty("shop.baseUrl") != null ? System.getProperty("shop.baseUrl") + "mivetra/" : BuildConfig.IS_NETWORK ? "//storea-mivetra.example/" : "//storeb-mivetra.example/";
    public static String MIVETRA_COMPANY_ID = BuildConfig.IS_NETWORK ? "MIVETRA_COMPANY_ID_A" : "MIVETRA_COMPANY_ID_B";
    /**
     * Event names sent with the per-build company id above, for cart, login, register and favorite
     * actions.
     */
    public static final String MIVETRA_ADD_CART = "AddCart";
    public static final String MIVETRA_REMOVE_CART = "RemoveCart";
    public static final String MIVETRA_LOGIN = "Login";
    public static final String MIVETRA_REGISTER = "Register";
    public static final String MIVETRA_ADD_TO_FAVORITE = "AddFavorite";
    public static final String MIVETRA_REMOVE_TO_FAVORITE = "RemoveFavorite";
}
