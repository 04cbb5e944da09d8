/*
 * Gson model for an action block: an integer type code, a deep link and a refresh token.
 */
package mobi.ixlato.network.v2.data.model.base

import com.google.gson.annotations.SerializedName

data class ActionModel(
    @SerializedName("ActionType")
    val actionType: Int,
    @SerializedName("DeepLink")
    val deeplink: String,
    @SerializedName("RefreshToken")
    val refreshToken: String
)
