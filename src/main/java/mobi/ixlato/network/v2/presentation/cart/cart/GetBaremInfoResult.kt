/*
 * Handles the barem-info result, showing the returned data as a dialog on success and an error
 * message on failure.
 */
package mobi.ixlato.network.v2.presentation.cart.cart

import kotlinx.coroutines.flow.update

import mobi.ixlato.network.v2.data.model.response.netpoints.BaremInfo
import mobi.ixlato.network.v2.data.util.network.NetworkResult

internal fun CartViewModel.handleGetBaremInfoResult(result: NetworkResult<BaremInfo?>) {
    when (result) {
        is NetworkResult.OnError -> {
            _loading.value = false
            sendMessage(message = result.message.toString())
        }

        is NetworkResult.OnLoading -> {
            _loading.value = true
        }

        is NetworkResult.OnSuccess<BaremInfo?> -> {
            // A null payload still replaces the dialog state, with baremInfoDialogState null and
            // the other fields at DialogUiState's constructor defaults.
            _loading.value = false
            // Replaces the whole dialog state with one holding only the barem info
            _dialogState.update {
                DialogUiState(
                    baremInfoDialogState = result.data
                )
            }
        }
    }
}
