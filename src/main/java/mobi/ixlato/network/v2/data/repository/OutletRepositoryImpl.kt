/*
 * Fetches outlet page banners by passing both arguments to the injected ContentService inside
 * sendRequest, which yields the returned flow of NetworkResult.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.Banner
import mobi.ixlato.network.v2.data.service.ContentService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class OutletRepositoryImpl @Inject constructor(
    private val categoryService: ContentService,
) : OutletRepository {
    override fun fetchOutletPage(
        code: String,
        bannerDeviceType: String
    ) : Flow<NetworkResult<List<Banner>>> = sendRequest {
        // The arguments are passed by position, so code must stay first and bannerDeviceType
        // second to match getOutletPage.
        categoryService.getOutletPage(
            code,
            bannerDeviceType,
        )
    }

}
