/*
 * Shows the logout notice as a Compose screen and hands it the message from the launching intent.
 * Both exits (the button and the close icon) run one callback that opens the main screen on its
 * home tab and then finishes this activity.
 */
package mobi.ixlato.network.v2.presentation.logout

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class LogoutDialogActivity: Hilt_LogoutDialogActivity() {

    companion object {
        /**
         * Intent extra key for the message; when it is absent or empty, the screen falls back to
         * the default logout string.
         */
        const val LOGOUT_MESSAGE = "logoutMessage"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, including recreation, and before the content is set, so the
        // application flag is already false when the screen first composes.
        NetWorkApplication.getApplication().setLogoutUserStarted(false)
        setContent {
            NetworkAndroidTheme {
                LogoutDialogScreen(intent?.getStringExtra(LOGOUT_MESSAGE), onClickToBtn = {
                    NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this)
                    finish()
                })
            }
        }
    }

}
