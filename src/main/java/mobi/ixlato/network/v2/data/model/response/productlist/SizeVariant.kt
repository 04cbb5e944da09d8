/*
 * Holds one size option of a listed product with its stock flags, each field filled by Gson from
 * the named JSON key.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

data class SizeVariant(
    @SerializedName("IsLowStock")
    val isLowStock: Boolean,
    @SerializedName("OutOfStock")
    val outOfStock: Boolean,
    @SerializedName("Size")
    val size: String,
    @SerializedName("VariantId")
    val variantId: Int
)
