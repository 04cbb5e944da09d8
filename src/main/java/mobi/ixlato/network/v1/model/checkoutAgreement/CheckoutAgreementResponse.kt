package mobi.ixlato.network.v1.model.checkoutAgreement

/**
 * Every text is nullable, so callers must handle any one being absent.
 */
data class CheckoutAgreementResponse(

    val PreInfoNote: String?,
    val RemoteSaleAggreement: String?,
    val ClarificationText: String?
 )
