/*
 * Shared no-op handler for places that need a callback but have no action.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.Stable

@Stable
internal object EmptyAction : () -> Unit {

    override fun invoke() { }

}
