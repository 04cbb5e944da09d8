/*
 * Click callback that forwards a category's id, the next depth (categoryLevel + 1) and a flag to
 * the shared onCategoryClick handler.
 */
package mobi.ixlato.network.v2.presentation.category

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

internal class CategoryParentCategoryClick(private val onCategoryClick: Function3<Int, Int, Boolean, Unit>, private val
        model: CategoryUiModel, private val categoryLevel: Int): Function0<Unit> {
            /**
             * Example: level 0 with an empty list calls onCategoryClick(id, 1, true); a null list
             * sends false.
             */
            public override fun invoke() {
              // Last flag: the category has an empty (non-null) subcategory list
              onCategoryClick.invoke(model.id, categoryLevel + 1, model.subCategoryList?.size ==
                  0)
            }
          }
