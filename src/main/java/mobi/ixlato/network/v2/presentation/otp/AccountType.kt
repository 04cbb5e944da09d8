/*
 * Two account kinds, email or phone, used by the OTP header state.
 */
package mobi.ixlato.network.v2.presentation.otp

enum class AccountType {
    Email,
    Phone
}
