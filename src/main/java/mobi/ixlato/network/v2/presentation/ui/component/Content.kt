/*
 * Wraps screen content in a Material Scaffold with a top bar and a white, full-size Surface that
 * is inset by the Scaffold's padding. NwContent passes its top bar arguments straight to
 * NwTopAppBar. NWStickyTopBarContent builds a Material3 scroll behavior, may override its height
 * offset, and links it to both the Scaffold and NWStickyTopBar so content scrolling can collapse
 * the header.
 */
package mobi.ixlato.network.v2.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobi.ixlato.network.v2.util.toPx

@Composable
fun NwContent(
    title: String?,
    titleIcon: Int? = null,
    startIcon: Int? = null,
    endIcon: Int? = null,
    startIconClick: () -> Unit = {},
    endIconClick: () -> Unit = {},
    basketIconCount: Int = 0,
    isSearchFieldActive: Boolean = false,
    userInput: String = "",
    onUserInputChange: (String) -> Unit = {},
    onKeyGoClick: () -> Unit = {},
    topBarModifier: Modifier = Modifier,
    content: @Composable() () -> Unit
){
    // The click lambdas are wrapped in remember keyed on the incoming lambda, so NwTopAppBar gets
    // the same wrapper until the caller passes a different lambda.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            NwTopAppBar(
                title,
                titleIcon,
                startIcon,
                endIcon,
                remember(startIconClick) { { startIconClick() } },
                remember(endIconClick) { { endIconClick() } },
                basketIconCount,
                isSearchFieldActive,
                userInput,
                onUserInputChange,
                onKeyGoClick,
                topBarModifier
            )
        }
    ) {
        // padding(it) applies the Scaffold's inner padding so content is not drawn under the top
        // bar.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .background(Color.White)
        ) {
            content()
        }
    }

}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NWStickyTopBarContent(
    modifier: Modifier = Modifier,
    behavior : NWScrollBehavior = NWScrollBehavior.PINNED,
    forceToShowTopBar: Boolean = false,
    showHideStatus: Boolean? = null, //if you set a nullable boolean it will not looks forceToShowTopBar flag
    headerContentHeight: Dp = 60.dp,
    topBar: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // A single remembered state is shared by whichever behavior is chosen, and its heightOffset is
    // overwritten below.
    val topAppBarState = rememberTopAppBarState()

    val scrollBehavior = when(behavior) {
        NWScrollBehavior.ENTER_ALWAYS -> TopAppBarDefaults.enterAlwaysScrollBehavior(state = topAppBarState)
        NWScrollBehavior.PINNED -> TopAppBarDefaults.pinnedScrollBehavior(state = topAppBarState)
        NWScrollBehavior.EXIT_UNTIL_COLLAPSED -> TopAppBarDefaults.exitUntilCollapsedScrollBehavior(state = topAppBarState)
    }

    // This runs on every recomposition, so each recomposition resets any collapse caused by
    // scrolling.
    if (forceToShowTopBar) {
        scrollBehavior.state.heightOffset = 0f
    }

    // This runs after the force flag, so a non-null value wins. False hides the header fully: if
    // toPx gives 120 for 60.dp, the offset becomes -120f.
    showHideStatus?.also { showHide ->
        if(showHide)
            scrollBehavior.state.heightOffset = 0f
        else
            scrollBehavior.state.heightOffset = -headerContentHeight.toPx().toFloat()
    }

    // The same scrollBehavior drives both the nested scroll connection and NWStickyTopBar, keeping
    // the header in step with content scrolling.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            NWStickyTopBar(
                headerContent = topBar,
                headerContentHeight = headerContentHeight,
                scrollBehavior = scrollBehavior,
            )
        },
    ) { innerPadding ->

        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .background(Color.White)
        ) {
            // Scroll events from inside content reach the Scaffold's nestedScroll connection.
            content()
        }
    }
}
