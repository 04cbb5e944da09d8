/*
 * One screen snapshot: by default it is loading, with no profile data, no content and no error
 * message.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import mobi.ixlato.network.v2.presentation.netpoints.model.ContentData
import mobi.ixlato.network.v2.presentation.netpoints.model.NetpointsProfileUiData

data class NetPointsProfileUiState(
    val loading: Boolean = true,
    val uiData: NetpointsProfileUiData? = null,
    val contentData: ContentData? = null,
    val error: String? = null
)
