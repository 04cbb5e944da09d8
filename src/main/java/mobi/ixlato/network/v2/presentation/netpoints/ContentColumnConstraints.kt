/*
 * Constraint block that stretches a content column between two vertical guidelines, puts it 24dp
 * below the parent's top, and lets its height follow its content.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class ContentColumnConstraints(
    private val startGuideLine: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endGuideLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        scope.run {
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent

            // The offset is measured from the parent's top and not from a sibling, so this column
            // does not move when other items resize.
            top.linkTo(parent.top, 24.dp)

            start.linkTo(startGuideLine)
            end.linkTo(endGuideLine)
        }
}
