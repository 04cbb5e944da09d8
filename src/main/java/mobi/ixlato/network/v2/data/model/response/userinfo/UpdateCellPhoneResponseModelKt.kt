/*
 * Converts an update-cell-phone response into an OtpConfigurationModel. JvmName fixes the
 * generated class name, so Java callers reach the converter as
 * UpdateCellPhoneResponseModelKt.toConfigurationModel.
 */
@file:JvmName("UpdateCellPhoneResponseModelKt")

package mobi.ixlato.network.v2.data.model.response.userinfo

import mobi.ixlato.network.v2.presentation.otp.data.model.OtpConfigurationModel

fun UpdateCellPhoneResponseModel.toConfigurationModel(): OtpConfigurationModel {
    // Named arguments copy each of the response's ten fields unchanged, so reordering the
    // constructor's parameters cannot swap same-typed Booleans.
    return OtpConfigurationModel(
        cellPhone = this.cellPhone,
        email = this.email,
        firstOtpType = this.firstOtpType,
        isCellPhoneOtpRequired = this.isCellPhoneOtpRequired,
        isCellPhoneVerified = this.isCellPhoneVerified,
        isEmailOtpRequired = this.isEmailOtpRequired,
        isEmailVerified = this.isEmailVerified,
        otpGuid = this.otpGuid,
        showCellPhone = this.showCellPhone,
        showEmail = this.showEmail)
}
