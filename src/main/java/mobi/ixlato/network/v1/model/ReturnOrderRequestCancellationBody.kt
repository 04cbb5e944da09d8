package mobi.ixlato.network.v1.model

/**
 * With no annotations, Gson uses these property names as keys, so renaming breaks the request.
 */
data class ReturnOrderRequestCancellationBody(
    val OrderId: String,
    val TrackingNumber: String,
    val CargoCompanyCode: String
)
