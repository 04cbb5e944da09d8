/*
 * Holds shared string constants: names for app pages, such as Home Page and 404 Page, and two
 * subdomain names.
 */
package mobi.ixlato.network.v1.manager.segmentify

object SegmentifyConstant {
    const val HOME_PAGE = "Home Page"
    const val CHECKOUT_PAGE = "Checkout Page"
    const val CATEGORY_PAGE = "Category Page"
    const val PRODUCT_PAGE = "Product Page"
    const val BASKET_PAGE = "Basket Page"
    const val SEARCH_PAGE = "Search Page"
    const val EMPTY_SEARCH_PAGE = "Empty Search Page"
    const val UNKNOWN_PAGE = "404 Page"

    const val SEGMENTIFY_SUBDOMAIN_DIV = "shop-one.example"
    const val SEGMENTIFY_SUBDOMAIN_NW = "shop-two.example"
}
