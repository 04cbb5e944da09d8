/*
 * Turns an item-to-key function into an index-to-key function via items lookup.
 */
package mobi.ixlato.network.v2.presentation.category

public class CategoryParentItemsKey(private val key: Function1<Any?, Any>, private val items: List<Any?>):
            Function1<Int, Any> {
          public override fun invoke(index: Int): Any {
            return key.invoke(items.get(index))
          }
      }
