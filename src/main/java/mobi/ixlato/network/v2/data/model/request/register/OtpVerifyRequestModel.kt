/*
 * OTP verification request that adds the password; otpPageType comes from the base class and must
 * be assigned separately.
 */
package mobi.ixlato.network.v2.data.model.request.register

import mobi.ixlato.network.v2.data.model.request.otp.OtpRequestBaseModel

data class OtpVerifyRequestModel(
    val id: String,
    val otpDeviceType: Int,
    val password: String,
    val useMdm: Boolean
) : OtpRequestBaseModel()
