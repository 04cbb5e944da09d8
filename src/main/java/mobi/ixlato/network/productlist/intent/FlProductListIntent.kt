/*
 * Carries the paging token and the replace-or-append flag for one product list fetch.
 */
package mobi.ixlato.network.productlist.intent

sealed class FlProductListIntent {
    data class  FetchProductList(val token: String,val isClearBeforeAdd: Boolean):FlProductListIntent()
}
