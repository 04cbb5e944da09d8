/*
 * Lists the requests the category view model accepts, currently only fetching categories.
 */
package mobi.ixlato.network.v1.category.viewmodel.intent

internal sealed class CategoryIntent {
    object GetCategories : CategoryIntent()
}
