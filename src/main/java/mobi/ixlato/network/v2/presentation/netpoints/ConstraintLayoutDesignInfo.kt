/*
 * Semantics block that sets designInfoProvider to the given Measurer, exposing the layout's
 * measurer through that node's semantics.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ConstraintLayoutDesignInfo(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        p1: SemanticsPropertyReceiver
    ) {
        p1.designInfoProvider = measurer
    }
}
