/*
 * Builds the app's Compose top bars and wires their taps, text input and badge counts to
 * caller-supplied lambdas. Every bar keeps no state of its own: titles, icons, counts and search
 * text all come in as parameters, so callers must feed changes back in. The one shared mutable
 * state is the Material3 scroll behavior's TopAppBarState used by NWStickyTopBar. Its drag
 * handler, its pinned reset, its SideEffect and settleAppBar all write that state's heightOffset
 * or heightOffsetLimit. The rendered header height is then derived from those values on each
 * recomposition.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.black30
import mobi.ixlato.network.v2.presentation.ui.theme.darkGray
import mobi.ixlato.network.v2.presentation.ui.theme.red
import mobi.ixlato.network.v2.presentation.ui.theme.secondaryGray
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium14Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium16Black
import mobi.ixlato.network.v2.presentation.ui.theme.textMedium9Black
import mobi.ixlato.network.v2.presentation.ui.theme.textNormal16Black
import mobi.ixlato.network.v2.presentation.ui.theme.transparent
import mobi.ixlato.network.v2.presentation.ui.theme.white
import kotlin.math.abs
import kotlin.math.min

/**
 * General bar, drawn as a Column of the given height that holds a weighted TopAppBar and a divider
 * beneath it. The title slot is chosen in a fixed order: the search field when isSearchFieldActive
 * is true, otherwise titleIcon if it is set, otherwise the title text. A null title with no icon
 * leaves the slot empty. basketIconCount only matters when endIcon is set, because the badge is
 * drawn inside the end button.
 */
@Composable
fun NwTopAppBar(
    title: String?,
    titleIcon: Int? = null,
    startIcon: Int?,
    endIcon: Int?,
    startIconClick: () -> Unit,
    endIconClick: () -> Unit,
    basketIconCount: Int = 0,
    isSearchFieldActive: Boolean = false,
    userInput: String = "",
    onUserInputChange: (String) -> Unit = {},
    onKeyGoClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    height: Dp = 60.dp
) {

    // The explicit height combined with weight(1f) on the TopAppBar makes the divider keep its own
    // height while the TopAppBar takes whatever remains of `height`.
    Column(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
    ) {

        TopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            title = {
                if (isSearchFieldActive) {

                    // ImeAction.Search shows a search key on the keyboard. Its onSearch action
                    // calls onKeyGoClick with no argument, so the caller reads the query from its
                    // own copy of userInput.
                    val keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search)
                    val keyboardActions = KeyboardActions(onSearch = {
                        onKeyGoClick()
                    })

                    // The focused and unfocused indicators are made transparent so the TextField
                    // draws no underline on the white bar.
                    val textFieldColors = TextFieldDefaults.textFieldColors(
                        textColor = black,
                        backgroundColor = white,
                        cursorColor = black,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        placeholderColor = black30
                    )
                    // This is a controlled field that always displays userInput. If the caller
                    // does not write the new value back into userInput from onUserInputChange,
                    // typed characters never appear.
                    TextField(
                        modifier = Modifier.fillMaxSize(),
                        value = userInput,
                        onValueChange = { onUserInputChange(it) },
                        placeholder = { Text(text = stringResource(R.string.search_hint_text)) },
                        textStyle = textNormal16Black,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = true,
                        maxLines = 1,
                        colors = textFieldColors
                    )
                } else {
                    // A title icon takes precedence over the title string, so title is ignored
                    // whenever titleIcon is non-null.
                    if (titleIcon != null) {

                        Box(
                            modifier = Modifier
                                .padding(5.dp)
                                .fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {

                            Icon(
                                painter = painterResource(id = titleIcon),
                                contentDescription = null,
                                tint = black
                            )
                        }

                    } else {
                        // When title is null the title slot renders nothing.
                        title?.let {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .testTag("AppBarTitle"),
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = textMedium16Black,
                            )
                        }
                    }
                }
            },
            navigationIcon = {
                startIcon?.let {

                    // The navigation slot stays empty when startIcon is null, so no back button
                    // and no click target exist.
                    IconButton(
                        onClick = startIconClick) {
                        Icon(
                            painter = painterResource(id = startIcon),
                            contentDescription = null,
                            tint = black
                        )
                    }
                }
            },
            actions = {

                if (endIcon == null) {
                    // With no end icon, a 68dp spacer fills the same width the end button would
                    // take. This keeps the title in the same position on bars with and without an
                    // end icon.
                    Spacer(modifier = Modifier.width(68.dp))
                } else {
                    // The end button is fixed at 68dp wide and fills the bar height, with 8dp of
                    // inner padding around the icon.
                    IconButton(
                        modifier = Modifier
                            .width(68.dp)
                            .fillMaxHeight()
                            .padding(8.dp)
                            .testTag("AppBarEndIcon"),
                        onClick = endIconClick) {
                        Box {
                            Icon(
                                painter = painterResource(id = endIcon),
                                contentDescription = null,
                                tint = black,
                            )

                            // The badge appears only for positive counts; zero or a negative count
                            // hides it.
                            if (basketIconCount > 0) {
                                // Modifier order matters here. The 1dp white border is drawn
                                // first, then the 1dp padding insets the red circle, which leaves
                                // a white ring around the red fill.
                                Box(
                                    Modifier
                                        .size(20.dp)
                                        .align(Alignment.TopEnd)
                                        .border(1.dp, white, CircleShape)
                                        .padding(1.dp)
                                        .background(red, CircleShape),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The count is capped for display: 5 shows "5", 98 shows "98",
                                    // and 99 or more shows "99". Converting 9.dp to sp divides out
                                    // the user's font scale, so the digits keep the same physical
                                    // size and fit the 20dp circle.
                                    Text(
                                        text = if (basketIconCount < 99) basketIconCount.toString() else "99",
                                        modifier = Modifier.fillMaxSize(),
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Clip,
                                        softWrap = false,
                                        maxLines = 1,
                                        style = textMedium9Black.copy(
                                            color = white,
                                            fontSize = with(LocalDensity.current) { 9.dp.toSp() },
                                            textAlign = TextAlign.Center
                                        ),
                                    )
                                }
                            }
                        }

                    }
                }
            },

            backgroundColor = white,
        )

        // Drawn last in the Column, the divider sits below the bar.
        NwDivider(modifier = Modifier.fillMaxWidth())
    }
}


/**
 * Home bar, 72dp tall: a logo on the left and, on the right, a search button plus an optional
 * notification bell. The bell is shown only when isNotificationsVisible is true, and
 * hasNotification adds a dot to it.
 */
@Composable
fun NwTopBarHome(
    onClickSearch: () -> Unit,
    isNotificationsVisible: Boolean = false,
    onClickNotifications: () -> Unit,
    modifier: Modifier = Modifier,
    hasNotification: Boolean = false,
    icon: Int? = R.drawable.ic_toolbar,
) {
    // drawBehind is placed before padding, so it sees the row's full size and draws its 1dp line
    // along the real bottom edge rather than inside the 16dp bottom padding.
    Row(
        modifier = modifier
            .height(72.dp)
            .fillMaxWidth()
            .drawBehind {
                // The line runs from (0, height) to (width, height). That puts it on the bottom
                // boundary, with half its stroke falling outside the row.
                drawLine(
                    color = Color(0xFFD8D8D8),
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .padding(
                start = 20.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 16.dp
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null icon falls back to R.drawable.ic_toolbar, the same value as the parameter's
        // default.
        Image(
            painter = painterResource(id = icon ?: R.drawable.ic_toolbar),
            contentDescription = null,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {


            // Search is always present; only the bell after it is conditional.
            NwBorderedIconifiedButton(
                label = stringResource(R.string.search_btn_label),
                icon = R.drawable.ic_search,
                onClick = onClickSearch,
            )

            // The bell block is skipped entirely when isNotificationsVisible is false, so
            // hasNotification has no visible effect in that case.
            if (isNotificationsVisible) {
                // The interaction source is remembered so the same instance survives
                // recomposition. With indication set to null, tapping the bell shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }

                // This is a 40dp circular outline in secondaryGray. The padding after the border
                // keeps the click area and the content inside the ring.
                Box(modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .border(1.dp, secondaryGray, CircleShape)
                    .padding(1.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = true
                    ) {
                        onClickNotifications()
                    },
                    contentAlignment = Alignment.Center
                ) {
                    // The 19x17dp box is slightly larger than the 16dp icon. The icon sits at
                    // CenterStart, which leaves room at TopEnd for the dot to overlap the icon's
                    // corner.
                    Box(modifier = Modifier.height(19.dp).width(17.dp)) {
                        Icon(
                            painter = painterResource(id = R.drawable.notifications_icon),
                            contentDescription = "text",
                            modifier = Modifier
                                .size(16.dp)
                                .align(Alignment.CenterStart),
                            tint = darkGray,
                        )

                        // The dot is 6dp: a 1dp white ring around a red fill, using the same
                        // border-padding-background order as the badge above.
                        if (hasNotification) {
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .border(1.dp, white, CircleShape)
                                    .padding(1.dp)
                                    .background(red, CircleShape)
                                    .align(Alignment.TopEnd)
                            )
                        }

                    }

                }

            }
        }
    }
}


/**
 * Category bar, 50dp tall, with a back arrow and a single-line centered title. A null title is
 * shown as an empty string, and the same bottom line as the home bar is drawn under it.
 */
@Composable
fun NwTopBarCategory(
    title: String?,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .drawBehind {
                drawLine(
                    color = Color(0xFFD8D8D8),
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The back button is 18dp wide. The title's 26dp start padding plus this 18dp gives 44dp,
        // which matches the title's 44dp end padding. As a result the title is centered across the
        // row's content width, not just the space to the right of the button.
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.then(Modifier.size(18.dp))
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
            )
        }

        //title
        Text(
            text = title ?: "", modifier = Modifier
                .fillMaxWidth()
                .padding(start = 26.dp, end = 44.dp)
                .testTag("AppBarTitle"),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textMedium14Black,
        )
    }
}

/**
 * Product list bar: a back arrow, then the title with the item count, then sort and filter
 * buttons. The filter button can carry a count badge. A null title or a null itemCount is rendered
 * as empty text.
 */
@Composable
fun NwTopBarProductList(
    title: String?,
    itemCount: String?,
    filterCount: Int = 0,
    onBackClick: () -> Unit,
    onSortIconClick: () -> Unit,
    onFilterClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .drawBehind {
                drawLine(
                    color = Color(0xFFD8D8D8),
                    start = Offset(0f, size.height),
                    end = Offset(size.width, size.height),
                    strokeWidth = 1.dp.toPx()
                )
            }
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        IconButton(
            onClick = onBackClick,
            modifier = Modifier.then(Modifier.size(18.dp))
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null
            )
        }

        // The title takes the Text's textMedium14Black style, and itemCount is appended in a 14sp
        // regular-weight black span. No separator is inserted, so the caller supplies any spacing;
        // for example, "Shoes " plus "[12]" renders as "Shoes [12]".
        val annotatedString = buildAnnotatedString {
            append(title ?: "")
            withStyle(
                style = SpanStyle(
                    fontFamily = FontFamily(Font(R.font.regular)),
                    color = black,
                    fontSize = 14.sp,
                )
            )
            {
                append(itemCount ?: "")
            }
        }
        // weight(1f) gives the text all the width left over, which pins the sort and filter
        // buttons to the end. A long title is cut with an ellipsis on one line.
        Text(
            text = annotatedString,
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp, end = 24.dp),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textMedium14Black,
        )
        // This button's 12dp end padding combines with the filter button's 12dp start padding to
        // leave a 24dp gap between the two icons.
        IconButton(
            onClick = onSortIconClick,
            modifier = Modifier
                .padding(end = 12.dp)
                .then(Modifier.size(18.dp))
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_swap_vert),
                contentDescription = null,
            )
        }

        // ConstraintLayout lets the badge be positioned against the layout's edges, including a
        // negative margin, so it can overlap the filter icon.
        ConstraintLayout {
            // Only the badge is constrained through this reference. The filter IconButton has no
            // constraints and therefore sits at the layout's top-start.
            val (icFilter) = createRefs()
            IconButton(
                onClick = onFilterClick,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .then(Modifier.size(18.dp))
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_filter),
                    contentDescription = null
                )
            }

            // The badge shows only for positive counts and uses the same cap, so 120 displays
            // "99".
            if (filterCount > 0) {
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .background(black, CircleShape)
                        .constrainAs(icFilter) {
                            // Linking the bottom with a negative 4dp margin and the end to the
                            // parent's end places the badge at the lower end corner, overhanging
                            // the icon.
                            bottom.linkTo(parent.bottom, (-4).dp)
                            end.linkTo(parent.end)
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // As with the basket badge, 9.dp converted to sp keeps the digits at a fixed
                    // physical size regardless of font scale.
                    Text(
                        text = if (filterCount < 99) filterCount.toString() else "99",
                        maxLines = 1,
                        style = textMedium9Black.copy(
                            color = white,
                            fontSize = with(LocalDensity.current) { 9.dp.toSp() },
                            textAlign = TextAlign.Center
                        ),
                    )
                }
            }
        }
    }
}

/**
 * Transparent header that collapses with the given scroll behavior and can be dragged vertically
 * while the behavior is not pinned.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NWStickyTopBar(
    modifier: Modifier = Modifier,
    headerContent: @Composable () -> Unit,
    headerContentHeight: Dp = 60.dp,
    scrollBehavior: TopAppBarScrollBehavior?
) {
    // Dragging is enabled only when a behavior exists and is not pinned. Each vertical drag delta
    // is added to heightOffset, and the Material3 state clamps that value between
    // heightOffsetLimit and 0, so an upward drag with a negative delta collapses the header. When
    // the drag stops, settleAppBar continues or snaps the motion using the behavior's fling and
    // snap specs.
    val appBarDragModifier = if (scrollBehavior != null && !scrollBehavior.isPinned) {
        Modifier.draggable(
            orientation = Orientation.Vertical,
            state = rememberDraggableState { delta ->
                scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffset + delta
            },
            onDragStopped = { velocity ->
                settleAppBar(
                    scrollBehavior.state,
                    velocity,
                    scrollBehavior.flingAnimationSpec,
                    scrollBehavior.snapAnimationSpec
                )
            }
        )
    } else Modifier

    // While pinned, the offset is forced back to 0 on every composition, so the header always
    // stays fully expanded.
    if (scrollBehavior?.isPinned == true) {
        scrollBehavior.state.heightOffset = 0f
    }

    // The collapse range equals the full header height. For example, 60dp at density 2 gives
    // 120px, which makes the limit -120px.
    val collapseHeight = with(LocalDensity.current) { headerContentHeight.toPx() }
    val heightOffsetLimit = -collapseHeight
    // The limit is written in SideEffect so the state write happens after composition succeeds,
    // not during it. The inequality check avoids writing an unchanged value on every
    // recomposition.
    SideEffect {
        if (scrollBehavior?.state?.heightOffsetLimit != heightOffsetLimit) {
            scrollBehavior?.state?.heightOffsetLimit = heightOffsetLimit
        }
    }

    // Only the top and horizontal system-bar insets are applied, so the bottom system bar does not
    // pad the header.
    val systemBars = WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Top)

    // The drag modifier sits on the transparent Surface, so drags anywhere on the header move it.
    Surface(
        modifier = modifier.then(appBarDragModifier),
        color = Color.Transparent,
    ) {
        val density = LocalDensity.current
        val headerContentHeightPx = with(density) { headerContentHeight.toPx() }
        // heightOffset is 0 or negative, so it shrinks the bar: 120px plus an offset of -45px
        // gives 75px, which is 37.5dp at density 2. Without a behavior the offset counts as 0.
        val barHeightPx = headerContentHeightPx + (scrollBehavior?.state?.heightOffset ?: 0f)
        // min caps the derived height at the full header height. A null or pinned behavior always
        // uses the full headerContentHeight.
        val barHeight = if (scrollBehavior != null && !scrollBehavior.isPinned) {
            with(density) { min(barHeightPx, headerContentHeightPx).toDp() }
        } else headerContentHeight

        // Inset padding comes before height, so the total height is the insets plus barHeight.
        // clipToBounds stops content drawn beyond the shrinking height from showing.
        Box(
            modifier = Modifier
                .windowInsetsPadding(systemBars)
                .clipToBounds()
                .height(barHeight)
        ) {

            headerContent()
        }

    }

}

/**
 * Runs after a drag ends. It either lets the bar coast with the release velocity, or snaps it to
 * fully expanded or collapsed, or does both. The remaining vertical velocity is returned, but
 * onDragStopped in NWStickyTopBar discards it.
 */
@OptIn(ExperimentalMaterial3Api::class)
private suspend fun settleAppBar(
    state: TopAppBarState,
    velocity: Float,
    flingAnimationSpec: DecayAnimationSpec<Float>?,
    snapAnimationSpec: AnimationSpec<Float>?
): Velocity {
    // Check if the app bar is completely collapsed/expanded. If so, no need to settle the app bar,
    // and just return Zero Velocity.
    if (state.collapsedFraction < 0.01f || state.collapsedFraction == 1f) {
        // collapsedFraction is heightOffset divided by heightOffsetLimit. An offset of -1 with a
        // limit of -120 gives about 0.008, which counts as expanded, and the bar is left
        // untouched.
        return Velocity.Zero
    }
    // If no fling runs, the original velocity is what gets returned.
    var remainingVelocity = velocity
    // Continue the motion with the given velocity to expand or collapse the app bar.
    if (flingAnimationSpec != null && abs(velocity) > 1f) {
        // The decay animation starts at 0, and each frame's change in value is applied to
        // heightOffset. Because the state clamps the offset, a delta that overshoots a bound is
        // only partly consumed. For example, at -110 with a limit of -120, a -15 delta moves the
        // offset to -120 and consumes 10; the 5px left over exceeds 0.5, so the fling stops at the
        // edge.
        var lastValue = 0f
        AnimationState(
            initialValue = 0f,
            initialVelocity = velocity
        )
            .animateDecay(flingAnimationSpec) {
                val delta = value - lastValue
                val initialHeightOffset = state.heightOffset
                state.heightOffset = initialHeightOffset + delta
                val consumed = abs(initialHeightOffset - state.heightOffset)
                lastValue = value
                // The decay's current velocity is recorded on every frame, so a cancelled fling
                // reports the velocity it had at the moment it stopped.
                remainingVelocity = this.velocity
                // stop if anything is unconsumed
                if (abs(abs(delta) - consumed) > 0.5f) this.cancelAnimation()
            }
    }
    // Snap if animation specs were provided.
    if (snapAnimationSpec != null &&
        state.heightOffset < 0f &&
        state.heightOffset > state.heightOffsetLimit
    ) {
        // The snap runs only if the bar is still partly collapsed after any fling. It expands the
        // bar when under half collapsed and collapses it otherwise: with a limit of -120, an
        // offset of -50 (0.42) snaps to 0, and -70 (0.58) snaps to -120.
        AnimationState(
            initialValue = state.heightOffset
        ).animateTo(
            if (state.collapsedFraction < 0.5f) {
                0f
            } else {
                state.heightOffsetLimit
            },
            animationSpec = snapAnimationSpec
        ) { state.heightOffset = this.value }
    }

    // The leftover velocity is returned on the y axis only, with x set to 0.
    return Velocity(0f, remainingVelocity)
}


/**
 * Product detail bar with a back button, an optional title and a basket button with its item count.
 */
@Composable
fun NwTopBarProductDetail(
    isShowTitle: Boolean,
    title: String?,
    basketCount: Int?,
    onBackClick: () -> Unit,
    onBasketClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The background is white when the title is shown and transparent otherwise, so whatever lies
    // under the bar stays visible while the title is hidden.
    Row(
        modifier = modifier
            .height(50.dp)
            .fillMaxWidth()
            .background(if (isShowTitle) white else transparent),
        verticalAlignment = Alignment.CenterVertically
    ) {
        //back
        val backButtonInteractionSource = remember { MutableInteractionSource() }
        // The back button's tap area is a 50x50dp box without a ripple. The 20dp start padding on
        // the icon lines it up with the other bars' 20dp horizontal padding.
        Box(
            modifier = Modifier
                .height(50.dp)
                .width(50.dp)
                .clickable(
                    interactionSource = backButtonInteractionSource,
                    indication = null,
                    enabled = true
                ) {
                    onBackClick()
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .size(20.dp)
            )
        }

        //title
        if (isShowTitle) {
            Text(
                text = title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textMedium14Black,
            )
        } else {

            // When the title is hidden, the weighted spacer takes its place so the basket button
            // stays at the end.
            Spacer(modifier = Modifier.weight(1f))
        }


        // This interaction source is remembered separately from the back button's, so the two
        // click areas never share one.
        val basketButtonInteractionSource = remember { MutableInteractionSource() }
        Box(modifier = Modifier
            .height(50.dp)
            .width(50.dp)
            .clickable(
                interactionSource = basketButtonInteractionSource,
                indication = null,
                enabled = true
            ) {
                onBasketClick()
            }, contentAlignment = Alignment.CenterEnd
        ) {

            Box(
                modifier = Modifier.padding(end = 20.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_basket),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                // A null basketCount is treated as 0, so no number is drawn for null, zero or
                // negative counts.
                if (basketCount?:0 > 0)
                    // The count is drawn in red over the center of the 24dp basket icon, shifted
                    // 6dp down, and is capped so 99 or more shows "99".
                    Text(
                        text = if (basketCount!! < 99) basketCount.toString() else "99",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(top = 6.dp),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = textMedium9Black.copy(color = red),
                    )

            }
        }
    }
}


@Preview(showBackground = true)
@Composable
fun NwTopBarHomePreview() {
    // Only the two required callbacks are passed, so the bell stays hidden because
    // isNotificationsVisible defaults to false.
    NwTopBarHome(
        onClickSearch = {},
        onClickNotifications = {},
    )
}

@Preview(showBackground = true)
@Composable
fun NwTopBarProductListPreview() {
    // A filterCount of 120 exercises the badge cap, which displays "99".
    NwTopBarProductList(
        title = "Kadın > Elbise > Bluz ",
        itemCount = "[89]",
        filterCount = 120,
        onBackClick = {},
        onSortIconClick = {},
        onFilterClick = {},
    )
}

@Preview
@Composable
fun NwTopBarProductDetailPreview() {
    Column {
        // Stacks both modes: a transparent bar without a title above a white bar with a long,
        // ellipsized title.
        NwTopBarProductDetail(
            isShowTitle = false,
            title = "",
            basketCount = 85,
            onBackClick = {},
            onBasketClick = {},
        )
        NwTopBarProductDetail(
            isShowTitle = true,
            title = "Very Very Very Very Long Text Lorem Ipsum Set Amet",
            basketCount = 85,
            onBackClick = {},
            onBasketClick = {},
        )
    }
}

@Preview(showBackground = true)
@Composable
fun NwTopBarCategoryPreview() {
    NwTopBarCategory(
        title = "kadın",
        onBackClick = { }
    )
}

@Preview(showBackground = true)
@Composable
fun NwTopBarPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // A bar with an end icon and no badge, because basketIconCount defaults to 0.
        NwTopAppBar(
            title = stringResource(id = R.string.title_basket),
            startIcon = R.drawable.ic_arrow_left,
            startIconClick = { },
            endIcon = R.drawable.ic_shopping_bag,
            endIconClick = { },
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
        )

        // A null endIcon renders the 68dp spacer in place of the end button.
        NwTopAppBar(
            title = stringResource(id = R.string.title_basket),
            startIcon = R.drawable.ic_arrow_left,
            startIconClick = { },
            endIcon = null,
            endIconClick = { },
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
        )

        // A long title shows the single-line ellipsis between the two icon slots.
        NwTopAppBar(
            title = "Too much long text for testing Too much long text for testing",
            startIcon = R.drawable.ic_arrow_left,
            startIconClick = { },
            endIcon = R.drawable.ic_close_new,
            endIconClick = { },
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
        )

        // basketIconCount of 5 draws the red badge on the end icon.
        NwTopAppBar(
            title = "Too much long text for testing Too much long text for testing",
            startIcon = R.drawable.ic_arrow_left,
            startIconClick = { },
            endIcon = R.drawable.ic_shopping_bag,
            endIconClick = { },
            basketIconCount = 5,
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
        )

        // Search mode replaces the title slot with the text field. The null title is ignored, and
        // the field stays empty because userInput defaults to an empty value and the change
        // callback does nothing.
        NwTopAppBar(
            title = null,
            startIcon = R.drawable.ic_arrow_left,
            startIconClick = { },
            endIcon = R.drawable.ic_qr_barcode,
            endIconClick = { },
            basketIconCount = 5,
            isSearchFieldActive = true,
            modifier = Modifier
                .height(60.dp)
                .fillMaxWidth()
        )
    }
}
