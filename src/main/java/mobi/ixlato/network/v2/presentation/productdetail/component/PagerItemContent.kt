/*
 * Renders one page of a wrapping product pager. The raw page number is shifted by startIndex and
 * reduced with floorMod against size to choose an entry. When a video URL exists, the last entry
 * becomes a PlayerView attached to the caller's ExoPlayer; every other entry shows images[index],
 * cropped to fill the page. Both kinds of page forward clicks to onImageClick through a handler
 * remembered per callback. Nothing is drawn while images is empty.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import mobi.ixlato.network.v2.presentation.ui.component.NwRectangleImageWithoutBorder
import mobi.ixlato.network.v2.presentation.ui.component.floorMod

@OptIn(ExperimentalPagerApi::class, UnstableApi::class)
internal class PagerItemContent(
    private val images: List<String>,
    private val startIndex: Int,
    private val size: Int,
    private val videoUrl: String?,
    private val onImageClick: () -> Unit,
    private val exoPlayer: ExoPlayer
) {

    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        if (images.isNotEmpty()) {
            // Example with startIndex 100 and size 4: page 103 gives index 3, which shows the
            // player when a video URL is present.
            page.minus(startIndex).floorMod(size).let { index ->
                when {
                    // The last page shows the video when there is one
                    index == size - 1 && videoUrl != null -> {
                        // This page only attaches the shared player to a view; VideoPageEffect's
                        // play and stop callbacks start and stop playback.
                        AndroidView(modifier = Modifier
                            .fillMaxSize()
                            .clickable(
                                onClick = remember(onImageClick) {
                                    // Keyed on onImageClick, so the handler is rebuilt only when
                                    // the callback changes and the clickable lambda stays stable
                                    // across recompositions.
                                    ImageClickHandlerVideo(onImageClick)
                                }
                            ),
                            factory = PlayerViewFactory(exoPlayer))
                    }
                    else -> {
                        // index reads images directly, so size must not exceed images.size. With a
                        // video present, the last index never reaches this branch.
                        NwRectangleImageWithoutBorder(
                            url = images[index],
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable(
                                    onClick = remember(onImageClick) {
                                        ImageClickHandlerImage(onImageClick)
                                    }
                                )
                        )
                    }
                }
            }
        }
    }

}
