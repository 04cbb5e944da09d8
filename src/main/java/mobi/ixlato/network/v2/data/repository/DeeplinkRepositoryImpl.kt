/*
 * Turns a raw deeplink URL into a typed navigation target by asking the backend what page the link
 * points to. getDeeplinkRedirect first strips scheme prefixes and tracking parameters from
 * non-http links, using one set of strings per build flavour chosen by BuildConfig.IS_NETWORK. It
 * then passes the cleaned URL to getQuickFilterUsingDeeplink, which wraps the service call in a
 * Flow of NetworkResult. Each emitted result is mapped: errors and loading pass through, and a
 * success is switched on the response's pageType, with any parameters converted into a typed
 * parameters class by a Gson round trip. A success can carry null when the page type is unknown or
 * its parameters are missing or unusable.
 */
package mobi.ixlato.network.v2.data.repository

import android.util.Log
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.BuildConfig
import mobi.ixlato.network.v1.model.CategoryParameters
import mobi.ixlato.network.v1.model.DeeplinkResponse
import mobi.ixlato.network.v1.model.ForgotPasswordParameters
import mobi.ixlato.network.v1.model.OrderDetailParameters
import mobi.ixlato.network.v1.model.ProductDetailParameters
import mobi.ixlato.network.v1.model.ProductRecommendationParameters
import mobi.ixlato.network.v1.model.SearchParameters
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.service.DeeplinkService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

/**
 * Both dependencies are injected; clientPreferences supplies the request token for every call and,
 * for order details, the current user.
 */
class DeeplinkRepositoryImpl @Inject constructor(
    val deeplinkService: DeeplinkService,
    val clientPreferences: ClientPreferences
) : DeeplinkRepository {

    /**
     * Sends the URL exactly as given, with no cleanup, together with the stored request token.
     */
    override fun getQuickFilterUsingDeeplink(url: String): Flow<NetworkResult<DeeplinkResponse>> {
        // sendRequest turns the service call into a Flow of NetworkResult, so callers collect
        // loading, success and error states rather than a single value.
        return sendRequest {
            deeplinkService.getDeeplink(
                requestToken = clientPreferences.getRequestToken(),
                url = url,
            )
        }
    }

    /**
     * The cleanup below runs once, when this method is called, not when the returned flow is
     * collected; the flow then re-maps every result the request emits. Links starting with "http",
     * which includes "https", are sent unchanged.
     */
    override fun getDeeplinkRedirect(url: String): Flow<NetworkResult<DeeplinkRedirectType>> {
        var redirectDeeplinkUrl = ""

        // App links are reduced to the bare filter query: scheme prefixes and Adjust tracking parameters are dropped.
        redirectDeeplinkUrl = if (url.startsWith("http")) {
            url
        } else {
            // Both branches run the same pipeline and differ only in the scheme prefixes and fixed
            // tracking fragment they remove, so a change to one normally has to be mirrored in the
            // other.
            if (BuildConfig.IS_NETWORK) {
                url.replace("network://filterUrl?url=", "").replace("network://url?redirect=", "").replace("/&adj_t=ud3yu9j", "").replace(Regex("&adjust_no_sdkclick=(\\d*)"), "")
                    .split(Regex("&"))
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                    .let {
                        // Each kept piece is followed by "&", so the builder ends with one extra
                        // separator unless nothing was kept.
                        StringBuilder().apply {
                            for (i in it.indices) {
                                // The test is a substring match anywhere in the piece, so a key or
                                // a value that contains one of these words drops the whole piece.
                                if (it[i].contains("adj_t").not() && it[i].contains("adjust_reftag").not() && it[i].contains("adjust_no_sdkclick").not()) {
                                    append(it[i])
                                    append("&")
                                }
                            }
                        }.toString().let { joined ->
                            if (joined.isNotEmpty()) {
                                // Removes the single "&" appended after the last kept piece; when
                                // every piece was filtered out the result is the empty string,
                                // which is still sent to the backend.
                                joined.substring(0, joined.length - 1)
                            } else {
                                joined
                            }
                        }
                    }.let {
                        // Logs the cleaned URL at info level on every call that takes this branch.
                        Log.i("DeeplinkUrl final", it)
                        it
                    }
            } else {
                // Same steps as the branch above, using the other flavour's scheme prefixes and
                // tracking fragment.
                url.replace("divarese://filterUrl?url=", "").replace("divarese://url?redirect=", "").replace("/&adj_t=3cozxww", "").replace(Regex("&adjust_no_sdkclick=(\\d*)"), "")
                    .split(Regex("&"))
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                    .let {
                        StringBuilder().apply {
                            for (i in it.indices) {
                                if (it[i].contains("adj_t").not() && it[i].contains("adjust_reftag").not() && it[i].contains("adjust_no_sdkclick").not()) {
                                    append(it[i])
                                    append("&")
                                }
                            }
                        }.toString().let { joined ->
                            if (joined.isNotEmpty()) {
                                joined.substring(0, joined.length - 1)
                            } else {
                                joined
                            }
                        }
                    }.let {
                        Log.i("DeeplinkUrl final", it)
                        it
                    }
            }
        }

        // The ExternalWebView case further down returns this cleaned URL, not a URL taken from the
        // response.
        return getQuickFilterUsingDeeplink(redirectDeeplinkUrl).map {
            when (it) {
                is NetworkResult.OnError -> NetworkResult.OnError(it.message)
                NetworkResult.OnLoading -> NetworkResult.OnLoading
                is NetworkResult.OnSuccess -> {
                    val deeplinkResponse = it.data
                    // A null response, a pageType not listed below, or missing or invalid
                    // parameters all produce OnSuccess holding null rather than an error, so
                    // callers must handle a null redirect. Page types that take no parameters map
                    // straight to a fixed redirect object.
                    NetworkResult.OnSuccess(
                        when (deeplinkResponse?.pageType) {
                            "Search" -> {
                                // Search is the only page type here that still redirects when
                                // parameters are absent, falling back to the plain search page.
                                if (deeplinkResponse?.parameters == null) {
                                    DeeplinkRedirectType.SearchPageRedirect
                                } else {
                                    // Serialising the loosely typed parameters and parsing them
                                    // again converts them into the typed class; the same step is
                                    // repeated for every page type that reads parameters.
                                    val gson = Gson()
                                    val collectionType = object : TypeToken<SearchParameters>() {}.type
                                    // Destructuring is positional: each name receives the
                                    // component at its position in SearchParameters, whatever the
                                    // name says, and the arguments below are passed by these local
                                    // names.
                                    val (maxPrice, searchQuery, categoryId, size, page, minPrice, orderBy) =
                                        gson.fromJson<SearchParameters>(gson.toJson(deeplinkResponse.parameters), collectionType)
                                    DeeplinkRedirectType.SearchWithFiltersPageRedirect(
                                        id = categoryId,
                                        dlFilters = searchQuery,
                                        dlMaxPrice = page,
                                        dlMinPrice = size,
                                        priceRange = orderBy,
                                        searchKey = maxPrice,
                                        orderOption = minPrice
                                    )
                                }
                            }

                            "Cart" -> DeeplinkRedirectType.CartPageRedirect
                            "Category" -> {
                                // Category, password reset, product, order and recommendation
                                // pages give null when parameters are missing, with no fallback
                                // page.
                                if (deeplinkResponse?.parameters == null) {
                                    null
                                } else {
                                    val gson = Gson()
                                    val collectionType = object : TypeToken<CategoryParameters>() {}.type
                                    // The first component is discarded, and as in the search case
                                    // the names bind by position.
                                    val (_, categoryId, trendyolId, page, size, lstSection, orderBy) =
                                        gson.fromJson<CategoryParameters>(gson.toJson(deeplinkResponse.parameters), collectionType)

                                    // The constructor arguments are positional, and the unset
                                    // slots are filled with null or false. Without a numeric
                                    // trendyolId the result is null, whatever else is set.
                                    trendyolId?.toIntOrNull()?.let { trendyolId ->
                                        DeeplinkRedirectType.CategoryPageRedirect(
                                            trendyolId,
                                            null,
                                            false,
                                            null,
                                            categoryId,
                                            size,
                                            page,
                                            orderBy,
                                            null,
                                            lstSection,
                                        )
                                    }
                                }
                            }
                            "ForgetPassword" -> {
                                if (deeplinkResponse?.parameters == null) {
                                    null
                                } else {
                                    val gson = Gson()
                                    val collectionType = object : TypeToken<ForgotPasswordParameters>() {}.type
                                    val (_, email) =
                                        gson.fromJson<ForgotPasswordParameters>(gson.toJson(deeplinkResponse.parameters), collectionType)
                                    // An email that is null or empty gives null; any non-empty
                                    // string is passed on unchecked as emailValidationGuid.
                                    email?.let { email ->
                                        if (email.isNotEmpty()) {
                                            DeeplinkRedirectType.ForgotPasswordPageRedirect(
                                                emailValidationGuid = email,
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                            "ProductDetail" -> {
                                if (deeplinkResponse?.parameters == null) {
                                    null
                                } else {
                                    val gson = Gson()
                                    val collectionType = object : TypeToken<ProductDetailParameters>() {}.type
                                    val (productId) =
                                        gson.fromJson<ProductDetailParameters>(gson.toJson(deeplinkResponse.parameters), collectionType)

                                    // Null, empty and non-numeric ids turn into null.
                                    productId?.let { productId ->
                                        if (productId.toIntOrNull() != null) {
                                            // toInt cannot fail here because toIntOrNull has
                                            // already succeeded; values outside the Int range,
                                            // such as "3000000000", fail toIntOrNull and give
                                            // null.
                                            DeeplinkRedirectType.ProductDetailPageRedirect(
                                                productId = productId.toInt(),
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                            "CustomerRegister" -> DeeplinkRedirectType.RegisterPageRedirect
                            "ExternalWebView" -> DeeplinkRedirectType.ExternalDeeplinkRedirect(
                                url = redirectDeeplinkUrl,
                            )
                            "CustomerOrders" -> DeeplinkRedirectType.OrderListPageRedirect
                            "OrderDetail" -> {
                                if (deeplinkResponse?.parameters == null) {
                                    null
                                } else {
                                    val gson = Gson()
                                    val collectionType = object : TypeToken<OrderDetailParameters>() {}.type
                                    val (orderId) =
                                        gson.fromJson<OrderDetailParameters>(gson.toJson(deeplinkResponse.parameters), collectionType)

                                    // The same rule applies here: null, empty or non-numeric
                                    // gives null.
                                    orderId?.let { orderId ->
                                        if (orderId.toIntOrNull() != null) {
                                            // For "42" this yields orderId 42. isGuest is read
                                            // from clientPreferences each time a success is
                                            // mapped, so it reflects the login state at that
                                            // moment and is true when no user is stored.
                                            DeeplinkRedirectType.OrderDetailRedirect(
                                                orderId = orderId.toInt(),
                                                isGuest = clientPreferences.user == null
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                            "CustomerInfo" -> DeeplinkRedirectType.AccountPageRedirect
                            "DeleteUser" -> DeeplinkRedirectType.DeleteUserPageRedirect
                            "MyFavorites" -> DeeplinkRedirectType.FavoritesPageRedirect
                            "WebView" -> DeeplinkRedirectType.WebViewRedirect
                            "CustomerLogin" -> DeeplinkRedirectType.LoginPageRedirect
                            "LoyaltyCardInfo" -> DeeplinkRedirectType.LoyaltyCardInfoRedirect
                            "StoresContent" -> DeeplinkRedirectType.StorePageRedirect
                            "HomePage" -> DeeplinkRedirectType.HomePageRedirect
                            "NetpointsCard" -> DeeplinkRedirectType.NetPointsProfilePageRedirect
                            "GetRecommendedProductsV2" -> {
                                if (deeplinkResponse?.parameters == null) {
                                    null
                                } else {
                                    val gson = Gson()
                                    val collectionType = object : TypeToken<ProductRecommendationParameters>() {}.type
                                    val (recommendedTypeValue) =
                                        gson.fromJson<ProductRecommendationParameters>(gson.toJson(deeplinkResponse.parameters), collectionType)

                                    // As with the email, only a non-empty value is accepted, and
                                    // it is passed on as the recommendation guid without further
                                    // checks.
                                    recommendedTypeValue?.let {
                                        if (it.isNotEmpty()) {
                                            DeeplinkRedirectType.RecommendedProductsPageRedirect(
                                                productRecommendationGuid = it
                                            )
                                        } else {
                                            null
                                        }
                                    }
                                }
                            }
                            else -> null
                        }
                    )
                }
            }
        }
    }
}
