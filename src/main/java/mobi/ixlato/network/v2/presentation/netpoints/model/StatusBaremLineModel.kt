/*
 * Describes one entry of a status line: its text, a color code and whether it is selected.
 */
package mobi.ixlato.network.v2.presentation.netpoints.model

data class StatusBaremLineModel(
    val baremText: String,
    val colorCode: String,
    val isSelected: Boolean
)
