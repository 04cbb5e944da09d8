/*
 * Runs a quick product search through ProductService with the stored request token, then rebuilds
 * the menu list of a successful response before emitting it. Loading and error states pass
 * through. The same request token is used to clear search history, and the stored user is read
 * from ClientPreferences.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.response.search.QuickSearchResponseModel
import mobi.ixlato.network.v2.data.model.response.search.SearchMenu
import mobi.ixlato.network.v2.data.service.ProductService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class SearchRepositoryImpl @Inject constructor(
    private val productService: ProductService,
    private val clientPreferences: ClientPreferences
) : SearchRepository {

    override suspend fun search(query: String): Flow<NetworkResult<QuickSearchResponseModel>> = sendRequest {
        productService.search(clientPreferences.requestToken, query)
    }.map { result ->
            when (result) {
                is NetworkResult.OnError -> NetworkResult.OnError(result.message)
                is NetworkResult.OnLoading -> NetworkResult.OnLoading
                is NetworkResult.OnSuccess -> {

                    val data = result.data

                    // When data is null, the safe call skips copy and success is emitted with null
                    // data.
                    NetworkResult.OnSuccess(
                        data?.copy(
                            // Menus are only kept for an empty query; custom pages carry the
                            // product list and are dropped when there are no products.
                            searchMenu = mutableListOf<SearchMenu>().apply {
                                if (query.isEmpty() && data != null) {
                                    data.searchMenu?.forEach { searchMenu ->

                                        if (searchMenu.isCustomPage) {
                                            if (data.products.isNullOrEmpty())
                                                // Skips only this menu and keeps iterating, so menus
                                                // [custom A, B] with no products become [B].
                                                return@forEach
                                            else
                                                add(searchMenu.copy(products = data.products))
                                        } else {
                                            add(searchMenu)
                                        }
                                    }
                                }
                            }
                        )
                    )
                }
            }
        }

    override fun getUser(): User? = clientPreferences.getUser()
    /**
     * The return type is inferred from sendRequest.
     */
    override fun deleteSearchHistory() = sendRequest {
        productService.deleteSearchHistory(clientPreferences.requestToken)
    }
}
