/*
 * Gson maps one item section of a user order: tracking, invoice and cargo details, return data,
 * status fields and its grouped order items. Every property but the item list is nullable, so
 * absent JSON keys leave them null.
 */
package mobi.ixlato.network.v1.model.userorder

import com.google.gson.annotations.SerializedName

data class ItemSectionDetail(
    @SerializedName("TrackingUrl")
    val trackingUrl: String?,

    @SerializedName("InvoiceLink")
    val invoiceLink: String?,

    @SerializedName("CargoCompany")
    val cargoCompany: String?,

    @SerializedName("OperationText")
    val operationText: String?,

    @SerializedName("GroupedOrderItems")
    val groupedOrderItems: List<GroupedOrderItem>,

    @SerializedName("ReturnTrackingNumber")
    val returnTrackingNumber: String?,

    @SerializedName("ReturnExpireMessage")
    val returnExpireMessage: String?,

    @SerializedName("ReturnCargoCompanyLogo")
    val returnCargoCompanyLogo: String?,

    @SerializedName("ShowCancelEasyReturnButton")
    val showCancelEasyReturnButton: Boolean?,

    @SerializedName("StatusCode")
    val statusCode: String?,

    @SerializedName("StatusIcon")
    val statusIcon: String?,

    @SerializedName("StatusDisplayName")
    val statusDisplayName: String?,

    ) {
    /**
     * Declared outside the constructor, so data-class equals, hashCode, toString and copy ignore
     * both flags, and copy() resets them to false.
     */
    var easyCancelEnabled: Boolean = false
    var easyReturnEnabled: Boolean = false
}
