/*
 * Declares how the HTML content with its title is loaded for a path, returned as a flow of network
 * results.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface OrderCancelSuccessRepository {
    fun getContentHtmlWithTitle(
        path: String
    ): Flow<NetworkResult<ContentHtmlResponseModel>>
}
