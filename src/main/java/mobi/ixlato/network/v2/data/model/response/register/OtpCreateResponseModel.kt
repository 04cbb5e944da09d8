/*
 * Holds an OTP create reply; errorMessage is typed Any, so Gson keeps whatever JSON value arrives
 * there.
 */
package mobi.ixlato.network.v2.data.model.response.register

import com.google.gson.annotations.SerializedName

data class OtpCreateResponseModel(
    @SerializedName("Duration")
    val duration: Int,
    @SerializedName("ErrorMessage")
    val errorMessage: Any,
    @SerializedName("IsSucceed")
    val isSucceed: Boolean
)
