package mobi.ixlato.network.v1.model.userorder

/**
 * Without SerializedName, Gson matches these property names exactly as written.
 */
data class OrderInitResponse(
    val EasyReturnSettings: EasyReturnSettings,
    val IsOtpVerificationForGuestEnabled: Boolean
)
