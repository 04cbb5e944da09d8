/*
 * Sends shopping and account events to the Emarsys SDK; most methods put their fields into a
 * String map and send it both as a custom event and as a Predict tag under the same name. logLogin
 * and logLogout set and clear the Emarsys contact rather than sending an event. The order and cart
 * methods turn BasketProductItem lists into Predict CartItems through getCartItemList and fold
 * per-item fields into one joined string per key through setBasketProductHashMap. The object keeps
 * no state, and @JvmStatic lets Java callers use each method as a static call.
 */
package mobi.ixlato.network.v1.helper

import com.emarsys.Emarsys
import com.emarsys.predict.api.model.CartItem

import mobi.ixlato.network.v1.model.Basket
import mobi.ixlato.network.v1.model.BasketProductItem
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.Order
import mobi.ixlato.network.v1.model.ProductDetailResult
import mobi.ixlato.network.v1.model.VisibleAttribute

/**
 * Emarsys custom events and Predict tracking calls.
 */
object EmarsysEventLogger {

    @JvmStatic
    fun logSubCategoryVisited(category: List<String>) {
        // category needs at least two elements, index 0 for the name and index 1 for the id; a
        // shorter list throws IndexOutOfBoundsException before anything is sent.
        val attributes: Map<String, String> = mapOf(
            "sub_category_name" to category[0],
            "sub_category_id" to category[1]
        )

        Emarsys.trackCustomEvent("sub_category_visited", attributes)
        Emarsys.getPredict().trackTag("sub_category_visited", attributes)
    }

    @JvmStatic
    fun logAddToFav(price: Double, product_name: String, product_id: Int, brand_name: String) {
        // The price is sent as Double.toString, so 49.9 becomes "49.9".
        val attributes: Map<String, String> = mapOf(
            "product_name" to product_name,
            "product_id" to product_id.toString(),
            "product_price" to price.toString()
        )

        Emarsys.trackCustomEvent("add_to_fav", attributes)
        Emarsys.getPredict().trackTag("add_to_fav", attributes)
    }

    @JvmStatic
    fun logRemovedFromCart(basketProductItem: BasketProductItem) {
        // The product id here is the variantID number as text, while the add-to-cart event sends
        // variantExternalCode.
        val attributes: Map<String, String> = mapOf(
            "product_name" to basketProductItem.displayName,
            "product_id" to basketProductItem.variantID.toString(),
            "product_price" to basketProductItem.actualPriceToShowOnScreen.toString(),
        )
        Emarsys.trackCustomEvent("removed_from_cart", attributes)
        Emarsys.getPredict().trackTag("removed_from_cart", attributes)

    }

    @JvmStatic
    fun logAddToCart(
        productDetailResult: ProductDetailResult,
        categoryName : String,
        productCurrency: String,
        productSize : Option
    ){
        // The id and size come from the chosen size Option, so the event names the selected
        // variant rather than the product as a whole.
        val attributes: Map<String, String> = mapOf(
            "product_name" to productDetailResult.displayName,
            "product_id" to productSize.variantExternalCode,
            "product_currency" to productCurrency,
            "product_image_url" to productDetailResult.firstProductImageURL,
            "product_size" to productSize.valueText,
        )

        Emarsys.trackCustomEvent("add_to_cart", attributes)
        Emarsys.getPredict().trackTag("add_to_cart", attributes)

    }

    @JvmStatic
    fun logPurchaseStart(totalPrice: String) {
        val attributes: Map<String, String> = mapOf(
            "total_price" to totalPrice
        )

        Emarsys.trackCustomEvent("purchase_start", attributes)
        Emarsys.getPredict().trackTag("purchase_start", attributes)


    }

    @JvmStatic
    fun logCartCleared(totalPrice: String) {
        val attributes: Map<String, String> = mapOf(
            "totalPrice" to totalPrice
        )

        Emarsys.trackCustomEvent("cart_cleared", attributes)
        Emarsys.getPredict().trackTag("cart_cleared", attributes)
    }

    @JvmStatic
    fun logLogin(externalSystemCode: String) {
        // The external system code becomes the Emarsys contact identifier.
        Emarsys.setContact(externalSystemCode)
    }

    @JvmStatic
    fun logLogout() {
        Emarsys.clearContact();
    }

    @JvmStatic
    fun logRegister(name: String, surname: String, gender: Int, email: String) {
        val attributes: Map<String, String> = mapOf(
            "name" to name,
            "surname" to surname,
            "gender" to gender.toString(),
            "email" to email
        )
        Emarsys.trackCustomEvent("register", attributes)
        Emarsys.getPredict().trackTag("register", attributes)
    }

    @JvmStatic
    fun logCouponUsed(coupon_code: String) {
        val attributes: Map<String, String> = mapOf(
            "coupon_used" to coupon_code
        )

        Emarsys.trackCustomEvent("coupon_used", attributes)
        Emarsys.getPredict().trackTag("coupon_used", attributes)


    }




    @JvmStatic
    fun logTrackPurchase(order: Order,items: List<BasketProductItem>) {

        // The CartItems and the tag map are built from the same item list, so both describe the
        // same items in the same order.
        val cartItemList  = getCartItemList(items)
        val basketItemStringHashMap  = setBasketProductHashMap(listOf("product_name", "product_gender", "product_size","price"),items)
        // order_id and total_price are added after the joined keys; their names differ from those
        // keys, so nothing is overwritten.
        basketItemStringHashMap["order_id"] = order.orderID.toString()
        val orderTotal = order.orderTotal
        basketItemStringHashMap["total_price"] = orderTotal
        Emarsys.getPredict().trackTag("order_completed", basketItemStringHashMap)
        // The purchase is keyed by orderCode, while the tag carries orderID.
        Emarsys.getPredict().trackPurchase(order.orderCode, cartItemList)
    }

    @JvmStatic
    fun logCartPageView(basket: Basket) {
        val basketItems = basket.groupedItemList
        val cartItemList  = getCartItemList(basketItems)
        // groupedItemList feeds both the tag and trackCart, keeping the two views of the cart in
        // step.
        val basketProductStringHashMap = setBasketProductHashMap(listOf("product_id", "product_name","product_image_url","product_size"),basket.groupedItemList)
        Emarsys.getPredict().trackTag("cart_page_view",basketProductStringHashMap)
        Emarsys.getPredict().trackCart(cartItemList)
    }

    @JvmStatic
    fun logTractItemView(productDetailResult: ProductDetailResult) {
        // The same prefixed id goes into the tag and into trackItemView, so the two records match.
        val gItemId = "g/${productDetailResult.externalSystemCode}"
        val attributes: Map<String, String> = mapOf(
            "product_name" to productDetailResult.displayName,
            "product_id" to gItemId,
            "product_price" to productDetailResult.actualPriceToShowOnScreen.toString()
        )

        Emarsys.getPredict().trackTag("product_visited", attributes.toMap())
        Emarsys.getPredict().trackItemView(gItemId);

    }

    @JvmStatic
    fun logTrackSearchTerm(searchTerm: String?) {
        // A null search term sends nothing.
        searchTerm?.let { Emarsys.getPredict().trackSearchTerm(it) }
    }

    @JvmStatic
    fun logTrackCategoryView(categoryPath: String) {
        Emarsys.getPredict().trackCategoryView(categoryPath)
    }

    private fun getCartItemList(list: List<BasketProductItem>): List<CartItem> {
        val cartItemList = arrayListOf<CartItem>()
        list.forEach { basketItem ->
            cartItemList.add(object  : CartItem{
                override val itemId: String
                    get() = basketItem.variantExternalCode
                override val price: Double
                    get() = basketItem.actualPriceToShowOnScreen
                // The quantity is converted to Double because the CartItem interface declares
                // quantity as a Double.
                override val quantity: Double
                    get() = basketItem.quantity.toDouble()
            })

        }

        return cartItemList
    }


    // Joins the value of each key over all items with " , "; keys that end up empty are left out.
    private fun setBasketProductHashMap(keys: List<String>, items: List<BasketProductItem>): MutableMap<String, String> {
        val map = mutableMapOf<String, String>()
        keys.forEach {key ->
            val stringBuilder = StringBuilder()
            // A separator follows every item but the last, so names "A" and "B" give "A , B", and
            // an empty list gives an empty string.
            for (i in items.indices) {
                val value = when(key) {
                    "product_name" -> {
                        items[i].displayName
                    }
                    "product_id" -> {
                        items[i].variantExternalCode
                    }
                    "product_size" -> {
                        // Sizes and genders are found by an exact, case-sensitive codeName match
                        // with the key, unlike toOption, which ignores case.
                        val visibleAttributeList = items[i].visibleAttributeList
                        getAttribute(key,visibleAttributeList)
                    }
                    "product_gender" -> {
                        val visibleAttributeList = items[i].visibleAttributeList
                        getAttribute(key,visibleAttributeList)
                    }
                    "product_image_url" -> {
                        items[i].cartItemPictureUrl
                    }
                    "price" -> {
                        // The line total is the unit price times quantity, e.g. 20.0 × 3 appends
                        // "60.0".
                        val pair = items[i].actualPriceToShowOnScreen
                        val quantity = items[i].quantity
                        pair * quantity
                    }
                    else -> ""
                }
                stringBuilder.append(value)
                if (i != items.size - 1) stringBuilder.append(" , ")
            }
            // Only all-empty output is dropped: one item with no size gives "" and is left out,
            // but two such items give " , " and are kept.
            if (stringBuilder.toString().isNotEmpty()) {
                map.put(key,stringBuilder.toString())
            }
        }

        return map
    }

    /**
     * Returns the valueText of the first attribute whose codeName equals the key, or an empty
     * string when none matches.
     */
    private fun getAttribute(key: String, visibleAttributeList: List<VisibleAttribute>): String {
        visibleAttributeList.forEach {
            if (it.codeName == key) {
                return it.valueText
            }
        }
        return ""
    }
}
