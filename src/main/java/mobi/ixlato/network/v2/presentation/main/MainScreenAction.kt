package mobi.ixlato.network.v2.presentation.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.navigation.RootBottomNavRouter
import mobi.ixlato.network.v2.presentation.navigation.handleDeeplink
import mobi.ixlato.network.v2.presentation.navigation.navigateBetweenBottomNavBarTabs

/**
 * Time the screens get to scroll back to the top before the refresh flag is cleared again.
 */
private const val REFRESH_RESET_DELAY_MS = 500L

/**
 * Handles the actions of MainViewModel. Login and register links open the login screen, which
 * the navigation graph cannot show; every other redirect goes through handleDeeplink.
 */
internal fun mainScreenAction(
    action: MainUiAction,
    launchLoginRegisterActivity: (Boolean, Boolean) -> Unit,
    controller: NavHostController
) {
    when (action) {
        is MainUiAction.DeeplinkRedirect -> when (action.type) {
            DeeplinkRedirectType.LoginPageRedirect -> launchLoginRegisterActivity(false, false)
            DeeplinkRedirectType.RegisterPageRedirect -> launchLoginRegisterActivity(true, false)
            else -> controller.handleDeeplink(action.type)
        }
    }
}

/**
 * The bottom bar's click handler. A guest tapping the account tab gets the login screen; a tap
 * on the tab already shown sets refreshContent, which scrolls its screen back to the top.
 */
internal fun mainScreenBottomNavClick(
    model: MainViewModel,
    launchLoginRegisterActivity: (Boolean, Boolean) -> Unit,
    controller: NavHostController,
    coroutineScope: CoroutineScope,
    currentSelectedScreen: State<RootBottomNavRouter>,
    isUserLogin: State<Boolean>,
    configurationState: MutableState<UiConfigurationState>
): (RootBottomNavRouter) -> Unit = { router ->
    model.sendNavigationFBEvent(router, currentSelectedScreen.value)
    if (router == RootBottomNavRouter.AccountRoot && !isUserLogin.value) {
        launchLoginRegisterActivity(false, false)
    } else if (router == currentSelectedScreen.value) {
        coroutineScope.launch {
            configurationState.value = configurationState.value.copy(refreshContent = true)
            delay(REFRESH_RESET_DELAY_MS)
            configurationState.value = configurationState.value.copy(refreshContent = false)
        }
    } else {
        controller.navigateBetweenBottomNavBarTabs(router)
    }
}
