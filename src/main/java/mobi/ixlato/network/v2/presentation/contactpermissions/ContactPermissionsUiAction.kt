package mobi.ixlato.network.v2.presentation.contactpermissions

import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel

/**
 * Actions emitted by the contact permissions screen.
 */
sealed interface ContactPermissionsUiAction {
    /**
     * Carries the OTP configuration to use when starting OTP.
     */
    data class StartOtp(val contactPermissionOtpInfo : OtpConfigurationModel) : ContactPermissionsUiAction
}
