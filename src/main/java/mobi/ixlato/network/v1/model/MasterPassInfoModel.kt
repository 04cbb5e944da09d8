package mobi.ixlato.network.v1.model

import com.google.gson.annotations.SerializedName

/**
 * The Masterpass part of a checkout request. Only set fields are sent, as Gson skips nulls.
 */
class MasterPassInfoModel {
    @SerializedName("IsInitializeRequest")
    var isInitializeRequest: Boolean? = null
    @SerializedName("CardAliasName")
    var cardAliasName: String? = null
    @SerializedName("MaskedCardNumber")
    var maskedCardNumber: String? = null
    @SerializedName("ReferenceNo")
    var referenceNo: String? = null
    @SerializedName("Token")
    var token: String? = null
    @SerializedName("TransactionToken")
    var transactionToken: String? = null
    @SerializedName("InstallmentCount")
    var installmentCount: Int? = null
    @SerializedName("UseMasterPass")
    var useMasterPass: Boolean? = null
}
