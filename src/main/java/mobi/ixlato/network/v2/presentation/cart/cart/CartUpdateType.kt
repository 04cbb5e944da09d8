/*
 * Distinguishes cart changes: quantity, gift-package merging, or an item's gift status.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

enum class CartUpdateType {
    QUANTITY, MERGE_GIFT_PACKAGES, ITEM_GIFT_STATUS
}
