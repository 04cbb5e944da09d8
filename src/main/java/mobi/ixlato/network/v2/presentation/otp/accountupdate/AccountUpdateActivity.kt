/*
 * Shows a phone-update form and sends the entered phone number and two approval flags to
 * OtpActivity for verification. It then passes that activity's outcome back to whatever started
 * this one. The refresh token read in onCreate goes along with the request. An OK result copies
 * loginResponse into this activity's own result. Back, close and cancel all end with
 * RESULT_CANCELED: back adds an "Anonymous" extra, and close finishes after a short delay.
 */
package mobi.ixlato.network.v2.presentation.otp.accountupdate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class AccountUpdateActivity : Hilt_AccountUpdateActivity() {

    /**
     * Stays null when the starting intent has no extras or no "passwordRefreshToken" entry. It is
     * forwarded unchanged to OtpActivity.
     */
    private var refreshToken: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.let {
            refreshToken = it.getString("passwordRefreshToken", null)
        }

        setContent {
            // The result launcher is created with remember inside composition, so it stays
            // registered across recompositions. onUpdateClick launches it.
            val otpLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.StartActivityForResult(),
                onResult = { result ->
                    when (result.resultCode) {
                        // The loginResponse string is copied into a fresh Intent so the caller
                        // sees the same extra key. It may be null if OtpActivity did not set it.
                        Activity.RESULT_OK -> {
                            val loginResponse =
                                result.data?.getStringExtra("loginResponse")
                            val intent = Intent()
                            intent.putExtra("loginResponse", loginResponse)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }

                        // Result codes other than OK and CANCELED are ignored, and this activity
                        // stays open.
                        Activity.RESULT_CANCELED -> {
                            setResult(Activity.RESULT_CANCELED)
                            finish()
                        }
                    }
                }
            )

            NetworkAndroidTheme {
                // The OTP request is always marked with verification type "Anonymous" and otpType
                // "PhoneOtp". The approval flags are passed under their own extra keys.
                AccountUpdateScreen(
                    showAgreement = true,
                    onBackClick = {
                        val intent = Intent()
                        intent.putExtra("Anonymous", true)
                        setResult(RESULT_CANCELED, intent)
                        finish()
                    },
                    onCloseClick = { closeRelatedScreen(RESULT_CANCELED) },
                    onUpdateClick = { phone, aymarkaApproved, beymenApproved ->
                        val otpIntent = Intent(this@AccountUpdateActivity, OtpActivity::class.java)
                        otpIntent.putExtra(
                            "otpVerificationType",
                            "Anonymous"
                        )
                        otpIntent.putExtra(
                            "passwordRefreshToken",
                            refreshToken
                        )
                        otpIntent.putExtra(
                            "otpType",
                            "PhoneOtp"
                        )
                        otpIntent.putExtra("phone", phone)
                        otpIntent.putExtra("isAymarkaApproved", aymarkaApproved)
                        otpIntent.putExtra("isBeymenApproved", beymenApproved)
                        otpLauncher.launch(otpIntent)
                    },
                    agreementClick = { url ->
                        NavigationHelper.getInstance()
                            .startGeneralWebViewActivity(this@AccountUpdateActivity, url.first, url.second)
                    },
                    title = R.string.update_phone_title,
                    heading = R.string.update_phone_heading
                )
            }
        }
    }

    // Finishes with the given result after a short delay.
    private fun closeRelatedScreen(
        result: Int = RESULT_OK,
        returnIntent: Intent? = null
    ) {
        // The coroutine runs in lifecycleScope. If the activity is destroyed within the 250 ms
        // delay, the coroutine is cancelled and setResult is never called.
        lifecycleScope.launch {
            delay(250)
            setResult(result, returnIntent)
            finish()
        }
    }

}
