/*
 * Constraint block that pins a composable's bottom-end corner to the pager, with a bottom margin
 * supplied by the caller and a fixed 24 dp end margin.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainBottomEnd(
    private val pager: ConstrainedLayoutReference,
    private val bottomButtonMargins: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            bottom.linkTo(anchor = pager.bottom, margin = bottomButtonMargins)
            // The end inset is fixed; only the bottom inset varies.
            end.linkTo(anchor = pager.end, margin = 24.dp)
        }
    }

}
