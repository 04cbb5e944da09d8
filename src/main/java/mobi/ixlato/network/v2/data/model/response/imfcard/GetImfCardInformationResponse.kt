/*
 * Gson fills the customer's name, card number, amount, CVV and QR code data from the capitalized
 * JSON keys given in SerializedName.
 */
package mobi.ixlato.network.v2.data.model.response.imfcard

import com.google.gson.annotations.SerializedName

/**
 * Amount is a String, so any arithmetic on it needs parsing first.
 */
data class GetImfCardInformationResponse(
    @SerializedName("CustomerFullName")
    val customerFullName: String,

    @SerializedName("CardNumber")
    val cardNumber: String,

    @SerializedName("Amount")
    val amount: String,

    @SerializedName("CvvCode")
    val cvvCode: String,

    @SerializedName("QrCode")
    val qrCode: String,

    @SerializedName("QrCodeExpireTimeInSeconds")
    val qrCodeExpireTimeInSeconds: Int,
)
