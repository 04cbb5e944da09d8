/*
 * Maps the contact-permission OTP info response onto the presentation layer's
 * OtpConfigurationModel by copying all ten fields unchanged.
 */
package mobi.ixlato.network.v2.data.model.response.contactpermission

import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel

/**
 * Named arguments keep this copy independent of the constructor's parameter order.
 */
fun ContactPermissionOtpInfoResponseModel.toConfigurationModel() = OtpConfigurationModel(
    cellPhone = cellPhone,
    email = email,
    firstOtpType = firstOtpType,
    isCellPhoneOtpRequired = isCellPhoneOtpRequired,
    isCellPhoneVerified = isCellPhoneVerified,
    isEmailOtpRequired = isEmailOtpRequired,
    isEmailVerified = isEmailVerified,
    otpGuid = otpGuid,
    showCellPhone = showCellPhone,
    showEmail = showEmail,
)
