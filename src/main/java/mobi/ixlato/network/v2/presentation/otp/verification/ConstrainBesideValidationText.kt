/*
 * Places a ConstraintLayout child 16 dp past the validation text's end edge, vertically aligned
 * with that text.
 */
package mobi.ixlato.network.v2.presentation.otp.verification

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBesideValidationText(private val validationTextRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(validationTextRef.end, margin = 16.dp)
        // Linking both top and bottom to the text centres this child vertically against the text's
        // height.
        scope.top.linkTo(validationTextRef.top)
        scope.bottom.linkTo(validationTextRef.bottom)
    }
}
