/*
 * Runs the favorites screen: it shows the user's favorite products from FavoriteViewModel and
 * turns each user action into a FavoriteIntent for that view model. Every FavoriteState it emits
 * is drawn here, and badge and basket signals go to the activity-scoped FlSharedViewModel. Size
 * selection opens a bottom sheet, which either sets the chosen variant on the row or, for an
 * out-of-stock size, starts the size reminder screen through a result launcher. Activity results
 * from login and the reminder screen come back to two launchers, which show dialogs and log
 * analytics events.
 */
package mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import mobi.ixlato.network.NetWorkApplication
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentFlFavoriteBinding
import mobi.ixlato.network.v1.activity.MainActivity
import mobi.ixlato.network.v1.bottomSheetDialog.HeaderSelectionBottomSheetListener
import mobi.ixlato.network.v1.bottomSheetDialog.HeaderWithSelectionBottomSheet
import mobi.ixlato.network.v1.bottomSheetDialog.IconableMessageWithNavigateBottomSheet
import mobi.ixlato.network.v1.favandbasket.data.FavoriteRepository
import mobi.ixlato.network.v1.favandbasket.ui.FlSharedViewModel
import mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.adapter.FlFavoriteAdapter
import mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.intent.FavoriteIntent
import mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.viewmodel.FavoriteViewModel
import mobi.ixlato.network.v1.favandbasket.ui.favoritefragment.viewstate.FavoriteState
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.Option
import mobi.ixlato.network.v1.model.ProductListItem
import mobi.ixlato.network.v1.utils.EmptyStatusView
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible
import mobi.ixlato.network.v2.presentation.register.component.RegisterPopupType
import mobi.ixlato.network.v2.presentation.register.component.RegisterSuccessDialogContent
import mobi.ixlato.network.v2.presentation.sizereminder.SizeReminderActivity
import mobi.ixlato.network.v2.presentation.util.bottomsheet.ComposableDialogManager

class FlFavoriteFragment : BaseFragment() {
    private lateinit var binding: FragmentFlFavoriteBinding
    /**
     * Holds the sheet last opened by showSelectSize so its listener callbacks can dismiss it; each
     * new size selection replaces it.
     */
    private var orderOptionDialog: HeaderWithSelectionBottomSheet? = null

    /**
     * Fragment-scoped: the factory wraps a new FavoriteRepository, and the same instance is reused
     * until the fragment is destroyed.
     */
    private val viewModel: FavoriteViewModel by viewModels {
        FlViewModelFactory(dataProvider = FavoriteRepository())
    }
    /**
     * Activity-scoped, so the favoriteBadge and productMovedToBasket values written here reach
     * other screens of the same activity.
     */
    private val sharedActivityViewModel: FlSharedViewModel by activityViewModels()

    // Listeners
    private val favActionListener = object : FlFavoriteAdapter.FavoriteActionListener {
        override fun onProductClicked(product: ProductListItem, position: Int) {
            NavigationHelper.getInstance().startProductDetailActivity(context, product.productID, false)
        }

        // Only the intent is sent here; the remove_from_wishlist analytics event is logged later,
        // when FavoriteState.FavoriteRemove arrives.
        override fun onDeleteFromFav(product: ProductListItem, position: Int) {
            dispatchIntent(FavoriteIntent.RemoveFavorite(product, position))
        }

        // Choosing a size does not add to cart; it only opens the selection sheet.
        override fun onSelectSize(product: ProductListItem, sizeList: List<Option>, position: Int) {
            showSelectSize(product, sizeList, position)
        }

        override fun onAddToCart(product: ProductListItem, position: Int, isSingleItem: Boolean) {
            dispatchIntent(FavoriteIntent.AddToCart(product, position, isSingleItem))
        }
    }

    // Adapter
    private val adapter by lazy {
        // Built lazily on first access in initUI; the listener above is already initialized
        // because it is declared earlier.
        FlFavoriteAdapter(favActionListener)
    }

    // Activity Launchers
    private val loginRegisterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result?.resultCode == Activity.RESULT_OK) {
            // Only these two popup types show a dialog; a missing extra or any other value does
            // nothing.
            when (result.data?.getStringExtra("registerPopupType")) {
                "registerPopupTypeWellCome" -> {
                    // Both branches build the same dialog and differ only in type and mail;
                    // continuing hides it and goes home only when the host is MainActivity.
                    ComposableDialogManager.show(requireActivity()) {
                        RegisterSuccessDialogContent(
                            onClose = {
                                ComposableDialogManager.hide()
                            }, onContinue = {
                                ComposableDialogManager.hide()
                                if (requireActivity() is MainActivity) {
                                    (requireActivity() as MainActivity).goHome()
                                }
                            }, type = RegisterPopupType.WELLCOME, null
                        )
                    }
                }

                "registerPopupTypeActivationMail" -> {
                    // Passed through as read, so it may be null.
                    val mail =
                        result.data?.getStringExtra("registerActivationMail")
                    ComposableDialogManager.show(requireActivity()) {
                        RegisterSuccessDialogContent(
                            onClose = {
                                ComposableDialogManager.hide()
                            }, onContinue = {
                                ComposableDialogManager.hide()
                                if (requireActivity() is MainActivity) {
                                    (requireActivity() as MainActivity).goHome()
                                }
                            }, type = RegisterPopupType.ACTIVATION_MAIL, mail
                        )
                    }
                }
            }
        }
    }

    /**
     * Assigned in onCreateViewFinished, so showSelectSize must not run before the view is created
     * or launch will hit an uninitialized property.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * The same layout is inflated again through data binding in onCreateViewFinished.
     */
    override fun getViewId(): Int = R.layout.fragment_fl_favorite

    override fun onCreateViewFinished(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View {
        // Not attached to the container; the root is returned to the caller instead.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fl_favorite, container, false)

        // RESULT_OK logs analytics when a code comes back and then shows a success sheet;
        // RESULT_CANCELED shows an error sheet only when a message came back; other result codes
        // are ignored.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    if (result.data != null) {
                        val externalSystemCode =
                            result.data?.getStringExtra("EXTERNAL_SYSTEM_CODE")
                        externalSystemCode?.let {
                            // Logged with the returned code as id and the fixed list name
                            // "Favorites".
                            val firebaseAnalytics = NetWorkApplication.getFirebaseAnalytics()

                            val bundle = Bundle()
                            bundle.putString("id", externalSystemCode)
                            bundle.putString("list", "Favorites")

                            firebaseAnalytics.logEvent("size_stock_reminder", bundle)
                        }
                    }
                    // Shown on every RESULT_OK, even when no data or code came back.
                    val headerWithAddNavigation = IconableMessageWithNavigateBottomSheet(
                        iconID = R.drawable.ic_alarm_success,
                        title = null,
                        message = getString(R.string.product_no_stock_added_to_order_list),
                        positiveOption = null,
                        buttonText = getString(R.string.product_no_stock_alarm_title),
                        negativeOption = null
                    )
                    headerWithAddNavigation.show(parentFragmentManager, "SizeAddToOrderListMessage")
                }

                Activity.RESULT_CANCELED -> {
                    // The returned text is shown unchanged as the sheet's message.
                    val cancels = result.data?.getStringExtra("ALARM_CANCEL")
                    cancels?.let {
                        val headerWithAddNavigation = IconableMessageWithNavigateBottomSheet(
                            iconID = R.drawable.ic_exclamation_mark,
                            title = null,
                            message = cancels,
                            positiveOption = null,
                            buttonText = null,
                            negativeOption = null
                        )
                        headerWithAddNavigation.show(parentFragmentManager, "SizeAdditionError")
                    }
                }
            }
        }

        // Attaches the adapter before the state observer is registered, so list updates always
        // have a target.
        initUI()
        observeViewModel()

        return binding.root
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs only while the fragment is menu-visible, so a resumed but hidden fragment
        // stays idle; basket and favorites refresh on each such resume.
        if (isMenuVisible) {
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).getBasket()
            }
            dispatchIntent(FavoriteIntent.FetchFavoritesData)
        }
    }

    private fun initUI() {
        // Adapter
        binding.rvFavoriteItems.adapter = adapter

        // EmptyState Listeners
        binding.pnlEmptyStatus.setGoOnShoppingListener(object : EmptyStatusView.GoOnShoppingListener {
            override fun onClicked(v: View) {
                // Inside MainActivity this switches to home; any other host activity is finished.
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).goHome()
                } else {
                    requireActivity().finish()
                }
            }

            override fun onLoginNeed(v: View) {
                // Uses loginRegisterLauncher so the login result reaches the register-popup
                // handling above.
                NavigationHelper.getInstance()
                    .startLoginBeforeCheckoutActivityDirect(requireActivity(), false, false, false, loginRegisterLauncher)
            }
        })
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed and never touch
        // a stale binding.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FavoriteState.Detail -> {
                    hideLoadingIndicator()
                    // A null or empty list is handled like ShowEmptyState: badge 0, empty panel
                    // shown, content hidden.
                    if (state.data.productListItems.isNullOrEmpty()) {
                        sharedActivityViewModel.favoriteBadge.value = 0
                        binding.pnlEmptyStatus.setUpButtonForGoOnShopping()
                        visible(binding.pnlEmptyStatus)
                        gone(binding.pnlFavContent)
                    } else {
                        // For example, three items: the adapter gets the list, and the shared
                        // badge becomes 3.
                        state.data.productListItems?.also { adapter.submitList(it) }
                        state.data.productListItems?.size?.let { sharedActivityViewModel.favoriteBadge.value = it }
                        gone(binding.pnlEmptyStatus)
                        visible(binding.pnlFavContent)
                    }
                }

                is FavoriteState.Loading -> showLoadingIndicator()
                is FavoriteState.Error -> {
                    hideLoadingIndicator()
                    // Loading is hidden first, so the spinner never stays up after a failure.
                    showToast(state.error)
                }

                is FavoriteState.FavoriteRemove -> {
                    // This branch only logs analytics; the list on screen is not changed here.
                    val firebaseAnalytics = NetWorkApplication.getFirebaseAnalytics()
                    val bundle = Bundle()
                    bundle.putString("id", state.productItem.product.externalSystemCode)
                    bundle.putString("name", state.productItem.product.displayName)
                    // Price, ID and discount are turned into strings with toString.
                    bundle.putString("price", state.productItem.product.actualPrice.toString())
                    bundle.putString("product_id", state.productItem.product.ID.toString())
                    bundle.putString("product_discount_amount", state.productItem.product.discount.toString())

                    firebaseAnalytics.logEvent("remove_from_wishlist", bundle)
                }

                is FavoriteState.LoginNeeded -> {
                    // Switches the empty panel to its login button; pnlFavContent visibility is
                    // left as it was.
                    binding.pnlEmptyStatus.setUpButtonForLogin()
                    visible(binding.pnlEmptyStatus)
                    hideLoadingIndicator()
                }

                is FavoriteState.AddToCartCompleted -> {
                    // Other screens watching the shared flag learn of the move, and the basket is
                    // fetched again when the host is MainActivity.
                    sharedActivityViewModel.productMovedToBasket.value = true
                    if (requireActivity() is MainActivity) {
                        (requireActivity() as MainActivity).getBasket()
                    }
                }

                is FavoriteState.ShowEmptyState -> {
                    // Same outcome as an empty Detail list, but loading is hidden last.
                    sharedActivityViewModel.favoriteBadge.value = 0
                    binding.pnlEmptyStatus.setUpButtonForGoOnShopping()
                    visible(binding.pnlEmptyStatus)
                    gone(binding.pnlFavContent)
                    hideLoadingIndicator()
                }

                else -> {

                }
            }
        }
    }

    private fun dispatchIntent(intent: FavoriteIntent) {
        // Every user action reaches the view model through this single path.
        viewModel.dispatchIntent(intent)
    }

    private fun showSelectSize(product: ProductListItem, sizeList: List<Option>, position: Int) {
        val listener = object : HeaderSelectionBottomSheetListener {
            override fun onClickHeaderNavigation(recyclerItemPosition: Int) {
                // Back navigation in the sheet only closes it; nothing is selected.
                orderOptionDialog?.dismiss()
            }

            override fun onClickStickyButton(recyclerItemPosition: Int) {
                // No op
            }

            override fun onClickRecyclerViewItem(recyclerItemPosition: Int) {
                orderOptionDialog?.dismiss()

                // The position refers to the list filtered to codeName "size", the same filter
                // used for the sheet's options below, so indices line up; for example [color, S,
                // M] shows [S, M], and position 1 picks M.
                val selectedSize = sizeList.filter { size -> size.codeName == "size" }[recyclerItemPosition]
                val isNoStockSelected = selectedSize.isNoStock
                if (isNoStockSelected) {
                    val intent = Intent(context, SizeReminderActivity::class.java).apply {
                        putParcelableArrayListExtra(
                            "NO_STOCK_SIZE_LIST",
                            ArrayList(sizeList.filter { it.isNoStock })
                        )
                        putExtra("PRODUCT_ID", product.productID)
                        putExtra("IS_SINGLE_ITEM", false)
                        putExtra("SELECTED_SIZE_ID", selectedSize.variantID)
                        putExtra("EXTERNAL_SYSTEM_CODE", product.product.externalSystemCode)
                    }
                    // The result returns to the launcher set up in onCreateViewFinished.
                    launcher.launch(intent)
                } else {
                    // Changes the item in place and then asks the adapter to redraw the row at
                    // that position.
                    product.variantID = selectedSize.variantID
                    adapter.notifyItemUpdate(product, position)
                }
            }
        }

        val headline = getString(R.string.product_detail_select_size)
        val options = sizeList.filter { size -> size.codeName == "size" }
        // The new sheet replaces any earlier one in orderOptionDialog, so the listener always
        // dismisses the sheet it belongs to.
        orderOptionDialog = HeaderWithSelectionBottomSheet(headline, null, null, options, null, listener)
        orderOptionDialog?.show(parentFragmentManager, "HEADERWITHSELECTION")
    }
}
