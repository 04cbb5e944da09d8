/*
 * Mutable min and max price limits, each null when unset.
 */
package mobi.ixlato.network.v1.productfilter

data class PriceBound(
    var minPrice: Int? = null,
    var maxPrice: Int? = null
)
