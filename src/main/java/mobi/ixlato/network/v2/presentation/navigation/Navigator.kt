/*
 * Extension functions on NavHostController that move the user around the app in two ways. Screens
 * built as separate activities are opened with context.startActivity and their inputs passed as
 * intent extras. Compose destinations are reached with navigate() on a route template, where each
 * argument's placeholder, built by addCurlyParentheses from the argument name, is replaced by a
 * value. handleDeeplink maps each DeeplinkRedirectType to one of these helpers. Several of its
 * branches first reset to a bottom-nav tab and then push a screen, so this order sets what the
 * back button returns to.
 */
package mobi.ixlato.network.v2.presentation.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavHostController
import com.dengage.sdk.util.extension.toJson
import mobi.ixlato.network.v1.activity.BarcodeActivity
import mobi.ixlato.network.v1.activity.WebViewActivity
import mobi.ixlato.network.v1.addresses.MyAddressesActivity
import mobi.ixlato.network.v1.order.list.OrderListActivity
import mobi.ixlato.network.v1.store.StoresActivity
import mobi.ixlato.network.v1.userinformation.UserInformationActivity
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.cart.cart.CartActivity
import mobi.ixlato.network.v2.presentation.deleteaccount.DeleteAccountActivity
import mobi.ixlato.network.v2.presentation.imfcard.cardinfo.ImfCardInformationActivity
import mobi.ixlato.network.v2.presentation.main.MainActivity
import mobi.ixlato.network.v2.presentation.password.forgotpassword.ForgotPasswordActivity
import mobi.ixlato.network.v2.presentation.password.passwordoperations.PasswordOperationsActivity
import mobi.ixlato.network.v2.presentation.productdetail.ProductDetailActivity
import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel
import mobi.ixlato.network.v2.presentation.settings.SettingsActivity
import mobi.ixlato.network.v2.presentation.sharebasketlist.SharedProductsListActivity
import mobi.ixlato.network.v2.presentation.util.startActivityWithAnimation
import mobi.ixlato.network.v2.util.addCurlyParentheses

/**
 * Opens product detail through the shared animated start helper instead of a plain startActivity;
 * isDeeplink is true when handleDeeplink calls it.
 */
fun NavHostController.navigateToProductDetailActivity(
    productId: Int,
    isDeeplink: Boolean
) {
    context.startActivityWithAnimation(
        Intent(context, ProductDetailActivity::class.java).apply {
            putExtra("productId", productId)
            putExtra("isDeeplink", isDeeplink)
        }
    )
}

/**
 * The four extras are string keys that WebViewActivity reads, so a renamed key there must be
 * renamed here too; pageTitle defaults to an empty string.
 */
fun NavHostController.navigateToGeneralWebViewActivity(webUrl: String, isTouchFinishable: Boolean, pageTitle: String = "") {
    context.startActivity(
        Intent(context, WebViewActivity::class.java).apply {
            putExtra("URL_TYPE", "FROM_URL")
            putExtra("webUrl", webUrl)
            putExtra("page_title", pageTitle)
            putExtra("isTouchFinisable", isTouchFinishable)
        }
    )
}

fun NavHostController.navigateToBarcodeActivity() {
    context.startActivity(
        Intent(context, BarcodeActivity::class.java)
    )
}

fun NavHostController.navigateToStoresActivity() {
    context.startActivity(
        Intent(context, StoresActivity::class.java)
    )
}

fun NavHostController.navigateToCartActivity() {
    context.startActivity(
        Intent(context, CartActivity::class.java)
    )
}

fun NavHostController.navigateMainWithClearBackStack() {
    context.startActivity(
        Intent(context, MainActivity::class.java).apply {
            // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so
            // MainActivity starts as the root of a fresh task and the old activities are dropped.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    )
}

fun NavHostController.navigateToOrderListActivity(isFromCheckoutCompleted: Boolean) {
    context.startActivity(
        Intent(context, OrderListActivity::class.java).apply {
            putExtra("isFromCheckoutCompleted", isFromCheckoutCompleted)
        }
    )
}

fun NavHostController.navigateToUserInformationActivity() {
    context.startActivity(
        Intent(context, UserInformationActivity::class.java)
    )
}

fun NavHostController.navigateToAddressActivity() {
    context.startActivity(
        Intent(context, MyAddressesActivity::class.java)
    )
}

fun NavHostController.navigateToPasswordOperationActivity() {
    context.startActivity(
        Intent(context, PasswordOperationsActivity::class.java)
    )
}

fun NavHostController.navigateImfActivity() {
    context.startActivity(
        Intent(context, ImfCardInformationActivity::class.java)
    )
}

/**
 * Opens the system notification settings page for this app; the target is picked by action, not by
 * class.
 */
fun NavHostController.navigateToSettingsNotifications() {
    context.startActivity(
        Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // NEW_TASK is set because the settings screen belongs to another app.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The package name is put under two keys: "app_package" is the one read by older
            // Android releases, and the android.provider extra is the one read from Android 8.0
            // on.
            putExtra("app_package", "mobi.ixlato.network")
            putExtra("android.provider.extra.APP_PACKAGE", "mobi.ixlato.network")
        }
    )
}

/**
 * The activity is chosen by isGuest: a signed-in user gets OrderDetailV2Activity and a guest gets
 * OrderTrackingActivity; both receive the same orderId and isGuest extras.
 */
fun NavHostController.navigateToOrderDetailActivity(
    isGuest: Boolean,
    orderId: Int
) {
    context.startActivity(
        Intent(context, if (!isGuest) mobi.ixlato.network.v1.order.detail.v2.OrderDetailV2Activity::class.java else mobi.ixlato.network.v2.presentation.order.track.OrderTrackingActivity::class.java).apply {
            putExtra("orderId", orderId)
            putExtra("isGuest", isGuest)
        }
    )
}

fun NavHostController.navigateToSharedListActivity(
    guid: String
) {
    context.startActivity(
        Intent(context, SharedProductsListActivity::class.java).apply {
            putExtra("guid", guid)
        }
    )
}

fun NavHostController.navigateToForgotPasswordActivity(
    guid: String
) {
    context.startActivity(
        Intent(context, ForgotPasswordActivity::class.java).apply {
            putExtra("guid", guid)
        }
    )
}

fun NavHostController.navigateToDeleteAccountActivity() {
    context.startActivity(
        Intent(context, DeleteAccountActivity::class.java)
    )
}

fun NavHostController.navigateToSettingsActivity(
    deeplinkRoute: String
) {
    context.startActivity(
        Intent(context, SettingsActivity::class.java).apply {
            putExtra("deeplinkLabel", deeplinkRoute)
        }
    )
}

/**
 * Tries the market: scheme first so a store app opens the listing.
 */
fun NavHostController.navigateToStore() {
    try {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.packageName)
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        // Reached only when no app handles market: URIs; it opens the web listing for the same
        // package id instead. This second call is not wrapped, so a missing browser would throw
        // from here.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
            )
        )
    }
}

/**
 * popUpTo(0) with inclusive = true pops every entry, the start destination included, so the tab
 * becomes the only entry and back leaves the graph.
 */
fun NavHostController.navigateToTabWithClearingBackStack(route: RootBottomNavRouter) {
    this.navigate(route.route) {
        popUpTo(0) { inclusive = true }
    }
}

/**
 * Only the exact string "home" selects ProductListHome; null or any other value, such as
 * "category", selects ProductListCategory.
 */
fun NavHostController.navigateToProductList(navParamsModel: NavParamsModel, fromPage: String?) {
    val route = if (fromPage == "home") {
        ScreenNavRouter.ProductListHome
    } else {
        ScreenNavRouter.ProductListCategory
    }

    // The whole NavParamsModel is serialized with toJson and put in place of the route's first
    // argument placeholder, so that argument must be declared first in the route's arguments list.
    this.navigate(
        route = route.route.replace(
            route.arguments[0].name.addCurlyParentheses(),
            navParamsModel.toJson()
        )
    )
}

fun NavHostController.navigateToCategory(
    categoryId: Int,
    categoryLevel: Int
) {
    val route = ScreenNavRouter.Category

    // The replacements depend on list order: arguments[0] gets the category id and arguments[1]
    // gets the level. For example, categoryId 12 and categoryLevel 3 fill those two placeholders
    // with "12" and "3".
    this.navigate(
        route = route.route.replace(
            route.arguments[0].name.addCurlyParentheses(),
            categoryId.toString()
        ).replace(
            route.arguments[1].name.addCurlyParentheses(),
            categoryLevel.toString()
        )
    )
}

fun NavHostController.navigateToSearch(
    fromPage: String,
    navParamsModel: NavParamsModel? = null
) {
    val route = ScreenNavRouter.Search

    // fromPage fills the first placeholder and the serialized model fills the second. The model
    // may be null, as when SearchPageRedirect calls this with only fromPage.
    this.navigate(
        route.route.replace(
            route.arguments[0].name.addCurlyParentheses(),
            fromPage
        ).replace(
            route.arguments[1].name.addCurlyParentheses(),
            navParamsModel.toJson()
        )
    )
}

fun NavHostController.navigateToPushInBox() {
    this.navigate(
        route = ScreenNavRouter.Notifications.route
    )
}

fun NavHostController.navigateToContactPermissions() {
    this.navigate(
        route = ScreenNavRouter.ContactPermissions.route
    )
}

/**
 * Switches tabs without losing their state. popUpTo(0) with saveState stores the popped entries,
 * restoreState brings back the target tab's stored stack, and launchSingleTop stops a second copy
 * when the tab is already on top.
 */
fun NavHostController.navigateBetweenBottomNavBarTabs(route: RootBottomNavRouter) {
    this.navigate(route.route) {
        launchSingleTop = true
        restoreState = true

        popUpTo(0) {
            saveState = true
        }
    }
}

fun NavHostController.navigateToNetpointsProfile() {
    this.navigate(route = ScreenNavRouter.NetpointsProfile.route)
}

/**
 * Opens a URL outside the app in a browser.
 */
fun NavHostController.navigateToExternalDeeplink(url: String) {
    try {
        val uri = Uri.parse(url)

        // This selector, a browsable VIEW of a bare http URI, limits resolution to browser apps.
        // As a result, an app that registered for the URL's own host is not chosen.
        val browserSelector: Intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.fromParts("http", "", null)
        }

        val uriIntent: Intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            // The real URI stays as the intent's data, so the browser picked through the selector
            // loads it.
            data = uri
            selector = browserSelector
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(uriIntent)
    } catch (e: Exception) {
        // Every failure is caught here, including a malformed URL or no installed browser. It is
        // only printed, so the caller sees nothing happen.
        e.printStackTrace()
    }
}

fun NavHostController.handleDeeplink(
    type: DeeplinkRedirectType,
    isFromBanner: Boolean = false,
    fromPage: String? = null
) {
    // Each redirect type maps to one destination. The Login, Register and WebView types do
    // nothing, so the user stays on the current screen.
    when(type) {
        DeeplinkRedirectType.AccountPageRedirect -> {
            this.navigateToTabWithClearingBackStack(RootBottomNavRouter.AccountRoot)
        }

        DeeplinkRedirectType.CartPageRedirect -> {
            this.navigateToTabWithClearingBackStack(RootBottomNavRouter.BasketRoot)
        }

        DeeplinkRedirectType.HomePageRedirect -> {
            this.navigateToTabWithClearingBackStack(RootBottomNavRouter.HomeRoot)
        }

        DeeplinkRedirectType.FavoritesPageRedirect -> {
            this.navigateToTabWithClearingBackStack(RootBottomNavRouter.FavoriteRoot)
        }

        DeeplinkRedirectType.LoginPageRedirect, DeeplinkRedirectType.RegisterPageRedirect -> {
            // Do nothing
        }

        is DeeplinkRedirectType.CategoryPageRedirect -> {
            // A banner tap pushes the product list onto the current stack, and the list uses the
            // caller's fromPage, with "home" when none is given.
            if (isFromBanner) {
                this.navigateToProductList(
                    navParamsModel = NavParamsModel(
                        categoryId = type.id,
                        bannerUrl = type.url,
                        filterIdList = type.dlFilters,
                        dlMaxPrice = type.dlMaxPrice?.toDouble() ?: -1.0,
                        dlMinPrice = type.dlMinPrice?.toDouble() ?: -1.0,
                        dlPriceRange = type.priceRange,
                        sortOption = type.dlOrderOption ?: ""
                    ),
                    fromPage = fromPage ?: "home"
                )
            } else {
                // Any other source first resets to the Home tab and then pushes the list. Back
                // from the list then lands on Home rather than on the screen that held the link.
                this.navigateToTabWithClearingBackStack(RootBottomNavRouter.HomeRoot)
                this.navigateToProductList(
                    navParamsModel = NavParamsModel(
                        categoryId = type.id,
                        bannerUrl = type.url,
                        filterIdList = type.dlFilters,
                        dlMaxPrice = type.dlMaxPrice?.toDouble() ?: -1.0,
                        dlMinPrice = type.dlMinPrice?.toDouble() ?: -1.0,
                        dlPriceRange = type.priceRange,
                        sortOption = type.dlOrderOption ?: ""
                    ),
                    fromPage = "home"
                )
            }
        }

        is DeeplinkRedirectType.ProductDetailPageRedirect -> {
            this.navigateToProductDetailActivity(type.productId, true)
        }

        DeeplinkRedirectType.StorePageRedirect -> {
            this.navigateToStoresActivity()
        }

        DeeplinkRedirectType.OrderListPageRedirect -> {
            this.navigateToOrderListActivity(isFromCheckoutCompleted = false)
        }

        is DeeplinkRedirectType.OrderDetailRedirect -> {
            this.navigateToOrderDetailActivity(
                isGuest = type.isGuest,
                orderId = type.orderId
            )
        }

        is DeeplinkRedirectType.SearchWithFiltersPageRedirect -> {
            // Outside a banner, this clears the stack to Home and opens Search with the key. The
            // product list is then pushed above it, so back goes list, then search, then home.
            if (!isFromBanner) {
                this.navigateToTabWithClearingBackStack(RootBottomNavRouter.HomeRoot)
                this.navigateToSearch(
                    fromPage = fromPage ?: "home",
                    navParamsModel = NavParamsModel(
                        searchKey = type.searchKey ?: ""
                    )
                )
            }

            // Runs for both banner and non-banner sources. A missing id becomes category 0, and
            // the sort comes from orderOption rather than dlOrderOption.
            this.navigateToProductList(
                navParamsModel = NavParamsModel(
                    categoryId = type.id?.toInt() ?: 0,
                    filterIdList = type.dlFilters,
                    dlMaxPrice = type.dlMaxPrice?.toDouble() ?: -1.0,
                    dlMinPrice = type.dlMinPrice?.toDouble() ?: -1.0,
                    dlPriceRange = type.priceRange,
                    sortOption = type.orderOption ?: "",
                    searchKey = type.searchKey ?: ""
                ),
                fromPage = fromPage ?: "home"
            )
        }

        DeeplinkRedirectType.SearchPageRedirect -> {
            this.navigateToSearch(fromPage = "home")
        }

        is DeeplinkRedirectType.RecommendedProductsPageRedirect -> {
            this.navigateToSharedListActivity(guid = type.productRecommendationGuid)
        }

        is DeeplinkRedirectType.ForgotPasswordPageRedirect -> {
            this.navigateToForgotPasswordActivity(guid = type.emailValidationGuid)
        }

        DeeplinkRedirectType.NetPointsProfilePageRedirect -> {
            this.navigateToNetpointsProfile()
        }

        DeeplinkRedirectType.DeleteUserPageRedirect -> {
            this.navigateToDeleteAccountActivity()
        }

        DeeplinkRedirectType.LoyaltyCardInfoRedirect -> {
            // The loyalty card screen is reached through SettingsActivity, which receives the
            // "LoyaltyCardInfo" label to pick its section.
            this.navigateToSettingsActivity(deeplinkRoute = "LoyaltyCardInfo")
        }

        DeeplinkRedirectType.WebViewRedirect -> {
            // Do nothing
        }

        is DeeplinkRedirectType.ExternalDeeplinkRedirect -> {
            this.navigateToExternalDeeplink(type.url)
        }
    }
}
