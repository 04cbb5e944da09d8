/*
 * Defines the closed set of actions the basket screen can request, each carrying only the data
 * that action needs; since the class is sealed, an exhaustive `when` over it needs no else branch.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.intent

import mobi.ixlato.network.v1.model.BasketProductItem

sealed class BasketIntent {
    object FetchBasketData : BasketIntent()
    object FetchCoupons : BasketIntent()
    object RemoveCoupon : BasketIntent()

    data class ApplyCoupon(val couponCode: String, val isManual: Boolean, val fetchBasketAfterIt: Boolean) : BasketIntent()
    /**
     * Callers that omit isQuantityUpdate get false.
     */
    data class UpdateBasketProperties(
        val basketProductItem: BasketProductItem,
        val quantity: Int,
        val isGift: Boolean,
        val itemPosition: Int,
        val isQuantityUpdate: Boolean = false
    ) : BasketIntent()

    /**
     * mergeGift is nullable, so a handler must deal with null besides true and false.
     */
    data class MergeGiftPackages(val mergeGift: Boolean?) : BasketIntent()
    data class MoveToFavorite(val basketProductItem: BasketProductItem, val itemPosition: Int) : BasketIntent()
    data class RemoveCart(val basketProductItem: BasketProductItem, val itemPosition: Int) : BasketIntent()
    /**
     * With no arguments this intent has removeOnlyGift true and both redirect flags false.
     */
    data class DeleteGiftCart(
        val removeOnlyGift: Boolean = true,
        val redirectToNetPoints: Boolean = false,
        val redirectToHopi: Boolean = false
    ) : BasketIntent()

    object HopiOperation : BasketIntent()
    object ShowHopiView : BasketIntent()
    object GetHopiToken : BasketIntent()
    data class DeleteHopi(val giftCartUsage: Boolean) : BasketIntent()
    /**
     * accessToken may be null.
     */
    data class SaveHopiToken(val accessToken: String?) : BasketIntent()
    object GiftCartOperation : BasketIntent()
    object NetpoitsOperation : BasketIntent()
    object GetBarem : BasketIntent()
    object DeleteNetPoints : BasketIntent()
    data class GoCheckout(val couponCode: String) : BasketIntent()

}
