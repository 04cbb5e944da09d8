/*
 * Click handler that first closes the current view with onDismiss, and only then navigates to the
 * basket.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.Stable

@Stable
internal class DismissThenGoToBasket(
    val onDismiss: () -> Unit,
    val onGotoBasketClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onDismiss()
        onGotoBasketClick()
    }

}
