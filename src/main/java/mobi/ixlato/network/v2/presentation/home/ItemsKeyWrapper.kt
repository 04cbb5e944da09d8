/*
 * Turns an index into its item's key; indexes outside items throw.
 */
package mobi.ixlato.network.v2.presentation.home

class ItemsKeyWrapper(private val key: (Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
