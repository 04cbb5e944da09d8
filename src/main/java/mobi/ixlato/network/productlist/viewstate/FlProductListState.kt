/*
 * Defines the states of the product list: Init before any fetch, Loading during a request, a
 * Result with a ProductList and the fetch's clear flag, filter aggregations, and an error message.
 */
package mobi.ixlato.network.productlist.viewstate

import mobi.ixlato.network.v1.model.ProductList
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregationResponse

// Ürün listesinin durumları
sealed class FlProductListState {
    object Init : FlProductListState()
    object Loading : FlProductListState()
    data class Result(val data: ProductList,val isClearBeforeAdd: Boolean) : FlProductListState()

    data class Filter(val data: FilterAttributeAggregationResponse) : FlProductListState()
    // Hata durumunu belirten sınıf
    data class Error(val data: String) : FlProductListState()
}
