/*
 * Gson model pairing an address string with a Customer for order details.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

data class OrderAddress(
    @SerializedName("Address")
    val address: String,
    @SerializedName("Customer")
    val customer: Customer
)
