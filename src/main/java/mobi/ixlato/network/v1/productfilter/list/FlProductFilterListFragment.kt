/*
 * Shows the product filter list inside FlProductFilterActivity and keeps its state in a view model
 * scoped to that activity. onCreate copies the launch arguments into the view model and then calls
 * init with the category id. onViewCreated wires up the clicks, observes filterList and then calls
 * refreshChanges. A row tap opens the price detail page or the generic detail page through
 * NavigationHelper. The filter button sets the view model's result intent with RESULT_OK before
 * the activity finishes.
 */
package mobi.ixlato.network.v1.productfilter.list

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftFilterListFragmentBinding
import mobi.ixlato.network.v1.adapter.ProductFilterAdapter
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.productfilter.FlProductFilterActivity
import mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel
import mobi.ixlato.network.v1.productfilter.PriceBound
import mobi.ixlato.network.v1.productfilter.repository.FlProductFilterRepository

class FlProductFilterListFragment : Fragment() {

    private var _binding: FaceliftFilterListFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * Lazy, so requireActivity runs only after the fragment is attached. Hosting this fragment in
     * any other activity makes the cast throw.
     */
    private val filterActivity by lazy { requireActivity() as FlProductFilterActivity }
    /**
     * One instance per activity, so the state set here outlives this fragment's view. The factory
     * is used only when that instance is first created.
     */
    private val viewModel: FlProductFilterViewModel by activityViewModels {
        FlViewModelFactory(
            FlProductFilterRepository()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When arguments is null nothing is copied and init is never called.
        arguments?.apply {
            // getInt yields 0 for a missing key, so an absent price reads as 0.
            val initialMinPrice = getInt("initialMinPrice")
            val initialMaxPrice = getInt("initialMaxPrice")
            val priceRange = getString("priceRange")
            val searchKey = getString("searchKey")
            val filterIdsString = getString("filterIdsString")
            val categoryId = getInt("categoryId")
            val isPriceModified = getBoolean("isPriceModified", false)
            val isCustomSearch = getBoolean("isCustomSearch", false)
            viewModel.isPriceModified = isPriceModified
            viewModel.isCustomSearch = isCustomSearch

            // A bound is set when either side is positive. For example, min 0 and max 500 give
            // PriceBound(0, 500), while 0 and 0 leave currentPriceFilter as it was.
            if (initialMinPrice > 0 || initialMaxPrice > 0)
                viewModel.currentPriceFilter =
                    PriceBound(
                        minPrice = initialMinPrice,
                        maxPrice = initialMaxPrice
                    )
            viewModel.searchKey = searchKey
            viewModel.filterIds = filterIdsString
            // Selected filters arrive as a single ";"-separated string
            priceRange?.apply { viewModel.selectedFiltersFromList = split(";").toMutableList() }
            // Runs after every field above is assigned. The category id is 0 when its key is
            // missing.
            viewModel.init(categoryId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.facelift_filter_list_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeUi()
        initObservers()
        // Runs on every view creation, including a return from the back stack.
        viewModel.refreshChanges()
    }

    override fun onDestroyView() {
        // Cleared so the binding is not kept after the view is destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun initializeUi() {
        binding.apply {
            setFilterListViewModel(viewModel)
            setEndImageClick {
                filterActivity.finish()
            }
            // The position indexes filterList's current value. If that value is null, the
            // displayName comparison is false and the generic detail page opens.
            rvFilters.setOnItemClickListener { _, _, position, _ ->
                val selectedFilter = viewModel.filterList.value?.get(position)
                // The price entry opens its own detail page
                if (getString(R.string.text_price_equal)
                        .equals(selectedFilter?.attributes?.displayName, true)
                ) {
                    NavigationHelper.getInstance()
                        .startProductPriceDetailPage(filterActivity.supportFragmentManager)
                } else
                    NavigationHelper.getInstance().startProductFilterDetailPage(
                        filterActivity.supportFragmentManager,
                        position
                    )
            }
            setBtnFilterClick {
                // The result must be set before finish for the caller to receive it.
                filterActivity.setResult(Activity.RESULT_OK, viewModel.getResultIntent())
                filterActivity.finish()
            }
            tvRemoveAllFilters.setOnClickListener {
                viewModel.clearFilterList()
            }
        }
    }

    private fun initObservers() {
        // Each emission builds a new adapter. It reads the price bound, the selected filters and
        // the modified flag as they are at that moment.
        viewModel.filterList.observe(viewLifecycleOwner) { filterList ->
            binding.rvFilters.adapter = ProductFilterAdapter(
                requireContext(),
                filterList,
                viewModel.currentPriceFilter?.minPrice,
                viewModel.currentPriceFilter?.maxPrice,
                viewModel.selectedFiltersFromList,
                viewModel.isPriceModified
            )
        }
    }
}
