/*
 * Constraint block that pins a composable's bottom-start corner to the pager, with a bottom margin
 * supplied by the caller and a fixed 24 dp start margin.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstrainStartBottom(
    private val pager: ConstrainedLayoutReference,
    private val bottomButtonMargins: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // Same 24 dp inset that ConstrainBottomEnd uses on the end side.
            start.linkTo(anchor = pager.start, margin = 24.dp)
            bottom.linkTo(anchor = pager.bottom, margin = bottomButtonMargins)
        }
    }

}
