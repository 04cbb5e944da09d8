/*
 * Defines the data contract for product listings. Search listings, category listings and quick
 * basket data are returned as Flows of NetworkResult. Visibility, tutorial and login checks are
 * plain synchronous calls.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.productlist.ProductListResponseModel
import mobi.ixlato.network.v2.data.model.response.productlist.QuickBasketAddResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface ProductListRepository {
    /**
     * Takes the same paging, ordering, price and filter parameters as getProductList, plus
     * isCustomSearch. minPrice, maxPrice, priceRange and isCustomSearch may be null.
     */
    fun getProductLisWithSearch(
        searchKey: String,
        page: Int,
        dropListingPageSize:Int,
        orderOption:String,
        minPrice:Double?,
        maxPrice:Double?,
        filters: String,
        priceRange:String?,
        isCustomSearch:Boolean?
    ): Flow<NetworkResult<ProductListResponseModel>>

    fun getProductList(
        categoryId: Int,
        page: Int,
        dropListingPageSize:Int,
        orderOption:String,
        minPrice:Double?,
        maxPrice:Double?,
        filters: String,
        priceRange:String?
    ): Flow<NetworkResult<ProductListResponseModel>>

    /**
     * Returns a list of entries for one productId.
     */
    fun getQuickBasketAddData(
        productId: Int,
    ): Flow<NetworkResult<List<QuickBasketAddResponseModel>>>

    fun isQuickBasketBtnAndColorsVisible(): Boolean

    fun isTutorialVisible(): Boolean

    fun setTutorialShown()

    fun isUserLogin(): Boolean
}
