/*
 * Shows the change-password screen inside the app theme. It gives the screen a view model obtained
 * through Hilt and a callback that closes this activity, so leaving the screen ends the activity.
 */
package mobi.ixlato.network.v2.presentation.password.passwordoperations

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class PasswordOperationsActivity : Hilt_PasswordOperationsActivity() {
    /**
     * Created lazily on first read and kept by the activity across configuration changes, so the
     * screen's state survives a rotation.
     */
    val viewModel: ChangePasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            NetworkAndroidTheme {
                ChangePasswordScreen(
                    viewModel,
                    {
                        finish()
                    }
                )
            }
        }
    }

}
