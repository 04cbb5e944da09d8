/*
 * Adapts an item-based contentType function into an index-based one by reading items at that
 * index.
 */
package mobi.ixlato.network.v2.presentation.category

public class CategoryParentItemsContentType(private val contentType: Function1<Any?, Any?>, private val items: List<Any?>):
            Function1<Int, Any?> {
          public override fun invoke(index: Int): Any? {
            return contentType.invoke(items.get(index))
          }
      }
