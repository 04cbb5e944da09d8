/*
 * Hosts the product filter screen: it reads the current filter values from the launching intent
 * and hands them to NavigationHelper, which opens the filter page in this activity's fragment
 * manager. The fields are filled by getFilterFromIntent before that call, so the order of steps
 * inside onCreateFinished matters. Back presses finish the activity once the back stack is down to
 * one entry.
 */
package mobi.ixlato.network.v1.productfilter

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityFilterBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.helper.NavigationHelper

class FlProductFilterActivity : BaseActivity() {

    private var categoryId: Int = 0
    private var searchKey: String? = null
    private var priceRange: String? = null
    private var min: Double = 0.0
    private var max: Double = 0.0
    private var filterIds: String? = null
    private var isPriceModified: Boolean = false
    private var isCustomSearch: Boolean = false
    private lateinit var binding: ActivityFilterBinding


    /**
     * binding is lateinit and set only in onCreateFinished; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.filterToolbar
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_filter
    }


    override fun onCreateFinished(savedInstance: Bundle?) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter)
        getFilterFromIntent()
        // Prices are truncated toward zero before being passed on, e.g. 149.99 becomes 149.
        NavigationHelper.getInstance().startProductFilterPage(
            supportFragmentManager,
            min.toInt(),
            max.toInt(),
            priceRange,
            categoryId,
            searchKey,
            filterIds,
            isPriceModified,
            isCustomSearch
        )

    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            supportFragmentManager.popBackStackImmediate()
        }
    }
    private fun getFilterFromIntent() {
        intent.run {
            // Missing extras leave categoryId 0, prices 0.0, flags false and strings null.
            categoryId = getIntExtra("categoryId", 0)
            searchKey = getStringExtra("searchKey")
            priceRange = getStringExtra("priceRange")
            min = getDoubleExtra("minPrice", 0.0)
            max = getDoubleExtra("maxPrice", 0.0)
            filterIds = getStringExtra("filterIdsString")
            isPriceModified = getBooleanExtra("isPriceModified", false)
            isCustomSearch = getBooleanExtra("isCustomSearch", false)
        }
    }
}
