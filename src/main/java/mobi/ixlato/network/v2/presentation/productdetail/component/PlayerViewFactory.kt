/*
 * Factory handed to AndroidView that creates a PlayerView bound to the given ExoPlayer. It hides
 * the built-in playback controller and stretches the video to fill the view whatever its aspect
 * ratio.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

@OptIn(UnstableApi::class)
internal class PlayerViewFactory(
    private val exoPlayer: ExoPlayer
) : (Context) -> PlayerView {

    override fun invoke(ctx: Context): PlayerView {
        return PlayerView(ctx).apply {
            player = exoPlayer
            useController = false
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        }
    }

}
