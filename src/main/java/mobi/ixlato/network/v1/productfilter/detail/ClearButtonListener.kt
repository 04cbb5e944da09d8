/*
 * Two callbacks that pass on a checked state for a clear button.
 */
package mobi.ixlato.network.v1.productfilter.detail

interface ClearButtonListener {

    fun hasCheckedIds(isChecked: Boolean)

    fun enableDisableClearButton(isChecked: Boolean)
}
