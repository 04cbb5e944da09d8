package mobi.ixlato.network.v2.presentation.otp.v2

import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel

/**
 * OTP ekraninin (V2) sonuc eylemleri.
 */
sealed interface OtpResultActionV2 {
    /**
     * OTP basarili; otpType dogrulanan OTP turunu belirtir.
     */
    data class Success(val otpType: String) : OtpResultActionV2

    /**
     * Kullanici OTP ekranini iptal etti.
     */
    data object Cancel : OtpResultActionV2

    /**
     * Unlike Success, this carries the full registration completion response rather than an OTP
     * type string.
     */
    data class LoginSuccess(
        val completeResponse: RegisterCompleteResponseModel,
    ) : OtpResultActionV2

    data class LoginFail(
        val email: String,
    ) : OtpResultActionV2

    /**
     * As data objects, these hold no state, so each is a single shared instance and compares equal
     * only to itself.
     */
    data object SkipStep : OtpResultActionV2

    data object UpdateCellPhoneSave : OtpResultActionV2

    data object UpdateEmailSave : OtpResultActionV2
}
