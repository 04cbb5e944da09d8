package mobi.ixlato.network.v2.data.model.response.widget

import mobi.ixlato.network.v2.data.model.response.sharedlist.ProductItems

/**
 * The property names are the JSON keys. Either list is null when its key is absent.
 */
data class WidgetProducts(
    val WidgetTitle: String?,
    val Products: List<ProductItems>?
)
