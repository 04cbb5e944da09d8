package mobi.ixlato.network.v2.data.model.response.productlist

data class SizeVariant(
    val IsLowStock: Boolean,
    val OutOfStock: Boolean,
    val Size: String,
    val VariantId: Int
)
