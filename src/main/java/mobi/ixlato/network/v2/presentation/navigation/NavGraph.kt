/*
 * Builds the app's navigation graph as extension functions on NavGraphBuilder. There is one nested
 * graph for each bottom-bar root: home, category, favorite, basket and account. Each graph
 * registers its start screen and wires that screen's callbacks to action objects built from the
 * shared NavHostController. The home and category graphs each add their own product-list
 * destination through addProductListGlobal, and the fromPage tag picks which route it gets. Search
 * is added separately as a global destination. Home, favorite and basket also read refreshContent
 * from a MutableState<UiConfigurationState> that the caller owns.
 */
package mobi.ixlato.network.v2.presentation.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.google.gson.GsonBuilder
import mobi.ixlato.network.v2.presentation.cart.cart.CartRoute
import mobi.ixlato.network.v2.presentation.category.CategoryParentScreen
import mobi.ixlato.network.v2.presentation.category.CategoryViewModel
import mobi.ixlato.network.v2.presentation.contactpermissions.ContactPermissionsRoute
import mobi.ixlato.network.v2.presentation.favorite.FavoriteRoute
import mobi.ixlato.network.v2.presentation.home.HomeScreen
import mobi.ixlato.network.v2.presentation.main.UiConfigurationState
import mobi.ixlato.network.v2.presentation.netpoints.NetPointsProfileRoute
import mobi.ixlato.network.v2.presentation.productlist.ProductListScreen
import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel
import mobi.ixlato.network.v2.presentation.profile.ProfileRoute
import mobi.ixlato.network.v2.presentation.pushinbox.PushInboxScreen
import mobi.ixlato.network.v2.presentation.search.SearchRoute
import mobi.ixlato.network.v2.util.composableScreenTransition
import mobi.ixlato.network.v2.util.composableSlideDownScreenTransition

/**
 * Registers the home root graph, which holds the home screen, the notification inbox and a product
 * list tagged "home". Configuration is read on each composition, not copied.
 */
fun NavGraphBuilder.addHomeGraph(
    navController: NavHostController,
    configuration: MutableState<UiConfigurationState>
) {
    // Navigating to the root route opens its startDestination, so a bottom-bar tap on HomeRoot
    // lands on Home. The other root graphs below follow the same pattern.
    navigation(
        startDestination = ScreenNavRouter.Home.route,
        route = RootBottomNavRouter.HomeRoot.route,
    ) {
        composable(
            route = ScreenNavRouter.Home.route,
            arguments = ScreenNavRouter.Home.arguments,
            deepLinks = ScreenNavRouter.Home.deepLinks
        ) {
            // Reading configuration.value inside the composable lambda subscribes this destination
            // to the state. When refreshContent changes, HomeScreen recomposes with the new
            // isRefresh value.
            HomeScreen(
                onClickWidgetItem = HomeProductDetailClick(navController),
                onClickSliderItem = HomeSelectionClick(navController),
                onClickSearch = HomeSearchClick(navController),
                onClickNotification = HomeGraphPushInBoxAction(navController),
                onClickCategory = HomeGraphCategoryItemAction(navController),
                onClickProduct = HomeGraphProductDetailAction(navController),
                onHandleDeeplink = HomeGraphDeeplinkAction(navController),
                isRefresh = configuration.value.refreshContent
            )
        }

        // The notification inbox sits inside HomeRoot, so it opens on the home back stack. Its own
        // deeplink handling uses the no-redirect action rather than the home screen's deeplink
        // action.
        composableScreenTransition(
            route = ScreenNavRouter.Notifications.route,
            arguments = ScreenNavRouter.Notifications.arguments,
            deepLinks = ScreenNavRouter.Notifications.deepLinks
        ) {
            // Finishing pops the inbox off the back stack, which returns to whatever entry is
            // below it.
            PushInboxScreen(
                onFinishClick = HomeGraphPopBackAction(navController),
                onHandleDeeplink = HomeGraphDeeplinkNoRedirectAction(navController)
            )
        }

        // The "home" tag makes addProductListGlobal register the ProductListHome route inside this
        // graph.
        addProductListGlobal(
            navController = navController,
            fromPage = "home"
        )
    }
}

/**
 * Registers the category root graph. Unlike home, it takes no configuration state, so category
 * screens receive no refresh flag.
 */
fun NavGraphBuilder.addCategoryGraph(
    navController: NavHostController
) {
    navigation(
        startDestination = ScreenNavRouter.Category.route,
        route = RootBottomNavRouter.CategoryRoot.route,
    ) {
        // The Category destination can also be added outside CategoryRoot. The parent-route check
        // below decides whether the view model is scoped to this entry or borrowed from an
        // existing Category entry.
        composableScreenTransition(
            route = ScreenNavRouter.Category.route,
            arguments = ScreenNavRouter.Category.arguments,
            deepLinks = ScreenNavRouter.Category.deepLinks
        ) { backStackEntry ->
            // Outside the category root graph, share the view model of the Category entry
            val viewModel: CategoryViewModel = if (backStackEntry.destination.parent?.route == RootBottomNavRouter.CategoryRoot.route) {
                hiltViewModel()
            } else {
                // remember is keyed on backStackEntry, so the lookup runs once per entry and not
                // on every recomposition. getBackStackEntry throws IllegalArgumentException if no
                // Category route is on the back stack at that moment.
                val parentEntry = remember(backStackEntry) {
                    navController.getBackStackEntry(ScreenNavRouter.Category.route)
                }
                // Passing parentEntry as the ViewModelStoreOwner returns the instance already held
                // by that entry, so both screens see the same category state.
                hiltViewModel(parentEntry)
            }

            // The level is read from arguments[1] and the category id from arguments[0]. A
            // missing level becomes 0 and a missing id stays null. A non-numeric string makes
            // toInt() throw NumberFormatException.
            CategoryParentScreen(
                viewModel = viewModel,
                categoryLevel = backStackEntry.arguments?.getString(
                    ScreenNavRouter.Category.arguments[1].name
                )?.toInt() ?: 0,
                categoryId = backStackEntry.arguments?.getString(
                    ScreenNavRouter.Category.arguments[0].name
                )?.toInt(),
                onCategoryClick = CategoryProductListOrCategoryClick(navController),
                onBackClick = CategoryBackClick(navController),
                onGoToSearch = CategorySearchClick(navController),
                onBarcodeClick = CategoryBarcodeClick(navController)
            )
        }

        // Any fromPage other than "home", here "category", registers the ProductListCategory
        // route.
        addProductListGlobal(
            navController = navController,
            fromPage = "category"
        )
    }
}

/**
 * Registers the favorite root graph, which has a single favorite screen. Its callbacks lead to
 * product detail, the home root and the basket root.
 */
fun NavGraphBuilder.addFavoriteGraph(
    navController: NavHostController,
    configuration: MutableState<UiConfigurationState>
) {
    navigation(
        startDestination = ScreenNavRouter.Favorite.route,
        route = RootBottomNavRouter.FavoriteRoot.route,
    ) {
        composable(
            route = ScreenNavRouter.Favorite.route,
            arguments = ScreenNavRouter.Favorite.arguments,
            deepLinks = ScreenNavRouter.Favorite.deepLinks
        ) {
            // As with home, isRefresh follows configuration.value.refreshContent through
            // recomposition.
            FavoriteRoute(
                onProductClick = FavoriteProductDetailClick(navController),
                onGoOnShoppingClick = FavoriteHomeRootClick(navController),
                onCartClick = FavoriteBasketRootClick(navController),
                isRefresh = configuration.value.refreshContent
            )
        }
    }
}

/**
 * Registers the basket root graph, which has a single cart screen with the same refresh wiring as
 * favorite.
 */
fun NavGraphBuilder.addBasketGraph(
    navController: NavHostController, configuration: MutableState<UiConfigurationState>
) {
    navigation(
        startDestination = ScreenNavRouter.Basket.route,
        route = RootBottomNavRouter.BasketRoot.route,
    ) {
        composable(
            route = ScreenNavRouter.Basket.route,
            arguments = ScreenNavRouter.Basket.arguments,
            deepLinks = ScreenNavRouter.Basket.deepLinks
        ) {
            // The cart's callbacks mirror the favorite screen's: one goes to the home root, one to
            // the favorite root and one to product detail.
            CartRoute(
                goOnShoppingClick = BasketHomeRootClick(navController),
                onFavoriteClick = BasketFavoriteRootClick(navController),
                onProductClick = BasketProductDetailClick(navController),
                isRefresh = configuration.value.refreshContent
            )
        }
    }
}

/**
 * Registers the account root graph: the profile screen and its sub-screens for contact permissions
 * and points.
 */
fun NavGraphBuilder.addAccountGraph(
    navController: NavHostController
) {
    navigation(
        startDestination = ScreenNavRouter.Account.route,
        route = RootBottomNavRouter.AccountRoot.route,
    ) {
        composable(
            route = ScreenNavRouter.Account.route,
            arguments = ScreenNavRouter.Account.arguments,
            deepLinks = ScreenNavRouter.Account.deepLinks
        ) {
            // Each profile menu entry has its own action object. onLogout uses the action that
            // clears the back stack, unlike the other entries.
            ProfileRoute(
                onMyOrderClick = AccountOrderListClick(navController),
                onUserInfoClick = AccountUserInformationClick(navController),
                onImfCardClick = AccountImfClick(navController),
                onMyAddressesClick = AccountAddressClick(navController),
                onPasswordOperationClick = AccountPasswordOperationClick(navController),
                onNetPointsProfileClick = AccountNetpointsProfileClick(navController),
                onNotificationsClick = AccountPushInBoxClick(navController),
                onContactOptionsClick = AccountContactPermissionsClick(navController),
                onLogout = AccountMainClearBackStackClick(navController),
            )
        }

        composableScreenTransition(
            route = ScreenNavRouter.ContactPermissions.route,
            arguments = ScreenNavRouter.ContactPermissions.arguments,
            deepLinks = ScreenNavRouter.ContactPermissions.deepLinks
        ) {
            // Back returns from this screen, and the settings callback goes to notification
            // settings through its own action.
            ContactPermissionsRoute(
                onBackClick = AccountContactPermissionsBackClick(navController),
                onGotoSettings = AccountSettingsNotificationsClick(navController),
            )
        }

        composableScreenTransition(
            route = ScreenNavRouter.NetpointsProfile.route,
            arguments = ScreenNavRouter.NetpointsProfile.arguments,
            deepLinks = ScreenNavRouter.NetpointsProfile.deepLinks
        ) {
            NetPointsProfileRoute(
                onBackClick = AccountThirdBackClick(navController),
                onMoreClick = AccountThirdNetworkWebViewClick(navController)
            )
        }

        composableScreenTransition(
            route = ScreenNavRouter.NetpointsProfile.route,
            arguments = ScreenNavRouter.NetpointsProfile.arguments,
            deepLinks = ScreenNavRouter.NetpointsProfile.deepLinks
        ) {
            NetPointsProfileRoute(
                onBackClick = AccountFourthBackClick(navController),
                onMoreClick = AccountFourthNetworkWebViewClick(navController)
            )
        }
    }
}

/**
 * Adds a product-list destination directly into the calling graph, not into a nested graph of its
 * own. It is called from inside addHomeGraph and addCategoryGraph.
 */
fun NavGraphBuilder.addProductListGlobal(
    navController: NavHostController,
    fromPage: String
) {
    // Only the exact string "home" picks ProductListHome. For example, fromPage = "category" or
    // any other value yields ProductListCategory. No arguments or deepLinks are passed for this
    // destination.
    composableScreenTransition(
        route = if (fromPage == "home") ScreenNavRouter.ProductListHome.route
        else ScreenNavRouter.ProductListCategory.route
    ) {
        // fromPage is passed on to the product lists and deeplinks opened from here, so they stay
        // in the graph they came from.
        ProductListScreen(
            modifier = Modifier.fillMaxSize(),
            onGotoHomePageClick = ProductListGlobalHomeRootAction(navController),
            onBasketClick = ProductListGlobalCartAction(navController),
            onBackIconClick = ProductListGlobalPopBackAction(navController),
            onProductItemClick = ProductListGlobalProductDetailAction(navController),
            onGotoNewProductList = { it?.let(ProductListGlobalCategoryAction(navController, fromPage)) },
            onHandleDeeplink = ProductListGlobalDeeplinkAction(navController, fromPage)
        )
    }
}

/**
 * Adds the search destination to whichever graph builder calls it. It opens with the slide-down
 * transition helper.
 */
fun NavGraphBuilder.addSearchGlobal(
    navController: NavHostController,
) {
    composableSlideDownScreenTransition(
        route = ScreenNavRouter.Search.route,
        arguments = ScreenNavRouter.Search.arguments,
        deepLinks = ScreenNavRouter.Search.deepLinks
    ) {
        // The first declared Search argument is read as a string. When the argument or the whole
        // bundle is absent, it falls back to an empty string.
        val argument = it.arguments?.getString(ScreenNavRouter.Search.arguments[0].name) ?: ""

        // The same argument value is given both to the key-search action and to the deeplink
        // action, so both know the query the screen was opened with.
        SearchRoute(
            onBackClick = SearchGlobalPopBackAction(navController),
            onCartClick = SearchGlobalCartAction(navController),
            onBarcodeClick = SearchGlobalBarcodeAction(navController),
            onStoresClick = SearchGlobalStoresAction(navController),
            onProductClick = SearchGlobalProductDetailAction(navController),
            onKeySearchClick = SearchGlobalKeyAction(navController, argument),
            onHandleDeeplink = SearchGlobalDeeplinkAction(navController, argument)
        )
    }
}
