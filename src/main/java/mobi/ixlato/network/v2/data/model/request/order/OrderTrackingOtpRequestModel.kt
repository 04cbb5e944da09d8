/*
 * Request body with an email, an order code and a bypassOtp flag, which Gson writes under the
 * annotated keys; it extends OtpRequestBaseModel.
 */
package mobi.ixlato.network.v2.data.model.request.order

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.request.otp.OtpRequestBaseModel

data class OrderTrackingOtpRequestModel(
    @SerializedName("email")
    val email: String,
    @SerializedName("orderCode")
    val orderCode: String,
    @SerializedName("bypassOtp")
    val bypassOtp: Boolean
): OtpRequestBaseModel()
