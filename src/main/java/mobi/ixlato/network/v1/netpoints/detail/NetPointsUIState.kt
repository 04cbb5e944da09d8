/*
 * Lists the states the net points detail screen can be in: loading, an error message, loaded data,
 * or one of two closing outcomes.
 */
package mobi.ixlato.network.v1.netpoints.detail

sealed interface NetPointsUIState {

    object Loading : NetPointsUIState
    data class Error(val message: String) : NetPointsUIState
    data class Success(val uiData: NetPointsUiData) : NetPointsUIState
    object CloseNetPoints : NetPointsUIState
    object CloseAndShowBarem : NetPointsUIState
}
