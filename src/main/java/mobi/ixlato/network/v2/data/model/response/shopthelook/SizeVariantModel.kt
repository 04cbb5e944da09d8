package mobi.ixlato.network.v2.data.model.response.shopthelook

/**
 * With no SerializedName here, renaming a capitalised property changes its JSON key.
 */
data class SizeVariantModel(
    val DisplayOrder: Int,
    val OutOfStock: Boolean,
    val ProductId: Int,
    val Size: String,
    val StockGroupCode: String,
    val StockQuantity: Int,
    val VariantId: Int
)
