/*
 * Builds the settings navigation pieces: the route content that turns settings taps into
 * navigation, the help and corporate page content that opens contact or web pages, a one-shot
 * deeplink step and a back handler. The loyalty card deeplink travels as the label
 * LOYALTY_CARD_INFO. DeeplinkEffect sends it as the redirect to help and corporate page 1, and
 * HelpPageContent then opens the loyalty card web page.
 */
package mobi.ixlato.network.v2.presentation.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import kotlin.jvm.internal.Ref
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.navigation.navigateToGeneralWebViewActivity
import mobi.ixlato.network.v2.presentation.navigation.navigateToStore

/**
 * Argument types for the page index and the redirect label on the help and corporate route.
 */
internal val PageNameArgument: NavType<Int> = NavType.IntType

internal val RedirectToArgument: NavType<String?> = NavType.StringType

private const val LOYALTY_CARD_INFO = "LoyaltyCardInfo"

@Composable
internal fun SettingsRouteContent(activity: SettingsActivity, navController: NavHostController) {
    // Help and corporate share one screen and are told apart by page index, 0 or 1.
    SettingsScreen(
        onHelpClicked = { navController.navigateToHelpAndCorporate(0) },
        onCorporateClicked = { navController.navigateToHelpAndCorporate(1) },
        onDeliveryFromStoreClicked = {
            navController.navigateToGeneralWebViewActivity(
                webUrl = "https://www.shop.example/" + activity.getString(R.string.delivery_from_store_text),
                isTouchFinishable = false,
                pageTitle = activity.getString(R.string.settings_delivery_with_shop)
            )
        },
        onRateUsClicked = { navController.navigateToStore() }
    )
}

@Composable
internal fun HelpPageContent(activity: SettingsActivity, backStackEntry: NavBackStackEntry) {
    // Missing arguments fall back to page 0 and a null redirect.
    val pageName = backStackEntry.arguments?.getInt(HelpAndCorporate.pageNameArg) ?: 0
    val redirectTo = backStackEntry.arguments?.getString(HelpAndCorporate.redirectTo)

    val onItemClick: (Int, Int?) -> Unit = { titleId, urlId ->
        if (urlId == null) {
            NavigationHelper.getInstance().startContactActivity(activity)
        } else {
            val path = activity.getString(urlId)
            val url = when {
                path.startsWith("http") -> path
                urlId == R.string.web_url_bilgi_toplum_hizmetleri -> "https://www.group.example/$path"
                else -> "https://www.shop.example/$path"
            }
            NavigationHelper.getInstance()
                .startGeneralWebViewActivity(activity, url, activity.getString(titleId))
        }
    }

    // Runs when the page enters composition and again when redirectTo changes, not on every
    // recomposition.
    LaunchedEffect(redirectTo) {
        if (redirectTo == LOYALTY_CARD_INFO) {
            onItemClick(R.string.app_loyalty_card, R.string.web_url_loyalty_card)
        }
    }

    HelpAndCorporateScreen(pageNameArg = pageName, onItemClick = onItemClick)
}

/**
 * Opens the corporate page for the loyalty card deeplink; the label is used once.
 */
internal fun DeeplinkEffect(deeplinkLabel: Ref.ObjectRef<String?>, navController: NavHostController) {
    // The element is cleared before navigating, so a repeat call with the same Ref does nothing.
    if (deeplinkLabel.element == LOYALTY_CARD_INFO) {
        deeplinkLabel.element = null
        navController.navigateToHelpAndCorporate(1, LOYALTY_CARD_INFO)
    }
}

internal class SettingsBackAction(
    private val destination: SettingsDestination,
    private val activity: SettingsActivity,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // On the root Settings destination the activity finishes. Elsewhere it pops the back stack
        // and finishes only when there was nothing to pop.
        if (destination == Settings || !navController.popBackStack()) {
            activity.finish()
        }
    }
}
