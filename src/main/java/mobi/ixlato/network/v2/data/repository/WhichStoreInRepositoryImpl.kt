/*
 * Fetches a product's warehouse stocks from ProductService by its id, wrapped in sendRequest, with
 * no other state or processing.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import mobi.ixlato.network.v2.data.service.ProductService
import mobi.ixlato.network.v2.data.util.network.sendRequest

class WhichStoreInRepositoryImpl @Inject constructor(
    private val productService: ProductService
) : WhichStoreInRepository {

    override suspend fun getProductWareHouseStocks(productId:Int) = sendRequest {
        productService.getProductWareHouseStocks(productId)
    }
}
