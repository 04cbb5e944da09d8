/*
 * Ignores its argument and returns null for every item passed in.
 */
package mobi.ixlato.network.v2.presentation.search

object ItemsDefaultKeyLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
