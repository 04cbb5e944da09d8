package mobi.ixlato.network.v2.data.model.response.productdetail

/**
 * Nothing here ties NoStock to Quantity; each is stored exactly as given.
 */
data class Size(
    val AttributeOptionId: Int,
    val Barcode: String,
    val NoStock: Boolean,
    val Quantity: Int,
    val ValueText: String,
    val VariantExternalCode: String,
    val VariantId: Int
)
