/*
 * Three scroll behaviors: enter always, pinned, and exit until collapsed.
 */
package mobi.ixlato.network.v2.presentation.ui.component

enum class NWScrollBehavior {
    ENTER_ALWAYS,
    PINNED,
    EXIT_UNTIL_COLLAPSED
}
