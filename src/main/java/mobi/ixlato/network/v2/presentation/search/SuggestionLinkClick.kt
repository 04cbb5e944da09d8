/*
 * On click, passes the suggestion's URL to the callback. Nothing happens when either the
 * suggestion or its URL is null.
 */
package mobi.ixlato.network.v2.presentation.search

import mobi.ixlato.network.v2.data.model.response.search.Suggestion

internal class SuggestionLinkClick(
    private val suggestion: Suggestion?,
    private val onLinkClick: (String) -> Unit
) : () -> Unit {

    override fun invoke() {
        suggestion?.url?.let { onLinkClick(it) }
    }
}
