/*
 * Immutable header settings whose defaults describe a phone account with the gift-card image and
 * message, and no extra header space, editing or skipping.
 */
package mobi.ixlato.network.v2.presentation.otp

import mobi.ixlato.network.R

data class HeaderUiState(
    val image: Int = R.drawable.sms_gift_card,
    val accountType: AccountType = AccountType.Phone,
    val hasHeaderSpace: Boolean = false,
    val isEditAble: Boolean = false,
    val headerInfo: Int = R.string.gift_cart_sms_message,
    val skipEnabled: Boolean = false
)
