/*
 * Sets up the main Compose navigation host and registers six navigation graphs on one shared
 * controller. Only the home, favorite and basket graphs also get the mutable UI configuration
 * state; the rest receive just the controller.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import mobi.ixlato.network.v2.presentation.main.UiConfigurationState

@Composable
fun NwNavHostMain(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    configuration: MutableState<UiConfigurationState>,
) {
    // The start destination is the home root tab route, so that graph's screen is shown first when
    // the host is composed.
    NavHost(
        navController = navController,
        startDestination = RootBottomNavRouter.HomeRoot.route,
        modifier = modifier
    ) {
        // Each graph is added to the NavHost builder with the same navController, so they all share
        // one back stack.
        addHomeGraph(
            navController = navController,
            configuration = configuration
        )
        addCategoryGraph(
            navController = navController,
        )
        addFavoriteGraph(
            navController = navController,
            configuration = configuration
        )
        addBasketGraph(
            navController = navController,
            configuration = configuration
        )
        addAccountGraph(
            navController = navController,
        )
        addSearchGlobal(
            navController = navController,
        )
    }
}
