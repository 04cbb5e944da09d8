/*
 * A two-state toggle built on Compose's AnchoredDraggableState: a 16dp thumb slides inside a
 * 40x20dp rounded track between a left and a right anchor. Dragging or tapping the thumb moves the
 * shared state. When the state confirms a new value, the caller's callback gets false for Start
 * and true for End. The track colour and the check icon read the state's current value, so they
 * change when it settles.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.white
import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun NwSwitch(
    initialValue: DragValue,
    onCheckedChanged: (Boolean) -> Unit
) {
    val density = LocalDensity.current
    // With 2dp padding, the inner track is 36x16dp, so the 16dp thumb can travel 36 - 16 = 20dp.
    // This matches the width minus height computed below; at density 2.0 that is 40px.
    val switchWidth = 40.dp
    val switchHeight = 20.dp

    // Horizontal travel distance of the thumb
    val sizePx = with(density) { (switchWidth - switchHeight).toPx() }

    // Keyed on initialValue, so a different initialValue builds a fresh state and drops the
    // current position; the same value keeps the state across recompositions.
    val swipeState = remember(initialValue) {
        mutableStateOf(
            value = AnchoredDraggableState(
                initialValue = initialValue,
                anchors = DraggableAnchors {
                    // Anchor offsets are in pixels. On release, a drag past half the anchor
                    // distance (20px of 40px) or a fling faster than 20dp-per-second in pixels
                    // settles on the far anchor.
                    DragValue.Start at 0f
                    DragValue.End at sizePx
                },
                positionalThreshold = { distance: Float -> distance * 0.5f },
                velocityThreshold = { with(density) { 20.dp.toPx() } },
                snapAnimationSpec = tween(), decayAnimationSpec = exponentialDecay(),
                confirmValueChange = {
                    if (it == DragValue.Start) {
                        // Returning true accepts every proposed value. The callback sees the
                        // target value, so it can fire before the thumb finishes moving.
                        onCheckedChanged(false)
                    } else {
                        onCheckedChanged(true)
                    }
                    true
                }
            )
        )
    }

    // animateTo suspends, so the click handler needs a scope; launched animations are cancelled
    // when the switch leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val source = remember { MutableInteractionSource() }

    // The background reads currentValue, so the track stays gray until the state settles on End
    // and then turns darkGray.
    Row(
        modifier = Modifier
            .height(height = switchHeight)
            .width(width = switchWidth)
            .clip(RoundedCornerShape(size = 6.dp))
            .background(color = if (swipeState.value.currentValue == DragValue.Start) gray else darkGray)
            .padding(all = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .offset {
                    // Reading the offset inside the lambda updates placement during layout, so
                    // dragging moves the thumb without recomposing; the offset is rounded to whole
                    // pixels.
                    IntOffset(
                        x = swipeState.value
                            .offset
                            .roundToInt(),
                        y = 0
                    )
                }
                .size(size = 16.dp)
                .clip(RoundedCornerShape(size = 4.dp))
                .background(color = white)
                .anchoredDraggable(
                    state = swipeState.value,
                    orientation = Orientation.Horizontal,
                    interactionSource = source
                )
                .clickable {
                    // A tap animates to the opposite anchor of the current settled value.
                    coroutineScope.launch {
                        if (swipeState.value.currentValue == DragValue.Start) {
                            swipeState.value.animateTo(DragValue.End)
                        } else {
                            swipeState.value.animateTo(DragValue.Start)
                        }
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The check icon is drawn only while the settled value is End.
            if (swipeState.value.currentValue == DragValue.End) {
                Icon(
                    painter = painterResource(R.drawable.ic_switch_check),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
internal fun NwSwitchPreview() {
    // Shows one switch starting at each anchor, 4dp apart, with no-op callbacks.
    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NwSwitch(
            initialValue = DragValue.Start,
            onCheckedChanged = {}
        )
        NwSwitch(
            initialValue = DragValue.End,
            onCheckedChanged = {}
        )
    }
}
