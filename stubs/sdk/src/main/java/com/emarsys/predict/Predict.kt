// Stand-in for the Emarsys SDK's Predict API (not served by any registry here): called members only.
package com.emarsys.predict

import android.util.Log
import com.emarsys.predict.api.model.CartItem

/** Keeps what was tracked in memory: the cart, the last item/category/search viewed and the tags. */
class Predict {
    val tags: MutableList<Pair<String, Map<String, String>?>> = mutableListOf()
    val purchases: MutableList<Pair<String, List<CartItem>>> = mutableListOf()
    var cart: List<CartItem> = emptyList()
        private set
    var lastItemView: String? = null
        private set
    var lastCategoryView: String? = null
        private set
    var lastSearchTerm: String? = null
        private set

    fun trackTag(tag: String, attributes: Map<String, String>?) {
        synchronized(tags) { tags.add(tag to attributes) }
        Log.d("Emarsys", "tag $tag")
    }

    fun trackCart(items: List<CartItem>) {
        cart = items.toList()
    }

    fun trackPurchase(orderId: String, items: List<CartItem>) {
        synchronized(purchases) { purchases.add(orderId to items.toList()) }
        cart = emptyList()
    }

    fun trackItemView(itemId: String) {
        lastItemView = itemId
    }

    fun trackCategoryView(categoryPath: String) {
        lastCategoryView = categoryPath
    }

    fun trackSearchTerm(searchTerm: String) {
        lastSearchTerm = searchTerm
    }
}
