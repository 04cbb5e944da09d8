/*
 * One file record from Media's file list; Gson fills fields by key and leaves absent ones null.
 */
package mobi.ixlato.network.v1.model.onlineGMC.response

import com.google.gson.annotations.SerializedName

data class ProductMediaFileDO(
    val CDNPath: String? = null,
    val Height: Any? = null,
    val ID: Int? = null,
    val ProductMediaID: Int? = null,
    @SerializedName("SizeCode")
    val sizeCode: String? = null,
    val SizeID: Any? = null,
    val Width: Any? = null
)
