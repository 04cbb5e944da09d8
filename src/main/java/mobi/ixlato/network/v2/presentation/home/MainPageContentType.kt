package mobi.ixlato.network.v2.presentation.home

import mobi.ixlato.network.v2.data.model.response.home.MainPageRow

/**
 * An index outside items throws from the lookup even though the result is null.
 */
class MainPageContentType(
    private val items: List<MainPageRow>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // All rows share the same (null) content type; the row is only looked up.
        items[index]
        return null
    }
}
