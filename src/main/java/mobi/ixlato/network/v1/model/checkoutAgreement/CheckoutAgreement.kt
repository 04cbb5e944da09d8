package mobi.ixlato.network.v1.model.checkoutAgreement

import java.util.ArrayList

/**
 * Payments is a mutable ArrayList, so its contents can change after construction despite val.
 */
data class CheckoutAgreement(

    val BillingAddress: String,
    val BillingEmail: String,
    val BillingName: String,
    val BillingPhone: String,
    val IsPickUp: Boolean,
    val ShippingAddress: String,
    val ShippingName : String,
    val ShippingEmail : String,
    val ShippingPhone : String,
    val Payments : ArrayList<CheckoutAgreementType>,
    val TemplateType : Int

)
