/*
 * Runs the Compose UI for the main screen and routes whatever the launching intent asks for.
 * onCreate starts the view model and asks for the root warning on a rooted device, then composes
 * MainScreen with dialogs driven by viewModel.dialogState. Once the nav host emits its first
 * back-stack entry, the controller is stored and handleIntent runs. onNewIntent swaps in the new
 * intent and handles it at once if the controller is stored; otherwise the pending LaunchedEffect
 * reads it. handleIntent removes the deeplink data and the register extras it uses, so the same
 * intent is not acted on twice.
 */
package mobi.ixlato.network.v2.presentation.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.dengage.sdk.Dengage
import com.google.firebase.crashlytics.internal.common.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.presentation.navigation.RootBottomNavRouter
import mobi.ixlato.network.v2.presentation.navigation.navigateBetweenBottomNavBarTabs
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwGenericDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.ui.component.dialog.RegisterDialog
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

/**
 * Hosts MainScreen (bottom bar and tab graphs) and its dialogs. The extras its callers send pick
 * a tab, open register or show the register popup; intent data is resolved as a deeplink.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Null until the first back-stack entry arrives; onNewIntent uses it to tell whether
     * navigation is possible yet.
     */
    private var controller: NavHostController? = null

    /**
     * The register screen opened for "isOpenRegister"; its popup type comes back as for the
     * bottom bar's login.
     */
    private val registerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK shows the popup; a cancelled register screen shows nothing.
                viewModel.showRegisterDialog(
                    result.data?.getStringExtra("registerPopupType"),
                    result.data?.getStringExtra("registerActivationMail")
                )
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init()
        viewModel.checkMdmId()
        if (CommonUtils.isRooted()) {
            viewModel.showRootDialog()
        }

        setContent {
            NetworkAndroidTheme {
                val navController = rememberNavController()
                // collectAsStateWithLifecycle stops collecting while the activity is below
                // STARTED, so dialog changes made then appear on return.
                val dialogState by viewModel.dialogState.collectAsStateWithLifecycle()

                MainScreen(
                    model = viewModel,
                    controller = navController,
                    onDengageSetNav = { screen ->
                        Dengage.setNavigation(this, screen, Constant.DENGAGE_CLICK_REQ_CODE)
                    }
                )

                // The tab graphs exist once the nav host has set its graph.
                LaunchedEffect(Unit) {
                    navController.currentBackStackEntryFlow.first()
                    controller = navController
                    // The launching intent is handled from here; later intents arrive through
                    // onNewIntent.
                    handleIntent(navController)
                }

                // The force-update dialog cannot be cancelled, and its button only calls
                // Utils.openMarket, so it stays shown while this state is non-null.
                dialogState.forceUpdateDialogUiState?.let {
                    NwGenericDialog(
                        title = it.title,
                        message = it.message,
                        isCancelable = false,
                        positiveButtonText = stringResource(R.string.force_update_button_text),
                        positiveClick = { Utils.openMarket(packageName, this) }
                    )
                }

                // Continue dismisses first and then switches to the home tab; dismissing alone
                // leaves the current tab.
                dialogState.registerDialogUiState?.let {
                    RegisterDialog(
                        registerPopupType = it.type,
                        email = it.email,
                        state = remember { mutableStateOf(true) },
                        onDismiss = viewModel::dismissDialog,
                        onContinueClick = {
                            viewModel.dismissDialog()
                            navController.navigateBetweenBottomNavBarTabs(RootBottomNavRouter.HomeRoot)
                        }
                    )
                }

                // Cannot be cancelled; the only button finishes the activity.
                if (dialogState.rootDialogUiState) {
                    NwGenericDialog(
                        title = stringResource(R.string.app_name),
                        message = stringResource(R.string.rooted_device_warning),
                        isCancelable = false,
                        positiveButtonText = stringResource(R.string.dialog_general_ok),
                        positiveClick = { finish() }
                    )
                }

                if (dialogState.loading) {
                    NwLoadingDialog()
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent replaces the intent that handleIntent reads, including for the LaunchedEffect
        // when the controller is still null.
        setIntent(intent)
        controller?.let { handleIntent(it) }
    }

    /**
     * The deeplink runs first, then at most one action from the else-if chain, then the register
     * popup regardless of the branch taken. For example, isRegisteredGuest true with
     * registerPopupType set switches to the basket tab and then asks for the popup.
     */
    private fun handleIntent(navController: NavHostController) {
        // The data is cleared first, so a later call with the same intent does not follow it again.
        intent.data?.let { uri ->
            intent.data = null
            // Tracked with the extras as they stand, before this method removes any of them.
            MiveTraManager.trackDeeplink(this, uri, intent.extras)
            viewModel.handleDeeplinkUrl(uri)
        }

        if (intent.getBooleanExtra("isFromOrderCancelSuccess", false)) {
            // Values other than profile and home, or a missing flag, leave the tab unchanged.
            when (intent.getStringExtra("cancelSuccessFlag")) {
                "profile" -> navController.navigateBetweenBottomNavBarTabs(RootBottomNavRouter.AccountRoot)
                "home" -> navController.navigateBetweenBottomNavBarTabs(RootBottomNavRouter.HomeRoot)
            }
        } else if (intent.getBooleanExtra("successCheckoutCompletedActivity", false)) {
            navController.navigateBetweenBottomNavBarTabs(RootBottomNavRouter.HomeRoot)
        } else if (intent.getBooleanExtra("isRegisteredGuest", false)) {
            navController.navigateBetweenBottomNavBarTabs(RootBottomNavRouter.BasketRoot)
        } else if (intent.getBooleanExtra("isOpenRegister", false)) {
            // Removed before launching, so handling this intent again does not open register a
            // second time.
            intent.removeExtra("isOpenRegister")
            registerLauncher.launch(
                Intent(this, LoginRegisterActivity::class.java).putExtra("isRegister", true)
            )
        }

        // Sent after checkout with the popup type of the account created there.
        viewModel.showRegisterDialog(
            intent.getStringExtra("registerPopupType"),
            intent.getStringExtra("registerActivationMail")
        )
        // Removed after use, so handling this intent again passes nulls instead of the same popup
        // type and mail.
        intent.removeExtra("registerPopupType")
        intent.removeExtra("registerActivationMail")
    }
}
