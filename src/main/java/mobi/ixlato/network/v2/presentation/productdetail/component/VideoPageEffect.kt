package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

private class VideoPageEffect(
    private val exoPlayer: ExoPlayer,
    private val size: Int,
    private val playVideo: () -> Unit,
    private val stopVideo: () -> Unit,
    private val currentPage: State<Int>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Plays or stops the shared video depending on which page is current, and does nothing while
     * the player has no media item. The current page is wrapped into the range of size pages, and
     * the last of those pages is treated as the video page.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        exoPlayer.currentMediaItem?.let {
            // Negative pages are counted back from the end of the list
            val index = if (currentPage.value < 0) {
                size - abs(currentPage.value) % size
            } else {
                currentPage.value % size
            }
            when (index) {
                // Example with size 5: pages 4, 9 and -1 all map to index 4 and start playback;
                // any other page stops it.
                size - 1 -> {
                    playVideo.invoke()
                }
                else -> {
                    stopVideo.invoke()
                }
            }
        }
    }

}
