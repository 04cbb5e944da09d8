/*
 * Shows a video from a caller-supplied ExoPlayer with no on-screen controls, using an optional
 * thumbnail as the background. VideoItem makes the whole area clickable and passes everything to
 * ExoPlayerVideo. ExoPlayerVideo seeks to a start position, mirrors player states into local
 * state, pauses and resumes around lifecycle pauses, and starts or stops playback when the
 * parent's flag changes. Positions live in the caller's map, keyed by video URL: the current
 * position is written there on disposal, before the view model is asked to release the player, and
 * is read back when shouldResumePosition is true. NoControllerPlayer inflates the layout and binds
 * the player to its PlayerView.
 */
package mobi.ixlato.network.v2.presentation.home.component

import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import androidx.annotation.OptIn
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import mobi.ixlato.network.R
import mobi.ixlato.network.v2.presentation.home.HomeViewModel

@OptIn(UnstableApi::class)
@Composable
fun ExoPlayerVideo(
    videoUrl: String,
    thumbnailUrl: String?,
    isPlayingByParent: Boolean,
    playbackPositions: MutableMap<String, Long>,
    shouldResumePosition: Boolean,
    modifier: Modifier = Modifier,
    homeViewModel: HomeViewModel,
    exoPlayer: ExoPlayer,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // A URL with no saved entry falls back to 0. For example, with the map {url: 12000} and
    // shouldResumePosition true, the first effect seeks to 12000 ms.
    val lastKnownPosition = playbackPositions[videoUrl] ?: 0L
    // Set only by the listener below. Idle and buffering map to LOADING, while ready and ended
    // both map to READY.
    var videoState by remember { mutableStateOf(VideoState.LOADING) }
    // Remembered across lifecycle events, so ON_RESUME restarts playback only if the player was
    // playing when ON_PAUSE arrived.
    var wasPlayingBeforeBackground by remember { mutableStateOf(false) }

    // Keyed only on the player, so the seek and the listener registration run once per player
    // instance. A new videoUrl with the same player does not seek again.
    DisposableEffect(exoPlayer) {
        exoPlayer.seekTo(if (shouldResumePosition) lastKnownPosition else 0L)

        val playbackListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // IDLE: Player was released or reset
                    Player.STATE_IDLE -> {
                        Log.d("exo_STATE", "IDLE - Player released or reset")
                        videoState = VideoState.LOADING
                    }

                    Player.STATE_BUFFERING -> {
                        videoState = VideoState.LOADING
                        Log.d("exo_STATE", "BUFFERING - Loading video")
                    }


                    // READY: Video can be played
                    Player.STATE_READY -> {
                        Log.d("exo_STATE", "READY - Video can play")
                        videoState = VideoState.READY
                    }

                    // ENDED: Video playback is completed
                    Player.STATE_ENDED -> {
                        Log.d("exo_STATE", "ENDED - Video finished")
                        videoState = VideoState.READY
                    }
                }
            }
        }
        exoPlayer.addListener(playbackListener)

        // Detaches the listener so it stops writing this composable's state, then pauses the
        // player the caller still holds.
        onDispose {
            // Player listener'ı remove et
            exoPlayer.removeListener(playbackListener)
            exoPlayer.pause()
        }
    }

    DisposableEffect(lifecycleOwner, exoPlayer, videoUrl) {
        val lifecycleObserver =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                       Log.d("exo_ON_RESUME","ONRESUME")
                        // prepare brings the player out of the idle state if it was left there, so
                        // that playWhenReady can take effect.
                        if (wasPlayingBeforeBackground) {
                            exoPlayer.playWhenReady = true
                            exoPlayer.prepare()  // Player'ı yeniden hazırla
                        }
                    }

                    Lifecycle.Event.ON_PAUSE -> {
                        Log.d("exo_ON_PAUSE","ON_PAUSE")

                        // Mevcut playing state'i kaydet ve pause yap
                        wasPlayingBeforeBackground = exoPlayer.isPlaying
                            exoPlayer.playWhenReady = false
                            exoPlayer.pause()
                    }

                    else -> {
                        // Do nothing for other lifecycle events
                    }
                }
            }

        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // The position is saved while the player still holds it, before the view model gets the
        // map. Because videoUrl is a key, a URL change runs this with the old URL, so the old
        // video's position is stored under its own key.
        onDispose {
            // Kaydet mevcut pozisyonu
            playbackPositions[videoUrl] = exoPlayer.currentPosition
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            homeViewModel.releaseExoPlayer(videoUrl, playbackPositions)
        }
    }

    // Video oynatma durumunu yönet
    LaunchedEffect(isPlayingByParent) {
        // Runs on first composition and on every change of the flag. True prepares and plays.
        // False only clears playWhenReady, which leaves the player prepared at its current
        // position.
        if (isPlayingByParent) {
            exoPlayer.prepare()
        }
        exoPlayer.playWhenReady = isPlayingByParent
    }

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The thumbnail is drawn behind the PlayerView, as the background of the inflated root
        // view.
        NoControllerPlayer(exoPlayer, thumbnailUrl, Modifier.fillMaxSize())
    }
}


@Composable
fun VideoItem(
    videoUrl: String,
    thumbnailUrl: String?,
    shouldStartPlaying: Boolean,
    playbackPositions: MutableMap<String, Long>,
    shouldResumePosition: Boolean,
    modifier: Modifier,
    bannerClick: () -> Unit,
    viewModel: HomeViewModel,
    exoPlayer: ExoPlayer
) {
    // shouldStartPlaying becomes isPlayingByParent. The click handler is added to the caller's
    // modifier, so the whole video box responds.
    ExoPlayerVideo(
        videoUrl, thumbnailUrl, shouldStartPlaying, playbackPositions, shouldResumePosition,
        modifier.clickable { bannerClick() },
        viewModel,
        exoPlayer
    )
}


@OptIn(UnstableApi::class)
@Composable
fun NoControllerPlayer(
    exoPlayer: ExoPlayer,
    thumbnailUrl: String?,
    modifier: Modifier = Modifier
) {
    // factory runs once per view, while update runs on recomposition. In update, setting player to
    // null before reassigning it makes PlayerView rebind even when the instance is unchanged.
    // Keeping content on reset keeps the last frame on screen rather than blanking it.
    AndroidView(
        factory = { context ->
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.no_controller_exoplayer, null, false)
            val playerView = view.findViewById<PlayerView>(R.id.styledPlayerView)

            playerView.useController = false
            playerView.controllerShowTimeoutMs = 0
            playerView.controllerHideOnTouch = false
            playerView.hideController()
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
            playerView.setKeepContentOnPlayerReset(true)
            playerView.player = exoPlayer

            thumbnailUrl?.let {
                // Loaded asynchronously by Coil. Load errors and the start callback are ignored,
                // so a failed load leaves the background unchanged, and a null thumbnailUrl sends
                // no request.
                val request = ImageRequest.Builder(context)
                    .data(it)
                    .target(
                        object : Target {
                            override fun onSuccess(result: Drawable) {
                                // Thumbnail background olarak set et
                                view.background = result
                            }

                            override fun onError(error: Drawable?) {
                                // Hata durumunu yok say
                            }

                            override fun onStart(placeholder: Drawable?) {
                                // Başlangıç durumunu yok say
                            }
                        })
                    .build()

                // The request is enqueued without being cancelled when the view goes away, so
                // onSuccess can still run after the view has been detached.
                Coil.imageLoader(context).enqueue(request)
            }

            view
        },
        modifier = modifier,
        update = { view ->
            val playerView = view.findViewById<PlayerView>(R.id.styledPlayerView)
            playerView.setKeepContentOnPlayerReset(true)
            playerView.player = null
            playerView.player = exoPlayer
        }
    )
}
