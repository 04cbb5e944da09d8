/*
 * Constraint block that links all four edges of a composable to the matching parent edges with no
 * margins, so the parent bounds and centres it.
 */
package mobi.ixlato.network.v2.presentation.netpoints

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) =
        scope.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
}
