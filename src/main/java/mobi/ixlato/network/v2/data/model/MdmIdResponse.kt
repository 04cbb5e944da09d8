/*
 * Gson model that reads one integer from the MDMID key.
 */
package mobi.ixlato.network.v2.data.model

import com.google.gson.annotations.SerializedName

data class MdmIdResponse(
    @SerializedName("MDMID")
    val mdmId: Int
)
