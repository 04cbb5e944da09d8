/*
 * String constants naming each verification purpose. Each value equals its constant name, so it
 * can be compared or logged as plain text.
 */
package mobi.ixlato.network.v2.presentation.otp.util

class VerificationType {
    companion object {
        const val Undefined = "Undefined"
        const val Register = "Register"
        const val Login = "Login"
        const val NetPoints = "NetPoints"
        const val GiftCard = "GiftCard"
        const val UserDisclosure = "UserDisclosure"
        const val ContactInformation = "ContactInformation"
    }
}
