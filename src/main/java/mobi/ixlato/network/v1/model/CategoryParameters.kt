/*
 * Holds optional category listing filters; every field is nullable, so Gson leaves any absent JSON
 * key as null.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads priceRange from the JSON key fiyatAraligi rather than the property name.
 */
data class CategoryParameters(
    val title: String?,
    val filterIDList: String?,
    val categoryId: String?,
    val minPrice: Int?,
    val maxPrice: Int?,
    val orderOption: String?,
    @SerializedName("fiyatAraligi")
    val priceRange: String?,
    val isFromCategoryLanding: Boolean?
)
