/*
 * Click handler that passes the page link to onNetPointsClick; pageLink must be non-null when it
 * is clicked.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.Stable

@Stable
internal class NetPointsClickAction(
    val onNetPointsClick: (String) -> Unit,
    val productUiState: ProductDetailUiState,
) : () -> Unit {

    override fun invoke() {
        onNetPointsClick(productUiState.pageLink!!)
    }

}
