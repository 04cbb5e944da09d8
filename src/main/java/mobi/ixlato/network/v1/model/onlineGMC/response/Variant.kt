/*
 * Models one product variant; only AttributeList and ProductID carry @SerializedName, so under
 * Gson's default naming the other properties match JSON keys spelled exactly as named.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v1.model.VisibleAttribute

data class Variant(
    @SerializedName("AttributeList")
    val attributeList: List<VisibleAttribute>? = null,
    val Barcode: String? = null,
    val ExternalSystemCode: String? = null,
    var ID: Int? = null,
    val IsActive: Boolean? = null,
    @SerializedName("ProductID")
    var productID: Int? = null,
    val VisibleAttributeList: List<VisibleAttribute>? = null
)
