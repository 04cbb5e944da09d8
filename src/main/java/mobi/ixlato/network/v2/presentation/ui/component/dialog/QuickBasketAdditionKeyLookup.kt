/*
 * Maps a list index to a key by passing the index and the item at that index to the given key
 * function.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import kotlin.jvm.internal.Lambda

class QuickBasketAdditionKeyLookup(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any, Lambda<Any>(1) {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
