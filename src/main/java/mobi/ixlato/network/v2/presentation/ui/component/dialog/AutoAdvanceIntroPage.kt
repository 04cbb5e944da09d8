/*
 * Waits five seconds, then shows the next pager page, or closes the sheet once the last page is
 * showing.
 */
package mobi.ixlato.network.v2.presentation.ui.component.dialog

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.delay

internal suspend fun autoAdvanceIntroPage(
    pagerState: PagerState,
    closeSheet: () -> Unit,
) {
    delay(5000)

    // With three pages, pages 0 and 1 scroll forward and page 2 closes.
    if (pagerState.currentPage != pagerState.pageCount.minus(1)) {
        pagerState.scrollToPage(pagerState.currentPage.plus(1))
    } else {
        closeSheet()
    }
}
