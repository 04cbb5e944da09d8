/*
 * Wraps Navigation Compose destinations and plain content in slide animations that share one
 * duration. The two NavGraphBuilder extensions pass the route, arguments and deep links through
 * unchanged and only fill in the transition lambdas. The standalone composable plays its enter
 * animation once, when it is first composed.
 */
package mobi.ixlato.network.v2.util

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Milliseconds used by every transition in this file, so changing it changes all the slides
 * together.
 */
private const val TRANSITION_DURATION = 300

/**
 * A destination that slides in from the right and back out to the right when popped.
 */
fun NavGraphBuilder.composableScreenTransition(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // Forward navigation slides this screen in and out towards the left. Going back reverses both
    // towards the right, so pops mirror pushes.
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(TRANSITION_DURATION)) },
        exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(TRANSITION_DURATION)) },
        popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(TRANSITION_DURATION)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(TRANSITION_DURATION)) },
        content = content
    )
}

/**
 * A destination that slides down from the top and back up when popped.
 */
fun NavGraphBuilder.composableSlideDownScreenTransition(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // Only enter and pop exit are set here. Exit and pop enter are left to the navigation host's
    // defaults when another screen is pushed over this one or popped back to it.
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Down, tween(TRANSITION_DURATION)) },
        popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Up, tween(TRANSITION_DURATION)) },
        content = content
    )
}

/**
 * Shows the content sliding in from the right when it first appears.
 */
@Composable
fun HorizontalSlideAnimation(content: @Composable () -> Unit) {
    // Starting the state at false with a target of true makes the enter animation run on first
    // composition. remember keeps it from restarting on recomposition.
    val visibleState = remember { MutableTransitionState(false).apply { targetState = true } }
    // The enter offset is the full width, so the content starts off-screen on the right. The exit
    // offset moves it a full width to the left.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInHorizontally(animationSpec = tween(TRANSITION_DURATION)) { it },
        exit = slideOutHorizontally(animationSpec = tween(TRANSITION_DURATION)) { -it }
    ) {
        content()
    }
}
