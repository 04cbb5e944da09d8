/*
 * Constrains an element to the parent's end edge, wrapping its content in both width and height.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object NwIconMessageLinkEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(
        constrainAs: ConstrainScope,
    ) = constrainAs.run {
        // Linking both top and bottom with wrap-content height centers it vertically.
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        end.linkTo(parent.end)
        height = Dimension.wrapContent
        width = Dimension.wrapContent
    }

}
