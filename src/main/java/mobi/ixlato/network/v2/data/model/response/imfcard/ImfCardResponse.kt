/*
 * Holds the card owner name and phone number, both nullable, read from the CartOwnerName and
 * PhoneNumber keys.
 */
package mobi.ixlato.network.v2.data.model.response.imfcard

import com.google.gson.annotations.SerializedName

data class ImfCardResponse(

    @SerializedName("CartOwnerName")
    val cartOwnerName: String?,

    @SerializedName("PhoneNumber")
    val phoneNumber: String?

)
