/*
 * Drives the home screen through one HomeUiState flow, which banner loading, the
 * unread-notification flag, widget recommendations, dialog visibility and deeplink loading each
 * change with update and copy. One-off events go out on two buffered channels exposed as flows:
 * navigation actions on actionFlow and pager actions on actionFlowHome. Construction starts the
 * banner load and subscribes to unread-notification state. ExoPlayer instances are built lazily
 * and cached per key for the ViewModel's lifetime. They are paused, not released, when a caller
 * hands them back, and are all released in onCleared.
 */
package mobi.ixlato.network.v2.presentation.home

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.dengage.sdk.util.extension.toJson
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.segmentify.segmentifyandroidsdk.model.RecommendationModel
import com.segmentify.segmentifyandroidsdk.utils.SegmentifyCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyAnalyticManager
import mobi.ixlato.network.v1.manager.segmentify.SegmentifyManager
import mobi.ixlato.network.v2.data.model.response.home.MainPageRow
import mobi.ixlato.network.v2.data.repository.DeeplinkRepository
import mobi.ixlato.network.v2.data.repository.HomeRepository
import mobi.ixlato.network.v2.data.repository.WidgetRecommendationRepository
import mobi.ixlato.network.v2.data.repository.usecase.HasNotificationUseCase
import mobi.ixlato.network.v2.data.util.network.NetworkResult
import mobi.ixlato.network.v2.presentation.main.MainUiAction
import mobi.ixlato.network.v2.presentation.search.model.toWidgetProductsUiModel
import mobi.ixlato.network.v2.util.analytics.BaseAnalytics

/**
 * Every coroutine here runs in viewModelScope, so all collectors stop when the ViewModel is
 * cleared.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository,
    private val deeplinkRepository: DeeplinkRepository,
    private val widgetRecommendationRepository: WidgetRecommendationRepository,
    private val analytics: BaseAnalytics,
    private val hasNotificationUseCase: HasNotificationUseCase
) : ViewModel() {
    /**
     * Every writer uses update with copy, so each handler changes only its own fields and keeps
     * the rest of the state.
     */
    private val _homeUiState: MutableStateFlow<HomeUiState> = MutableStateFlow(
        HomeUiState()
    )
    val homeUiState: StateFlow<HomeUiState> =
        _homeUiState.asStateFlow()

    /**
     * Buffered so sends do not wait for a collector; receiveAsFlow hands each action to only one
     * collector.
     */
    private val actionChannel: Channel<MainUiAction> =
        Channel(Channel.BUFFERED)
    val actionFlow = actionChannel.receiveAsFlow()

    /**
     * A separate channel for home-only actions, such as the ScrollPager sent when a video ends.
     */
    private val actionChannelHome: Channel<HomeUiAction> =
        Channel(Channel.BUFFERED)
    val actionFlowHome = actionChannelHome.receiveAsFlow()

    /**
     * An observable map of saved positions; releaseExoPlayer writes into whichever map it is
     * given, which may be this one.
     */
    val playbackPositions = mutableStateMapOf<String, Long>()

    /**
     * Players keyed by playerKey, so a recomposition or a return to a page reuses one instance
     * instead of building another.
     */
    private val exoPlayers = mutableStateMapOf<String, ExoPlayer>()

    init {
        // Banner loading begins at construction, so the UI gets the first OnLoading state without
        // calling anything.
        getBanners()
        // Any return value is discarded; the flag shown on screen comes from the collection below.
        hasNotificationUseCase()
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime and copies each emitted value into
            // hasNotification.
            homeRepository.hasUnReadNotification().collectLatest { hasNotification ->
                _homeUiState.update { currentUiState ->
                    currentUiState.copy(
                        hasNotification = hasNotification
                    )
                }
            }
        }
    }

    /**
     * Returns the cached player for playerKey or builds one. videoUrl, dataSourceFactory and
     * shouldRepeatable only take effect on the first call for a key. For example, key "a" with
     * url1 and then key "a" with url2 returns the player still set to url1.
     */
    @UnstableApi
    fun getOrCreateExoPlayer(
        videoUrl: String,
        playerKey: String,
        context: Context,
        dataSourceFactory: CacheDataSource.Factory,
        shouldRepeatable: Boolean
    ): ExoPlayer {
        return exoPlayers.getOrPut(playerKey) {
            Log.d("EXO_EXO", "EXO_BUILD + " + videoUrl)
            // Media is read through the supplied CacheDataSource.Factory, so replays can be served
            // from its cache.
            ExoPlayer.Builder(context).setMediaSourceFactory(
                DefaultMediaSourceFactory(dataSourceFactory)
            ).build().apply {
                // Advance the pager once the video has finished playing
                this.addListener(
                    object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            when (playbackState) {
                                ExoPlayer.STATE_ENDED -> {
                                    // Sent from a launched coroutine because the listener callback
                                    // cannot suspend.
                                    sendEventHomeAction(HomeUiAction.ScrollPager)
                                }
                            }
                        }
                    }
                )
                setMediaItem(MediaItem.fromUri(videoUrl))
                // With REPEAT_MODE_ONE the video loops and never reaches STATE_ENDED, so only
                // non-repeating players advance the pager.
                this.repeatMode = if (shouldRepeatable) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                // prepare starts buffering at once, but playback waits until a caller starts it.
                prepare()
            }
        }
    }

    // Saves the current position and pauses; the player itself stays cached
    fun releaseExoPlayer(videoUrl: String, playbackPositions: MutableMap<String, Long>) {
        // Does nothing when no player is cached under this key; here the player is not released or
        // removed from the map.
        exoPlayers[videoUrl]?.let { player ->
            Log.d("EXO_EXO", "EXO_REMOVE + " + videoUrl)
            // The position is stored under videoUrl, so a later lookup must use that same string.
            playbackPositions[videoUrl] = player.currentPosition
            player.pause()
        }
    }

    override fun onCleared() {
        // Each player holds decoders and other resources that clearing the map alone would not
        // free, so each is released first.
        exoPlayers.values.forEach { it.release() }
        exoPlayers.clear()
        super.onCleared()
    }

    /**
     * These flags are read once per call rather than observed, so they only change when this runs.
     */
    fun checkVisibilities() {
        checkPushInboxVisibility()
        checkLoginRegisterDialogVisibility()
        hasNotificationUseCase()
    }

    private fun getBanners() {
        viewModelScope.launch {
            homeRepository.getBanners().collectLatest { onResult ->
                _homeUiState.update { currentState ->
                    when (onResult) {
                        is NetworkResult.OnLoading -> {
                            // The error is cleared so a message from an earlier attempt does not
                            // stay on screen while loading.
                            currentState.copy(
                                isLoading = true,
                                error = null
                            )
                        }

                        is NetworkResult.OnError -> {
                            currentState.copy(
                                isLoading = false,
                                error = onResult.message
                            )
                        }

                        is NetworkResult.OnSuccess -> {
                            val dto = onResult.data
                            // Rows whose items list is null or empty are dropped before
                            // serialization.
                            val bannerHeaderList =
                                dto?.rows?.toMutableList()
                                    ?.filter { it.items?.isNotEmpty() == true }

                            parseHomeData(bannerHeaderList.toJson())

                            currentState.copy(
                                isLoading = false,
                                error = null,
                                data = parseHomeData(bannerHeaderList.toJson()) ?: emptyList()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes with a TypeToken because a generic List type cannot be passed as a plain class.
     * Every row gets a random UUID, so ids differ on each load even for identical data; two loads
     * of the same three rows give six distinct ids.
     */
    private fun parseHomeData(json: String): List<MainPageRow> {
        val entityType = object : TypeToken<List<MainPageRow>>() {}.type
        // A null decode result is treated as an empty list.
        return (Gson().fromJson<List<MainPageRow>>(json, entityType) ?: emptyList()).map { row ->
            val id = UUID.randomUUID().toString()
            row.copy(uniqueId = id)
        }
    }

    /**
     * Only OnSuccess is handled; loading and error results leave widgets at their last value.
     */
    fun getWidgets() {
        viewModelScope.launch {
            widgetRecommendationRepository.getRecommendationWidgets(
                null,
                null,
                "HomePage"
            ).collectLatest { onResult ->
                when (onResult) {
                    is NetworkResult.OnSuccess -> {
                        val data = onResult.data
                        data?.let { widgetResponse ->
                            val segmentifyKey = widgetResponse.segmentifyKey
                            val useSegmentify = widgetResponse.useSegmentify
                            // Segmentify is used only when the response enables it and supplies a
                            // non-empty key. Otherwise widgets come from the response, and a
                            // missing list becomes empty.
                            if (useSegmentify && !segmentifyKey.isNullOrEmpty()) {
                                // The key is passed as the page category, and widgets are updated
                                // later in the Segmentify callback, not in this collector.
                                getSegmentifyProducts(segmentifyKey)
                            } else {
                                _homeUiState.update { currentState ->
                                    currentState.copy(
                                        widgets = widgetResponse.widgets?.let { widgets ->
                                            widgets.toWidgetProductsUiModel()
                                        } ?: listOf()
                                    )
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun checkLoginRegisterDialogVisibility() {
        _homeUiState.update { currentState ->
            currentState.copy(
                isLoginDialogVisible = if (homeRepository.isLoginUser()) {
                    false
                } else {
                    homeRepository.isLoginRegisterVisible()
                }
            )
        }
    }

    private fun checkPushInboxVisibility() {
        _homeUiState.update { currentState ->
            currentState.copy(
                isPushInboxVisible = homeRepository.isPushInboxVisible()
            )
        }
    }

    fun closeLoginRegisterDialog() {
        _homeUiState.update { currentState ->
            currentState.copy(
                isLoginDialogVisible = false
            )
        }
        // Persisting false keeps the dialog hidden on the next checkVisibilities, not just in the
        // current state.
        homeRepository.setIsLoginRegisterVisible(false)
    }

    /**
     * The page category is set before the page view is sent. Recommendations arrive asynchronously
     * in onDataLoaded and replace whatever widgets are shown.
     */
    private fun getSegmentifyProducts(pageName: String) {
        SegmentifyManager.setPageCategory(pageName)
        SegmentifyManager.sendPageView(object :
            SegmentifyCallback<ArrayList<RecommendationModel>> {
            override fun onDataLoaded(data: ArrayList<RecommendationModel>) {

                _homeUiState.update { currentState ->
                    currentState.copy(
                        widgets = data.toWidgetProductsUiModel()
                    )
                }
            }
        })
    }

    fun handleDeeplinkUrl(uri: String) {
        // An empty string or a lone "#" starts no request and no loading state.
        if (uri.length > 0 && uri != "#") {
            viewModelScope.launch {
                deeplinkRepository.getDeeplinkRedirect(uri)
                    .collectLatest { networkResult ->
                        when (networkResult) {
                            is NetworkResult.OnError -> {
                                _homeUiState.update { currentUiState ->
                                    currentUiState.copy(
                                        isLoading = false
                                    )
                                }
                            }

                            is NetworkResult.OnLoading -> {
                                _homeUiState.update { currentUiState ->
                                    currentUiState.copy(
                                        isLoading = true
                                    )
                                }
                            }

                            is NetworkResult.OnSuccess -> {
                                _homeUiState.update { currentUiState ->
                                    currentUiState.copy(
                                        isLoading = false
                                    )
                                }
                                val data = networkResult.data
                                // A null redirect only clears loading; a non-null one goes out as
                                // DeeplinkRedirect on actionFlow.
                                data?.let {
                                    sendEvent(
                                        MainUiAction.DeeplinkRedirect(
                                            data
                                        )
                                    )
                                }
                            }
                        }
                    }
            }
        }
    }

    fun sendClickEvent(title: String?, imageUrl: String, index: Int, categoryId: String?) {
        // The index is sent twice, as creative_slot and cd_label; a null title or categoryId goes
        // into the bundle as is.
        analytics.logEvent(
            "select_promotion", Bundle().apply {
                putString("promotion_name", title)
                putString("creative_name", imageUrl)
                putString("creative_slot", index.toString())
                putString("location_id", categoryId)
                putString("cd_label", index.toString())
            }
        )

        // Segmentify events need a name, so a null title sends only the analytics event above.
        // Otherwise click, update and impression are sent in that order with the same index.
        title?.let { name ->
            SegmentifyAnalyticManager.sendBannerifyClick(name, index)
            SegmentifyAnalyticManager.sendBannerifyUpdate(name, index)
            sendImpression(name, currentIndex = index)
        }
    }

    private fun sendImpression(title: String?, currentIndex: Int) {
        title?.let {
            SegmentifyAnalyticManager.sendBannerifyImpression(
                it,
                currentIndex
            )
        }
    }

    /**
     * These pass-throughs read from the repository on each call, and nothing is cached here.
     */
    fun getHomePageAnimationMode() = homeRepository.getHomePageAnimationMode()

    fun isHomePageAnimationEnabled() = homeRepository.isHomePageAnimationEnabled()

    fun getHeaderIcon() = homeRepository.getHeaderIcon()

    private fun sendEvent(action: MainUiAction) {
        // Launched so non-suspending callers can emit; with the buffered channel the send normally
        // completes at once.
        viewModelScope.launch { actionChannel.send(action) }
    }

    private fun sendEventHomeAction(action: HomeUiAction) {
        viewModelScope.launch { actionChannelHome.send(action) }
    }
}
