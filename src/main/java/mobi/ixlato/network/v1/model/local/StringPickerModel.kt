/*
 * Holds one mutable text option and whether it is currently selected.
 */
package mobi.ixlato.network.v1.model.local

data class StringPickerModel(
    var text: String? = null,
    var isSelected: Boolean = false
)
