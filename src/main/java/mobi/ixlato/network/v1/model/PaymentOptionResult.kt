/*
 * Response wrapper whose "Result" array maps to a nullable list of PaymentOption.
 */
package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PaymentOptionResult(
    @SerializedName("Result")
    var result: ArrayList<PaymentOption>?,
)
