/*
 * Function object that passes every index and boolean value straight through to its callback.
 */
package mobi.ixlato.network.v2.presentation.search

internal class ForYouFavoriteClick(
    private val onFavoriteClick: (Int, Boolean) -> Unit
) : (Int, Boolean) -> Unit {

    override fun invoke(index: Int, value: Boolean) {
        onFavoriteClick(index, value)
    }
}
