/*
 * Constraint lambda that positions one ConstraintLayout child relative to btn and to the parent.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CardsRowConstraints(
    private val btn: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Expression body: scope.run returns the Unit of its last link call, which matches the
     * function type.
     */
    override fun invoke(scope: ConstrainScope) =
        scope.run {
            // fillToConstraints takes the width from the start and end links below, not from the
            // content.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent

            // Sits 32dp under btn and spans the parent's full width, not the guidelines.
            top.linkTo(btn.bottom, 32.dp)

            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
}
