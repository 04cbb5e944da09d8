/*
 * Shows a two-tab pager of basket and favorites, where each tab title carries a count in
 * parentheses. The counts come from the activity-scoped shared view model. They are cached in two
 * fields, updated by LiveData observers, and pushed to the titles by notifying the pager adapter,
 * which makes TabLayoutMediator rebuild its tab labels. The favorite count is reread on every
 * resume. One specific activity result briefly hides the pages and reselects the current one.
 */
package mobi.ixlato.network.v1.favandbasket.ui.basket

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityFlBasketBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.favandbasket.ui.FlSharedViewModel
import mobi.ixlato.network.v1.favandbasket.ui.basket.adapter.BasketPagerAdapter
import mobi.ixlato.network.v1.favandbasket.ui.basket.adapter.BasketPagerAdapter.Companion.POSITION_BASKET
import mobi.ixlato.network.v1.favandbasket.ui.basket.adapter.BasketPagerAdapter.Companion.POSITION_FAVORITE
import mobi.ixlato.network.v1.utils.invisible
import mobi.ixlato.network.v1.utils.visible

class FlBasketActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view; that access happens in
     * onCreateFinished.
     */
    private val binding: ActivityFlBasketBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_fl_basket)
    }
    private val viewModel: FlSharedViewModel by lazy {
        ViewModelProvider(this)[FlSharedViewModel::class.java]
    }
    private val sliderAdapter: BasketPagerAdapter by lazy { BasketPagerAdapter(this) }
    /**
     * The tab title callback reads these cached counts. They change only in the observers below.
     */
    private var basketCount = 0
    private var favCount = 0

    override fun getContentViewId(): Int = R.layout.activity_fl_basket
    override fun getToolBarBinding(): ToolbarbaseBinding = binding.basketToolbar

    override fun onCreateFinished(savedInstance: Bundle?) {
        binding.apply {
            basketToolbar.apply {
                tvPageTitle.text = getString(R.string.my_basket)
                ivBackArrow.visible()
            }

            vpBasket.adapter = sliderAdapter
            // The callback reads the counts whenever tabs are built: basketCount 3 gives the
            // basket string followed by " (3)".
            TabLayoutMediator(tabLayout, vpBasket) { tab, position ->
                tab.text = when (position) {
                    POSITION_BASKET -> getString(R.string.my_basket) + formatBadgeCount(basketCount)
                    POSITION_FAVORITE -> getString(R.string.menu_favorite) + formatBadgeCount(favCount)
                    else -> ""
                }
            }.attach()
            // Registered after the adapter and mediator are attached, so the first emitted values
            // can already refresh the titles.
            observerLiveData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rereads the stored favorites so that changes made while the screen was away reach
        // favCount through its observer.
        viewModel.getFavoriteCount()
    }

    /**
     * A count of zero or below gives an empty suffix; 5 gives " (5)".
     */
    private fun formatBadgeCount(count: Int): String = if (count > 0) " ($count)" else ""

    private fun observerLiveData() {
        viewModel.basketBadgeCount.observe(this) {
            basketCount = it
            // Notifying the adapter makes the attached mediator repopulate its tabs, which reruns
            // the title callback with the new counts.
            sliderAdapter.notifyDataSetChanged()
        }
        viewModel.favoriteBadgeCount.observe(this) {
            favCount = it
            sliderAdapter.notifyDataSetChanged()
        }
        // A move shifts the two counts by one in opposite directions. False values leave both
        // counts unchanged.
        viewModel.movedToBasket.observe(this) {
            if (it) {
                basketCount++
                favCount--
                sliderAdapter.notifyDataSetChanged()
            }
        }
        viewModel.movedToFavorite.observe(this) {
            if (it) {
                favCount++
                basketCount--
                sliderAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request and result pair triggers the reload.
        if (requestCode == 200 && resultCode == 300) {
            binding.apply {
                // Hide the pages, jump to the first one and return after a delay so the pager reloads
                pageContainer.invisible()
                val currentPosition = vpBasket.currentItem
                // With the container hidden, the pager jumps to page 0 and, 1000 ms later, returns
                // to the saved page without animation.
                vpBasket.currentItem = 0
                Handler(Looper.getMainLooper()).postDelayed({
                    vpBasket.setCurrentItem(currentPosition, false)
                    pageContainer.visible()
                }, 1000)
            }
        }
    }

}
