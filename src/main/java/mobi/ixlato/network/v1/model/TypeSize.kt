/*
 * Pairs a nullable type string with a nullable size string.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

data class TypeSize(
    @SerializedName("Type")
    var type: String?,
    @SerializedName("Size")
    var size: String?,
)
