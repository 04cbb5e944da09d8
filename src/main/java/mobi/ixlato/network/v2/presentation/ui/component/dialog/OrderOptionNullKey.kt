/*
 * A key function that returns null for any item it is given.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

internal object OrderOptionNullKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }
}
