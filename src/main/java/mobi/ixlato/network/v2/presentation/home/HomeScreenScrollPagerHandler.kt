package mobi.ixlato.network.v2.presentation.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class HomeScreenScrollPagerHandler(
    private val shouldScrollPager: MutableState<Boolean>,
) : suspend (HomeUiAction) -> Unit {
    override suspend fun invoke(action: HomeUiAction) {
        if (action is HomeUiAction.ScrollPager) {
            // Keep the pager scroll flag raised for a while, then reset it
            shouldScrollPager.value = true
            // The caller stays suspended for the full 4000 ms before the flag drops.
            delay(4000)
            shouldScrollPager.value = false
        }
    }
}
