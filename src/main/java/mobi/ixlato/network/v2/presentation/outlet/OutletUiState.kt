/*
 * Immutable snapshot of loading flag, error text and loaded banners.
 */
package mobi.ixlato.network.v2.presentation.outlet

import mobi.ixlato.network.v1.model.Banner

data class OutletUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val data: List<Banner>? = null
)
