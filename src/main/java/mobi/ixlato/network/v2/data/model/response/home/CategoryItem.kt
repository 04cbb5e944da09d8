/*
 * Holds one home-response category for Gson. @SerializedName maps each PascalCase JSON key to a
 * property, so a property can be renamed without changing the wire format.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

/**
 * Only the URL, image and button-text fields are nullable.
 */
data class CategoryItem(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("CustomUrl")
    val customUrl: String?,
    @SerializedName("FriendlyUri")
    val friendlyUri: String?,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("ImagePath")
    val imagePath: String?,
    @SerializedName("ButtonText")
    val buttonText: String?
)
