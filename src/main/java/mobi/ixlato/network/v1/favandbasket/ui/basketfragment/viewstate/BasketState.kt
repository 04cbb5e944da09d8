/*
 * Declares a closed set of basket states, each a subclass of BasketState. States with no payload
 * are singleton objects, and the rest are classes whose properties carry what handling that state
 * needs, such as a Basket, a list position, an error text or a Bundle. No subclass holds logic or
 * mutable state of its own.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basketfragment.viewstate

import android.os.Bundle

import java.util.ArrayList

import mobi.ixlato.network.v1.listener.AlertType
import mobi.ixlato.network.v1.model.BaremInfo
import mobi.ixlato.network.v1.model.Basket
import mobi.ixlato.network.v1.model.BasketProductItem
import mobi.ixlato.network.v1.model.CouponModel
import mobi.ixlato.network.v1.model.CustomerInfo
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel

/**
 * Because the class is sealed, every subclass is known at compile time, so a when expression over
 * a BasketState used without an else branch must cover each state listed here.
 */
sealed class BasketState {


    /**
     * As an object, Init has a single instance, so checks against it compare identity.
     */
    object Init : BasketState()

    object Loading : BasketState()

    data class AddToFavoriteCompleted(
        val message: String?,
        val isExistFavList: Boolean,
        val basketProductItem: BasketProductItem
    ): BasketState()


    data class Detail(val data: Basket): BasketState()


    data class Error(val error: String?): BasketState()

    data class ErrorCouponAdd(val error: String?, val isManual: Boolean): BasketState()


    data class ItemStockError(
        val itemPosition: Int,
        val error: String?
    ): BasketState()

    data class CartRemove(
        val product: BasketProductItem,
        val itemPosition: Int
    ): BasketState()

    data class GetCoupons(val data: BaseResponseModel<List<CouponModel>>): BasketState()


    data class ApplyCoupon(
        val appliedCoupon: String, val isManual: Boolean
    ): BasketState()


    object RemoveCoupon : BasketState()

    object ShowHopiAlert: BasketState()

    data class StartGiftCart(val basket: Basket): BasketState()

    data class GetHopiGuidFromApp(val basket: Basket): BasketState()

    data class ShowHopiView(val basket: Basket): BasketState()

    data class OpenHopiPage(val hopiToken: String, val basket: Basket): BasketState()


    data class OpenGiftCardPage(val basket: Basket): BasketState()

    data class ShowGiftCartAlert(val alertType: AlertType): BasketState()

    object FocustoPrices: BasketState()


    data class OpenNetPoints(
        val customerInfo: CustomerInfo,
        val discountAppliedPrice: Double,
        val netpointsCardAmount: Double
    ): BasketState()

    data class SendRemoveCartFBEvent(
        val bundle: Bundle
    ): BasketState()

    data class SendAddToFavFBEvent(
        val bundle: Bundle
    ): BasketState()

    data class ShowNetPointsAlert(val message: String): BasketState()

    /**
     * When a caller leaves isMasterpassEnabled out, it is true.
     */
    data class Checkout(
        val vat: Double,
        val basketSize: Long,
        val basketProducts: ArrayList<BasketProductItem>,
        val purchasedGift: Boolean,
        val basket: Basket,
        val isMasterpassEnabled: Boolean = true,
    ): BasketState()


    data class LoginBeforeCheckout(val purchasedGift: Boolean): BasketState()


    /**
     * Unlike its siblings with properties, this is a plain class, not a data class, so two
     * instances holding the same baremInfo are not equal and have no generated toString or copy.
     */
    class ShowBaremInfo(val baremInfo: BaremInfo): BasketState()


}
