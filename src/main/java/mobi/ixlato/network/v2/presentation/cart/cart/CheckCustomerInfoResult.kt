/*
 * Reacts to the customer-info lookup made before the netpoints screen opens. Success either starts
 * the barem-info request or opens netpoints with the customer info and two cart amounts.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import mobi.ixlato.network.v2.data.model.response.netpoints.CustomerInfo
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal fun CartViewModel.handleCheckCustomerInfoResult(result: NetworkResult<CustomerInfo?>) {
    when (result) {
        is NetworkResult.OnError -> {
            _loading.value = false
            sendMessage(result.message ?: "Hata Oluştu")
        }

        is NetworkResult.OnLoading -> {
            _loading.value = true
        }

        is NetworkResult.OnSuccess<*> -> {
            // When the action's deeplink equals "GetBaremInfo", the loading flag is left as it is
            // and getBaremInfo is called instead of opening netpoints.
            if (result.action?.deeplink == "GetBaremInfo") {
                getBaremInfo()
            } else {
                _loading.value = false
                (result.data as CustomerInfo?)?.let {
                    sendEvent(
                        CartUiAction.OpenNetpoints(
                            customerInfo = it,
                            discountAppliedPrice = cartResponse?.totalAmountWithoutShipmentAndDiscountApplied ?: 0.0,
                            netpointsCardAmount = cartResponse?.netpointsCardAmount ?: 0.0
                        )
                    )
                }
            }
        }
    }
}
