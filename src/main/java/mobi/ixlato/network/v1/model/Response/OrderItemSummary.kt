/*
 * Holds one order line as Gson reads it from JSON whose keys are capitalized, such as Color or
 * TotalActualPrice, into read-only fields.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key must match the JSON key exactly, including the plural
 * IsLabelPriceActives; each price is a Double total with a Boolean flag of matching name.
 */
data class OrderItemSummary (
    @SerializedName("Color")
    val color : String,
    @SerializedName("DisplayName")
    val displayName : String,
    @SerializedName("ImageUrl")
    val imageUrl : String,
    @SerializedName("IsStrikeThroughPriceExists")
    val isStrikeThroughPriceExists : Boolean,
    @SerializedName("ItemCount")
    val itemCount : Int,
    @SerializedName("Size")
    val size : String,
    @SerializedName("TotalActualPrice")
    val totalActualPrice : Double,
    @SerializedName("TotalSeasonPrice")
    val totalSeasonPrice : Double,
    @SerializedName("TotalLabelPrice")
    val totalLabelPrice : Double,
    @SerializedName("TotalStrikeThroughPrice")
    val totalStrikeThroughPrice : Double,
    @SerializedName("IsLabelPriceActives")
    val isLabelPriceActives : Boolean,
    @SerializedName("IsSeasonPriceActives")
    val isSeasonPriceActives : Boolean
)
