package mobi.ixlato.network.v2.presentation.search.component

import androidx.compose.runtime.Composable

/**
 * Content of the search tab. It currently renders nothing.
 */
val searchTabContent: @Composable () -> Unit = @Composable {
}
