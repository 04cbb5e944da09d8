/*
 * Wraps onDismiss in a stable callable that simply forwards each call.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.compose.runtime.Stable

@Stable
internal class DismissAction(
    val onDismiss: () -> Unit,
) : () -> Unit {

    override fun invoke() { onDismiss() }

}
