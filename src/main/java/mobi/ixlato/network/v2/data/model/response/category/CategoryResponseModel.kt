/*
 * Wraps the top-level categories under the TreeList key, each of which may nest subcategories.
 */
package mobi.ixlato.network.v2.data.model.response.category

import com.google.gson.annotations.SerializedName

data class CategoryResponseModel(
    @SerializedName("TreeList")
    val treeList: List<Category>
)
