/*
 * Carries one required, mutable order code, serialized under the JSON key OrderCode.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class GarantiPaySuccessfullyRequest(
    @SerializedName("OrderCode")
    var orderCode: String
)
