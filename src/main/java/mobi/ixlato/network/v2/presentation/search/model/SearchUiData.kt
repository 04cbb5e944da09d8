/*
 * Converts search menu response models into their UI counterparts, passing the favourites id list
 * down so every nested product list is mapped with it. Sections map their menu items through
 * toUiModel, and both levels map products through toProductItemUiModelList.
 */
package mobi.ixlato.network.v2.presentation.search.model

import mobi.ixlato.network.v2.data.model.response.search.SearchMenu
import mobi.ixlato.network.v2.data.model.response.search.SearchMenuItem
import mobi.ixlato.network.v2.presentation.productlist.model.toProductItemUiModelList

/**
 * Maps each section in source order. A null item or product list stays null rather than becoming
 * an empty list.
 */
fun List<SearchMenu>.toUiData(favList : List<Int>): List<SearchMenuUiData> {
    return arrayListOf<SearchMenuUiData>().apply {
        this@toUiData.forEach {
            add(
                SearchMenuUiData(
                    displayOrder = it.displayOrder,
                    displayText = it.displayText,
                    isCustomPage = it.isCustomPage,
                    searchMenuItem = it.searchMenuItem?.toUiModel(favList),
                    products = it.products?.toProductItemUiModelList(favList)
                )
            )
        }
    }
}

/**
 * Copies each item's fields one to one and maps its optional products with the same favourites
 * list.
 */
fun List<SearchMenuItem>.toUiModel(favList: List<Int>): List<SearchMenuItemUiData> {
    return arrayListOf<SearchMenuItemUiData>().apply {
        this@toUiModel.forEach {
            add(
                SearchMenuItemUiData(
                    categoryId = it.categoryId,
                    displayOrder = it.displayOrder,
                    displayText = it.displayText,
                    docCount = it.docCount,
                    link = it.link,
                    products = it.products?.toProductItemUiModelList(favList)
                )
            )
        }
    }
}
