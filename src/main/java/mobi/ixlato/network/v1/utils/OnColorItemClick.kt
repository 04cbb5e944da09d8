/*
 * Callback that receives the color attribute tapped in a color list.
 */
package mobi.ixlato.network.v1.utils

import mobi.ixlato.network.v1.model.VisibleAttribute

interface OnColorItemClick {
    fun onClickColor(selectedColor: VisibleAttribute)
}
