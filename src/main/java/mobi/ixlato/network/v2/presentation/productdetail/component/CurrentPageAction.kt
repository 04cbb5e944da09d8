package mobi.ixlato.network.v2.presentation.productdetail.component

import com.google.accompanist.pager.PagerState

import mobi.ixlato.network.v2.presentation.ui.component.floorMod

/**
 * Pages before startIndex wrap around, e.g. startIndex 1000, size 3: page 999 gives 2.
 */
class CurrentPageAction(
    private val pagerState: PagerState,
    private val startIndex: Int,
    private val size: Int
) : () -> Int {

    // Maps the pager's page index back into the range [0, size)
    override fun invoke() = (pagerState.currentPage - startIndex).floorMod(size)
}
