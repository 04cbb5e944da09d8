/*
 * Holds one category's product listing as Gson decodes it, mapping each property to its PascalCase
 * JSON key and nesting lists of filters, ordering options, products, quick filters, content and
 * banners.
 */
package mobi.ixlato.network.v2.data.model.response.productlist

import com.google.gson.annotations.SerializedName

/**
 * Lacking defaults, Gson bypasses this constructor, so an absent key leaves a non-null property
 * null or zero.
 */
data class ProductListResponseModel(
    @SerializedName("CategoryId")
    val categoryId: Int,
    @SerializedName("CategoryName")
    val categoryName: String,
    @SerializedName("ContentList")
    val contentList: List<Content>,
    @SerializedName("Filters")
    val filters: List<Filter>,
    @SerializedName("IsQuickFilterActive")
    val isQuickFilterActive: Boolean,
    @SerializedName("OrderingOptions")
    val orderingOptions: List<OrderingOption>,
    @SerializedName("PriceFilter")
    val priceFilter: PriceFilter,
    @SerializedName("ProductList")
    val productList: List<Product>,
    @SerializedName("QuickFilter")
    val quickFilter: List<QuickFilter>,
    @SerializedName("TotalItemCount")
    val totalItemCount: Int,
    @SerializedName("TotalPageCount")
    val totalPageCount: Int,
    @SerializedName("BannerList")
    val bannerList: List<Banner>
)
