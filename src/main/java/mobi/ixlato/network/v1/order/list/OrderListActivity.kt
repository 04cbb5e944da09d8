/*
 * Shows the user's orders page by page, opening an order's detail screen when a row is tapped and
 * swapping in a start-shopping panel when the list comes back empty. onCreateFinished sets the
 * toolbar, builds the adapter, attaches a load-state listener and starts collecting the view
 * model's paging flow into that adapter. Pressing back and tapping the start-shopping button both
 * return to MainActivity and finish this screen.
 */
package mobi.ixlato.network.v1.order.list

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.dengage.sdk.Dengage
import kotlinx.coroutines.flow.collectLatest
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.ActivityOrderListBinding
import mobi.ixlato.network.databinding.ToolbarbaseBinding
import mobi.ixlato.network.v1.activity.BaseActivity
import mobi.ixlato.network.v1.adapter.OrderPagingAdapter
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.order.data.OrderRepository
import mobi.ixlato.network.v1.utils.Constant
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.presentation.main.MainActivity

class OrderListActivity : BaseActivity(), View.OnClickListener {

    /**
     * The first access inflates the layout and sets it as the content view, so every later binding
     * access reuses that same view tree.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityOrderListBinding>(this, R.layout.activity_order_list)
    }

    private val viewModel: OrderListViewModel by viewModels {
        FlViewModelFactory(OrderRepository())
    }


    override fun getContentViewId(): Int = R.layout.activity_order_list

    override fun getToolBarBinding(): ToolbarbaseBinding = binding.orderListToolbar

    override fun onClick(view: View) {

    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        binding.run {
            orderListToolbar.tvPageTitle.text = getString(R.string.my_orders)
            orderListToolbar.ivBackArrow.visibility = View.VISIBLE

            // The tap callback receives a nullable order, and a null item opens nothing.
            val adapter = OrderPagingAdapter { order ->
                order?.let {
                    NavigationHelper.getInstance().startOrderDetailActivityDirect(
                        this@OrderListActivity,
                        it.id,
                        false
                    )
                }
            }

            rvUserOrders.adapter = adapter

            trackPagingState(adapter)
            collectUiState(adapter)

            btnStartShopping.setOnClickListener {
                backToMainPage(true)
            }
            Dengage.setNavigation(this@OrderListActivity, "myorders", Constant.DENGAGE_CLICK_REQ_CODE)
        }

    }

    private fun trackPagingState(adapter: OrderPagingAdapter) {
        // The listener runs on every load-state change and first resets to the list view, so an
        // earlier empty state is undone once items arrive.
        adapter.addLoadStateListener { loadState ->

            binding.rvUserOrders.visible()
            binding.pnlStartShopping.gone()

            // If the first page returns zero orders and no further page, refresh is NotLoading,
            // append has reached the end and itemCount is 0, so the start-shopping panel replaces
            // the list.
            if (loadState.source.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                adapter.itemCount < 1
            ) {
                binding.rvUserOrders.gone()
                binding.pnlStartShopping.visible()
            }

            // The indicator follows only the refresh state, so loading later pages does not show
            // it.
            if (loadState.refresh is LoadState.Loading) {
                showLoadingIndicator()
            } else {
                hideLoadingIndicator()
            }

            if (loadState.refresh is LoadState.Error) {
                showToast((loadState.refresh as LoadState.Error).error.message)
            }
        }
    }

    private fun collectUiState(adapter: OrderPagingAdapter) {
        // Collection pauses while the activity is below STARTED, and collectLatest cancels an
        // unfinished submitData when a new PagingData arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.getOrders().collectLatest {
                adapter.submitData(it)
            }
        }
    }

    private fun backToMainPage(isFromOrderCancelSuccess: Boolean) {
        val intent = Intent(
            this@OrderListActivity.applicationContext,
            MainActivity::class.java
        )
        // CLEAR_TOP removes any activities stacked above an existing MainActivity, and finish()
        // then closes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("isFromOrderCancelSuccess", isFromOrderCancelSuccess)
        intent.putExtra("cancelSuccessFlag", "home")
        startActivity(intent)
        finish()
    }

    override fun onBackPressed() {
        // Back pressing never calls super, so it always leads to MainActivity, passing true only
        // when this screen was opened with isFromCheckoutCompleted.
        if (intent.getBooleanExtra("isFromCheckoutCompleted", false))
            backToMainPage(true)
        else
            backToMainPage(false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Handles the result of the request code given to Dengage.setNavigation, and only when the
        // returned intent carries a data URI.
        if (requestCode == Constant.DENGAGE_CLICK_REQ_CODE && data != null) {
            data.data?.let {
                NavigationHelper.getInstance()
                    .startMainActivityDirectFromAdjustDeeplink(this, it)
            }
        }
    }
}
