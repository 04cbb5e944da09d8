/*
 * Backs CategoryRepository by passing MenuService.getCategories to sendRequest, which yields the
 * flow type the interface requires, with no mapping here.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import mobi.ixlato.network.v2.data.service.MenuService
import mobi.ixlato.network.v2.data.util.network.sendRequest

class CategoryRepositoryImpl @Inject constructor(
    private val menuService: MenuService
) : CategoryRepository {
    override fun getCategories() = sendRequest {
        menuService.getCategories()
    }
}
