/*
 * Two bar slots, each a nullable account type plus an OtpImageStatus string, passive by default.
 */
package mobi.ixlato.network.v2.presentation.otp.data.state

data class OtpBarUiData(
    val firstAccountType: Int? = null,
    val firstImageStatus: String = OtpImageStatus.PASSIVE,
    val secondAccountType: Int? = null,
    val secondImageStatus: String = OtpImageStatus.PASSIVE,
)
