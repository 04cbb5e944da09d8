/*
 * Anchors an element to the parent's start edge, centered between top and bottom, with
 * wrap-content height.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object NwIconMessageLinkLayoutConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            // Width is not set here, so the scope's default applies.
            height = Dimension.wrapContent
        }
    }

}
