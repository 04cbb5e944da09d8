/*
 * Submits the search text captured at construction, so each instance always sends that same text.
 */
package mobi.ixlato.network.v2.presentation.search

internal class SearchGoClick(
    private val onKeyGoClick: (String) -> Unit,
    private val userInput: String
) : () -> Unit {
    override fun invoke() {
        onKeyGoClick.invoke(userInput)
    }
}
