/*
 * Holds payment launch data that Gson parses from a response: deep links, Android package and
 * class names, merchant and terminal IDs, a signature and HTML for 3D.
 */
package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

data class PaymentVariablesModel(
    @SerializedName("IOSDeepLink")
    var iosDeepLink:String?,
    @SerializedName("AndroidDeepLink")
    var androidDeepLink:String?,
    @SerializedName("AndroidPackageName")
    var androidPackageName:String?,
    @SerializedName("AndroidClassName")
    var androidClassName:String?,
    var redirect:String?,
    @SerializedName("MerchantID")
    var merchantID:String?,
    @SerializedName("TerminalID")
    var terminalID:String?,
    @SerializedName("GarantiPayID")
    var garantiPayID:String?,
    @SerializedName("GarantiPayType")
    var garantiPayType:String?,
    @SerializedName("Signature")
    var signature:String?,
    var masterpassPurchaseToken:String?,

    @SerializedName("HtmlContentFor3D")
    var htmlContentFor3D: String?,

    )
