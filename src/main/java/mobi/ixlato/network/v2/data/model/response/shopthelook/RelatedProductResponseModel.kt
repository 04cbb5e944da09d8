/*
 * Gson maps the RelatedProducts JSON array into this list of RelatedProductModel.
 */
package mobi.ixlato.network.v2.data.model.response.shopthelook

import com.google.gson.annotations.SerializedName

data class RelatedProductResponseModel(
    @SerializedName("RelatedProducts")
    val relatedProducts: List<RelatedProductModel>,
)
