/*
 * Returns the content type for an index by handing the item at that index to the given contentType
 * function.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import kotlin.jvm.internal.Lambda

class SizeSelectionContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any?, Lambda<Any?>(1) {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
