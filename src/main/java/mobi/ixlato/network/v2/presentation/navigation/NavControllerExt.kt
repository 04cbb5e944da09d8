/*
 * Turns the navigation controller's destination changes into Compose State. One function maps the
 * current destination to a bottom-nav root, and the other exposes the raw route string. Each
 * registers a listener inside a DisposableEffect keyed on the controller and removes it on
 * dispose, so a new controller gets a fresh listener.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy

/**
 * Observes the current screen and maps it to a [RootBottomNavRouter].
 * Returns a [State] that updates whenever the current destination changes.
 * Automatically removes the [NavController.OnDestinationChangedListener] when disposed.
 */
@Composable
@Stable
fun NavController.currentScreenAsState(): State<RootBottomNavRouter> {
    // Starts at HomeRoot before any callback arrives, and remember keeps this same state object
    // across recompositions so the listener's writes persist.
    val selectedItem = remember { mutableStateOf<RootBottomNavRouter>(RootBottomNavRouter.HomeRoot) }
    DisposableEffect(key1 = this) {
        // hierarchy walks from the destination up through its parent graphs, so a screen nested
        // inside a root's graph still selects that root. The first match in this order wins, and a
        // destination under no root leaves the previous selection unchanged.
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.hierarchy.any { it.route == RootBottomNavRouter.HomeRoot.route }) {
                selectedItem.value = RootBottomNavRouter.HomeRoot
            } else if (destination.hierarchy.any { it.route == RootBottomNavRouter.CategoryRoot.route }) {
                selectedItem.value = RootBottomNavRouter.CategoryRoot
            } else if (destination.hierarchy.any { it.route == RootBottomNavRouter.FavoriteRoot.route }) {
                selectedItem.value = RootBottomNavRouter.FavoriteRoot
            } else if (destination.hierarchy.any { it.route == RootBottomNavRouter.BasketRoot.route }) {
                selectedItem.value = RootBottomNavRouter.BasketRoot
            } else if (destination.hierarchy.any { it.route == RootBottomNavRouter.AccountRoot.route }) {
                selectedItem.value = RootBottomNavRouter.AccountRoot
            }
        }
        // NavController invokes a newly added listener at once if a current destination exists.
        addOnDestinationChangedListener(listener)
        onDispose {
            removeOnDestinationChangedListener(listener)
        }
    }
    return selectedItem
}

/**
 * A composable function to get the current route of the receiving [NavController].
 */
@Composable
@Stable
fun NavController.currentRouteAsState(): State<String?> {
    // Stays null until the first destination callback.
    val selectedItem = remember { mutableStateOf<String?>(null) }
    DisposableEffect(key1 = this) {
        val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
            selectedItem.value = destination.route
        }
        addOnDestinationChangedListener(listener)
        onDispose {
            removeOnDestinationChangedListener(listener)
        }
    }
    return selectedItem
}
