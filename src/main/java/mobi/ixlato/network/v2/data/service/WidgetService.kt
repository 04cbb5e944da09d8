/*
 * Declares a Retrofit suspend endpoint that fetches recommendation widgets for a page, optionally
 * narrowed by category or product.
 */
package mobi.ixlato.network.v2.data.service

import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.model.response.widget.RecommendationWidgets

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface WidgetService {
    /**
     * Null CategoryId or ProductId are omitted. For example, Page=p with both null gives
     * GetByPage?Page=p.
     */
    @GET("mbWidget/GetByPage")
    suspend fun getRecommendationWidgets(
        @Header("token") token: String,
        @Query("Page") page: String,
        @Query("CategoryId") categoryId: Int?,
        @Query("ProductId") productId: Int?
    ): BaseResponseModel<RecommendationWidgets>
}
