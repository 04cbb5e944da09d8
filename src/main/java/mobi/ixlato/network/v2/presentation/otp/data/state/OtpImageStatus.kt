/*
 * Status strings used by OtpBarUiData slots; plain constants, so any string compiles.
 */
package mobi.ixlato.network.v2.presentation.otp.data.state

class OtpImageStatus {
    companion object {
        const val PASSIVE = "passive"
        const val ACTIVE = "active"
        const val VERIFIED = "verified"
    }
}
