package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

/**
 * One filter of a product list ("price", a colour, a size, ...) with its selectable values.
 */
data class Filter(
    @SerializedName("CodeName")
    val codeName: String?,
    @SerializedName("Attributes")
    val attributes: List<Attribute>?
)
