/*
 * Turns an item-based key function into an index-based one, and the key it returns must not be
 * null.
 */
package mobi.ixlato.network.v2.presentation.search

internal class ForYouItemsKey(
    private val key: ((Any?) -> Any),
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
