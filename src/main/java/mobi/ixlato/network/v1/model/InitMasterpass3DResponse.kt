/*
 * Reads the RedirectUrl JSON key into a nullable string.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class InitMasterpass3DResponse(
        @SerializedName("RedirectUrl")
        val redirectUrl: String?
)
