/*
 * OTP creation request; the inherited otpPageType is left out of this data class's equals,
 * hashCode and copy.
 */
package mobi.ixlato.network.v2.data.model.request.register

import mobi.ixlato.network.v2.data.model.request.otp.OtpRequestBaseModel

data class OtpCreateRequestModel(
    val id: String,
    val otpDeviceType: Int,
    val useMdm: Boolean
) : OtpRequestBaseModel()
