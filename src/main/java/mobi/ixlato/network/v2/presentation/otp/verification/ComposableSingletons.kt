package mobi.ixlato.network.v2.presentation.otp.verification

import androidx.compose.runtime.Composable
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.otp.data.state.HeaderUiState
import mobi.ixlato.network.v2.presentation.otp.data.state.OtpUiState
import mobi.ixlato.network.v2.presentation.otp.data.util.OtpAccountType

// Ornek verilerle OTP icerigi
internal val lambda1: @Composable () -> Unit = {
    OtpContent(
        "535 555 55 55",
        remainingTime = 90,
        headerState = HeaderUiState(
            image = R.drawable.netpoints_otp_welcome_card,
            fullWidthImage = null,
            isEditAble = false,
            accountType = OtpAccountType.Phone,
        ),
        otpState = OtpUiState(
            enabled = true,
            errorMessage = "hata",
            errorEnabled = true,
        ),
        editClick = {},
        resendClick = {},
        verifyClick = {},
        skipOtpClick = {},
    )
}
