/*
 * Exposes the net points endpoints as suspend calls. Each call reads the current basket token from
 * Utils when invoked and passes the factory call to sendRequest, so a token change applies to the
 * next call.
 */
package mobi.ixlato.network.v1.netpoints.data

import mobi.ixlato.network.v1.connection.RestControllerFactory
import mobi.ixlato.network.v1.utils.Utils
import mobi.ixlato.network.v2.data.model.base.BaseResponseModel
import mobi.ixlato.network.v2.data.util.network.sendRequest

class NetPointsRepository {


    /**
     * Resolved on first access rather than at construction, then reused by every call.
     */
    private val netPointsFactory by lazy {
        RestControllerFactory.getInstance().netPointsFactory
    }

    suspend fun calculateMaxAmount(netPointsBalance: Double, discountAppliedPrice: Double) = sendRequest {
        netPointsFactory.calculateMaxAmount(Utils.getBasketToken(), netPointsBalance, discountAppliedPrice)
    }


    suspend fun checkCustomerInfo() = sendRequest {
        netPointsFactory.checkCustomerInfo(Utils.getBasketToken())
    }


    suspend fun getBaremInfo() = sendRequest { netPointsFactory.getBaremInfo(Utils.getBasketToken()) }


    /**
     * The unchecked cast only fixes the generic type, so a wrong type argument is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addToCart(amount: Double, cardCode: String) = sendRequest {
        netPointsFactory.addToCart(Utils.getBasketToken(), amount, cardCode) as BaseResponseModel<Any>
    }


    @Suppress("UNCHECKED_CAST")
    suspend fun removeFromCart() = sendRequest {
        netPointsFactory.removeNetPoints(Utils.getBasketToken()) as BaseResponseModel<Any>
    }



}
