/*
 * Loads the HTML content by passing a ContentService call to sendRequest, which produces the Flow
 * of NetworkResult returned to callers. No state is kept between calls.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobi.ixlato.network.v2.data.model.response.common.ContentHtmlResponseModel
import mobi.ixlato.network.v2.data.service.ContentService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class OrderCancelSuccessRepositoryImpl @Inject constructor(
    private val contentService: ContentService,
) : OrderCancelSuccessRepository {

    override fun getContentHtmlWithTitle(
        path: String
    ): Flow<
            NetworkResult<ContentHtmlResponseModel>
            > =
        sendRequest {
            // The path goes through unchanged, and the call sits inside the sendRequest lambda, so
            // nothing reaches the service until sendRequest invokes that lambda.
            contentService.getContentHtmlWithTitle(
                path = path
            )
        }

}
