/*
 * Holds one size option's stock, label and variant identifiers; barcode and external code may be
 * null.
 */
package mobi.ixlato.network.v2.presentation.productdetail.model

data class SizeUiModel(
    val isStockAvailable: Boolean,
    val quantity: Int,
    val sizeText: String,
    val variantId: Int,
    val barcode: String?,
    val variantExternalCode: String?,
)
