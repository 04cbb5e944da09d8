/*
 * Describes one node of a category tree, with Gson filling each property from its capitalised JSON
 * key.
 */
package mobi.ixlato.network.v2.data.model.response.category

import com.google.gson.annotations.SerializedName

/**
 * subCategoryList holds further Category values, so one node can carry a whole subtree and walking
 * all of it needs recursion.
 */
data class Category(
    @SerializedName("Code")
    val code: String,
    @SerializedName("Count")
    val count: Int,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("HasProduct")
    val hasProduct: Boolean,
    @SerializedName("ID")
    val ID: Int,
    @SerializedName("IconUrl")
    val iconUrl: String?,
    @SerializedName("ImageUri")
    val imageUri: String?,
    @SerializedName("IsBrandCategory")
    val isBrandCategory: Boolean,
    @SerializedName("IsNotHyperlink")
    val isNotHyperlink: Boolean,
    @SerializedName("IsSelected")
    val isSelected: Boolean,
    @SerializedName("MobileImageUrl")
    val mobileImageUrl: String?,
    @SerializedName("SubCategoryList")
    val subCategoryList: List<Category>
)
