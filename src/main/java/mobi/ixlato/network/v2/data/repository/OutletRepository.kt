/*
 * Declares how the banners of an outlet page are loaded, selected by code and banner device type,
 * as a flow.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v1.model.Banner
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface OutletRepository {
    fun fetchOutletPage(
        code : String,
        bannerDeviceType : String ) : Flow<NetworkResult<List<Banner>>>
}
