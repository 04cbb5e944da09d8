/*
 * Open base class giving every OTP request body a nullable otpPageType, which is set after
 * construction.
 */
package mobi.ixlato.network.v2.data.model.request.otp

import com.google.gson.annotations.SerializedName

open class OtpRequestBaseModel {
    @SerializedName("otpPageType")
    var otpPageType: Int? = null
}
