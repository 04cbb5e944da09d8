/*
 * Positions an element between an optional leading item and an optional trailing item, vertically
 * centered in the parent. Only the nullness of startIcon and endLinkText is read: a null value
 * makes that side attach to the parent edge instead of the matching reference.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class NwIconMessageLinkStartIconConstraints(
    private val startIcon: Int?,
    private val startIconRef: ConstrainedLayoutReference,
    private val endLinkText: String?,
    private val endLinkTextRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(
        constrainAs: ConstrainScope,
    ) {
        constrainAs.run {
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // With startIcon null, start links to parent.start; otherwise it follows
            // startIconRef's end.
            start.linkTo(
                anchor =
                    if (startIcon != null)
                        startIconRef.end
                    else parent.start,
            )
            // The 10dp margin applies to either anchor choice, so a gap always remains at the end.
            end.linkTo(
                anchor =
                    if (endLinkText != null)
                        endLinkTextRef.start
                    else parent.end, margin = 10.dp,

                )
            // fillToConstraints makes the width span the room left between the two anchors, so the
            // element shrinks to fit instead of overlapping them.
            width = Dimension.fillToConstraints
            height = Dimension.wrapContent
        }
    }
}
