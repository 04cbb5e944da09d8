/*
 * Event name strings for Emarsys logging, grouped by area: cart, checkout, product, category
 * browsing, search, account and coupon. Each one is a const val, so its value is inlined into
 * callers at compile time, and a changed string reaches them only after they are rebuilt.
 */
package mobi.ixlato.network.v1.model

object EmarsysLogConstants {
    const val REMOVED_FROM_CART = "removed_from_cart"
    const val ADD_TO_CART = "add_to_cart"

    const val CART_PAGE_VIEW = "cart_page_view"
    const val CART_CLEARED = "cart_cleared"

    const val PURCHASE_START = "purchase_start"
    const val ORDER_COMPLETED = "order_completed"

    const val PRODUCT_VISITED = "product_visited"
    const val ADD_TO_FAV = "add_to_fav"

    const val MAIN_CATEGORY_VISITED = "main_category_visited"
    const val SUB_CATEGORY_VISITED = "sub_category_visited"
    const val FILTERED_PRODUCT = "filtered_product"

    const val SEARCHED = "searched"

    const val REGISTER = "register"
    const val LOGIN = "login"
    const val LOGOUT = "logout"

    const val COUPON_USED = "coupon_used"
}
