package mobi.ixlato.network.v2.presentation.otp.verification

import androidx.compose.runtime.Composable
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.otp.data.state.HeaderUiState
import mobi.ixlato.network.v2.presentation.otp.data.state.OtpUiState

// Ornek verilerle OTP icerigi
internal val lambda1: @Composable () -> Unit = {
    OtpContent(
        "535 555 55 55",
        endTimeSeconds = 90,
        headerUiState = HeaderUiState(
            title = null,
            image = R.drawable.netpoints_otp_welcome_card,
            subTitle = null,
            isBackButtonVisible = false,
            isCellPhoneText = true,
        ),
        uiState = OtpUiState(
            isValidate = true,
            errorMessage = "hata",
            isErrorVisible = true,
        ),
        onShowCancelDialogClick = {},
        onResendOtpClick = {},
        onSubmitOtpClick = {},
        onLogoutClick = {},
    )
}
