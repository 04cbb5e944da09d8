/*
 * Gson-mapped order customer with a masked phone number and name.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

data class Customer(
    @SerializedName("MaskedPhoneNumber")
    val maskedPhoneNumber: String,
    @SerializedName("Name")
    val name: String
)
