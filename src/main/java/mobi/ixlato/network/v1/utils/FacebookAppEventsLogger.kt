/*
 * Sends Facebook app events for product views, cart and wishlist adds, checkout steps, purchases,
 * searches and registrations. Each public method builds a new AppEventsLogger from the given
 * context and logs one event, so nothing is kept between calls. Product events go through
 * getProductBundle, which adds optional color, brand and category keys on top of the shared bundle
 * from getProductBundleWithoutVisibleAttributes. Cart-based events build that shared bundle
 * straight from the cart lines. Every bundle that carries contents serializes them to JSON with
 * Gson and sets the currency to "TRY".
 */
package mobi.ixlato.network.v1.utils

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.gson.Gson

import java.math.BigDecimal
import java.util.Currency

import mobi.ixlato.network.v1.model.FacebookEventsModel
import mobi.ixlato.network.v2.data.model.response.cart.CartProductModel
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel

/**
 * Facebook app events for product views, cart and purchase.
 */
object FacebookAppEventsLogger {

    /**
     * Facebook appevents module - Logs the view content event for a product.
     */
    @JvmStatic
    fun logProductDetail(
        context: Context,
        externalSystemCode: String?,
        color: String?,
        brand: String?,
        firstPrice: Double,
        displayName: String?,
        good: String?
    ) {
        // The product is wrapped as a one-item content list with quantity 1. firstPrice goes into
        // the bundle as value-to-sum, not as the event's own value argument.
        AppEventsLogger.newLogger(context).logEvent(
            AppEventsConstants.EVENT_NAME_VIEWED_CONTENT,
            getProductBundle(externalSystemCode, color, brand, firstPrice, displayName, good)
        )
    }

    /**
     * Facebook appevents module - Logs the add to cart event for a product.
     */
    @JvmStatic
    fun logAddToCart(
        context: Context,
        externalSystemCode: String?,
        color: String?,
        brand: String?,
        firstPrice: Double,
        displayName: String?,
        good: String?
    ) {
        // This builds the same bundle as logProductDetail and logWishList; only the event name
        // differs.
        AppEventsLogger.newLogger(context).logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            getProductBundle(externalSystemCode, color, brand, firstPrice, displayName, good)
        )
    }

    /**
     * Facebook appevents module - Logs the add to wishlist event for a product.
     */
    @JvmStatic
    fun logWishList(
        context: Context,
        externalSystemCode: String?,
        color: String?,
        brand: String?,
        firstPrice: Double,
        displayName: String?,
        good: String?
    ) {
        AppEventsLogger.newLogger(context).logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
            getProductBundle(externalSystemCode, color, brand, firstPrice, displayName, good)
        )
    }

    /**
     * Facebook appevents module - Logs the initiated checkout event with the cart contents and subtotal.
     */
    @JvmStatic
    fun logInitiateCheckout(context: Context, cartSummary: CartResponseModel) {
        val logger = AppEventsLogger.newLogger(context)
        val list: MutableList<FacebookEventsModel> = ArrayList()
        // Each grouped cart line gives one content entry with that line's quantity, so a product
        // with quantity 3 appears once with 3, not three times.
        for (model in cartSummary.groupedItemList) {
            list.add(FacebookEventsModel(model.externalSystemCode, model.quantity))
        }
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
            cartSummary.subTotal.replace("TL", "").replace(",", "").trim().toDouble(),
            getProductBundleWithoutVisibleAttributes(
                list,
                cartSummary.subTotal.replace("TL", "").replace(",", "").trim().toDouble(),
                null
            )
        )
    }

    /**
     * Facebook appevents module - Logs the added payment info event with the cart contents and subtotal.
     */
    @JvmStatic
    fun logCheckoutPaymentInfo(context: Context, cartSummary: CartResponseModel) {
        val logger = AppEventsLogger.newLogger(context)
        val list: MutableList<FacebookEventsModel> = ArrayList()
        for (model in cartSummary.groupedItemList) {
            list.add(FacebookEventsModel(model.externalSystemCode, model.quantity))
        }
        // This uses the same content list and subtotal parsing as logInitiateCheckout, under the
        // payment-info event name.
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO,
            cartSummary.subTotal.replace("TL", "").replace(",", "").trim().toDouble(),
            getProductBundleWithoutVisibleAttributes(
                list,
                cartSummary.subTotal.replace("TL", "").replace(",", "").trim().toDouble(),
                null
            )
        )
    }

    /**
     * Facebook appevents module - Logs a purchase.
     */
    @JvmStatic
    fun logPurchase(
        context: Context?,
        totalAmount: Double?,
        groupedItemList: List<CartProductModel>?
    ) {
        // A null context leaves logger null, so the ?. call at the end logs nothing, though the
        // bundle is still built.
        val logger = context?.let { AppEventsLogger.newLogger(it) }
        val currency: Currency = Currency.getInstance("TRY")
        val list: MutableList<FacebookEventsModel> = ArrayList()
        // A null item list leaves the content list empty, and it serializes as "[]".
        groupedItemList?.let {
            for (model in it) {
                list.add(FacebookEventsModel(model.externalSystemCode, model.quantity))
            }
        }
        // A null total counts as 0.0 here and again for value-to-sum below.
        val price: BigDecimal = BigDecimal.valueOf(totalAmount ?: 0.0)

        val bundle = Bundle()
        // The bundle is filled by hand rather than through
        // getProductBundleWithoutVisibleAttributes, so it gets no description key.
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, getStringFromModelList(list))
        bundle.putDouble(
            AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM,
            totalAmount ?: 0.0
        )

        // The amount and currency go in as separate arguments, on top of the currency and
        // value-to-sum already in the bundle.
        logger?.logPurchase(price, currency, bundle)
    }

    /**
     * Facebook appevents module - Logs a search with the given keyword.
     */
    @JvmStatic
    public fun logSearch(context: Context, searchKeyword: String) {
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, searchKeyword)
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params)
    }

    /**
     * Facebook appevents module - Logs a completed registration.
     */
    @JvmStatic
    public fun logRegister(context: Context) {
        val logger = AppEventsLogger.newLogger(context)
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
    }

    /**
     * Product Event List Required Parameter Model For Facebook Events
     */
    private fun getProductBundle(
        externalSystemCode: String?,
        color: String?,
        brand: String?,
        firstPrice: Double,
        displayName: String?,
        good: String?
    ): Bundle {

        val bundle = Bundle()
        val list: MutableList<FacebookEventsModel> = ArrayList()
        // A product event always describes exactly one item with quantity 1.
        list.add(FacebookEventsModel(externalSystemCode, 1))
        // The common keys go in first. The keys below use names outside AppEventsConstants and are
        // added only when non-null, so a missing attribute is left out rather than stored as null.
        bundle.putAll(getProductBundleWithoutVisibleAttributes(list, firstPrice, displayName))

        color?.let {
            bundle.putString("color", color)
        }
        brand?.let {
            bundle.putString("brand_name", brand)
        }
        good?.let {
            bundle.putString("category_group", good)
        }

        return bundle
    }

    /**
     * Common product event parameters for Facebook events
     */
    private fun getProductBundleWithoutVisibleAttributes(
        contentList: List<FacebookEventsModel>,
        price: Double,
        displayName: String?
    ): Bundle {

        // The description is stored even when displayName is null, and the cart-based callers
        // always pass null.
        val bundle = Bundle()
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, "product")
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, getStringFromModelList(contentList))
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "TRY")
        bundle.putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, price)
        bundle.putString(AppEventsConstants.EVENT_PARAM_DESCRIPTION, displayName)
        return bundle
    }

    /**
     * Serializes the model list to JSON for Facebook's content parameter
     */
    private fun getStringFromModelList(model: List<Any>): String {
        // A new Gson instance is made on each call. The list becomes a JSON array with one element
        // per model.
        return Gson().toJson(model)
    }
}
