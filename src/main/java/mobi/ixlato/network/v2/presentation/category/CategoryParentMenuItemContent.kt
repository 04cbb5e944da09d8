/*
 * Composable item body for a lazy list: reads the category at the index and shows its image and
 * title in a CategoryParentMenuItem clicked through CategoryParentMenuCategoryClick.
 */
package mobi.ixlato.network.v2.presentation.category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import mobi.ixlato.network.v2.presentation.category.model.CategoryUiModel

public class CategoryParentMenuItemContent(private val items: List<Any?>, private val onCategoryClick: Function3<Int,
        Int, Boolean, Unit>, private val categoryLevel: Int) {
            @Composable
            public fun LazyItemScope.invoke(index: Int) {
              // Every element must be a CategoryUiModel; any other type makes this cast throw.
              var category = items.get(index) as CategoryUiModel
              CategoryParentMenuItem(category.imageUrl, category.title, CategoryParentMenuCategoryClick(onCategoryClick,
                  category, categoryLevel))
            }
          }
