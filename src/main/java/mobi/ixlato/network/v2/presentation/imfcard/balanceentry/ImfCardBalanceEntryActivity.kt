/*
 * Hosts a two-step Compose flow. It reads intent extras once, then shows the card info route until
 * its OTP callback fires, and then swaps to the balance entry route. One remembered boolean
 * decides which route is shown, and both routes close the activity through finish.
 */
package mobi.ixlato.network.v2.presentation.imfcard.balanceentry

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.balance.ImfBalanceEntryRoute
import mobi.ixlato.network.v2.presentation.imfcard.balanceentry.cardinfo.ImfCardInfoEntryRoute
import mobi.ixlato.network.v2.presentation.ui.theme.NetworkAndroidTheme

@AndroidEntryPoint
class ImfCardBalanceEntryActivity : Hilt_ImfCardBalanceEntryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no extras bundle this is null, which becomes true below, so OTP is required unless
        // the caller passes false.
        val requireOtp = intent.extras?.getBoolean(REQUIRES_OTP, true)
        val amountToUse = intent.extras?.getDouble(AMOUNT_TO_USE, 0.0)
        setContent {
            // Plain remember survives recomposition but not recreation, so a configuration change
            // starts again from the intent value.
            val otpState = remember { mutableStateOf(requireOtp ?: true) }
            NetworkAndroidTheme {
                if (otpState.value) {
                    ImfCardInfoEntryRoute(
                        onClosePageClick = {
                            finish()
                        },
                        onOtpCompleted = {
                            otpState.value = false
                        }
                    )
                } else
                    // A zero amount means no amount was given
                    ImfBalanceEntryRoute(amountToUse?.let { if (it == 0.0) null else amountToUse }) {
                        finish()
                    }
            }
        }
    }

    companion object {
        const val REQUIRES_OTP = "requireOtp"
        const val AMOUNT_TO_USE = "amountToUse"
    }
}
