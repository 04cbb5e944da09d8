/*
 * Constraint block that places a subtitle 12dp below the program title, stretched between two
 * vertical guidelines, with its height following its content.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.Dimension

internal class SubtitleConstraints(
    private val programTitle: ConstrainedLayoutReference,
    private val startGuideLine: ConstraintLayoutBaseScope.VerticalAnchor,
    private val endGuideLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        scope.run {
            // fillToConstraints takes the width from the span between the start and end links set
            // below.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent

            // Linking to the title's bottom makes the subtitle move whenever the title's wrapped
            // height changes.
            top.linkTo(programTitle.bottom, 12.dp)

            start.linkTo(startGuideLine)
            end.linkTo(endGuideLine)
        }
}
