/*
 * Names the two sticky modes a bottom sheet can be given.
 */
package mobi.ixlato.network.v1.bottomSheetDialog

enum class StickyType {
    STICKY_ADD_TO_CART,
    STICKY_NONE
}
