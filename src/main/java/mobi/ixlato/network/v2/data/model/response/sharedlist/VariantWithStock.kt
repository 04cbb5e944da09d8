/*
 * Gson-mapped product variant carrying its code, display text, selection state and stock flags.
 */
package mobi.ixlato.network.v2.data.model.response.sharedlist

import com.google.gson.annotations.SerializedName

data class VariantWithStock(
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String,
    @SerializedName("IsSelected")
    val isSelected: Boolean,
    @SerializedName("LastTwoStocks")
    val lastTwoStocks: Boolean,
    @SerializedName("StockExists")
    val stockExists: Boolean,
    @SerializedName("ValueText")
    val valueText: String,
    @SerializedName("VariantId")
    val variantId: Int,
    val productID: Int
)
