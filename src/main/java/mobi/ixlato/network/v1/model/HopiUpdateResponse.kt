/*
 * Gson maps the capitalised JSON keys Success, Message and Result onto these fields.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave fields null.
 */
data class HopiUpdateResponse(
        @SerializedName("Success")
        var isSuccess: Boolean? = null,
        @SerializedName("Message")
        var message: String?= null,
        @SerializedName("Result")
        var result: HopiUpdateResult? = null
)
