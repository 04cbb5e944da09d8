/*
 * Declares the sealed set of filter-list requests, whose only case asks to fetch the list.
 */
package mobi.ixlato.network.v1.productfilter.intent

sealed class FilterListIntent {
    object GetFilterList : FilterListIntent()
}
