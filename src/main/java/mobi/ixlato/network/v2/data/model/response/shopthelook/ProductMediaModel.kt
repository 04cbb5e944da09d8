/*
 * Holds a Gson-parsed product media entry that groups its ProductMediaFileModel files with an id,
 * a product id and a display order.
 */
package mobi.ixlato.network.v2.data.model.response.shopthelook

import com.google.gson.annotations.SerializedName

data class ProductMediaModel(
    @SerializedName("DisplayOrder")
    val displayOrder: Int,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("ProductId")
    val productId: Int,
    @SerializedName("ProductMediaFileList")
    val productMediaFileList: List<ProductMediaFileModel>
)
