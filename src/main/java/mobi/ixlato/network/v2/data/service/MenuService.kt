/*
 * Loads the category menu from mbmenu/list with no token or parameters, returning a
 * CategoryResponseModel in the common envelope.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.category.CategoryResponseModel
import retrofit2.http.GET

/**
 *
 * @description Menu Service
 */
interface MenuService {

    @GET("mbmenu/list")
    suspend fun getCategories(): BaseResponseModel<CategoryResponseModel>

}
