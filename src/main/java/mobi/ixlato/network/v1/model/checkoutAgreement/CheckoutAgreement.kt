/*
 * Describes the billing, shipping and payment details of a checkout agreement, with each property
 * bound to a capitalized JSON key by Gson through SerializedName.
 */
package mobi.ixlato.network.v1.model.checkoutAgreement

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Properties are non-null in Kotlin, but Gson fills them by reflection, so a key missing from the
 * JSON can still leave null; Payments holds one entry per payment.
 */
data class CheckoutAgreement(

    @SerializedName("BillingAddress")
    val billingAddress: String,
    @SerializedName("BillingEmail")
    val billingEmail: String,
    @SerializedName("BillingName")
    val billingName: String,
    @SerializedName("BillingPhone")
    val billingPhone: String,
    @SerializedName("IsPickUp")
    val isPickUp: Boolean,
    @SerializedName("ShippingAddress")
    val shippingAddress: String,
    @SerializedName("ShippingName")
    val shippingName : String,
    @SerializedName("ShippingEmail")
    val shippingEmail : String,
    @SerializedName("ShippingPhone")
    val shippingPhone : String,
    @SerializedName("Payments")
    val payments : ArrayList<CheckoutAgreementType>,
    @SerializedName("TemplateType")
    val templateType : Int

)
