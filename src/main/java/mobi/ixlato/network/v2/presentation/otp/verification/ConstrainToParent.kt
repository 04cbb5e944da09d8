/*
 * Stateless singleton that anchors a ConstraintLayout child to the parent's top edge, centred
 * horizontally between the parent's start and end.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }
}
