/*
 * Closed set of registration outcomes for exhaustive matching, three carrying email or OTP
 * configuration data, plus Loading.
 */
package mobi.ixlato.network.v1.login

import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel

sealed interface RegisterState {

    data class MailUserAvailable(val email:String):RegisterState

    data class MailMatch(val configuration: OtpConfigurationModel):RegisterState

    data class MdmEmailInECOM(val emailAvailable:Boolean, val currentEmail:String, val mdmEmail:String, val configuration: OtpConfigurationModel):RegisterState
    /**
     * A single shared instance, since Loading carries no data.
     */
    object Loading:RegisterState
}
