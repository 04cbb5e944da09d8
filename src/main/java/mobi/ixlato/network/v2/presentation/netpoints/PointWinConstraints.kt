/*
 * Constraint block for the footer note. Its width fills the gap between the start and end
 * guidelines, it sits below the card row and is linked to the parent bottom, and its height wraps
 * its content.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class PointWinConstraints(
    private val cardsRef: ConstrainedLayoutReference,
    private val startGuideLine: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endGuideLine: ConstraintLayoutBaseScope.VerticalAnchor,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope
    ) = scope.run {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        top.linkTo(cardsRef.bottom)
        bottom.linkTo(parent.bottom)
        start.linkTo(startGuideLine)
        end.linkTo(endGuideLine)
    }
}
