/*
 * Gson-mapped holder for three agreement texts; each is nullable, so an absent key leaves that
 * property null.
 */
package mobi.ixlato.network.v1.model.checkoutAgreement

import com.google.gson.annotations.SerializedName

data class CheckoutAgreementResponse(

    @SerializedName("PreInfoNote")
    val preInfoNote: String?,
    @SerializedName("RemoteSaleAggreement")
    val remoteSaleAggreement: String?,
    @SerializedName("ClarificationText")
    val clarificationText: String?
 )
