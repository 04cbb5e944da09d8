/*
 * Models the order detail screen's states as a closed set: full or partial loading, the loaded
 * order, an error that may keep content visible, and a return dialog.
 */
package mobi.ixlato.network.v1.order.detail.v2

import mobi.ixlato.network.v1.model.userorder.OrderDetailV2

sealed interface OrderDetailUiState {

    object Loading : OrderDetailUiState

    data class Success(
        val detail: OrderDetailV2
    ) : OrderDetailUiState

    data class Error(
        val message: String,
        val showContent: Boolean
    ) : OrderDetailUiState

    object LoadingPartial : OrderDetailUiState

    data class ShowReturnDialog(
        val title: String,
        val body: String
    ) : OrderDetailUiState
}
