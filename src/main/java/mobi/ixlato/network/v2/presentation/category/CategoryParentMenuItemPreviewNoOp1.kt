/*
 * Callback object whose invoke does nothing when it is called.
 */
package mobi.ixlato.network.v2.presentation.category

private object CategoryParentMenuItemPreviewNoOp1: Function0<Unit> {
          override fun invoke(): Unit {
          }
      }
