/*
 * Shows a grid of categories at one of two levels, chosen by the categoryLevel navigation
 * argument. Level 0 asks the view model for the category tree and renders it from observed state,
 * while level 1 renders the subcategories of the category passed in the arguments. A click on a
 * category that has children opens this fragment again at level 1 or the detail screen, and a leaf
 * category opens the product list. The binding lives in _binding from inflation until
 * onDestroyView. An empty list or a load error shows the not-found view, and clicking it either
 * reloads or pops back.
 */
package mobi.ixlato.network.v1.category.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import mobi.ixlato.network.R
import mobi.ixlato.network.category.repository.CategoryRepository
import mobi.ixlato.network.databinding.FragmentCategoryFaceliftBinding
import mobi.ixlato.network.v1.activity.MainActivity
import mobi.ixlato.network.v1.bottomSheetDialog.IconableMessageWithNavigateBottomSheet
import mobi.ixlato.network.v1.category.view.adapter.CategoryAdapter
import mobi.ixlato.network.v1.category.viewmodel.CategoryViewModel
import mobi.ixlato.network.v1.category.viewmodel.intent.CategoryIntent
import mobi.ixlato.network.v1.category.viewmodel.state.CategoryState
import mobi.ixlato.network.v1.favandbasket.viewmodel.FlViewModelFactory
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.NavigationHelper
import mobi.ixlato.network.v1.model.Category
import mobi.ixlato.network.v1.utils.gone
import mobi.ixlato.network.v1.utils.visible

class CategoryFragment : BaseFragment() {

    private var _binding: FragmentCategoryFaceliftBinding? = null
    /**
     * Throws if read before onCreateViewFinished inflates the layout or after onDestroyView clears
     * it.
     */
    private val binding get() = _binding!!

    /**
     * The view model is built with a fresh CategoryRepository, and viewModels keeps it across
     * configuration changes for this fragment.
     */
    private val viewModel: CategoryViewModel by viewModels {
        FlViewModelFactory(CategoryRepository())
    }

    private val navController by lazy { findNavController() }
    private val args: CategoryFragmentArgs by navArgs()

    /**
     * Lazy, so one adapter serves every view this fragment instance creates.
     */
    private val categoryAdapter by lazy {
        CategoryAdapter { clickedCategory ->
            if (!clickedCategory.subCategoryList.isNullOrEmpty()) {
                // With children, a level 0 click pushes this fragment at level 1, and a level 1
                // click goes to the detail screen, so this list never goes deeper than two levels.
                if (args.categoryLevel == 0) {
                    navController.navigate(
                        R.id.action_fragmentCategory_to_self,
                        bundleOf(
                            "categoryLevel" to 1,
                            "category" to clickedCategory,
                            "path" to clickedCategory.displayName
                        )
                    )
                } else {
                    navController.navigate(
                        CategoryFragmentDirections.actionFragmentCategoryToFragmentCategoryDetail(
                            clickedCategory,
                            clickedCategory.displayName
                        )
                    )
                }
            } else {
                // A null or empty subCategoryList means a leaf, which opens the product list by
                // the category id.
                NavigationHelper.getInstance().startProductListActivityWithID(
                    context,
                    clickedCategory.id,
                    clickedCategory.displayName,
                    false,
                    null
                )
            }
        }
    }

    override fun onCreateViewFinished(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_category_facelift,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (args.categoryLevel == 1) {
            initSubCategoryUi()
        } else {
            initTopCategoryUi()
            // Skips the request when the state already holds data, so returning from the back
            // stack does not load the tree again.
            if (viewModel.categoryState.value !is CategoryState.CategoryData) {
                viewModel.dispatchIntent(CategoryIntent.GetCategories)
            }
        }
    }

    private fun initTopCategoryUi() {
        (activity as MainActivity).hideBackButtonOnToolbar()
        (activity as MainActivity).showSearchOnToolbar()
        (activity as MainActivity).setToolbarTitle(getString(R.string.general_our_categories))

        binding.lifecycleOwner = viewLifecycleOwner
        // Bound to viewLifecycleOwner so the observer ends with the view; observing again delivers
        // the current state, which resubmits the list.
        viewModel.categoryState.observe(viewLifecycleOwner) { categoryState ->
            if (categoryState is CategoryState.CategoryData) {
                hideLoadingIndicator()
                submitCategoryData(categoryState.treeList)
            } else if (categoryState is CategoryState.Error) {
                hideLoadingIndicator()
                showCategoryError(categoryState.message)
                // Only the not-found view is shown here; the list's visibility is left as it was.
                binding.llNotFound.visible()
                binding.llNotFound.setOnClickListener(this@CategoryFragment)
            } else if (categoryState == CategoryState.Loading) {
                showLoadingIndicator()
            }
        }
    }

    private fun initSubCategoryUi() {
        (activity as MainActivity).showBackButtonOnToolbar()
        (activity as MainActivity).hideSearchOnToolbar()
        (activity as MainActivity).setToolbarTitle(args.path)
        val categoryArgument = args.category
        // A missing category argument becomes an empty list, which shows the not-found view.
        submitCategoryData(categoryArgument?.subCategoryList ?: emptyList())
    }

    override fun onClick(view: View?) {
        // Matches either the btnNotFound id or the llNotFound container, reading _binding directly
        // so a null binding does not throw.
        if (view?.id == R.id.btnNotFound || (view != null && view == _binding?.llNotFound)) {
            // Only level 0 has a loader to retry; level 1 goes back instead.
            if (args.categoryLevel == 0) {
                viewModel.dispatchIntent(CategoryIntent.GetCategories)
            } else {
                navController.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun showCategoryError(message: String?) {
        // A null message falls back to the generic loading error text.
        val errorMessage = message ?: getString(R.string.error_occurred_loading_categories)
        val iconableMessageBottomSheet = IconableMessageWithNavigateBottomSheet(
            R.drawable.ic_exclamation_mark,
            null,
            errorMessage,
            null,
            null,
            null
        )
        // Every Error emission shows a new sheet under the same tag.
        iconableMessageBottomSheet.show(parentFragmentManager, "ErrorMessageSheet")
    }

    private fun submitCategoryData(data: List<Category>) {
        if (data.isEmpty()) {
            binding.rvCategories.gone()
            binding.llNotFound.visible()
            binding.llNotFound.setOnClickListener(this@CategoryFragment)
        } else {
            binding.rvCategories.visible()
            binding.llNotFound.gone()

            binding.rvCategories.adapter = categoryAdapter

            // Stagger animation for category items
            binding.rvCategories.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Removed on the first pre-draw so the fade runs once per submit; returning
                    // true lets that frame draw.
                    binding.rvCategories.viewTreeObserver.removeOnPreDrawListener(this)
                    // Only children attached at this pre-draw animate. For example, the fifth
                    // child (i = 4) waits 200 ms, then fades in over 300 ms.
                    for (i in 0 until binding.rvCategories.childCount) {
                        val child = binding.rvCategories.getChildAt(i)
                        child.alpha = 0f
                        child.animate()
                            .alpha(1f)
                            .setDuration(300)
                            .setStartDelay((i * 50).toLong())
                            .start()
                    }
                    return true
                }
            })

            // Top-level categories are only shown when they have an image
            val filteredCategories = data.filter {
                // At level 0 entries without mobileImageUrl are dropped, and at level 1 every
                // entry is kept; the emptiness check above ran on the unfiltered list.
                args.categoryLevel != 0 || !(it.mobileImageUrl.isNullOrEmpty())
            }
            categoryAdapter.submitList(filteredCategories)
        }
    }

    /**
     * Returns the same layout that onCreateViewFinished inflates.
     */
    override fun getViewId() = R.layout.fragment_category_facelift
}
