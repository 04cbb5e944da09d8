/*
 * Builds the home screen from the state in HomeViewModel: a loading dialog, a pinned top bar, a
 * LazyColumn filled by HomeScreenLazyColumnContent, and an optional snowfall overlay. Several
 * remembered state holders are shared between snapshot-flow collectors, action-flow handlers and
 * the list content: the most visible item key, the resume-position flag and the scroll-to-pager
 * flag. The list content opens LoginRegisterActivity through an activity-result launcher, and a
 * successful result closes the login dialog and may show a follow-up dialog.
 */
package mobi.ixlato.network.v2.presentation.home

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.OptIn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.util.UnstableApi
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.v1.login.LoginRegisterActivity
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.utils.remoteconfig.SnowIconProvider
import mobi.ixlato.network.v1.views.snowfall.SnowfallView
import mobi.ixlato.network.v2.data.model.response.home.Banner
import mobi.ixlato.network.v2.data.model.response.home.CategoryItem
import mobi.ixlato.network.v2.data.repository.DeeplinkRedirectType
import mobi.ixlato.network.v2.presentation.ui.component.NWScrollBehavior
import mobi.ixlato.network.v2.presentation.ui.component.NWStickyTopBarContent
import mobi.ixlato.network.v2.presentation.ui.component.NwTopBarHome
import mobi.ixlato.network.v2.presentation.ui.component.TrackedScreen
import mobi.ixlato.network.v2.presentation.ui.component.dialog.NwLoadingDialog
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager
import mobi.ixlato.network.v2.util.ComposableLifecycle

/**
 * isRefresh does two things: when it turns true the list animates back to item 0, and while it is
 * true the top bar is forced to show.
 */
@OptIn(UnstableApi::class)
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = hiltViewModel(),
    onClickWidgetItem: (Int) -> Unit,
    onClickSliderItem: (Int, Int, String) -> Unit,
    onClickSearch: () -> Unit,
    onClickNotification: () -> Unit,
    onClickCategory: (CategoryItem) -> Unit,
    onClickProduct: (Int) -> Unit,
    onHandleDeeplink: (DeeplinkRedirectType) -> Unit,
    isRefresh: Boolean
) {

    TrackedScreen("HomeScreen")

    val uiState =
        viewModel.homeUiState.collectAsStateWithLifecycle()

    // Becomes true as soon as the list leaves its very top, meaning the first visible index or its
    // scroll offset is above 0.
    val homeTopBarCollapsed = remember {
        mutableStateOf(false)
    }

    // Read by the list content; it is cleared below once the first visible index falls under 3.
    val debouncedShouldResumePosition = remember {
        mutableStateOf(false)
    }

    // Set by HomeScreenScrollPagerHandler when actionFlowHome emits, then read by the list
    // content.
    val debouncedShouldScrollToPager = remember {
        mutableStateOf(false)
    }

    val mostVisibleItemKey = remember {
        mutableStateOf<Any?>(null)
    }

    val context = LocalContext.current
    val lazyListState = rememberLazyListState()

    // Any result other than RESULT_OK is ignored. On OK the dialog is closed, and the
    // "registerPopupType" extra picks which dialog follows; any other value shows nothing more.
    val loginRegisterActivity =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.closeLoginRegisterDialog()
                val type =
                    result.data?.getStringExtra("registerPopupType")
                if (type == "registerPopupTypeWellCome") {
                    ComposableDialogManager.show(context) {
                        ComposableSingletons.welcomeDialogContent()
                    }
                } else if (type == "registerPopupTypeActivationMail") {
                    val mail = result.data?.getStringExtra("registerActivationMail")
                    ComposableDialogManager.show(context) {
                        // If the activation mail extra is missing, the content receives an empty
                        // string.
                        HomeScreenRegisterSuccessContent(mail ?: "")()
                    }
                }
            }
        }

    if (uiState.value.isLoading) {
        NwLoadingDialog(modifier = Modifier.fillMaxSize())
    }

    // Visibilities are checked again on every ON_RESUME, so returning from another screen
    // refreshes them.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.checkVisibilities()
            }
            else -> {}
        }
    }

    LaunchedEffect(lazyListState) {
        snapshotFlow {
            val list = lazyListState.layoutInfo.visibleItemsInfo
           // Picks the visible item with the largest rendered size; for sizes 120, 400 and 80 it
           // picks the 400 one. Ties go to the first, and an empty layout gives null. snapshotFlow
           // emits only when this key changes.
           list.maxByOrNull { item -> item.size }?.key
        }.collect { key ->
            mostVisibleItemKey.value = key

            // Stop resuming the saved position once the list is back near the top
            val scrollingUp = lazyListState.firstVisibleItemIndex == 0 ||
                lazyListState.firstVisibleItemIndex < 3

            // Because collection runs only when the most visible key changes, this flag is cleared
            // on such a change and only if the first visible index is then 0, 1 or 2; an index of
            // 3 keeps it set.
            if (debouncedShouldResumePosition.value) {
                if (scrollingUp) {
                    debouncedShouldResumePosition.value = false
                }
            }
        }
    }


    // A banner with no link passes an empty string to handleDeeplinkUrl, and its click event
    // carries no category id.
    val onClickBanner: (Banner, Int) -> Unit = { banner, index ->
        viewModel.handleDeeplinkUrl(banner.link ?: "")
        viewModel.sendClickEvent(
            title = banner.title,
            imageUrl = banner.imageUrl ?: "",
            index = index,
            categoryId = null
        )
    }

    // Sends only the click event, with the numeric id converted to text; navigation is left to
    // onClickCategory.
    val onClickCategoryAnalytics: (CategoryItem, Int) -> Unit = { category, index ->
        viewModel.sendClickEvent(
            title = category.displayName,
            imageUrl = category.imageUrl ?: "",
            index = index,
            categoryId = category.id.toString()
        )
    }

    // Keyed on Unit, so this runs once per entry into composition. The tracking call comes first
    // because collect below suspends for as long as the effect lives.
    LaunchedEffect(key1 = Unit) {
        MiveTraManager.executeMiveTra(
            context,
            MiveTraManager.getHomeMap(
                "HomePage",
                "",
            )
        )

        snapshotFlow {
            lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
        }.collect {
            homeTopBarCollapsed.value = it
        }

    }



    // Restarts whenever isRefresh changes, but only scrolls when the new value is true.
    LaunchedEffect(key1 = isRefresh) {
        if (isRefresh) {
            lazyListState.animateScrollToItem(0)
        }
    }

    // collectLatest cancels an unfinished handler call when a newer action arrives.
    LaunchedEffect(Unit) {
        viewModel.actionFlow.collectLatest(HomeScreenDeeplinkHandler(onHandleDeeplink))
    }

    LaunchedEffect(Unit) {
        viewModel.actionFlowHome.collectLatest(HomeScreenScrollPagerHandler(debouncedShouldScrollToPager))
    }

    NWStickyTopBarContent(
        behavior = NWScrollBehavior.PINNED,
        forceToShowTopBar = isRefresh,
        headerContentHeight = 64.dp,
        topBar = {
            NwTopBarHome(
                onClickSearch = onClickSearch,
                isNotificationsVisible = uiState.value.isPushInboxVisible,
                onClickNotifications = onClickNotification,
                hasNotification = uiState.value.hasNotification,
                icon = viewModel.getHeaderIcon()
            )
        }, content = {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Builds an extension lambda for the list scope and runs it on this LazyColumn's
                // scope. The login launcher it receives starts LoginRegisterActivity with
                // isRegister and showOrderTracking extras.
                HomeScreenLazyColumnContent(
                    launchLoginRegisterActivity = {isRegister, showOrderTracking ->  loginRegisterActivity.launch(
                        Intent(context, LoginRegisterActivity::class.java).apply {
                            putExtra("isRegister", isRegister)
                            putExtra("showOrderTracking", showOrderTracking)
                        }
                    ) },
                    uiState,
                    viewModel,
                    mostVisibleItemKey,
                    onClickBanner,
                    onClickProduct,
                    debouncedShouldResumePosition,
                    debouncedShouldScrollToPager,
                    onClickCategory,
                    onClickCategoryAnalytics,
                    onClickWidgetItem
                ).invoke(this)
            }
        }
    )

    // Placed after the sticky content so the overlay draws on top. update resolves the icon from
    // the current animation mode, and a null drawable leaves the view's image unchanged.
    if (viewModel.isHomePageAnimationEnabled()) {
        AndroidView(
            factory = HomeScreenSnowfallViewFactory,
            modifier = Modifier.fillMaxSize(),
            update = { view ->
                ContextCompat.getDrawable(
                    view.context,
                    SnowIconProvider.provideFallIcon(viewModel.getHomePageAnimationMode())
                )?.let { view.setImage(it) }
            }
        )
    }
}
