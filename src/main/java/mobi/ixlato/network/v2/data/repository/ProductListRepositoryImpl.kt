/*
 * Serves product listing, filtered search and quick-basket data, each as a Flow of NetworkResult
 * from sendRequest wrapping one ProductService call, and answers UI flags from ClientPreferences.
 * The listing and search calls read the caller identity inside the request block, not when the
 * Flow is built.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.response.productlist.ProductListResponseModel
import mobi.ixlato.network.v2.data.model.response.productlist.QuickBasketAddResponseModel
import mobi.ixlato.network.v2.data.service.ProductService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest
import javax.inject.Inject

class ProductListRepositoryImpl @Inject constructor(
    private val productService: ProductService,
    private val clientPreferences: ClientPreferences,
) : ProductListRepository {

    override fun getProductList(
        categoryId: Int,
        page: Int,
        dropListingPageSize: Int,
        orderOption: String,
        minPrice: Double?,
        maxPrice: Double?,
        filters: String,
        priceRange: String?
    ): Flow<NetworkResult<ProductListResponseModel>> {
        return sendRequest {
            // Logged-in users are identified by their GUID, guests by their basket token
            val guid = clientPreferences.user?.guid ?: clientPreferences.guestBasketToken
            productService.getProductList(
                guid = guid,
                categoryId = categoryId,
                page = page,
                dropListingPageSize = dropListingPageSize,
                orderOption = orderOption,
                minPrice = minPrice,
                maxPrice = maxPrice,
                filters = filters,
                priceRange = priceRange
            )
        }
    }

    /**
     * Differs from getProductList only in sending searchKey and isCustomSearch instead of
     * categoryId, and in calling productSearchWithFilter.
     */
    override fun getProductLisWithSearch(
        searchKey: String,
        page: Int,
        dropListingPageSize: Int,
        orderOption: String,
        minPrice: Double?,
        maxPrice: Double?,
        filters: String,
        priceRange: String?,
        isCustomSearch: Boolean?
    ): Flow<NetworkResult<ProductListResponseModel>> {
        return sendRequest {
            // Same user GUID or guest token fallback as in getProductList, so keep the two in step
            // to make listing and search identify the caller alike.
            val guid = clientPreferences.user?.guid ?: clientPreferences.guestBasketToken
            productService.productSearchWithFilter(
                guid = guid,
                searchKey = searchKey,
                page = page,
                dropListingPageSize = dropListingPageSize,
                orderOption = orderOption,
                minPrice = minPrice,
                maxPrice = maxPrice,
                filters = filters,
                priceRange = priceRange,
                isCustomSearch = isCustomSearch
            )
        }
    }

    /**
     * Unlike the listing calls, this sends only the product id, with no user or guest identifier.
     */
    override fun getQuickBasketAddData(productId: Int): Flow<NetworkResult<List<QuickBasketAddResponseModel>>> {
        return sendRequest { productService.getQuickBasketAddData(productId) }
    }

    /**
     * Login state comes solely from a stored user being present, the same check that picks the
     * GUID over the guest token above.
     */
    override fun isUserLogin(): Boolean = clientPreferences.user != null

    override fun isQuickBasketBtnAndColorsVisible(): Boolean =
        clientPreferences.getIsQuickBasketAddVisible()

    /**
     * True only when the tutorial is not yet marked shown and the first-time flag is set, so after
     * setTutorialShown it stays false whatever the flag.
     */
    override fun isTutorialVisible(): Boolean =
        !clientPreferences.isProductListTutorialShown() && clientPreferences.isShowProductListTutorialFirstTime()

    override fun setTutorialShown() {
        clientPreferences.setIsProductListTutorialShown(true)
    }

}
