/*
 * Shows the options of one filter, chosen by the "filterId" argument, inside
 * FlProductFilterActivity, and shares FlProductFilterViewModel with it. onCreateView inflates the
 * data-bound layout and makes the window resize for the soft keyboard. onViewCreated then wires
 * the search view, the toolbar clear action, the back and apply buttons and the clear-button
 * listener, and finally hands the filter's enabled options to the view model. Search text goes to
 * the list adapter's filter, and the clear action resets checks and restyles both the clear and
 * apply buttons.
 */
package mobi.ixlato.network.v1.productfilter.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftFilterDetailFragmentBinding
import mobi.ixlato.network.v1.adapter.FilterAttributeAdapter
import mobi.ixlato.network.v1.productfilter.FlProductFilterActivity
import mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel
import mobi.ixlato.network.v1.utils.Utils

class FlFilterDetailFragment : Fragment(), SearchView.OnQueryTextListener, View.OnFocusChangeListener {

    private var _binding: FaceliftFilterDetailFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private val viewModel: FlProductFilterViewModel by activityViewModels()

    /**
     * Index into viewModel.filterList; it stays 0 when there are no arguments or the key is
     * missing.
     */
    private var filterId: Int = 0

    /**
     * The cast throws if the fragment is hosted by any other activity; it first runs in
     * onCreateView.
     */
    private val productFilterActivity: FlProductFilterActivity by lazy {
        requireActivity() as FlProductFilterActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            filterId = it.getInt("filterId")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.facelift_filter_detail_fragment, container, false)

        // Makes the window resize when the soft keyboard opens for the search field.
        productFilterActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeUi()

    }

    override fun onDestroyView() {
        // Dropped so the fragment holds no views once they are destroyed.
        _binding = null
        super.onDestroyView()
    }

    /**
     * initialize UI
     */
    private fun initializeUi() {
        binding.run {

            swSearchFilters.setOnQueryTextFocusChangeListener(this@FlFilterDetailFragment)
            swSearchFilters.setOnQueryTextListener(this@FlFilterDetailFragment)

            filterToolbar.tvEnd.setOnClickListener{

                // Unlike onQueryTextChange, this cast is non-null and throws if no
                // FilterAttributeAdapter is set.
                val rvFiltersAdapter = (rvFilters.adapter as FilterAttributeAdapter)

                rvFiltersAdapter.clearAllFilters()
                binding.filterToolbar.tvEnd.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.black_30_opacity)
                )
                binding.filterToolbar.tvEnd.isClickable = false

                // After clearing, the apply button is black, white-texted and clickable only when
                // hasDifferentChecks is true; otherwise it is gray and not clickable.
                if (rvFiltersAdapter.hasDifferentChecks()){
                    btnFilter.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.button_active_black
                    )
                    btnFilter.setTextColor(ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    ))
                    btnFilter.isClickable = true

                } else {
                    btnFilter.background = AppCompatResources.getDrawable(
                        requireContext(),
                        R.drawable.button_disabled_gray
                    )
                    btnFilter.setTextColor(ContextCompat.getColor(
                        requireContext(),
                        R.color.gray
                    ))
                    btnFilter.isClickable = false
                }
            }

            productListViewModel = viewModel

            // Title is the filter's displayName with its first character upper-cased, or an empty
            // string if the list, entry or name is null.
            titleCenter = Utils.upperCaseFirstChar(viewModel.filterList.value?.get(filterId)?.attributes?.displayName ?: "")

            startImageClick = View.OnClickListener {
                productFilterActivity.onBackPressed()
            }

            btnFilterClick = View.OnClickListener {
                // Unlike the start image, the apply button resets fromProductList in the shared
                // view model before going back.
                viewModel.fromProductList = false
                productFilterActivity.onBackPressed()
            }

            // Both callbacks go to changeClearButtonState, so either one sets the clear button's
            // look.
            setHasCheckedListener(object : ClearButtonListener {
                override fun hasCheckedIds(isChecked: Boolean) {
                    changeClearButtonState(isChecked)
                }

                override fun enableDisableClearButton(isChecked: Boolean) {
                    changeClearButtonState(isChecked)
                }
            })

            // removeAll edits the list stored in the view model in place, so later reads of
            // filterList also lack the disabled options.
            viewModel.filterList.value?.get(filterId)?.initialOptionList?.run {
                this.removeAll {
                    it.isDisabled
                }
                viewModel.setFilterAttributeList(this)
            }

        }
    }

    /**
     * Black and clickable when something is checked; 30% black and not clickable otherwise.
     */
    private fun changeClearButtonState(isChecked: Boolean) {
        if (isChecked) {
            binding.filterToolbar.tvEnd.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                isClickable = true
            }
        } else {
            binding.filterToolbar.tvEnd.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.black_30_opacity))
                isClickable = false
            }
        }
    }

    /**
     * Searchview focus change listener
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Uses the rounded white background while the search field has focus, and the product
        // filter field background when it loses focus.
        if (hasFocus) {
            binding.swSearchFilters.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.button_rounded_white)
        } else {
            binding.swSearchFilters.background = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.edittext_background_product_filter)
        }
    }

    /**
     * Searchview text change listener
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        // Nullable cast, so text changes before an adapter is attached are ignored.
        val adapter = (binding.rvFilters.adapter as FilterAttributeAdapter?)
        adapter?.let { filterAttributeAdapter ->
            if (TextUtils.isEmpty(newText)) {
               filterAttributeAdapter.filter.filter("")
            } else {
               filterAttributeAdapter.filter.filter(newText)
            }
        }
        // Returning false leaves the SearchView's default handling in place.
        return false
    }

    /**
     * Searchview text submit listener
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false lets the SearchView run its default submit action.
        return false
    }
}
