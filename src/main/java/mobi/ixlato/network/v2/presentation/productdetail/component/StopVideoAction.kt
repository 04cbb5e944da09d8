/*
 * Wraps ExoPlayer.pause as a no-argument action, so the playback position is kept.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.media3.exoplayer.ExoPlayer

class StopVideoAction(
    private val exoPlayer: ExoPlayer
) : () -> Unit {

    override fun invoke() = exoPlayer.pause()
}
