/*
 * String names for the flows that ask for an OTP, plus getVerificationCode, which turns a name
 * into an integer code. Each code is an OtpTypeValue base plus or minus a fixed offset, so
 * changing a base shifts every code built on it. ImfCard, ImfCardBalanceEntry, ContactPermissions,
 * ChangeUserPhone, ChangeUserEmail, Undefined and any unknown string have no branch and give null.
 */
package mobi.ixlato.network.v2.presentation.otp.data.util

class VerificationType {
    companion object {
        const val UserDisclosure = "UserDisclosure"

        const val GiftCard = "GiftCard"
        const val ImfCard = "ImfCard"
        const val ImfCardBalanceEntry = "ImfCardBalanceEntry"
        const val NetPoints = "NetPoints" // OtpTypeValue.NetPoints + 3  payı var.
        const val GuestCheckoutCompleted = "GuestCheckoutCompleted"
        const val GuestOrderQuery = "GuestOrderQuery"
        const val ContactPermissions = "ContactPermissions"

        const val ContactInformation = "ContactInformation"
        const val ChangeUserPhone = "ChangeUserPhone"
        const val ChangeUserEmail = "ChangeUserEmail"
        const val DeleteUserAccount = "DeleteUserAccount"
        const val Register = "Register"
        const val Login = "Login"
        const val Anonymous = "Anonymous"

        const val Undefined = "Undefined"

        /**
         * isPhoneUpdated matters only for Login and NetPoints; when it is true, both give
         * NetPoints + 3 = 8.
         */
        fun getVerificationCode(verificationType: String, isPhoneUpdated: Boolean = false): Int? {
            return when (verificationType) {
                Login -> {
                    // With UserDisclosure at 3, Login gives 3 - 2 = 1 by default.
                    if (!isPhoneUpdated) OtpTypeValue.UserDisclosure - 2
                    else OtpTypeValue.NetPoints + 3
                }
                ContactInformation -> {
                    OtpTypeValue.UserDisclosure
                }
                GuestCheckoutCompleted -> {
                    OtpTypeValue.UserDisclosure + 1
                }
                GuestOrderQuery -> {
                    OtpTypeValue.NetPoints
                }
                NetPoints -> {
                    // By default this is 5 + 1 = 6.
                    if (!isPhoneUpdated) OtpTypeValue.NetPoints + 1
                    else OtpTypeValue.NetPoints + 3
                }
                UserDisclosure -> {
                    OtpTypeValue.UserDisclosure - 1
                }
                GiftCard -> {
                    OtpTypeValue.UserDisclosure + 4
                }
                DeleteUserAccount -> {
                    // 3 + 6 = 9, the same value as the Anonymous and Login bases, while Anonymous
                    // itself gives 10.
                    OtpTypeValue.UserDisclosure + 6
                }
                Anonymous -> {
                    OtpTypeValue.Anonymous + 1
                }
                Register -> {
                    // 3 - 3 = 0, the lowest code returned.
                    OtpTypeValue.UserDisclosure - 3
                }
                else -> {
                    null
                }
            }
        }
    }
}
