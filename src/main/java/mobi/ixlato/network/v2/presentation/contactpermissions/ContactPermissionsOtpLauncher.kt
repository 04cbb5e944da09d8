/*
 * A suspend handler for UI actions that opens the OTP screen only for StartOtp. It passes a fixed
 * verification type and the action's OTP info as extras, and the launcher sends the result to the
 * callback it was registered with.
 */
package mobi.ixlato.network.v2.presentation.contactpermissions

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import mobi.ixlato.network.v2.presentation.otp.v2.OtpActivityV2

internal data class ContactPermissionsOtpLauncher(
    private val otpLauncher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context,
) : suspend (ContactPermissionsUiAction) -> Unit {
    override suspend fun invoke(action: ContactPermissionsUiAction) {
        // Only the OTP request opens a screen; other actions are ignored here
        if (action is ContactPermissionsUiAction.StartOtp) {
            // launch does not suspend; it returns as soon as the request has started.
            otpLauncher.launch(
                Intent(context, OtpActivityV2::class.java).apply {
                    putExtra("otpVerificationType", "ContactPermissions")
                    putExtra("otpInfo", action.contactPermissionOtpInfo)
                }
            )
        }
    }
}
