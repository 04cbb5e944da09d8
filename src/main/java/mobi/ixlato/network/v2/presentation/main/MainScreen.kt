/*
 * Builds the main app shell: a scaffold that hosts the navigation graph and shows a bottom bar
 * whose presence and scroll behavior depend on the current route. Each route change is turned into
 * a short screen label and passed to onDengageSetNav. Actions emitted by the view model's
 * actionFlow go through mainScreenAction, which can open the login/register activity with the
 * shared launcher. When that activity finishes with an OK result, its extras are passed back to
 * the view model through showRegisterDialog. Bottom-bar clicks are handled by
 * mainScreenBottomNavClick, which receives the controller, the login state and the configuration
 * state that the nav host also reads.
 */
package mobi.ixlato.network.v2.presentation.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberBottomAppBarState
import androidx.compose.material3.BottomAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.app.ActivityOptionsCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v2.presentation.navigation.NwNavHostMain
import mobi.ixlato.network.v2.presentation.navigation.ScreenNavRouter
import mobi.ixlato.network.v2.presentation.navigation.currentRouteAsState
import mobi.ixlato.network.v2.presentation.navigation.currentScreenAsState
import mobi.ixlato.network.v2.presentation.productlist.model.NavParamsModel
import mobi.ixlato.network.v2.presentation.ui.component.NwBottomNavBar
import mobi.ixlato.network.v2.presentation.util.ExitAlwaysScrollBehavior
import mobi.ixlato.network.v2.presentation.util.PinnedScrollBehavior

@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    model: MainViewModel = hiltViewModel(),
    controller: NavHostController? = rememberNavController(),
    onDengageSetNav: (String) -> Unit
) {

    // The `!!` on the parameter lets Kotlin smart-cast controller to non-null, so the later uses
    // of controller need no further assertion.
    val currentSelectedScreen = controller!!.currentScreenAsState()
    val currentRoute = controller.currentRouteAsState()

    // The badge shows 0 until the view model's flow emits its first value.
    val cartBadge = model.cartBadge.collectAsStateWithLifecycle(initialValue = 0)
    val isUserLogin = model.isUserLogin.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // This single remembered state is shared by the nav host and the bottom-bar click handler, so
    // a change made on a click is seen by the hosted screens.
    val configurationState = remember {
        mutableStateOf(UiConfigurationState())
    }

    // This one bar state is used by both scroll behaviors below, so the bar's offset is kept when
    // the behavior switches.
    val bottomBarState: BottomAppBarState =
        rememberBottomAppBarState()

    // The value is recomputed whenever currentRoute changes. The product-list home and category
    // routes get a bar that hides on scroll, and every other route gets a pinned bar.
    val behaviour by remember {
        derivedStateOf {
            if (
                currentRoute.value == ScreenNavRouter.ProductListHome.route || currentRoute.value == ScreenNavRouter.ProductListCategory.route
            ) {
                // A stiffness of 10000f gives a very stiff spring, so the bar settles almost at
                // once.
                ExitAlwaysScrollBehavior(
                    bottomBarState,
                    animationSpec = spring(
                        stiffness = 10000f
                    ),
                    null
                )
            } else {
                PinnedScrollBehavior(
                    bottomBarState
                )
            }
        }
    }

    // Only RESULT_OK is handled. Either extra is null when the result has no data or lacks that
    // key, and both are passed on unchanged.
    val loginRegisterLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val registerPopupType = data?.getStringExtra("registerPopupType")
            val registerActivationMail = data?.getStringExtra("registerActivationMail")

            model.showRegisterDialog(registerPopupType, registerActivationMail)
        }
    }

    // The same lambda is given to the action handler and to the bottom-bar click builder, so both
    // open the activity with the same extras and with the slide_up enter and no_change exit
    // animations.
    val launchLoginRegisterActivity = { isRegister: Boolean, showOrderTracking: Boolean ->
        val intent = Intent(context, LoginRegisterActivity::class.java)
        intent.putExtra("isRegister", isRegister)
        intent.putExtra("showOrderTracking", showOrderTracking)

        loginRegisterLauncher.launch(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                context,
                mobi.ixlato.network.R.anim.slide_up,
                mobi.ixlato.network.R.anim.no_change
            )
        )
    }

    // The Unit key starts this collector once while MainScreen stays composed. collectLatest
    // cancels an unfinished handler when a newer action arrives.
    LaunchedEffect(Unit) {
        model.actionFlow.collectLatest {
            mainScreenAction(it, launchLoginRegisterActivity, controller)
        }
    }

    // Keyed on the route, this effect restarts on each navigation. Routes not listed below report
    // nothing.
    LaunchedEffect(currentRoute.value) {
        when (currentRoute.value) {
            ScreenNavRouter.ProductListHome.route, ScreenNavRouter.ProductListCategory.route -> {
                // The "params" argument is read as JSON into NavParamsModel, and its categoryId
                // forms the label; for example, categoryId 42 gives "plp_42".
                val params = controller.currentBackStackEntry?.arguments?.getString("params")
                val paramsModel = GsonBuilder().create().fromJson(params, NavParamsModel::class.java)
                onDengageSetNav("plp_${paramsModel.categoryId}")
            }

            ScreenNavRouter.Home.route -> {
                onDengageSetNav("homepage")
            }

            ScreenNavRouter.Search.route -> {
                onDengageSetNav("search")
            }

            ScreenNavRouter.Category.route -> {
                onDengageSetNav("categories")
            }

            ScreenNavRouter.Notifications.route -> {
                onDengageSetNav("notifications")
            }

            ScreenNavRouter.Favorite.route -> {
                onDengageSetNav("favorites")
            }

            ScreenNavRouter.Account.route -> {
                onDengageSetNav("customer")
            }

            ScreenNavRouter.Basket.route -> {
                onDengageSetNav("cart")
            }

            ScreenNavRouter.NetpointsProfile.route -> {
                onDengageSetNav("loyaltycard")
            }
        }
    }

    // nestedScroll feeds the content's scroll events into the current behavior, which moves the
    // bottom bar.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(behaviour.nestedScrollConnection),
        bottomBar = {
            when (currentRoute.value) {
                // These four routes show no bottom bar at all.
                ScreenNavRouter.Search.route,
                ScreenNavRouter.Notifications.route,
                ScreenNavRouter.ContactPermissions.route,
                ScreenNavRouter.NetpointsProfile.route -> {
                    // do nothing
                }

                else -> {
                    // The click handler is built again on each recomposition from the current
                    // state holders.
                    NwBottomNavBar(
                        bottomBarNavController = currentSelectedScreen.value,
                        onItemClicked = mainScreenBottomNavClick(
                            model,
                            launchLoginRegisterActivity,
                            controller,
                            coroutineScope,
                            currentSelectedScreen,
                            isUserLogin,
                            configurationState
                        ),
                        cartBadgeCount = cartBadge.value,
                        bottomAppBarScrollBehavior = behaviour
                    )
                }
            }
        },
        content = { paddingValues ->
            NwNavHostMain(
                navController = controller,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                configuration = configurationState
            )
        }
    )
}


@Composable
@Preview
fun NwMainScaffoldPreview() {
    // The preview relies on the default hiltViewModel and nav controller, and it ignores the
    // screen labels.
    MainScreen(onDengageSetNav = {})
}
