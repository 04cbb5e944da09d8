/*
 * Carries one OTP setup: phone and email values, each channel's required, verified and shown
 * flags, firstOtpType and otpGuid, and it is Serializable for Java serialization.
 */
package mobi.ixlato.network.v2.presentation.otp.data.model

import java.io.Serializable

data class OtpConfigurationModel(
    val cellPhone: String,
    val email: String,
    val firstOtpType: Int,
    val isCellPhoneOtpRequired: Boolean,
    val isCellPhoneVerified: Boolean,
    val isEmailOtpRequired: Boolean,
    val isEmailVerified: Boolean,
    val otpGuid: String,
    val showCellPhone: Boolean,
    val showEmail: Boolean
) : Serializable
