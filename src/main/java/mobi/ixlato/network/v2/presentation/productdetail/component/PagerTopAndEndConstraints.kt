/*
 * Constraint block that places an element at the pager's top-end corner, 55 dp below its top edge.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PagerTopAndEndConstraints(
    private val pager: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(it: ConstrainScope) {
        with(it) {
            top.linkTo(pager.top, margin = 55.dp)
            // The end edge sits flush with the pager, with no margin.
            end.linkTo(pager.end)
        }
    }
}
