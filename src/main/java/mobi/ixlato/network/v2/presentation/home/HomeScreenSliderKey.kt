/*
 * Keys slider rows by uniqueId alone and ignores the index, so a key stays with its row when rows
 * are reordered.
 */
package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.data.model.response.home.MainPageRow

internal object HomeScreenSliderKey : (Int, MainPageRow) -> Any {
    override fun invoke(index: Int, sliderItem: MainPageRow): Any {
        return sliderItem.uniqueId
    }
}
