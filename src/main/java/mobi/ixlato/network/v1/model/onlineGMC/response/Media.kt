/*
 * Gson response model for one product media entry, whose files sit in a nested list; unannotated
 * fields use their exact Kotlin names as JSON keys.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

import com.google.gson.annotations.SerializedName

data class Media(
    val AltText: Any? = null,
    val AttributeOptionID: Any? = null,
    val DisplayOrder: Int? = null,
    val HasImages: Boolean? = null,
    val ID: Int? = null,
    val MediaFormat: Any? = null,
    val ProductID: Int? = null,
    @SerializedName("ProductMediaFileDOList")
    val productMediaFileDOList: List<ProductMediaFileDO?>? = null,
    val Title: Any? = null,
    val VariantID: Any? = null
)
