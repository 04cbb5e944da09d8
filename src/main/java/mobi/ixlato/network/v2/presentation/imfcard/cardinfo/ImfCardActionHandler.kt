/*
 * Turns IMF card screen actions into side effects. A back action calls the given callback. An OTP
 * action starts the OTP activity through the result launcher, so its result goes to the launcher's
 * own callback. The top-level function builds a fresh handler for each action and keeps no state
 * between calls.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import mobi.ixlato.network.v2.presentation.otp.v1.OtpActivity

class ImfCardActionHandler(
    private val onBackClick: () -> Unit,
    private val otpLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) {
    fun handle(action: ImfCardUiAction) {
        // The when covers both subtypes of the sealed interface, so any new action needs a branch
        // here.
        when (action) {
            ImfCardUiAction.OnBackCLick -> {
                onBackClick()
            }

            is ImfCardUiAction.StartOtp -> {
                otpLauncher.launch(
                    Intent(context, OtpActivity::class.java).apply {
                        putExtra("otpVerificationType", "ImfCard")
                        // The phone is passed as it is, so a StartOtp with a null phone puts a
                        // null extra.
                        putExtra("phone", action.phone)
                        putExtra("otpType", "PhoneOtp")
                    }
                )
            }
        }
    }
}

/**
 * Runs one action of the IMF card screen through an [ImfCardActionHandler].
 */
fun handleImfCardAction(
    action: ImfCardUiAction,
    onBackClick: () -> Unit,
    otpLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    context: Context
) = ImfCardActionHandler(onBackClick, otpLauncher, context).handle(action)
