package mobi.ixlato.network.v2.data.model.response.otp

/**
 * Message and OtpPassword are typed Any, so callers must check the runtime type before using them.
 */
data class DeleteUserOtpModel(
    val Duration: Int,
    val IsBlocked: Boolean,
    val MaskedPhoneNumber: String,
    val Message: Any,
    val OtpPassword: Any
)
