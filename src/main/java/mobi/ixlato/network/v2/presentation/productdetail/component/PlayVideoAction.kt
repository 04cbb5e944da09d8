/*
 * Wraps the given ExoPlayer's play call as a no-argument action.
 */
package mobi.ixlato.network.v2.presentation.productdetail.component

import androidx.media3.exoplayer.ExoPlayer

class PlayVideoAction(
    private val exoPlayer: ExoPlayer
) : () -> Unit {

    override fun invoke() = exoPlayer.play()
}
