/*
 * Two URL lookups: one resolves a DeeplinkRedirectType and one fetches a quick-filter
 * DeeplinkResponse, each returned as a Flow.
 */
package mobi.ixlato.network.v2.data.repository

import kotlinx.coroutines.flow.Flow

import mobi.ixlato.network.v1.model.DeeplinkResponse
import mobi.ixlato.network.v2.data.util.network.NetworkResult

interface DeeplinkRepository {
    fun getDeeplinkRedirect(url: String): Flow<NetworkResult<DeeplinkRedirectType>>

    fun getQuickFilterUsingDeeplink(url: String): Flow<NetworkResult<DeeplinkResponse>>
}
