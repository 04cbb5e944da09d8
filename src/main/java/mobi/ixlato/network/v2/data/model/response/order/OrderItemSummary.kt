/*
 * One ordered line item, read by Gson from PascalCase JSON keys. It carries product attributes, a
 * quantity, four alternative price totals, and flags that say which prices apply.
 */
package mobi.ixlato.network.v2.data.model.response.order

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each field by its SerializedName value, not by the Kotlin property name, so
 * renaming a property keeps its JSON mapping.
 */
data class OrderItemSummary(
    @SerializedName("Color")
    val Color: String,
    @SerializedName("DisplayName")
    val DisplayName: String,
    @SerializedName("ImageUrl")
    val ImageUrl: String,
    @SerializedName("IsStrikeThroughPriceExists")
    val IsStrikeThroughPriceExists: Boolean,
    @SerializedName("ItemCount")
    val ItemCount: Int,
    @SerializedName("Size")
    val Size: String,
    @SerializedName("TotalActualPrice")
    val TotalActualPrice: Double,
    @SerializedName("TotalSeasonPrice")
    val TotalSeasonPrice: Double,
    @SerializedName("TotalLabelPrice")
    val TotalLabelPrice: Double,
    @SerializedName("TotalStrikeThroughPrice")
    val TotalStrikeThroughPrice: Double,
    @SerializedName("IsLabelPriceActives")
    val IsLabelPriceActives: Boolean,
    @SerializedName("IsSeasonPriceActives")
    val IsSeasonPriceActives: Boolean
)
