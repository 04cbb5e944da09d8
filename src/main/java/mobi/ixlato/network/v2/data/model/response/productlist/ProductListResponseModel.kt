package mobi.ixlato.network.v2.data.model.response.productlist

/**
 * Counts arrive as separate fields, not computed from ProductList. Equality compares every field,
 * including each list.
 */
data class ProductListResponseModel(val CategoryId: Int,val CategoryName: String, val ContentList: List<Content>, val Filters: List<Filter>,
                                    val IsQuickFilterActive: Boolean, val OrderingOptions: List<OrderingOption>,
                                    val PriceFilter: PriceFilter, val ProductList: List<Product>, val QuickFilter: List<QuickFilter>,
                                    val TotalItemCount: Int, val TotalPageCount: Int, val BannerList:List<Banner>)
