/*
 * Shows the forgot-password Compose screen for a guid passed by the launching intent, and finishes
 * at once if the guid is missing or blank. The screen gets the Hilt view model and navigation
 * callbacks; only the back and login callbacks close this activity.
 */
package mobi.ixlato.network.v2.presentation.password.forgotpassword

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the extras, the key or its string value is absent.
        val guid = intent.extras?.takeIf { it.containsKey(EXTRA_GUID) }?.getString(EXTRA_GUID, null)

        if (guid.isNullOrBlank()) {
            finish()
            return
        }

        setContent {
            NetworkAndroidTheme {
                ForgotPasswordScreen(
                    model = viewModel,
                    guid = guid,
                    onBackClick = {
                        finish()
                    },
                    onLoginClicked = {
                        NavigationHelper.getInstance()
                            .startLoginAfterPasswordRecovered(this)
                        finish()
                    },
                    onSuccessCloseClicked = {
                        NavigationHelper.getInstance()
                            .startMainActivityWithHomeTabSelected(this)
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Callers must set this intent extra key to a non-blank string, or the activity closes
         * immediately.
         */
        const val EXTRA_GUID = "guid"
    }
}
