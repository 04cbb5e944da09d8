/*
 * Constraint block that places the welcome body 16dp under the welcome title, aligned to the start
 * guideline.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

internal class WelcomeBodyConstraints(
    private val welcomeTitle: ConstrainedLayoutReference,
    private val startGuideLine: ConstraintLayoutBaseScope.VerticalAnchor
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        scope.run {
            // Only top and start are linked, so the size keeps its wrapContent default and nothing
            // bounds the end side.
            top.linkTo(welcomeTitle.bottom, 16.dp)
            start.linkTo(startGuideLine)
        }
}
