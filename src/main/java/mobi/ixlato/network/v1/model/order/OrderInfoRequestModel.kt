package mobi.ixlato.network.v1.model.order

/**
 * IsPickup has no default and must always be passed, though null is allowed; city and district IDs
 * default to 0.
 */
data class OrderInfoRequestModel(
    val IsPickup: Boolean?,
    val PaymentMethodCode: String? = "",
    val ShippingCityID: Int? = 0,
    val ShippingDistrictID: Int? = 0
)
