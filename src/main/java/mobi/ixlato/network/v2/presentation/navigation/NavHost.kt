package mobi.ixlato.network.v2.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import mobi.ixlato.network.v2.presentation.main.UiConfigurationState

/**
 * configuration is shared mutable state, handed only to the home, favorite and basket graphs.
 */
@Composable
fun NwNavHostMain(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    configuration: MutableState<UiConfigurationState>,
) {
    // startDestination must match a route registered by one of the graphs added below.
    NavHost(
        navController = navController,
        startDestination = RootBottomNavRouter.HomeRoot.route,
        modifier = modifier
    ) {
        // Each graph gets the NavHost builder scope and the same navController, so they all share
        // one back stack.
        addHomeGraph(
            scope = this@NavHost,
            navController = navController,
            configuration = configuration
        )
        addCategoryGraph(
            scope = this@NavHost,
            navController = navController,
        )
        addFavoriteGraph(
            scope = this@NavHost,
            navController = navController,
            configuration = configuration
        )
        addBasketGraph(
            scope = this@NavHost,
            navController = navController,
            configuration = configuration
        )
        addAccountGraph(
            scope = this@NavHost,
            navController = navController,
        )
        addSearchGlobal(
            scope = this@NavHost,
            navController = navController,
        )
    }
}
