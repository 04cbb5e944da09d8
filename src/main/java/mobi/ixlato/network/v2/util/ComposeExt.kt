/*
 * Collects independent helpers that turn Android and Compose values into what UI code needs: span
 * styling for text, scroll checks on lazy lists and grids, and dp geometry for tab indicators and
 * pixel sizes. The helpers share no state. The grid helper keeps its memory in remember blocks
 * keyed on the state object it extends.
 */
package mobi.ixlato.network.v2.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

/**
 * The text with its bold, italic, underline, strike-through and colour spans.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The plain text is appended first, so span offsets from the source apply unchanged to the
    // same character indices.
    val spanned = this@toAnnotatedString
    append(spanned.toString())
    // Span types not listed below, and style spans with a normal style, are skipped without error.
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }
    }
}

/**
 * True while the grid is scrolled towards its start (or not scrolled).
 */
@Composable
fun LazyGridState.isScrollingUp(): Boolean {
    // The previous position is remembered per grid state, so a different grid starts fresh.
    var previousIndex by remember(this) { mutableIntStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableIntStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // A change of first visible item decides on its own: a lower index means scrolling up,
            // so going from 5 to 3 gives true.
            if (previousIndex != firstVisibleItemIndex) {
                previousIndex > firstVisibleItemIndex
            } else {
                // Within the same item, an unchanged or smaller offset counts as scrolling up, so
                // a grid that has not moved reports true.
                previousScrollOffset >= firstVisibleItemScrollOffset
            }.also {
                // Storing the current position makes the next evaluation compare against the last
                // seen position, not the starting one.
                previousIndex = firstVisibleItemIndex
                previousScrollOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}

/**
 * True once one of the last itemsFromEnd items of the list is visible.
 */
fun LazyListState.isScrolledToEnd(itemsFromEnd: Int): Boolean {
    // An empty list, or one not yet laid out, has no visible items and reports false.
    val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull() ?: return false
    // With 20 items and itemsFromEnd 3, this turns true once item index 17 or later is visible.
    return lastVisible.index >= layoutInfo.totalItemsCount - itemsFromEnd
}

/**
 * Places a tab indicator of the given width under the middle of the tab, moving it with an
 * animation.
 */
fun Modifier.customTabIndicatorOffset(currentTabPosition: TabPosition, tabWidth: Dp): Modifier = composed {
    val currentTabWidth by animateDpAsState(
        targetValue = tabWidth,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "tabWidth"
    )
    // Centres the indicator by taking the middle of the tab minus half the indicator width. For
    // example, left 100, right 200 and width 40 give an offset of 130.
    val indicatorOffset by animateDpAsState(
        targetValue = (currentTabPosition.left + currentTabPosition.right - tabWidth) / 2,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        label = "tabOffset"
    )
    // Filling the width and aligning to the bottom start makes the x offset count from the start
    // edge of the full width.
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}

/**
 * Rounds to the nearest whole pixel using the current density, so 10 dp at density 2.5 gives 25.
 */
@Composable
fun Dp.toPx(): Int = with(LocalDensity.current) { this@toPx.roundToPx() }
