/*
 * Does nothing when invoked; fills a required Function0<Unit> slot.
 */
package mobi.ixlato.network.v2.presentation.category

private object CategoryChildItemPreviewNoOp1: Function0<Unit> {
          override fun invoke(): Unit {
          }
      }
