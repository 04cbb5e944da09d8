/*
 * Shows a full-screen, zoomable product gallery in which a horizontal pager with an effectively
 * endless page count maps each page onto one of size items through startIndex and floorMod. When
 * videoUrl is set, the last item is a video drawn by a PlayerView bound to the shared exoPlayer,
 * and it plays only while that item is on screen. A thumbnail strip below the pager highlights the
 * item on screen and scrolls the pager by the distance to a tapped thumbnail. One zoom state is
 * shared by every image page and is reset whenever a page scrolls out of view.
 */
package mobi.ixlato.network.v2.presentation.productdetail

import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import kotlinx.coroutines.launch
import kotlin.math.abs
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.ui.component.NwImage
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImageWithoutBorder
import mobi.ixlato.network.v2.presentation.ui.component.floorMod
import mobi.ixlato.network.v2.presentation.ui.theme.black
import mobi.ixlato.network.v2.presentation.ui.theme.white
import mobi.ixlato.network.v2.presentation.ui.theme.white30
import mobi.ixlato.network.v2.presentation.ui.theme.white80
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable

@Composable
@OptIn(UnstableApi::class)
@kotlin.OptIn(ExperimentalPagerApi::class)
@Suppress("DestructuringDeclarationWithTooManyEntries", "MagicNumber", "MaximumLineLength")
fun ProductDetailZoomImageScreen(
    images: List<String>,
    videoUrl: String?,
    pagerState: PagerState,
    exoPlayer: ExoPlayer,
    startIndex: Int,
    size: Int,
    onCloseClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white)
    ) {
        // Three constraint references: the pager, the thumbnail strip and the close button, which
        // are linked to each other below.
        val (pager, indicator, closeButton) = createRefs()

        // A single zoom state used by every image page, capped at 4x, so zoom carries across pages
        // until the reset further down clears it.
        val zoomState = rememberZoomState(maxScale = 4f)
        val coroutineScope = rememberCoroutineScope()

        // Recomputed only when pagerState.currentPage changes, which turns the raw pager page into
        // an item position relative to startIndex.
        val currentPage by remember {
            derivedStateOf { (pagerState.currentPage - startIndex).floorMod(size) }
        }
        // Both calls launch on the composition's scope, so play and pause run outside the effect
        // and click handlers that request them.
        val playVideo: () -> Unit = { coroutineScope.launch { exoPlayer.play() } }
        val stopVideo: () -> Unit = { coroutineScope.launch { exoPlayer.pause() } }

        // Index of the shown item within 0 until size
        val onScreenPage by remember {
            // Negative values are folded back into range, for example with size 3 a value of -1
            // gives 3 - 1 = 2, while 4 gives 4 % 3 = 1.
            derivedStateOf { if (currentPage < 0) size - abs(currentPage) % size else currentPage % size }
        }

        // The video is always the last item; play it only while it is on screen
        LaunchedEffect(currentPage) {
            // If the player holds no media item, play and pause are never called.
            if (exoPlayer.currentMediaItem != null) {
                if (onScreenPage == size - 1) {
                    playVideo()
                } else {
                    stopVideo()
                }
            }
        }

        // With Int.MAX_VALUE pages the user can keep swiping, and every page still resolves to a
        // real item through modelIndex.
        HorizontalPager(
            state = pagerState,
            count = Int.MAX_VALUE,
            modifier = Modifier.constrainAs(pager) {
                // The pager fills the space between the 50dp top margin and the thumbnail strip.
                top.linkTo(parent.top, margin = 50.dp)
                bottom.linkTo(indicator.top, margin = 24.dp)

                start.linkTo(parent.start)
                end.linkTo(parent.end)

                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) { page ->
            if (images.isNotEmpty()) {

                // For example, with startIndex 1000 and size 4, page 1003 gives index 3, which is
                // the video slot when videoUrl is set.
                val modelIndex = (page - startIndex).floorMod(size)

                when {
                    // When videoUrl is null the last index falls through to images[size - 1], so
                    // images must then hold size entries.
                    modelIndex == size - 1 && videoUrl != null -> {
                        AndroidView(
                            modifier = Modifier.fillMaxSize(),
                            factory = { context ->
                                PlayerView(context).apply {
                                    // The player is bound only in the factory, controls are hidden
                                    // and the video is stretched to fill the page.
                                    player = exoPlayer
                                    useController = false
                                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                                }
                            },
                        )
                    }
                    else -> {
                        NwRectangleImageWithoutBorder(
                        url = images[modelIndex],
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxSize()
                            .zoomable(
                                zoomState = zoomState,
                                onDoubleTap = { position ->
                                    val targetScale = when {
                                        // Double tap cycles the zoom: below 2x goes to 2x, below
                                        // 4x goes to 4x, and at 4x returns to 1x, each time around
                                        // the tapped point.
                                        zoomState.scale < 2f -> 2f
                                        zoomState.scale < 4f -> 4f
                                        else -> 1f
                                    }
                                    zoomState.changeScale(targetScale, position)
                                }
                            )
                        )
                    }
                }

                // Remembered per page, this recomputes as the pager scrolls, through
                // isVisibleForPage.
                val visible by remember {
                    derivedStateOf { isVisibleForPage(page) }
                }

                // Because every image page shares zoomState, resetting it when any page scrolls
                // fully away leaves the newly shown page at 1x.
                LaunchedEffect(visible) {
                    if (!visible) {
                        zoomState.reset()
                    }
                }
            }
        }

        // The thumbnail strip sits between the pager and a 50dp bottom margin, with 8dp gaps
        // between items.
        LazyRow(
            modifier = Modifier.constrainAs(indicator) {
                top.linkTo(pager.bottom)
                bottom.linkTo(parent.bottom, margin = 50.dp)

                end.linkTo(parent.end, margin = 8.dp)
                start.linkTo(parent.start, margin = 8.dp)
            },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // One 40 by 61dp thumbnail is shown for each item, and the one matching onScreenPage
            // gets a black border.
            items(size) { index ->
                if (images.isNotEmpty()) {
                    Box(
                        modifier = Modifier
                            .height(61.dp)
                            .width(40.dp)
                            .border(
                                color = if (onScreenPage == index) black else white30,
                                width = 1.dp,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .clickable {
                                // Tapping the thumbnail that is already on screen does nothing.
                                if (onScreenPage != index) {
                                    coroutineScope.launch {
                                        val steps = when {
                                            // The pager moves by the difference in item positions,
                                            // without wrapping. For example, with onScreenPage 3,
                                            // a tap on index 1 and currentPage 1003, it jumps to
                                            // 1001.
                                            index > onScreenPage -> pagerState.currentPage + (index - onScreenPage)
                                            else -> pagerState.currentPage - (onScreenPage - index)
                                        }
                                        // scrollToPage jumps straight to the page without
                                        // animation.
                                        pagerState.scrollToPage(steps)
                                    }
                                }
                            }
                    ) {
                        // The video slot shows a bundled drawable instead of loading a URL.
                        if (index == size - 1 && videoUrl != null) {
                            Image(
                                painter = painterResource(id = R.drawable.video_thumbnail),
                                modifier = Modifier.fillMaxSize(),
                                contentDescription = null
                            )
                        } else {
                            NwImage(
                                url = images[index],
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(4.dp))
                            )
                        }
                    }
                }
            }
        }

        // The close button is overlaid on the pager's top-end corner and only calls onCloseClick,
        // leaving playback to the caller.
        IconButton(
            onClick = { onCloseClick() },
            modifier = Modifier
                .constrainAs(closeButton) {
                    top.linkTo(pager.top, margin = 16.dp)
                    end.linkTo(pager.end, margin = 16.dp)
                }
                .clip(RectangleShape)
                .background(color = white80)
                .size(32.dp)
        ) {
            Icon(
                Icons.Default.Clear,
                contentDescription = null,
            )
        }
    }

}

// True while the given page is at least partly on screen
@kotlin.OptIn(ExperimentalPagerApi::class)
fun PagerScope.isVisibleForPage(page: Int): Boolean {
    // The offset is 0 when the page is centred and reaches 1 in magnitude when the page is a full
    // width away, so only values strictly between -1 and 1 count.
    val pageOffset = calculateCurrentOffsetForPage(page)
    return pageOffset > -1 && pageOffset < 1
}

/**
 * This preview has an empty body, so it renders nothing.
 */
@Preview(showBackground = true)
@Composable
fun ProductDetailZoomImageScreenPreview() {
}
