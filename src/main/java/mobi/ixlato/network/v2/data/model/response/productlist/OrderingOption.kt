package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * The property OrderingOption has the same name as its class. Nothing here limits how many options
 * are selected.
 */
data class OrderingOption(
    val Description: String,
    val IsSelected: Boolean,
    val OrderingOption: String
)
