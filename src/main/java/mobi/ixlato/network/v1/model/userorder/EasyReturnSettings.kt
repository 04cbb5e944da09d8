/*
 * Gson maps two JSON flags saying whether easy cancel and easy return are enabled for an order.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

data class EasyReturnSettings(
    @SerializedName("IsEasyCancelEnabled")
    val isEasyCancelEnabled: Boolean,
    @SerializedName("IsEasyReturnEnabled")
    val isEasyReturnEnabled: Boolean
)
