package mobi.ixlato.network.v2.presentation.favorite

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Calls onNextPage each time the host item enters composition; the key never changes.
 */
internal class FavoriteContentOnNextPageEffect(
    private val onNextPage: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Requests the next page once this item enters composition
        LaunchedEffect(true) {
            onNextPage()
        }
    }
}
