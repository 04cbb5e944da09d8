/*
 * Gson-mapped recommendation widget: an optional title over an optional list of shared-list
 * product items.
 */
package mobi.ixlato.network.v2.data.model.response.widget

import com.google.gson.annotations.SerializedName

import mobi.ixlato.network.v2.data.model.response.sharedlist.ProductItems

data class WidgetProducts(
    @SerializedName("WidgetTitle")
    val widgetTitle: String?,
    @SerializedName("Products")
    val products: List<ProductItems>?
)
