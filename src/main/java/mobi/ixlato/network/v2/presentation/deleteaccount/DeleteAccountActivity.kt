/*
 * Hosts the account-deletion flow as a two-route Compose navigation graph inside a themed
 * NwContent frame. The first route lets the user start deletion, which opens OtpActivity for a
 * phone OTP, and only an OK result moves the graph on to the completed route. The current route,
 * read from the back stack, decides whether the top-left arrow shows and whether tapping it
 * finishes the activity. From the completed screen the user leaves through NavigationHelper to the
 * main activity, and this activity then finishes.
 */
package mobi.ixlato.network.v2.presentation.deleteaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.ui.component.NwContent
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class DeleteAccountActivity: Hilt_DeleteAccountActivity() {

    /**
     * Route names shared by the NavHost, the navigate call and the route checks, so each value
     * must match in all of them.
     */
    companion object{
        const val DeleteAccountRoute = "DeleteAccountScreen"
        const val DeleteAccountCompletedRoute = "DeleteAccountCompletedScreen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {

            NetworkAndroidTheme {

                val context = LocalContext.current

                val navController = rememberNavController()
                val navBackStackEntry: NavBackStackEntry? by navController.currentBackStackEntryAsState()
                // Any route other than the completed one, including null before the graph has its
                // first entry, counts as the delete screen.
                val currentRoute = when(navBackStackEntry?.destination?.route){
                    DeleteAccountCompletedRoute -> DeleteAccountCompletedRoute
                    else -> DeleteAccountRoute
                }

                // After a successful OTP verification, show the completed screen
                val deleteAccountCompletedLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                    // Any other result code, such as a cancelled OTP, leaves the user on the
                    // delete screen.
                    if (it.resultCode == Activity.RESULT_OK) {
                        navController.navigate(DeleteAccountCompletedRoute)
                    }
                }


                NwContent(
                    title = stringResource(id = R.string.txt_delete_user),
                    startIcon = if(currentRoute == DeleteAccountCompletedRoute) null else R.drawable.ic_arrow_left,
                    startIconClick = remember(currentRoute, this@DeleteAccountActivity){{
                        // Also checked inside the handler, so a click delivered on the completed
                        // route does nothing rather than closing the activity.
                        if(currentRoute != DeleteAccountCompletedRoute){
                            this@DeleteAccountActivity.finish()
                        }
                    }},
                    content = {
                        NavHost(navController = navController, startDestination = DeleteAccountRoute){
                            composable(route = DeleteAccountRoute){
                                // The two string extras select the OTP purpose and channel that
                                // OtpActivity reads, and launching through the remembered launcher
                                // routes its result to the handler above.
                                DeleteAccountScreen(
                                    onDeleteClick = {
                                        val intent = Intent(context, OtpActivity::class.java)
                                        intent.putExtra("otpVerificationType", "DeleteUserAccount")
                                        intent.putExtra("otpType", "PhoneOtp")
                                        deleteAccountCompletedLauncher.launch(intent)
                                    },
                                    onWebViewTextClick = { title, url ->
                                        NavigationHelper.getInstance().startGeneralWebViewActivity(this@DeleteAccountActivity, url, title)
                                    }
                                )
                            }

                            composable(route = DeleteAccountCompletedRoute){
                                DeleteAccountCompletedScreen(
                                    onReturnHomePage = {
                                        if(it){
                                            // A true flag opens the main activity on the profile
                                            // tab and false opens it on the home tab; in both
                                            // cases this activity finishes afterwards, so going
                                            // back cannot return here.
                                            NavigationHelper.getInstance().startMainActivityWithProfileTabSelected(context)
                                        }else{
                                            NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(context)
                                        }
                                        this@DeleteAccountActivity.finish()
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }
    }
}
