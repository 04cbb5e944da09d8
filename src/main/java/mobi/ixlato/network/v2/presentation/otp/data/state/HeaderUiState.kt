/*
 * Immutable header state for the OTP screen: resource IDs for images and texts, an account type
 * and display flags, so changes are made with copy; defaults use OtpAccountType.Phone and SMS
 * resources.
 */
package mobi.ixlato.network.v2.presentation.otp.data.state

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.otp.data.util.OtpAccountType

data class HeaderUiState(
    val image: Int? = R.drawable.sms_gift_card,
    val fullWidthImage: Int? = null,
    val otpBar: OtpBarUiData? = null,
    val accountType: Int = OtpAccountType.Phone,
    val hasHeaderSpace: Boolean = false,
    val isEditAble: Boolean = false,
    val headerInfo: Int = R.string.gift_cart_sms_message,
    val skipEnabled: Boolean = false,
    val pageTitle: Int = R.string.title_sms_verify,
    val isPhoneAvailable: Boolean = false,
    val showOtpMailDescription: Boolean = false,
)
