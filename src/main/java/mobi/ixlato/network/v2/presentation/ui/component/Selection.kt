/*
 * Draws a square checkbox and a circular radio button as Compose components in the theme colours,
 * plus a preview of the checkbox. Neither component keeps its own checked or selected value; the
 * caller passes it in and must flip it from onClick. The checkbox shows its state through the fill
 * colour of an IconButton. The radio button paints a ring and an animated inner dot on a Canvas,
 * and it only becomes clickable when an onClick is given.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.mediumGray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal12DarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Checked state is shown only by filling the box with the tint. The check icon is always drawn
 * white, so on an unchecked box it blends into the white background.
 */
@Composable
fun NwCheckbox(
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    boxWidth: Dp = 18.dp,
    boxHeight: Dp = 18.dp,
    onClick: () -> Unit,
    boxInfoText: String? = null,
    tint: Color? = null,
    modifier: Modifier = Modifier
) {

    // A null tint falls back to theme black, which then colours both the border and the checked
    // fill.
    val tintColor = tint ?: black

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {

        // The 1 dp padding comes after the border, so the icon sits inside it: the default 18 by
        // 18 dp box leaves 16 dp for the icon. align(CenterVertically) overrides the Row's Top
        // alignment for this child alone.
        IconButton(onClick = onClick,
            modifier = Modifier
                .height(boxHeight)
                .width(boxWidth)
                .background(
                    color = if (isChecked) tintColor else white,
                    shape = RectangleShape
                )
                .border(
                    width = 1.dp,
                    color = tintColor,
                    shape = RectangleShape
                )
                .padding(1.dp)
                .align(Alignment.CenterVertically),
            enabled = isEnabled,
            content = {
                // White check mark; only visible on the tinted background of a checked box
                Icon(
                    modifier = Modifier.clip(RectangleShape),
                    painter = painterResource(id = R.drawable.ic_check_20px),
                    contentDescription = null,
                    tint = white
                )
            })

        // The label appears only when text is supplied. It turns black when checked and dark gray
        // otherwise.
        if (boxInfoText != null) {
            Text(
                text = boxInfoText,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = if (isChecked) textNormal12Black else textNormal12DarkGray
            )
        }
    }
}


/**
 * With a null onClick no selectable modifier is added, so the button draws but takes no clicks or
 * ripple.
 */
@Composable
fun NwRadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember {
        // Remembered so that the same interaction source survives recomposition.
        MutableInteractionSource()
    },
    colors: RadioButtonColors = RadioButtonDefaults.colors(
        selectedColor = black,
        unselectedColor = black,
        disabledColor = mediumGray,
    )
) {
    // The ring is 20 dp across. With the 2 dp padding on each side, the component measures 24 dp.
    val radioRadius: Dp = 20.dp / 2
    val dotSize: Dp = 10.dp

    // Over 100 ms the dot radius moves between 0 and 5 dp, growing from 0 to 5 dp on selection and
    // shrinking back on deselection.
    val dotRadius by animateDpAsState(
        targetValue = if (selected) (dotSize / 2) else 0.dp,
        animationSpec = tween(100),
        label = ""
    )
    // This returns a State, which is read through .value inside the draw block.
    val radioColor = colors.radioColor(enabled, selected)
    val selectableMod =
        if (onClick != null) {
            Modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = 24.dp),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
        } else {
            Modifier
        }

    Canvas(
        modifier
            .then(if (onClick != null) Modifier else Modifier)
            .then(selectableMod)
            .wrapContentSize(Alignment.Center)
            .padding(2.dp)
            .requiredSize(radioRadius * 2)
    ) {
        // A stroke is centred on its path. Taking half the stroke off the radius keeps the ring
        // inside the box: 10 dp minus 0.5 dp gives 9.5 dp, so the outer edge lands at 10 dp.
        val strokeWidth = 1.dp.toPx()

        // Draw the radio button
        drawCircle(
            color = radioColor.value,
            radius = radioRadius.toPx() - strokeWidth / 2,
            style = Stroke(strokeWidth)
        )

        // When fully deselected the dot radius is 0, which would give a radius of minus 0.5 dp, so
        // the dot is skipped.
        if (dotRadius > 0.dp) {
            drawCircle(
                color = radioColor.value,
                radius = dotRadius.toPx() - strokeWidth / 2,
                style = Fill,
            )
        }
    }
}


/**
 * Shows a disabled, unchecked 20 dp box with no label, and a checked default box whose long label
 * tests wrapping at full width.
 */
@Preview(showBackground = true)
@Composable
fun NwCheckboxPreview() {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        NwCheckbox(
            isChecked = false,
            onClick = { },
            isEnabled = false,
            boxHeight = 20.dp,
            boxWidth = 20.dp,
            modifier = Modifier
        )
        NwCheckbox(
            isChecked = true,
            onClick = { },
            boxInfoText = "Hello World Hello World Hello World Hello World v v Hello World Hello World ",
            modifier = Modifier.fillMaxWidth()
        )
    }
}
