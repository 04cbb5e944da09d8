/*
 * Favorite callbacks: adding passes a variant id, removing passes a product list id, and a third
 * signals that login is required.
 */
package mobi.ixlato.network.v1.utils

import mobi.ixlato.network.v1.model.ProductDetailResult

interface AddRemoveOnFavoriteListener {
    fun onAddFavorite(product: ProductDetailResult, variantId: Int)
    fun onRemoveFavorite(product: ProductDetailResult, productListId: Int)

    fun onFavoriteRequiresLogin()
}
