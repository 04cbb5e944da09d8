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
 * The Home tab's nested graph. Home is its start destination, so navigating to HomeRoot lands on
 * Home.
 */
fun NavGraphBuilder.addHomeGraph(
    navController: NavHostController,
    configuration: MutableState<UiConfigurationState>
) {
    navigation(
        startDestination = ScreenNavRouter.Home.route,
        route = RootBottomNavRouter.HomeRoot.route,
    ) {
        composable(
            route = ScreenNavRouter.Home.route,
            arguments = ScreenNavRouter.Home.arguments,
            deepLinks = ScreenNavRouter.Home.deepLinks
        ) {
            HomeScreen(
                onNavigateToProductListHome = { categoryId, categoryName ->
                    navController.addProductListHome(
                        categoryId,
                        categoryName
                    )
                },
                onNavigateToProductDetail = { navController.addProductDetailGlobal(it ?: 0) },
                onNavigateToFavorite = { navController.addRootFavorite() },
                onNavigateToCategory = { navController.addRootCategory(it) },
                onNavigateToOurStores = { navController.addOurStoresGlobal() },
                onNavigateToPush = { navController.addPushInbox() },
                onNavigateToSearch = { navController.addSearchGlobal(null, null) },
                refreshContent = configuration.value.refreshContent
            )
        }

        composableScreenTransition(
            route = ScreenNavRouter.Notifications.route,
            arguments = ScreenNavRouter.Notifications.arguments,
            deepLinks = ScreenNavRouter.Notifications.deepLinks
        ) {
            PushInboxScreen(
                onBackToHome = navController::navigateUp,
                onNavigateToPushDetail = navController::addPushDetail
            )
        }

        // Registers the product list inside the home graph. "home" selects the ProductListHome
        // route.
        addProductListGlobal(
            navController = navController,
            fromPage = "home"
        )
    }
}

fun NavGraphBuilder.addCategoryGraph(
    navController: NavHostController
) {
    navigation(
        startDestination = ScreenNavRouter.Category.route,
        route = RootBottomNavRouter.CategoryRoot.route,
    ) {
        composableScreenTransition(
            route = ScreenNavRouter.Category.route,
            arguments = ScreenNavRouter.Category.arguments,
            deepLinks = ScreenNavRouter.Category.deepLinks
        ) { backStackEntry ->
            // Outside the category root graph, share the view model of the Category entry
            val viewModel: CategoryViewModel = if (backStackEntry.destination.parent?.route == RootBottomNavRouter.CategoryRoot.route) {
                hiltViewModel()
            } else {
                // Keyed on backStackEntry, so the lookup runs once per entry rather than on every
                // recomposition.
                val parentEntry = remember(backStackEntry) {
                    // getBackStackEntry throws IllegalArgumentException when no entry with this
                    // route is on the back stack.
                    navController.getBackStackEntry(ScreenNavRouter.Category.route)
                }
                // Scoping to the found entry gives every caller the same CategoryViewModel
                // instance that entry owns.
                hiltViewModel(parentEntry)
            }

            // The parent id is read from arguments[1] and the child id from arguments[0]. A
            // missing parent becomes 0 and a missing child stays null. A non-numeric string makes
            // toInt() throw NumberFormatException.
            CategoryParentScreen(
                categoryViewModel = viewModel,
                parentCategoryId = backStackEntry.arguments?.getString(
                    ScreenNavRouter.Category.arguments[1].name
                )?.toInt() ?: 0,
                childCategoryId = backStackEntry.arguments?.getString(
                    ScreenNavRouter.Category.arguments[0].name
                )?.toInt(),
                onNavigateToProductListCategory = { categoryId ->
                    navController.addProductListCategory(
                        categoryId
                    )
                },
                onNavigateToFavorite = navController::addRootFavorite,
                onNavigateToBasket = navController::addRootBasket,
                onNavigateToSearch = navController::addSearchGlobal
            )
        }

        // "category" selects the ProductListCategory route inside this graph.
        addProductListGlobal(
            navController = navController,
            fromPage = "category"
        )
    }
}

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
            FavoriteRoute(
                onNavigateToProductDetail = navController::addProductDetailGlobal,
                onNavigateToAuth = navController::addAuthGlobal,
                onNavigateToProductListHome = navController::addProductListHome,
                refreshContent = configuration.value.refreshContent
            )
        }
    }
}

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
            // Product lists opened from the cart always pass isDiscount = true.
            CartRoute(
                onNavigateToProductList = {
                    navController.addProductListHome(
                        categoryId = it,
                        isDiscount = true
                    )
                },
                onNavigateToProductDetail = navController::addProductDetailGlobal,
                onNavigateToOrderForm = navController::addOrderForm,
                refreshContent = configuration.value.refreshContent
            )
        }
    }
}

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
            // Every Account destination is pushed through the shared navController, so back
            // navigation returns here.
            ProfileRoute(
                onNavigateToAuth = navController::addAuthGlobal,
                onNavigateToCurrentOrderDetail = { navController.addCurrentOrderDetail(it) },
                onNavigateToPastOrderDetail = navController::addPastOrderDetail,
                onNavigateToSettings = navController::addSettings,
                onNavigateToNetpointsProfile = navController::addNetpointsProfile,
                onNavigateToCustomerDetail = navController::addCustomerDetail,
                onNavigateToCurrentOrder = navController::addCurrentOrder,
                onNavigateToPastOrder = navController::addPastOrder,
                onLoadLocales = navController::addLocales,
            )
        }

        composableScreenTransition(
            route = ScreenNavRouter.ContactPermissions.route,
            arguments = ScreenNavRouter.ContactPermissions.arguments,
            deepLinks = ScreenNavRouter.ContactPermissions.deepLinks
        ) {
            ContactPermissionsRoute(
                onNavigateToCustomerDetail = navController::addCustomerDetail,
                onBackToProfile = navController::navigateUp,
            )
        }

        composableScreenTransition(
            route = ScreenNavRouter.NetpointsProfile.route,
            arguments = ScreenNavRouter.NetpointsProfile.arguments,
            deepLinks = ScreenNavRouter.NetpointsProfile.deepLinks
        ) {
            NetPointsProfileRoute(
                onNavigateToNetpoints = navController::addNetpoints,
                onNavigateToQrCode = navController::addQrCode
            )
        }

        composableScreenTransition(
            route = ScreenNavRouter.NetpointsProfile.route,
            arguments = ScreenNavRouter.NetpointsProfile.arguments,
            deepLinks = ScreenNavRouter.NetpointsProfile.deepLinks
        ) {
            NetPointsProfileRoute(
                onNavigateToNetpoints = navController::addNetpoints,
                onNavigateToQrCode = navController::addQrCode
            )
        }
    }
}

fun NavGraphBuilder.addProductListGlobal(
    navController: NavHostController,
    fromPage: String
) {
    // Only the exact string "home" selects ProductListHome. Every other value, "category"
    // included, selects ProductListCategory.
    composableScreenTransition(
        route = if (fromPage == "home") ScreenNavRouter.ProductListHome.route
        else ScreenNavRouter.ProductListCategory.route
    ) {
        // fromPage is passed on to search and supplier product detail, so the screens opened from
        // here know which graph they came from.
        ProductListScreen(
            modifier = Modifier.fillMaxSize(),
            onNavigateToPreviousPage = navController::navigateUp,
            onNavigateToProductDetail = navController::addProductDetailGlobal,
            onNavigateToFavorite = navController::addRootFavorite,
            onNavigateToBasket = navController::addRootBasket,
            onNavigateToSearch = { navController.addSearchGlobal(it, fromPage) },
            onNavigateToSupplierProductDetail = { navController.addSupplierProductDetail(it, fromPage) }
        )
    }
}

fun NavGraphBuilder.addSearchGlobal(
    navController: NavHostController,
) {
    // Search uses a slide-down transition instead of the regular screen transition.
    composableSlideDownScreenTransition(
        route = ScreenNavRouter.Search.route,
        arguments = ScreenNavRouter.Search.arguments,
        deepLinks = ScreenNavRouter.Search.deepLinks
    ) {
        // When the first Search argument is absent, an empty string is used, so argument is never
        // null.
        val argument = it.arguments?.getString(ScreenNavRouter.Search.arguments[0].name) ?: ""

        SearchRoute(
            onNavigateToHome = { search ->
                navController.allBackStackClearAndNavigate(
                    ScreenNavRouter.Search.argumentsRoute(false, argument, null),
                    RootBottomNavRouter.HomeRoot.route
                )
            },
            navParamsModel = GsonBuilder().create().fromJson(
                it.arguments?.getString(ScreenNavRouter.Search.arguments[1].name),
                NavParamsModel::class.java
            ),
            onNavigateToProductDetail = navController::addProductDetailGlobal,
            onNavigateToFavorite = navController::addRootFavorite,
            onNavigateToBasket = navController::addRootBasket,
            onNavigateToProductListSearch = { model ->
                navController.addProductListSearch(
                    model
                )
            },
            onNavigateToCategory = {
                navController.allBackStackClearAndNavigate(
                    ScreenNavRouter.Search.argumentsRoute(false, argument, null),
                    RootBottomNavRouter.CategoryRoot.route
                )
            },
            onNavigateToSearch = { i, _, name ->
                navController.allBackStackClearAndNavigate(
                    ScreenNavRouter.Search.argumentsRoute(true, name, i),
                    ScreenNavRouter.Search.argumentsRoute(true, name, i)
                )
            }
        )
    }
}
