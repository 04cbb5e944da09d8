/*
 * Two-value enum naming the drag positions Start and End.
 */
package mobi.ixlato.network.v2.presentation.ui.component

enum class DragValue {
    Start,
    End,
}
