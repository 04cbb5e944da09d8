/*
 * Function that ignores its argument and always returns null.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

object SharedListSizeNoKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
