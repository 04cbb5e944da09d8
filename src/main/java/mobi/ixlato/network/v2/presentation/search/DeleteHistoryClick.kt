/*
 * Function object that forwards each call to the wrapped no-argument callback.
 */
package mobi.ixlato.network.v2.presentation.search

internal class DeleteHistoryClick(
    private val onDeleteHistoryClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDeleteHistoryClick()
    }
}
