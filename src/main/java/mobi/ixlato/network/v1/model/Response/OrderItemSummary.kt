package mobi.ixlato.network.v1.model.Response

/**
 * Every field is required; prices are Double, so sums may show rounding error.
 */
data class OrderItemSummary (
    val Color : String,
    val DisplayName : String,
    val ImageUrl : String,
    val IsStrikeThroughPriceExists : Boolean,
    val ItemCount : Int,
    val Size : String,
    val TotalActualPrice : Double,
    val TotalSeasonPrice : Double,
    val TotalLabelPrice : Double,
    val TotalStrikeThroughPrice : Double,
    val IsLabelPriceActives : Boolean,
    val IsSeasonPriceActives : Boolean
)
