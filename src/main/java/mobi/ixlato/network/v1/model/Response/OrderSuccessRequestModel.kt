/*
 * Carries one mutable order id that stays null unless set.
 */
package mobi.ixlato.network.v1.model.Response

data class OrderSuccessRequestModel(
        var orderId: String? = null
)
