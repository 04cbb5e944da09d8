/*
 * Holds one product color option that Gson maps from JSON through the SerializedName keys.
 */
package mobi.ixlato.network.v2.data.model.response.productdetail

import com.google.gson.annotations.SerializedName

/**
 * The three text fields are nullable, while OwnColor and ProductId are non-null primitives.
 */
data class Color(
    @SerializedName("ColorCode")
    val colorCode: String?,
    @SerializedName("ColorName")
    val colorName: String?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("OwnColor")
    val ownColor: Boolean,
    @SerializedName("ProductId")
    val productId: Int
    )
