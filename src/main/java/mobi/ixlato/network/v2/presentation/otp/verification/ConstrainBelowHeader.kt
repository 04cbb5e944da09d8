/*
 * Positions a ConstraintLayout child directly under the header reference, centred between the
 * header's start and end edges.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBelowHeader(private val headerRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(headerRef.start)
        scope.end.linkTo(headerRef.end)
        // No margin is given, so the child's top touches the header's bottom.
        scope.top.linkTo(headerRef.bottom)
    }
}
