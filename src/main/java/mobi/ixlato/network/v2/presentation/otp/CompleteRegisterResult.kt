package mobi.ixlato.network.v2.presentation.otp

import mobi.ixlato.network.v2.data.model.response.register.RegisterCompleteResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

/**
 * Handles the result of a register complete request.
 * @param result The result of the register complete request to process.
 */
private fun OtpViewModel.handleCompleteRegisterResult(result: NetworkResult<RegisterCompleteResponseModel>?) {
    // A success with null data sends no event at all, so the screen gets no result in that case.
    when (result) {
        is NetworkResult.OnSuccess -> result.data?.let { sendEvent(OtpResultAction.LoginSuccess(it)) }
        is NetworkResult.OnError -> {
            // The fixed text is used only when the error carries no message of its own.
            sendEvent(
                OtpResultAction.RegisterCompleteFail(
                    result.message ?: "Bir hata oluştu."
                )
            )
        }
        else -> Unit
    }
}
