/*
 * Adapts an (index, row) key function into the index-only key lambda lazy lists expect.
 */
package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.data.model.response.home.MainPageRow

class MainPageItemKey(
    private val key: (Int, MainPageRow) -> Any,
    private val items: List<MainPageRow>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
