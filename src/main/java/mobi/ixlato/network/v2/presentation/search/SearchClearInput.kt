/*
 * Clears the search by sending an empty string to the input-change handler.
 */
package mobi.ixlato.network.v2.presentation.search

internal class SearchClearInput(private val onUserInputChange: ((String) -> Unit)) : () -> Unit {
    override fun invoke() {
        onUserInputChange.invoke("")
    }
}
