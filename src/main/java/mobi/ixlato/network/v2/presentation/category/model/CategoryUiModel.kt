/*
 * Turns the category response tree into a recursive UI model and finds a node in it by id.
 */
package mobi.ixlato.network.v2.presentation.category.model

import mobi.ixlato.network.v2.data.model.response.category.Category

data class CategoryUiModel(
    val id: Int,
    val imageUrl: String?,
    val title: String?,
    val subCategoryList: List<CategoryUiModel>?
)

/**
 * Recurses through subCategoryList as a non-null receiver, so every mapped node gets a list,
 * possibly empty.
 */
fun List<Category>.toCategoryUiModel(): List<CategoryUiModel> = map { category ->
    CategoryUiModel(
        category.ID,
        category.mobileImageUrl,
        category.displayName,
        category.subCategoryList.toCategoryUiModel()
    )
}

// Depth-first search through the category tree for the given id
fun List<CategoryUiModel>.searchCurrentCategory(id: Int?): CategoryUiModel? {
    // Pre-order search: the first match wins, so with duplicate ids the earliest node is returned.
    for (model in this) {
        if (model.id == id) {
            return model
        }
        // A null id never equals an Int id, so it walks the whole tree and returns null.
        model.subCategoryList?.searchCurrentCategory(id)?.let { return it }
    }
    return null
}
