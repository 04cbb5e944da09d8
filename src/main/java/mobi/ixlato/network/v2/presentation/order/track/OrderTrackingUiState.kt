/*
 * States of the order tracking screen; Success carries the email, order id and token the OTP step
 * needs.
 */
package mobi.ixlato.network.v2.presentation.order.track

sealed interface OrderTrackingUiState {
    object Idl: OrderTrackingUiState
    object Loading: OrderTrackingUiState
    data class Success(val email: String, val orderId:String, val guestCustomerOrderToken:String?): OrderTrackingUiState
    data class Error(val message: String): OrderTrackingUiState
}
