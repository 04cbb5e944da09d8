/*
 * Stateless constraint block that stretches a composable over its whole ConstraintLayout parent by
 * linking all four edges to it.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object ConstrainToParent : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            // Without fillToConstraints the content would keep its own size and sit centred
            // between the links.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }

}
