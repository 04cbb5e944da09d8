/*
 * Builds the app's Compose button variants and button-like pickers, each styled from the shared
 * theme colours and text styles. Most variants wrap a Material Button or TextButton with a
 * 1dp-cornered shape. Their content row lays out an optional start icon, single-line ellipsized
 * text and an optional end icon. The two dropdown variants are plain clickable layouts that show
 * either a chosen value or a hint. The sticky container places caller content under a divider, and
 * the preview functions at the end render sample states.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.blackButton
import mobi.ixlato.network.v2.presentation.ui.theme.creamWhite
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.gray
import mobi.ixlato.network.v2.presentation.ui.theme.mediumGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12DarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium12Gray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14BlackButton
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Gray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14Black40
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14DarkGray
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal14White
import mobi.ixlato.network.v2.presentation.ui.theme.transparent
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.presentation.ui.theme.whiteOpacity20

/**
 * Primary is filled with the button colour; Secondary is white with a border and text in it.
 */
enum class NwButtonType {
    Primary,
    Secondary
}

/**
 * Has a single entry. NwButton uses its colour as the fill for the Primary type, and as the
 * border, text and icon colour for the Secondary type.
 */
enum class NwButtonColor(val color: Color) {
    Primary(blackButton)
}

/**
 * Elevation is zeroed for both resting and pressed states, so the button never lifts. The disabled
 * colours are fixed to secondaryGray and gray whatever the type or colour, so a disabled Secondary
 * button loses both its white fill and its coloured look. For example, Secondary with the Primary
 * colour and enabled gives a white surface, a 1dp blackButton border and blackButton text.
 */
@Composable
fun NwButton(
    text: String,
    enabled: Boolean = true,
    startIcon: Int? = null,
    fontSize: TextUnit? = null,
    textColor: Color? = null,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    nwButtonType: NwButtonType = NwButtonType.Primary,
    nwButtonColor: NwButtonColor = NwButtonColor.Primary
) {
    // This one flag drives the border, the background, the content colour and the default text
    // colour below, so a new type must be handled in each of those places.
    val isSecondary = nwButtonType == NwButtonType.Secondary
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = RoundedCornerShape(1.dp),
        border = if (isSecondary) BorderStroke(1.dp, nwButtonColor.color) else null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = if (isSecondary) white else nwButtonColor.color,
            contentColor = if (isSecondary) nwButtonColor.color else white,
            disabledBackgroundColor = secondaryGray,
            disabledContentColor = gray
        ),
        contentPadding = contentPadding
    ) {
        // startIcon is a drawable resource id. The Icon has no tint argument, so it takes the
        // button's current content colour. It fills the row's height, and a 5dp gap separates it
        // from the text.
        startIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(5.dp))
        }

        // Text colour is chosen in this order: an explicit textColor wins; otherwise gray when
        // disabled, the button colour when Secondary, and white otherwise. Font size is 10sp when
        // a start icon is present and 14sp otherwise, unless fontSize is given. For example, with
        // an icon and no fontSize the text is 10sp.
        Text(
            text = text,
            color = textColor ?: (if (!enabled) gray else if (isSecondary) nwButtonColor.color else white),
            fontSize = fontSize ?: (if (startIcon != null) 10.sp else 14.sp),
            fontFamily = FontFamily(Font(R.font.medium)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun NwButtonWithBorder(
    text: String,
    enabled: Boolean = true,
    isAlwaysEnabled: Boolean = false,
    startIcon: Int? = null,
    endIcon: Int? = null,
    paddingValues: PaddingValues = PaddingValues(
        start = 16.dp,
        top = 0.dp,
        end = 16.dp,
        bottom = 0.dp
    ),
    textSize: TextUnit = 14.sp,
    height: Dp = 50.dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The button is enabled when either isAlwaysEnabled or enabled is true. The border and the
    // text style follow enabled alone, so isAlwaysEnabled with enabled false gives a gray,
    // disabled-looking button that still fires onClick. The border is drawn first, and
    // padding(1.dp) insets the button surface so it does not paint over that border. With the
    // default 50dp height the outer box is 52dp. If the caller's modifier already fixes a height,
    // that value wins and the surface gets 2dp less, e.g. 42dp outside and 40dp inside.
    Button(
        onClick = onClick,
        modifier = modifier
            .border(1.dp, if (enabled) blackButton else gray, RoundedCornerShape(1.dp))
            .padding(1.dp)
            .height(height),
        enabled = if(isAlwaysEnabled) isAlwaysEnabled else enabled,
        shape = RoundedCornerShape(1.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = white,
            contentColor = blackButton,
            disabledBackgroundColor = white,
            disabledContentColor = gray
        ),
        contentPadding = paddingValues
    ) {
        // Each optional icon adds its 5dp spacer on the side facing the text, so an absent icon
        // leaves no stray gap.
        startIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(5.dp))
        }

        // The style is picked from enabled only. textSize then replaces its font size, so the
        // style's own size never shows.
        val googleTextStyle = if (enabled) textMedium14BlackButton else textMedium14Gray

        // The 2dp bottom padding makes the text box 2dp taller inside the vertically centred
        // content row, which lifts the glyphs slightly against the icons.
        Text(
            text = text,
            modifier = Modifier.padding(bottom = 2.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = googleTextStyle.copy(fontSize = textSize)

        )

        endIcon?.let {
            Spacer(Modifier.width(5.dp))
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically)
            )
        }
    }
}

/**
 * Shares its layout with NwButtonWithBorder but is fixed to a white border, a whiteOpacity20 fill
 * and white content. Enabled and disabled states use the same colours and the same
 * textNormal14White style, so isEnabled changes only whether clicks are accepted. With the default
 * 34dp height the outer box is 36dp, including the 1dp border on each side.
 */
@Composable
fun NwTransparentWhiteButtonWithBorder(
    buttonText: String,
    isEnabled: Boolean,
    startIcon: Int? = null,
    endIcon: Int? = null,
    paddingValues: PaddingValues = PaddingValues(
        start = 10.dp,
        top = 0.dp,
        end = 10.dp,
        bottom = 0.dp
    ),
    textSize: TextUnit = 14.sp,
    height: Dp = 34.dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    Button(
        onClick = onClick,
        modifier = modifier
            .border(1.dp, white, RoundedCornerShape(1.dp))
            .padding(1.dp)
            .height(height),
        enabled = isEnabled,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(1.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = whiteOpacity20,
            contentColor = white,
            disabledBackgroundColor = whiteOpacity20,
            disabledContentColor = white
        ),
        contentPadding = paddingValues
    ) {
        startIcon?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically)
            )
            Spacer(Modifier.width(5.dp))
        }

        Text(
            text = buttonText,
            modifier = Modifier.padding(bottom = 2.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textNormal14White
        )

        // The end icon is tinted white explicitly. The start icon has no tint, so it takes the
        // content colour, which is also white here.
        endIcon?.let {
            Spacer(Modifier.width(5.dp))
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.CenterVertically),
                tint = white
            )
        }
    }
}

/**
 * Whole column, including the divider, is one click target while isEnabled is true. buttonText
 * being null is what marks the "nothing chosen" state: it switches the text to the hint, the style
 * to textNormal14Black40 and the divider to secondaryGray.
 */
@Composable
fun NwDropdownButton(
    buttonText: String?,
    hint: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {


    Column(
        modifier.clickable(enabled =  isEnabled) { onClick.invoke() },
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The background is applied before the top padding, so the white also fills the 10dp strip
        // above the text.
        Row(
            Modifier
                .background(white)
                .padding(top = 10.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) gives the text all the width the arrow icon leaves. With no maxLines, a
            // long value wraps instead of pushing the icon out of the row.
            Text(
                text = buttonText ?: hint,
                modifier = Modifier
                    .weight(1f),
                style = if (buttonText != null) textNormal14Black else textNormal14Black40
            )

            Icon(
                painterResource(id = R.drawable.arrow_new_down),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = 10.dp)
            )
        }

        // Divider
        NwDivider(color = if (buttonText != null) black else secondaryGray, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The border colour is chosen in this order: transparent when isBordered is false, errorColor when
 * errorEnabled, and borderColor otherwise. The 1dp padding is kept in every case, so toggling the
 * border never shifts the content. isEnabled has no effect on looks. The text colour follows only
 * whether buttonText is null (enableColor) or the hint is shown (disableColor).
 */
@Composable
fun NwBorderedDropDownButton(
    modifier: Modifier = Modifier,
    buttonText: String?,
    hint: String,
    startIcon: Int? = null,
    endIcon: Int? = null,
    fontSize: TextUnit? = null,
    isEnabled: Boolean = true,
    errorEnabled: Boolean = false,
    disableColor: Color = mediumGray,
    enableColor: Color = black,
    textAlign: TextAlign = TextAlign.Start,
    errorColor: Color = red,
    borderColor: Color = mediumGray,
    isBordered: Boolean = true,
    onClick: () -> Unit
) {

    // remember keeps one interaction source across recompositions. The clickable overload that
    // takes an indication needs a source, and indication = null removes the ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The row stays clickable even when disabled. isEnabled is checked inside the lambda, so a
    // disabled row silently ignores taps instead of being skipped by accessibility as a disabled
    // control.
    Row(
        modifier
            .border(
                1.dp,
                if (!isBordered) transparent else if (errorEnabled) errorColor else borderColor,
                RoundedCornerShape(1.dp)
            )
            .padding(1.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { if (isEnabled) onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon boxes take weight 1 and the text weight 4. With both icons the text gets 4/6 of the
        // width; with one icon it gets 4/5; with none, the text is the only weighted child and
        // takes all of it.
        startIcon?.let {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                Icon(
                    painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 10.dp)
                )
            }

        }

        // The line height tracks the font size at +3sp. The default 12sp gives 15sp, the same as
        // the fallback, and a 16sp fontSize gives 19sp.
        Text(
            text = buttonText ?: hint,
            modifier = Modifier
                .weight(4f)
                .padding(start = 10.dp),
            color = if (buttonText != null) enableColor else disableColor,
            fontSize = fontSize ?: 12.sp,
            fontFamily = FontFamily(Font(R.font.normal)),
            textAlign = textAlign,
            lineHeight = if (fontSize != null) (fontSize.value + 3).sp else 15.sp

        )

        endIcon?.let {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterEnd
            ) {

                Icon(
                    painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.padding(end = 10.dp)
                )
            }

        }
    }
}

/**
 * Creates a bottom-bar style container: a divider along the top edge over a Surface that hosts the
 * caller's content.
 */
@Composable
fun NwButtonSticky(
    modifier: Modifier = Modifier,
    stickyContent: @Composable () -> Unit
) {

    // The TopStart content alignment only places children that set no alignment of their own; both
    // children here override it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        NwDivider(modifier = Modifier.align(Alignment.TopCenter))

        // The Surface is drawn after the divider and inset 16dp on every side, so it fills the box
        // minus that margin. A 60dp-high box leaves it 28dp tall.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
                .align(Alignment.Center)
        ) {
            stickyContent()
        }
    }
}

/**
 * Uses TextButton, but passes filled buttonColors, so it still paints a background. The 4dp outer
 * padding is applied before the 30dp height, so the whole component is 38dp high.
 */
@Composable
fun NwTransparentWhiteButton(
    buttonText: String,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // creamWhite at 80% alpha, so the content behind shows through slightly.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = creamWhite.copy(alpha = .8f),
        contentColor = darkGray,
        disabledBackgroundColor = secondaryGray,
        disabledContentColor = gray
    )

    TextButton(
        onClick = onClick,
        modifier = modifier
            .padding(4.dp)
            .height(30.dp),
        enabled = isEnabled,
        shape = RoundedCornerShape(1.dp),
        colors = buttonColors,
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 0.dp,
            end = 16.dp,
            bottom = 0.dp
        )
    ) {
        // The text style is picked from isEnabled to match the disabled content colour, because an
        // explicit style colour overrides the button's content colour.
        Text(
            text = buttonText,
            modifier = Modifier.padding(bottom = 2.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = if (isEnabled) textMedium12DarkGray else textMedium12Gray

        )
    }
}

/**
 * Renders a pill-shaped outlined button. It is 128dp wide with a label and 40dp for an icon alone.
 * It sets no enabled or disabled colours and is always enabled. The icon is drawn with Image, so
 * the drawable keeps its own colours instead of taking contentColor.
 */
@Composable
fun NwBorderedIconifiedButton(
    label: String? = null,
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    val border = BorderStroke(
        width = 1.dp,
        color = secondaryGray
    )

    // With a label, padding is 0 and a 12dp spacer provides the leading inset. Without one, 12dp
    // padding on every side centres the icon. The label then fills the rest of the 128dp width
    // after the spacer, the icon and an 8dp gap.
    Button(
        onClick = onClick,
        modifier = modifier.width(if (label != null) 128.dp else 40.dp),
        shape = RoundedCornerShape(20.dp),
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = white,
            contentColor = black,
        ),
        contentPadding = PaddingValues(if (label == null) 12.dp else 0.dp)
    ) {
        if (label != null) Spacer(Modifier.width(12.dp))
        Image(
            painter = painterResource(icon),
            contentDescription = null
        )
        label?.let {
            Spacer(modifier = Modifier.width(8.dp))
            // A fixed 40dp height, combined with wrapContentHeight, centres the single line
            // vertically and sets the button's height when a label is present.
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .wrapContentHeight(Alignment.CenterVertically),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textNormal14DarkGray
            )

        }
    }
}

/**
 * Draws a fixed 64x28dp outlined rectangle. colorCode sets the border and text colour over a
 * transparent fill. The string is parsed three times per composition by parseColor, which throws
 * IllegalArgumentException when the string is not a colour it accepts, for example "#RRGGBB".
 */
@Composable
fun NwColoredButton(
    text: String,
    colorCode: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = transparent,
        contentColor = Color(android.graphics.Color.parseColor(colorCode)),
        disabledBackgroundColor = white,
        disabledContentColor = gray
    )

    val border = BorderStroke(
        width = 1.dp,
        color = Color(android.graphics.Color.parseColor(colorCode))
    )

    Button(
        onClick = onClick,
        modifier = modifier
            .width(64.dp)
            .height(28.dp),
        enabled = true,
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp),
        shape = RectangleShape,
        border = border,
        colors = buttonColors,
        contentPadding = PaddingValues(0.dp)
    ) {
        // copy swaps in the parsed colour, so only the size and weight of textMedium12Black are
        // kept.
        Text(
            text = text,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textMedium12Black.copy(color = Color(android.graphics.Color.parseColor(colorCode)))
        )
    }
}

/**
 * Preview of NwBorderedIconifiedButton with and without a label.
 */
@Preview(showBackground = true)
@Composable
fun NwSearchButtonPreview() {
    // Shows the labelled width (128dp) next to two icon-only buttons at 40dp.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NwBorderedIconifiedButton(
            label = stringResource(R.string.search_btn_label),
            icon = R.drawable.ic_search,
            onClick = {}
        )
        NwBorderedIconifiedButton(label = null, icon = R.drawable.ic_bell, onClick = {})
        NwBorderedIconifiedButton(
            label = null,
            icon = R.drawable.ic_bell_dotted,
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NwButtonPreview() {

    // The default type and colour give the filled Primary look. The modifier's 42dp height and
    // full width are applied directly to the Button.
    NwButton(
        text = "Enabled Button",
        enabled = true,
        onClick = {},
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth(),
    )
}

@Preview(showBackground = true)
@Composable
fun NwButtonWithBorderPreview() {

    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {

        NwButtonWithBorder(
            text = "Enabled Button",
            enabled = true,
            onClick = {},
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth(),
        )

        // With enabled false and isAlwaysEnabled left false, this shows the gray border and gray
        // text of the real disabled state.
        NwButtonWithBorder(
            text = "Disabled Button",
            enabled = false,
            onClick = {},
            modifier = Modifier
                .height(42.dp)
                .fillMaxWidth(),
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun NwButtonWithIconPreview() {
    // No startIcon is passed, so the text uses 14sp rather than the 10sp used with an icon.
    NwButton(
        text = "Tükendi. Gelince haber ver",
        enabled = true,
        onClick = {},
        modifier = Modifier.height(35.dp)
    )
}

@Preview(showBackground = true)
@Composable
fun NwDropdownButtonPreview() {
    // buttonText is null, so this shows the hint in textNormal14Black40 above a secondaryGray
    // divider.
    NwDropdownButton(
        buttonText = null,
        hint = "Beden Seçiniz",
        isEnabled = true,
        onClick = {},
        modifier = Modifier.fillMaxWidth()
    )
}

@Preview(showBackground = true)
@Composable
fun NwBorderedDropDownButtonPreview() {
    // buttonText is set, so the hint is not shown and the text uses enableColor. The inner width
    // is 100 - 2 = 98dp, split between the text (weight 4) and the end-icon box (weight 1): 78.4dp
    // and 19.6dp.
    NwBorderedDropDownButton(
        modifier = Modifier
            .width(width = 100.dp)
            .height(height = 30.dp),
        buttonText = "Seçiniz",
        hint = stringResource(id = R.string.select_cancel_reason),
        endIcon = R.drawable.ic_down_arrow,
        isEnabled = true,
        onClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun NwButtonStickyPreview() {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The weighted spacer takes all spare height in the column, pushing the sticky bar to the
        // bottom of the screen.
        Spacer(Modifier.weight(1f))

        NwButtonSticky(
            stickyContent = {
                NwButton(text = "Sticky Button", enabled = true, onClick = {})
            },
            modifier = Modifier.height(60.dp)
        )
    }
}

@Preview
@Composable
fun NwColoredButtonPreview() {
    // Any string parseColor accepts works for colorCode; this one is a #RRGGBB value.
    NwColoredButton(text = "Detaylar", colorCode = "#aaccaa", onClick = {})
}
