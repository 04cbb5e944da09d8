/*
 * Pairs a field name with the error message that the JSON returns for it.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

class AddressResponse(
    @SerializedName("FieldName")
    var FieldName: String?,
    @SerializedName("Error")
    var Error: String?
)
