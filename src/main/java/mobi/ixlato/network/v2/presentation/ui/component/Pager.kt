/*
 * Shows a horizontally swiped carousel that seems endless by mapping a huge virtual page range
 * onto a list, with a row of dots marking the real item. The pager starts at a mid-range page
 * aligned to item zero, and each real index is that page's offset from the start, taken through
 * floorMod. Auto scroll, an external scroll flag and a page-change callback all drive or watch the
 * same PagerState.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import mobi.ixlato.network.v2.data.model.response.home.SliderItem
import mobi.ixlato.network.v2.presentation.ui.theme.white

/**
 * Each virtual page renders data[realIndex]. data must be non-empty, because its size is used as a
 * divisor.
 */
@Composable
fun <T> NwEndlessPager(
    data: List<T>,
    isAutoScrollEnabled: Boolean = false,
    autoScrollDelayMillis: Long = 5_000L,
    pageItemContent: @Composable (item: T, pagerState: PagerState, currentIndex: Int, isCurrent: Boolean) -> Unit,
    shouldResumePosition: (Boolean) -> Unit,
    shouldScrollPage: Boolean = false,
    modifier: Modifier = Modifier
) {
    // Virtual page count; with a range this large a user can't realistically reach either end.
    val pageCount = Integer.MAX_VALUE
    // Start in the middle of the virtual page range, aligned to the first item
    val initialPage = pageCount / 2 - (pageCount / 2) % data.size
    val pagerState = rememberPagerState(initialPage)

    // Real index is the page offset from initialPage wrapped by size; for 3 items, the page just
    // before initialPage gives -1 floorMod 3 = 2, the last item.
    val currentRealIndex by remember(initialPage, data.size) { derivedStateOf { (pagerState.currentPage - initialPage).floorMod(data.size) } }

    // Each item is cast to SliderItem; a non-empty banner videoUrl marks a video page, which
    // pauses auto scroll below.
    val isVideoItem by remember(currentRealIndex, data) {
        derivedStateOf {
            (data[currentRealIndex] as SliderItem).banner?.videoUrl.isNullOrEmpty().not()
        }
    }

    // Starts equal to the first index, so the callback below does not fire on first composition.
    var lastResumedIndex by remember { mutableStateOf(currentRealIndex) }

    // Calls shouldResumePosition(false) once per real-index change.
    LaunchedEffect(currentRealIndex) {
        if (lastResumedIndex != currentRealIndex) {
            shouldResumePosition(false)
            lastResumedIndex = currentRealIndex
        }
    }

    // Incremented by the auto scroll loop; each change scrolls to the next page
    var pageKey by remember { mutableStateOf(0) }

    // The pageKey > 0 check skips the run on first composition, so only increments scroll.
    LaunchedEffect(pageKey) {
        if (pageKey > 0) {
            pagerState.animateScrollToPage((pagerState.currentPage + 1).mod(pagerState.pageCount))
        }
    }

    // Only a change to true scrolls one page forward; a change back to false does nothing.
    LaunchedEffect(shouldScrollPage) {
        if (shouldScrollPage) {
            runCatching {
                pagerState.animateScrollToPage((pagerState.currentPage + 1) % pagerState.pageCount)
            }
        }
    }
    if (isAutoScrollEnabled) {
        val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
        // Restarting on drag or video changes also restarts the delay, so a full interval passes
        // after a drag ends. While paused it rechecks every 200 ms.
        LaunchedEffect(isDragged, isVideoItem) {
            while (isActive) {
                if (isDragged.not() && isVideoItem.not()) {
                    delay(autoScrollDelayMillis)
                    runCatching { pageKey++ }
                } else {
                    delay(200L)
                }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // With a single item the pager has one page, so it can't be swiped.
            HorizontalPager(count = if (data.size > 1) pageCount else 1, state = pagerState) { page ->
                val realIndex = (page - initialPage).floorMod(data.size)
                // Compares real indices, so any virtual page showing the current item counts as
                // current.
                val isCurrentPage = currentRealIndex == realIndex

                pageItemContent(data[realIndex], pagerState, realIndex, isCurrentPage)
            }
        }
        if (data.size > 1) {
            DotsIndicator(
                totalDots = data.size,
                selectedIndex = (pagerState.currentPage - initialPage).floorMod(data.size),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(24.dp)
            )
        }
    }
}

/**
 * Draws one pill per item; the selected one springs from 4 dp to 12 dp wide.
 */
@Composable
fun DotsIndicator(
    totalDots: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(totalDots) { index ->
            val width = animateDpAsState(
                if (index == selectedIndex) 12.dp else 4.dp,
                spring(stiffness = 1500f),
                ""
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .width(width.value)
                    .height(4.dp)
                    .clip(RoundedCornerShape(50))
                    .background(white.copy(alpha = 0.5f))
            )
        }
    }
}

/**
 * Result takes the sign of the divisor: (-1).floorMod(3) = -1 - (-1 * 3) = 2. A zero divisor
 * returns the receiver unchanged.
 */
fun Int.floorMod(other: Int): Int = when (other) {
    0 -> this
    else -> this - floorDiv(other) * other
}
