package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * IsSelected takes part in equals and hashCode, so toggling it changes equality.
 */
data class QuickFilter(val DisplayName: String, val Id: Int, val IsSelected: Boolean, val URLPath: String)
