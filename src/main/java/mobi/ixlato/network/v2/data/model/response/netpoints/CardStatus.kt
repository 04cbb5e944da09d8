package mobi.ixlato.network.v2.data.model.response.netpoints

/**
 * Property names double as JSON keys, and Gson can still leave BaremList null despite its type.
 */
data class CardStatus(
    val BaremList: List<CardBarem>,
    val StatusMaintenanceMessage: String?,
    val Title: String,
    val TransactionReflectionTimeMessage: String?
)
