/*
 * Forwards each clicked search history entry, an OldSearchTextsUrl, to the wrapped callback
 * without inspecting or changing it.
 */
package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.data.model.response.search.OldSearchTextsUrl

internal class HistoryItemClick(
    private val onHistoryItemClick: (OldSearchTextsUrl) -> Unit
) : (OldSearchTextsUrl) -> Unit {

    override fun invoke(history: OldSearchTextsUrl) {
        onHistoryItemClick(history)
    }
}
