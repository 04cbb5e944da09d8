/*
 * Two-valued action tag that AlertClickListener callbacks receive along with the dialog.
 */
package mobi.ixlato.network.v1.listener

enum class ActionType {
    ACTION_ONE,
    ACTION_SECOND,
}
