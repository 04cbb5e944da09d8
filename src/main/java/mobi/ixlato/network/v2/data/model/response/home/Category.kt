/*
 * Gson-decoded category with a display name, a display order, a default flag and a list of
 * CategoryItem entries.
 */
package mobi.ixlato.network.v2.data.model.response.home

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("DisplayName")
    val displayName: String,
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("IsDefault")
    val isDefault: Boolean,
    @SerializedName("Items")
    val items: List<CategoryItem>
)
