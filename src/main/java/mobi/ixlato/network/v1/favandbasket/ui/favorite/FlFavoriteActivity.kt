/*
 * Shows the favorites screen with a data-bound toolbar whose title follows the favorite badge
 * count. onCreateFinished sets the base title and the back arrow, then starts observing
 * FlSharedViewModel, and the title is rebuilt on each count change.
 */
package mobi.ixlato.network.v1.favandbasket.ui.favorite

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityFlFavoriteBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.favandbasket.ui.FlSharedViewModel
import mobi.ixlato.network.v1.utils.visible

class FlFavoriteActivity : BaseActivity() {

    /**
     * setContentView inflates the layout and installs it as the activity's content on first
     * access, so the first read of binding also sets the screen.
     */
    private val binding: ActivityFlFavoriteBinding by lazy {
        DataBindingUtil.setContentView<ActivityFlFavoriteBinding>(
            this, R.layout.activity_fl_favorite
        )
    }

    private val viewModel: FlSharedViewModel by lazy {
        ViewModelProvider(this)[FlSharedViewModel::class.java]
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_fl_favorite
    }

    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.favoriteListToolbar
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        val pageTitle = getString(mobi.ixlato.network.R.string.menu_favorite)
        binding.favoriteListToolbar.tvPageTitle.text = pageTitle
        binding.favoriteListToolbar.ivBackArrow.visible()

        observerLiveData(pageTitle)
    }

    private fun observerLiveData(pageTitle: String) {
        viewModel.favoriteBadgeCount.observe(this) {
            // A positive count is appended in parentheses: title T with count 3 becomes "T (3)",
            // while a count of 0 leaves T unchanged.
            val title = pageTitle + if (it > 0) " ($it)" else ""
            binding.favoriteListToolbar.tvPageTitle.text = title
        }
    }

}
