/*
 * Shows a paged two-column grid of products fed by FlProductListViewModel, whose LiveData state
 * this activity observes and renders. Launch extras are saved into the view model first. Then
 * either a search result passed in is rendered directly, or a first fetch is dispatched. Every
 * Result goes through setDisplayResult, which records the total count, seeds the price bounds and
 * filter count, and replaces or appends adapter items. Scrolling to the bottom asks for the next
 * page, with isPageLoading blocking duplicate requests. A sort pick from the bottom sheet or a
 * filter result in onActivityResult resets the page to 1 and refetches with the list cleared.
 */
package mobi.ixlato.network.v1.productlist.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftActivityProductListBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.productlist.intent.FlProductListIntent
import mobi.ixlato.network.productlist.repository.FlProductListRepository
import mobi.ixlato.network.productlist.viewmodel.FlProductListViewModel
import mobi.ixlato.network.productlist.viewstate.FlProductListState
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.adapter.ProductListRecyclerAdapter
import mobi.ixlato.network.v1.bottomSheetDialog.HeaderSelectionBottomSheetListener
import mobi.ixlato.network.v1.bottomSheetDialog.HeaderWithSelectionBottomSheet
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.manager.bigData.BigDataManager
import mobi.ixlato.network.v1.manager.miveTra.MiveTraManager
import mobi.ixlato.network.v1.model.Product
import mobi.ixlato.network.v1.model.ProductList
import mobi.ixlato.network.v1.model.Response.OrderingOptionsModel
import mobi.ixlato.network.v1.utils.AdjustUtils
import mobi.ixlato.network.v1.utils.Constant

/**
 * Also acts as the adapter's click listener, so item taps arrive in onItemClick.
 */
class FlProductListActivity : BaseActivity(), ProductListRecyclerAdapter.ViewHolderClickListener {

    private lateinit var binding: FaceliftActivityProductListBinding

    /**
     * Built by the factory around a new repository; delegating with viewModels keeps one instance
     * per activity across configuration changes.
     */
    private val productListViewModel: FlProductListViewModel by viewModels {
        FlViewModelFactory(FlProductListRepository())
    }

    /**
     * The favorite list is read once, when the adapter is first used; onResume refreshes it
     * through updateFavListWithNotifyDataSetChanged.
     */
    private val plAdapter by lazy {
        ProductListRecyclerAdapter(this, this, 0, "", this, NetWorkApplication.getClientPreferences().favoriteList)
    }

    /**
     * Stays null until the first result, and the scroll listener never pages while it is null.
     */
    private var totalItemCount: Int? = null
    /**
     * Set when a next-page request goes out and cleared on Result or Error; Loading leaves it
     * unchanged.
     */
    private var isPageLoading = false
    /**
     * Taken from the latest result and passed to the filter screen.
     */
    private var categoryId: Int? = null
    /**
     * Created on the first result only, so tapping sort before then does nothing.
     */
    private var orderOptionsDialog: HeaderWithSelectionBottomSheet? = null

    override fun getContentViewId(): Int {
        return R.layout.facelift_activity_product_list
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        // LiveData delivers values only once the activity is started, so binding is assigned
        // before any state reaches the observer below.
        binding = DataBindingUtil.setContentView(this, contentViewId)
        productListViewModel.productListState.observe(this) { state ->
            when (state) {
                is FlProductListState.Loading -> {
                    showLoadingIndicator()
                }
                is FlProductListState.Init -> {
                    Log.d(this::class.java.name, "ProductList initialized state")
                }
                is FlProductListState.Error -> {
                    hideLoadingIndicator()
                    // Clearing the guard lets a later scroll to the bottom send another page
                    // request.
                    isPageLoading = false
                    Toast.makeText(this, state.data, Toast.LENGTH_SHORT).show()
                }
                is FlProductListState.Result -> {
                    hideLoadingIndicator()
                    isPageLoading = false

                    // The flag carried in the state decides between replacing the list (sort or
                    // filter) and appending to it (paging).
                    setDisplayResult(state.data, state.isClearBeforeAdd)

                    // Runs for every Result, including each appended page, not only the first
                    // load.
                    MiveTraManager.executeMiveTra(this, MiveTraManager.getCategoryMap("Other", "", state.data.categoryName, state.data.totalItemCount))
                    BigDataManager.pageView("product_list", clientPreferences.user)
                    AdjustUtils.trackEvent(Constant.ADJUST_PRODUCT_LISTING)
                }
                is FlProductListState.Filter -> Unit
            }
        }

        initBundleArgs()
        initListeners()
        initToolbar()
        initUi()
    }

    private fun initBundleArgs() {
        // With no extras nothing is saved. A missing id becomes -1, and a missing searchResult
        // string makes Gson return null, which sends initUi down the fetch path.
        intent.extras?.let { bundle ->
            productListViewModel.saveActivityParams(
                bundle.getString("searchKey") ?: "",
                bundle.getString("url"),
                bundle.getInt("id", -1),
                Gson().fromJson(bundle.getString("searchResult"), object : TypeToken<ProductList>() {}.type)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes heart states that may have changed on other screens while this one was in the
        // background.
        plAdapter.updateFavListWithNotifyDataSetChanged()
        getBasket()
        MiveTraManager.executeMiveTra(this, MiveTraManager.getMutualParams("ProductList", ""))
    }

    private fun initListeners() {
        binding.llSort.setOnClickListener {
            // The null-safe call makes this a no-op until initOrderOptionsAndFilter has built the
            // dialog.
            orderOptionsDialog?.show(supportFragmentManager, this::class.java.name)
        }

        binding.llFilter.setOnClickListener {
            // Sends the current filter and price state so the filter screen opens pre-filled; its
            // answer is handled in onActivityResult under FILTER_REQUEST_CODE.
            NavigationHelper.getInstance().startFilterActivity(
                this,
                categoryId,
                productListViewModel.minPrice,
                productListViewModel.maxPrice,
                productListViewModel.priceRange,
                productListViewModel.query,
                productListViewModel.filterIds,
                productListViewModel.isPriceModified,
                productListViewModel.isCustomSearch
            )
        }

        binding.rvProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // canScrollVertically(1) is false only when the list cannot move further down,
                // meaning its end is visible.
                if (!recyclerView.canScrollVertically(1)) {
                    // Reached the bottom: load the next page if more items exist
                    if (!isPageLoading && totalItemCount != null && totalItemCount!! > plAdapter.itemCount) {
                        isPageLoading = true
                        // Increments before dispatching so the fetch uses the new page number.
                        productListViewModel.page++
                        productListViewModel.dispatchIntent(
                            FlProductListIntent.FetchProductList(
                                token = clientPreferences.user?.guid ?: clientPreferences.guestBasketToken,
                                isClearBeforeAdd = false
                            )
                        )
                    }
                } else if (!recyclerView.canScrollVertically(-1)) {
                    // Reached the top
                }
            }
        })
    }

    private fun initToolbar() {
        binding.productListToolbar.apply {
            ivBackArrow.visibility = View.VISIBLE
            ivBackArrow.setOnClickListener {
                onBackPressed()
            }
            tvPageTitle.visibility = View.GONE
            ivBasket.visibility = View.VISIBLE
            // This later assignment wins, so the title ends up visible and holds the category and
            // count set in setDisplayResult.
            tvPageTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the lateinit binding, so it throws if called before onCreateFinished assigns it.
     */
    override fun getToolBarBinding(): ToolbarbaseBinding {
        return binding.productListToolbar
    }

    private fun initUi() {
        // A search result passed at launch is shown without a network call; otherwise page one is
        // fetched with the user's guid, or the guest basket token if there is no user.
        productListViewModel.searchResult?.let {
            setDisplayResult(it, false)
        } ?: run {
            productListViewModel.dispatchIntent(
                FlProductListIntent.FetchProductList(
                    token = clientPreferences.user?.guid ?: clientPreferences.guestBasketToken,
                    isClearBeforeAdd = false
                )
            )
        }
    }

    private fun setRvAdapter() {
        // Attaches the layout manager and adapter only once, so later results reuse them.
        if (binding.rvProductList.adapter == null) {
            val layoutManager = GridLayoutManager(this, 2)
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Hero products and the empty case take both columns and other products take
                    // one; for example, a hero at position 0 fills a full row above two-up tiles.
                    return if (plAdapter.productList.isNullOrEmpty()
                        || (plAdapter.productList[position] as Product).isHero) 2 else 1
                }
            }
            binding.rvProductList.layoutManager = layoutManager
            binding.rvProductList.adapter = plAdapter
        }
    }

    private fun initOrderOptionsAndFilter(orderOptionsModel: ArrayList<OrderingOptionsModel>) {
        if (productListViewModel.filterCount > 0) {
            // For example, a count of 3 fills the label's placeholder with "(3)"; zero fills it
            // with an empty string.
            binding.tvFiltersWithCount.text = getString(R.string.product_list_filter, "(${productListViewModel.filterCount})")
        } else {
            binding.tvFiltersWithCount.text = getString(R.string.product_list_filter, "")
        }

        // Shows the description of the selected option, or the default sort label when none is
        // selected.
        binding.tvSortItems.text = orderOptionsModel.find { model -> model.isSelected }?.description ?: getString(R.string.productList_sort)

        // Built on the first call only, so the listener below keeps indexing into the options list
        // from the first result.
        if (orderOptionsDialog == null) {
            orderOptionsDialog = HeaderWithSelectionBottomSheet(
                getString(R.string.productList_sort),
                null,
                R.drawable.ic_close_black_18dp,
                orderOptionsModel,
                null,
                object : HeaderSelectionBottomSheetListener {

                    override fun onClickHeaderNavigation(position: Int) {
                        orderOptionsDialog?.dismiss()
                    }

                    override fun onClickRecyclerViewItem(position: Int) {
                        orderOptionsDialog?.dismiss()
                        productListViewModel.filterType = orderOptionsModel[position].orderingOption
                        // Resetting to page 1 and clearing the list makes the new order replace
                        // the loaded items instead of being appended.
                        productListViewModel.page = 1
                        productListViewModel.dispatchIntent(
                            FlProductListIntent.FetchProductList(
                                token = clientPreferences.user?.guid ?: clientPreferences.guestBasketToken,
                                isClearBeforeAdd = true
                            )
                        )
                    }

                    override fun onClickStickyButton(position: Int) {
                    }
                })
        }
    }

    private fun setDisplayResult(productList: ProductList, isClearBeforeAdd: Boolean) {
        totalItemCount = productList.totalItemCount

        // Price bounds are captured from the first result only, so later filtered results leave
        // them unchanged.
        if (!productListViewModel.isFirstPriceInitialized) {
            productListViewModel.initialMaxPrice = productList.priceFilter.maxPrice
            productListViewModel.initialMinPrice = productList.priceFilter.minPrice
            productListViewModel.isFirstPriceInitialized = true
        }

        // The HTML message appears only when the screen was opened with a search result.
        if (productListViewModel.searchResult != null) {
            binding.tvSearchResultMessage.visibility = View.VISIBLE
            binding.tvSearchResultMessage.text = HtmlCompat.fromHtml(
                getString(
                    R.string.search_result_product_list_message,
                    productListViewModel.query,
                    productList.totalItemCount.toString()
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

        // Two-line title: category name on the first line, the total count plus a fixed suffix on
        // the second.
        binding.productListToolbar.tvPageTitle.text = "${productList.categoryName}\n${productList.totalItemCount} Ürün"

        // Counts checked attributes that are not disabled, and only while the count is zero. For
        // example, two checked enabled and one checked disabled give 2. Once non-zero, only a
        // filter result changes it.
        if (productListViewModel.filterCount == 0) {
            productList.filters.forEach { filter ->
                filter.attributes?.forEach { attribute ->
                    if (attribute.isChecked && !attribute.isDisabled) {
                        productListViewModel.filterCount += 1
                    }
                }
            }
        }

        // The adapter must be attached and the sort and filter labels updated before the items are
        // added.
        setRvAdapter()
        val orderOptionsModel = productList.orderingOptionsModel
        initOrderOptionsAndFilter(orderOptionsModel)
        // true for sort and filter refetches, false for first loads and paging.
        if (isClearBeforeAdd) {
            plAdapter.clear()
        }
        plAdapter.addAll(productList.productList)
        categoryId = productList.categoryId
    }

    override fun onItemClick(itemView: View, adapterPosition: Int, isReturnToHome: Boolean) {
        // Finishes this screen and opens the main screen with the home tab selected; otherwise
        // opens the tapped product's detail along with the current query.
        if (isReturnToHome) {
            finish()
            NavigationHelper.getInstance().startMainActivityWithHomeTabSelected(this)
        } else {
            NavigationHelper.getInstance().startProductDetailActivityWithSearchKey(this,
                (plAdapter.productList[adapterPosition] as Product).id.toInt(),
                productListViewModel.query, adapterPosition)
        }
    }

    companion object {
        /**
         * The request code onActivityResult matches to recognize results from the filter screen.
         */
        const val FILTER_REQUEST_CODE: Int = 101
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on an OK result for this request code that carries a filterList extra;
        // anything else leaves the state as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == FILTER_REQUEST_CODE && data != null && data.hasExtra("filterList")) {
            productListViewModel.filterArrayList = data.getParcelableArrayListExtra("filterList") ?: arrayListOf()
            val isPriceModified = data.getBooleanExtra("isPriceModified", false)
            productListViewModel.isPriceModified = isPriceModified
            // A missing extra gives 0.0, which passes the check and is stored; only negative
            // values are skipped.
            data.getDoubleExtra("maxPrice", 0.0).takeIf { it >= 0.0 }?.let {
                productListViewModel.maxPrice = it
            }
            data.getDoubleExtra("minPrice", 0.0).takeIf { it >= 0.0 }?.let {
                productListViewModel.minPrice = it
            }
            data.getStringExtra("priceRange")?.let {
                productListViewModel.priceRange = it
            } ?: run {
                // A missing priceRange clears any earlier range.
                productListViewModel.priceRange = null
            }
            if (!isPriceModified) {
                // With no price change, both bounds are cleared no matter what was read above.
                productListViewModel.maxPrice = null
                productListViewModel.minPrice = null
            }
            // Keeps the previous ids when the extra is absent.
            val newFilterIds = data.getStringExtra("filterIdsString") ?: productListViewModel.filterIds
            // Sticky once true. Otherwise it turns true when the ids changed or a price was
            // modified, for example when "1,2" becomes "1,2,5".
            productListViewModel.isCustomSearch = productListViewModel.isCustomSearch == true || newFilterIds != productListViewModel.filterIds || isPriceModified
            productListViewModel.filterIds = newFilterIds
            // Defaults to 0 when absent, which makes setDisplayResult recount from the response.
            productListViewModel.filterCount = data.getIntExtra("filterCount", 0)
            productListViewModel.page = 1
            // Keeps the existing query when the filter screen returns none.
            productListViewModel.query = data.getStringExtra("searchKey") ?: productListViewModel.query
            val currentGuid = clientPreferences.user?.guid ?: clientPreferences.guestBasketToken
            productListViewModel.dispatchIntent(
                FlProductListIntent.FetchProductList(
                    token = currentGuid,
                    isClearBeforeAdd = true
                )
            )
        }
    }
}
