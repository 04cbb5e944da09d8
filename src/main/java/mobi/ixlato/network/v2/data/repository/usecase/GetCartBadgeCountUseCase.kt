/*
 * Starts the cart count request in a new coroutine scope on the IO dispatcher and returns its Job,
 * so callers need not suspend and can cancel or join it. The scope is bound to no lifecycle, so
 * the request runs until it finishes or its Job is cancelled.
 */
package mobi.ixlato.network.v2.data.repository.usecase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.local.LocalDataSource
import mobi.ixlato.network.v2.data.service.OrderService
import mobi.ixlato.network.v2.di.AppDispatchers
import mobi.ixlato.network.v2.di.Dispatcher

class GetCartBadgeCountUseCase @Inject constructor(
    @Dispatcher(AppDispatchers.IO) private val ioDispatcher: CoroutineDispatcher,
    private val clientPreferences: ClientPreferences,
    private val orderService: OrderService,
    private val localDataSource: LocalDataSource
) {

    /**
     * Asks the server how many items the cart holds and stores it as the cart badge. A failed
     * request keeps the previous badge.
     */
    operator fun invoke(): Job = CoroutineScope(ioDispatcher).launch {
        try {
            val response = orderService.getCartItemCount(clientPreferences.requestToken)
            if (response.isSuccess) {
                // A success that carries no result sets the badge to 0.
                localDataSource.updateCartBadge(response.result ?: 0)
            }
        } catch (e: java.lang.Exception) {
            // Any exception is only printed, so a network or parsing failure leaves the badge as
            // it was.
            e.printStackTrace()
        }
    }
}
