/*
 * Sends cart, favorite, checkout and basket-sharing events to several trackers: the injected
 * BaseAnalytics plus the static MiveTra, Adjust, BigData and Segmentify managers. Each public send
 * method builds the data for one user action and calls its trackers in a fixed order. Private
 * builders turn CartResponseModel and CartProductModel data into Firebase-style Bundles, with one
 * nested Bundle per product under the items parameter. The user and the shared-basket id are read
 * from ClientPreferences when each event fires, so they reflect whatever is stored at that moment.
 * Every currency field written here is TRY.
 */
package mobi.ixlato.network.v2.util.eventLogger

import android.os.Bundle

import com.dengage.sdk.util.ContextHolder
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.utils.AdjustUtils
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.formatDouble
import mobi.ixlato.network.v1.utils.formatPriceToDouble
import mobi.ixlato.network.v2.data.model.response.cart.CartProductModel
import mobi.ixlato.network.v2.data.model.response.cart.CartResponseModel
import mobi.ixlato.network.v2.presentation.order.model.OrderItemUiModel
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics

class EventLogger @Inject constructor(
    private val analytics: BaseAnalytics,
    private val clientPreferences: ClientPreferences
) {
    /**
     * Logs moving a cart line into favorites to MiveTra, Adjust, BigData and analytics, in that
     * order; size is passed only to BigData.
     */
    fun sendAddCartItemToFavoriteEvent(cartItem: CartProductModel, size: String?) {

        MiveTraManager.createEvent("AddFavorite")

        // Huawei devices without Google Play Services use a separate Adjust token
        val adjustEvent =
            if (GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(ContextHolder.context) == ConnectionResult.SUCCESS
            ) Constant.ADJUST_ADDED_FAVORITE else Constant.ADJUST_ADDED_FAVORITE_HW

        AdjustUtils.trackEvent(adjustEvent)


        // Reports the move as a favorites operation with a fixed count of 1, whatever the cart
        // quantity is.
        BigDataManager.favoriteOperationV3(
            "removeFromCartToFavorites",
            cartItem,
            clientPreferences.user,
            1,
            "FAVORITES_OPERATIONS",
            size
        )

        // Reuses the removal bundle, so the wishlist event's value is quantity times
        // totalActualPrice.
        analytics.logEvent(
            FirebaseAnalytics.Event.ADD_TO_WISHLIST,
            buildRemoveEventLogBundle(cartItem)
        )
    }

    /**
     * The cart line supplies the id, variant and quantity, while the prices sent to BigData come
     * from the separate OrderItemUiModel.
     */
    fun sendDeleteCartItemEvent(cartItem: CartProductModel, product: OrderItemUiModel) {

        MiveTraManager.createEvent("RemoveCart")

        SegmentifyAnalyticManager.segmentifyCartRemove(
            cartItem.id.toString(),
            cartItem.quantity,
            cartItem.actualPriceToShowOnScreen
        )

        analytics.logEvent(
            FirebaseAnalytics.Event.REMOVE_FROM_CART,
            buildRemoveEventLogBundle(cartItem)
        )

        BigDataManager.sendBasketOperations(
            productId = cartItem.id,
            pageUrl = null,
            step = "Remove",
            variantID = cartItem.variantID,
            userId = clientPreferences.user?.id,
            labelPrice = product.priceModel.labelPrice,
            firstPrice = product.priceModel.actualPrice,
            initialPrice = product.priceModel.seasonPrice ?: product.priceModel.labelPrice
            ?: product.priceModel.actualPrice,
            eventSource = "ShoppingCart",
            userModel = clientPreferences.user,
            quantity = cartItem.quantity
        )

    }

    fun sendBeginCheckoutEvent(cartResponseModel: CartResponseModel?) {
        val bundle = buildEventLogBundle(basketResult = cartResponseModel)
        bundle.putString("eventname", "begin_checkout")
        bundle.remove("eventname")
        analytics.logEvent(
            FirebaseAnalytics.Event.BEGIN_CHECKOUT,
            bundle
        )
    }

    /**
     * Builds the begin-checkout payload; when basketResult is null, the value is 0.0 and the items
     * array is null.
     */
    private fun buildEventLogBundle(basketResult: CartResponseModel?): Bundle {
        val bundle = Bundle()
        // Strips commas and "TL", trims the rest and parses it, so "1,234.50 TL" becomes 1234.5; a
        // null price gives 0.0.
        bundle.putDouble(
            FirebaseAnalytics.Param.VALUE,
            basketResult?.campaignAppliedPrice?.replace(",", "")?.replace("TL", "")?.trim()
                ?.toString()?.toDouble() ?: 0.0
        )
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")

        val arrayOfProducts = basketResult?.groupedItemList?.map {
            buildItemLogBundle(groupedItem = it)
        }?.toTypedArray()
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOfProducts)
        return bundle
    }

    /**
     * Marks the start of basket sharing; recommendedItemsIds may be null and is stored as the
     * label unchanged.
     */
    fun sendCreateProductRecommendationEvent(recommendedItemsIds: String?, guid: String) {
        analytics.logEvent("share_basket",
            Bundle().apply {
                putString("cd_category", "Sharing Started")
                putString("cd_label", recommendedItemsIds)
                putString("shared_basket_id", guid)
            })
    }

    /**
     * Sent when a shared basket is received, and differs from the start event only in its category
     * and the fixed Email action.
     */
    fun sendProductRecommendationReceivedEvent(recommendedItemsIds: String?, guid: String) {
        analytics.logEvent(
            "share_basket",
            Bundle().apply {
                putString("cd_category", "Sharing Completed")
                putString("cd_action", "Email")
                putString("cd_label", recommendedItemsIds)
                putString("shared_basket_id", guid)
            }
        )
    }

    /**
     * Value is quantity times totalActualPrice, so 2 units at 50.0 give 100.0; the items array
     * holds only this one line.
     */
    private fun buildRemoveEventLogBundle(basketProductItem: CartProductModel): Bundle {
        val bundle = Bundle()
        bundle.putDouble(
            FirebaseAnalytics.Param.VALUE,
            basketProductItem.quantity * basketProductItem.totalActualPrice
        )
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
        bundle.putParcelableArray(
            FirebaseAnalytics.Param.ITEMS, arrayOf(buildItemLogBundle(basketProductItem))
        )
        return bundle
    }

    /**
     * Maps one cart line to a Firebase item bundle. The item's quantity is always 1 and its price
     * is actualPrice, whatever the line quantity is.
     */
    private fun buildItemLogBundle(groupedItem: CartProductModel): Bundle {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, groupedItem.externalSystemCode)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, groupedItem.displayName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, groupedItem.breadCrumb)
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, groupedItem.brandName)
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, groupedItem.actualPrice)
        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, groupedItem.source ?: "")
        // The shared-basket id is added only for lines whose source is exactly "Shared Basket" and
        // only when a non-blank id is stored.
        if (groupedItem.source == "Shared Basket"
            && clientPreferences.sharedBasketId.isNotBlank()
        ) {
            bundle.putString("shared_basket_id", clientPreferences.sharedBasketId)
        }
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "TRY")
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1L)
        // Uses the value text of the first visible attribute named "BEDEN", or an empty string if
        // there is none.
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_VARIANT,
            groupedItem.visibleAttributeList.firstOrNull { it.displayName == "BEDEN" }?.valueText
                ?: ""
        )
        return bundle
    }

    /**
     * Handles a loaded cart: BigData page view and checkout, then Segmentify view-cart, then the
     * Firebase view_cart event.
     */
    fun sendCartResponseEvent(basket: CartResponseModel) {

        BigDataManager.pageView("cart", clientPreferences.user)
        BigDataManager.checkout(basket.groupedItemList, clientPreferences.user, "basket", null)

        SegmentifyAnalyticManager.segmentifyViewCart(
            basket.groupedItemList,
            basket.subTotal.formatDouble()
        )

        firebaseAnalytics(basket)

    }

    /**
     * Each grouped item becomes a bundle; inside apply, toTypedArray turns that list into the
     * items array, and a null subTotal gives a value of 0.0.
     */
    private fun firebaseAnalytics(basket: CartResponseModel) {
        basket.groupedItemList.map {
            generateBundleOfEvent(it)
        }.apply {
            analytics.run {
                logEvent(
                    FirebaseAnalytics.Event.VIEW_CART,
                    Bundle().apply {
                        putString("currency", "TRY")
                        putDouble("value", basket.subTotal?.formatPriceToDouble() ?: 0.0)
                        putParcelableArray("items", toTypedArray())
                    }
                )
            }
        }
    }

    /**
     * Unlike buildItemLogBundle, this uses the real line quantity, totalActualPrice as the price,
     * an empty category and the list name "basket".
     */
    private fun generateBundleOfEvent(basketProductItem: CartProductModel): Bundle = Bundle().apply {
        putLong("quantity", basketProductItem.quantity.toLong())
        putString("item_id", basketProductItem.externalSystemCode.toString())
        putString("item_name", basketProductItem.displayName)
        putString("item_category", "")
        putString("item_brand", basketProductItem.brandName)
        putDouble("price", basketProductItem.totalActualPrice)
        putString("item_list_name", "basket")
    }

}
