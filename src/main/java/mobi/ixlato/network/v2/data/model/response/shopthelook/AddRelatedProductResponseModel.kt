/*
 * Holds a Gson-parsed reply that lists which integer items succeeded and which failed, plus an
 * information message.
 */
package mobi.ixlato.network.v2.data.model.response.shopthelook

import com.google.gson.annotations.SerializedName

data class AddRelatedProductResponseModel(
    @SerializedName("SuccessfulItems")
    val successfulItems: List<Int>,
    @SerializedName("UnsuccessfulItems")
    val unsuccessfulItems: List<Int>,
    @SerializedName("InformationMessage")
    val informationMessage: String
)
