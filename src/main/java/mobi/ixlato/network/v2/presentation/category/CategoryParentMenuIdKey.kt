/*
 * Key function returning a CategoryUiModel's id for identifying list items.
 */
package mobi.ixlato.network.v2.presentation.category

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

private object CategoryParentMenuIdKey: Function1<CategoryUiModel, Int> {
          override fun invoke(model: CategoryUiModel): Int {
            return model.id
          }
      }
