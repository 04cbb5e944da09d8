/*
 * Key function that gives every item a null key, whatever the item.
 */
package mobi.ixlato.network.v2.presentation.search

object ForYouItemsDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
