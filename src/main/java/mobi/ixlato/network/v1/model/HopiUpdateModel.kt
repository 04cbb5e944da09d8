/*
 * Holds three nullable strings, amount included, each defaulting to null.
 */
package mobi.ixlato.network.v1.model

data class HopiUpdateModel(
        var hopiID: String? = null,
        var amount: String? = null,
        var hopiCoupon: String? = null
)
