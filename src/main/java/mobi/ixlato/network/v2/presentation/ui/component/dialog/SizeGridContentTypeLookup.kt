/*
 * Content-type lookup for a lazy grid that returns null for every in-range index, so all items
 * share one content type.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import kotlin.jvm.internal.Lambda

class SizeGridContentTypeLookup(
    private val items: List<Any?>,
) : (Int) -> Any?, Lambda<Any?>(1) {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
