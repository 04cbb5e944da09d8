package mobi.ixlato.network.v1.model.Response

import com.google.gson.annotations.SerializedName

/**
 * Only HtmlContentFor3D is annotated; the other properties are read from JSON keys spelled exactly
 * like their names.
 */
data class PaymentVariablesModel(
    var IOSDeepLink:String?,
    var AndroidDeepLink:String?,
    var AndroidPackageName:String?,
    var AndroidClassName:String?,
    var redirect:String?,
    var MerchantID:String?,
    var TerminalID:String?,
    var GarantiPayID:String?,
    var GarantiPayType:String?,
    var Signature:String?,
    var masterpassPurchaseToken:String?,

    @SerializedName("HtmlContentFor3D")
    var HtmlContentFor3D: String?,

    )
