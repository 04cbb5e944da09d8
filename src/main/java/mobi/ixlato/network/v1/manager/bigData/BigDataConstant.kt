/*
 * Gathers the string constants for analytics events: operation groups, actions, page names and the
 * field keys, plus the device and currency values attached to events. It also has getUserId, which
 * gets the analytics instance id off the calling thread and hands it back through a
 * CompletableFuture. The constants are plain compile-time strings, and several of them share one
 * value. A map that uses two such keys therefore keeps only the last value put under that string.
 */
package mobi.ixlato.network.v1.manager.bigData

import java.io.IOException
import java.util.concurrent.CompletableFuture

import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v2.util.analytics.util.getAnalytics

/**
 * Values are case-sensitive: these groups are upper-case while signup, signin and signout are
 * lower-case.
 */
const val USEROPERATIONS: String = "USER_OPERATIONS"
const val FAVORITESOPERATIONS: String = "FAVORITES_OPERATIONS"
const val BASKETOPERATIONS: String = "BASKET_OPERATIONS"
const val CHECKOUT: String = "CHECKOUT"
const val SIGNUP: String = "signup"
const val SIGNIN: String = "signin"
const val SIGNOUT: String = "signout"

const val ADD: String = "add"
const val REMOVE: String = "remove"
const val UPDATE: String = "update"

/**
 * Several page values differ from their constant names, for example PRODUCTPAGE is product_list
 * and BASKETPAGE is cart.
 */
const val HOMEPAGE: String = "HomePage"
const val CATEGORYPAGE: String = "Category"
const val PRODUCTPAGE: String = "product_list"
const val SEARCHPAGE: String = "search_results"
const val BASKETPAGE: String = "cart"
const val CHECKOUTPAGE: String = "checkout"

const val keyUserId: String = "userID"
const val keyCookieId: String = "cookieID"
const val keySessionId: String = "sessionID"
const val keyFullName: String = "fullName"
const val keyEmail: String = "email"
const val keyPhone: String = "phone"
const val keyBirthDate: String = "birthdate"
const val keyGender: String = "gender"
const val keyHostName: String = "hostname"
const val keyLocation: String = "location"
const val keyCurrency: String = "currency"
const val keyReferrer: String = "Referrer"
const val keyAppVersion: String = "appversion"
const val keyUserAgent: String = "userAgent"
/**
 * Differs from keyProductID (value id) only in the case of its name.
 */
const val keyProductId: String = "productId"
const val keyBasketId: String = "basketId"
const val keyMemberSince: String = "membersince"

const val keyPageUrl: String = "pageUrl"
const val keyPageNumber: String = "pageNumber"

const val keySearchKeyword: String = "search_keyword"

const val keyProductID: String = "id"
const val keyQuantity: String = "quantity"
const val keyPrice: String = "price"
const val keyOldPrice: String = "oldPrice"
const val keyColor: String = "color"
const val keyColors: String = "colors"
const val keyImage: String = "image"
/**
 * keyCategory and keyCategories hold the same string; keyCategorySecond is the singular form.
 */
const val keyCategory: String = "categories"
const val keyCategories: String = "categories"
const val keySubCategory: String = "subCategory"
const val keyLabels: String = "labels"
const val keyPurchase: String = "purchase"
/**
 * Same value as keyEventName, so a product name and an event name cannot sit side by side in one
 * map.
 */
const val keyProductName: String = "name"
const val keyUserName: String = "userName"

const val keyBrand: String = "brand"
const val keySeason: String = "season"
const val keyYear: String = "year"
const val keySizes: String = "sizes"
const val keyInStock: String = "inStock"
const val keyVariant: String = "variant"
const val keyVariantID: String = "variantId"
const val keyGroupID: String = "productGroupId"
/**
 * Same value as keyGender.
 */
const val keyProductGender: String = "gender"
const val keyProductGroupID: String = "product_group_id"
const val keyProductVariantID: String = "product_variant_id"
const val keyProductSize: String = "productsize"
const val keyProductList: String = "productList"
const val keyMurl: String = "mUrl"

const val keyStep: String = "step"
const val keyEcomId: String = "ecomId"
/**
 * The _int keys are separate fields from ecomId and crmid.
 */
const val keyEcomIdInt: String = "ecomid_int"
const val keyCRMID: String = "crmid"
const val keyCRMIDInt: String = "crmid_int"
const val keyMDMID: String = "mdmID"
const val keyTotalPrice: String = "totalPrice"
const val keyOrderNo: String = "orderNo"
const val keyPayment: String = "payment"
const val keyBasket: String = "basket"
const val keyCartUrl: String = "cartUrl"
const val keyCustomer: String = "customer"

const val keyParams: String = "params"
const val keyEventName: String = "name"
const val keyEventTime: String = "eventTime"
const val keyEventTimeStamp: String = "eventTimeStamp"
const val keyEventTimeZone: String = "eventTZ"
const val keyTableName: String = "table_name"

const val PAGEVIEW: String = "PAGE_VIEW"
const val PRODUCTVIEW: String = "PRODUCT_VIEW"
const val SEARCHKEYWORD: String = "SEARCH"

const val keyTitle: String = "title"
const val keyDevice: String = "device"
const val keyOs: String = "os"
const val keyOsVersion: String = "osversion"
const val keyBrowser: String = "browser"
const val platform: String = "platform"

const val keyCategorySecond: String = "category"
const val keyCookiesAllCompanies: String = "cookiesAllCompanies"

/**
 * Each pair holds two casings of one word, so they compare unequal.
 */
const val ANDROID: String = "ANDROID"
const val Android: String = "Android"
const val HUAWEI: String = "HUAWEI"
const val Huawei: String = "Huawei"
/**
 * The App forms are upper-case and add an APP suffix.
 */
const val network: String = "Brightwear"
const val networkApp: String = "BRIGHTWEAR APP"
const val divarese: String = "Lumenstyle"
const val divareseApp: String = "LUMENSTYLE APP"

const val LOGEVENTKEYLOGOUT = "user_logout"
const val LOGEVENTKEYUPDATE = "user_update"

/**
 * These are the ISO 3166 country code and the ISO 4217 currency code.
 */
const val TR: String = "TR"
const val turkishCurrency: String = "TRY"

/**
 * Day, month, four-digit year and a 24-hour clock with seconds; DATEPATTERN2 is the date alone,
 * joined by dashes.
 */
val DATEPATTERN = "dd.MM.yyyy HH:mm:ss"
val DATEPATTERN2 = "dd-MM-yyyy"
val EMPTY = ""


/**
 * This is a String, not a Boolean; it equals false.toString().
 */
const val falseInput = "false"

/**
 * The instance id is requested on a new thread. Its callback (on the main thread) completes the
 * returned future, so wait on it off the main thread. It never completes where the analytics gives
 * no id (HMS, a failed request).
 */
fun getUserId(): CompletableFuture<String> {
    // get() blocks until the callback completes the future, so a timeout is needed for callers
    // that cannot wait without limit.
    val uid = CompletableFuture<String>()
    val thread = Thread {
        try {
            val myId = NetWorkApplication.getAppContext().getAnalytics()
            myId.instanceId {
                // complete returns false on any later call, so only the first id is kept.
                uid.complete(it)
            }
        } catch (e: IOException) {
            // Only IOException is caught here; the trace is printed and the future stays
            // incomplete, as with a missing id.
            e.printStackTrace()
        }
    }

// Start the thread
    thread.start()
    // Returned right after start, so getNow(default) usually gives the default.
    return uid
}
