/*
 * Constraint block that pins an element to the pager's bottom-start corner, for use with
 * constrainAs in a ConstraintLayout.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PagerStartAndBottomConstraints(
    private val pager: ConstrainedLayoutReference,
    private val bottomButtonMargins: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        with(it) {
            start.linkTo(pager.start, margin = 24.dp)
            // The caller supplies the bottom gap, while the start inset stays fixed.
            bottom.linkTo(pager.bottom, margin = bottomButtonMargins)
        }
    }
}
