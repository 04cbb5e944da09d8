/*
 * Sends the order cancel and return calls to UserService, using clientPreferences for the
 * requestToken and to tell a signed-in user from a guest. Most methods pick an endpoint from two
 * flags: whether clientPreferences.user is non-null (user or guest variant) and isReturn (return
 * or cancel variant). Each network method wraps its call in sendRequest, which, as the
 * getAddressList signature shows, yields a Flow of NetworkResult. getAddressList also reshapes the
 * guest reply so both branches emit a list of addresses.
 */
package mobi.ixlato.network.v2.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import mobi.ixlato.network.v1.model.Address
import mobi.ixlato.network.v1.model.User
import mobi.ixlato.network.v1.utils.ClientPreferences
import mobi.ixlato.network.v2.data.model.request.order.CanceledProducts
import mobi.ixlato.network.v2.data.model.request.order.ProductsToBeCanceled
import mobi.ixlato.network.v2.data.service.UserService
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.data.util.network.sendRequest

class OrderCancelRepositoryImpl @Inject constructor(
    private val userService: UserService,
    private val clientPreferences: ClientPreferences
) : OrderCancelRepository {


    /**
     * Reasons depend only on isReturn; the same endpoints serve signed-in users and guests.
     */
    override suspend fun getCancelReasons(isReturn: Boolean) = sendRequest {
        with(clientPreferences) {
            if (isReturn) {
                userService.getReturnReasons(
                    requestToken = requestToken
                )
            } else {
                userService.getCancelReasons(
                    requestToken = requestToken
                )
            }
        }
    }


    override suspend fun getCancellableOrderItems(orderId: Int, isReturn: Boolean) = sendRequest {
        // A non-null user picks the user endpoints; otherwise the guest ones are used, with the
        // same requestToken read from preferences.
        if (clientPreferences.user != null) {
            with(clientPreferences) {
                if (isReturn) {
                    userService.getReturnableOrderItems(
                        requestToken = requestToken,
                        orderId = orderId
                    )
                } else {
                    userService.getCancellableOrderItems(
                        requestToken = requestToken,
                        orderId = orderId
                    )
                }

            }
        } else {
            with(clientPreferences) {
                if (isReturn) {
                    userService.getReturnableOrderItemsForGuest(
                        requestToken = requestToken,
                        orderId = orderId
                    )
                } else {
                    userService.getCancellableOrderItemsForGuest(
                        requestToken = requestToken
                    )
                }
            }
        }

    }


    /**
     * Works out the refund for the chosen products before anything is cancelled, with a user and a
     * guest endpoint that take the same body.
     */
    override suspend fun calculateAmountToBeRefunded(
        productsToBeCanceled: ProductsToBeCanceled
    ) = sendRequest {
        if (clientPreferences.user != null) {
            with(clientPreferences) {
                userService.calculateAmountToBeRefunded(
                    requestToken = requestToken,
                    productsWillBeCanceled = productsToBeCanceled
                )
            }
        } else {
            with(clientPreferences) {
                userService.calculateAmountToBeRefundedForGuest(
                    requestToken = requestToken,
                    productsWillBeCanceled = productsToBeCanceled
                )
            }
        }

    }


    /**
     * Four endpoints are possible. For example, a guest with isReturn = true goes to
     * requestToReturnOrderForGuest, while a signed-in user with isReturn = false goes to
     * requestToCancelOrder.
     */
    override suspend fun requestToCancelOrder(
        canceledProducts: CanceledProducts,
        isReturn: Boolean
    ) = sendRequest {
        if (clientPreferences.user != null) {
            with(clientPreferences) {
                if (isReturn) {
                    userService.requestToReturnOrder(
                        requestToken = requestToken,
                        canceledProducts = canceledProducts
                    )
                } else {
                    userService.requestToCancelOrder(
                        requestToken = requestToken,
                        canceledProducts = canceledProducts
                    )
                }

            }
        } else {
            with(clientPreferences) {
                if (isReturn) {
                    userService.requestToReturnOrderForGuest(
                        requestToken = requestToken,
                        canceledProducts = canceledProducts
                    )
                } else {
                    userService.requestToCancelOrderForGuest(
                        requestToken = requestToken,
                        canceledProducts = canceledProducts
                    )
                }

            }
        }
    }

    /**
     * No guest variant exists here; the call is the same whether or not a user is set.
     */
    override suspend fun getAvailableCargoCompanies(orderId: Int) = sendRequest {
        with(clientPreferences) {
            userService.getAvailableCargoCompanies(
                requestToken = requestToken,
                orderId = orderId
            )
        }
    }

    override suspend fun getAddressList(): Flow<NetworkResult<List<Address>>> {
        // Reads the user property below, so this makes the same user or guest check as the other
        // methods.
        return if (user != null) {
            sendRequest {
                with(clientPreferences) {
                    userService.getAddressList(
                        requestToken = requestToken,
                    )
                }
            }
        } else {
            // Guests get a single return address, wrapped into a list here
            sendRequest {
                with(clientPreferences) {
                    userService.getReturnRejectAddressForGuest(
                        requestToken = requestToken,
                    )
                }
            }.map { response ->
                when (response) {
                    is NetworkResult.OnSuccess -> {
                        // Wraps the single guest address in a one-element list so this branch
                        // matches the List<Address> type of the user branch. The !! throws if a
                        // success carries null data.
                        NetworkResult.OnSuccess(
                            data = listOf(response.data!!)
                        )
                    }

                    // Loading has no payload, so it passes through unchanged.
                    NetworkResult.OnLoading -> {
                        NetworkResult.OnLoading
                    }

                    is NetworkResult.OnError -> {
                        // A new OnError is built from only the message because the original is
                        // typed to a single address, not a list.
                        NetworkResult.OnError(response.message)
                    }
                }

            }

        }
    }

    /**
     * Has no backing field and reads clientPreferences each time, so it reflects a login or logout
     * at once.
     */
    override val user: User?
        get() = clientPreferences.user

}
