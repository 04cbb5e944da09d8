package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v1.model.Category

/**
 * The category tree of the menu.
 */
data class CategoryResponse(
    @SerializedName("TreeList")
    val treeList: List<Category>
)
