/*
 * Gson parses the Logo, Message and Title JSON keys into this introduction entry's three strings.
 */
package mobi.ixlato.network.v2.data.model.response.netpoints

import com.google.gson.annotations.SerializedName

data class IntroductionInformation(
    @SerializedName("Logo")
    val logo: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Title")
    val title: String
)
