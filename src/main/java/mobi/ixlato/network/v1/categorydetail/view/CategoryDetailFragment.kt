/*
 * Shows the subcategories of the category passed in navigation args. Tapping one that has children
 * opens this same fragment again for that category. Tapping a leaf starts the product list through
 * NavigationHelper. The adapter is created once per fragment instance, while the binding exists
 * only between onCreateViewFinished and onDestroyView. The hosting activity must be MainActivity,
 * which provides the toolbar.
 */
package mobi.ixlato.network.v1.categorydetail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FragmentCategoryDetailBinding
import mobi.ixlato.network.v1.activity.MainActivity
import mobi.ixlato.network.v1.categorydetail.view.adapter.CategoryDetailAdapter
import mobi.ixlato.network.v1.fragment.BaseFragment
import mobi.ixlato.network.v1.helper.NavigationHelper

class CategoryDetailFragment : BaseFragment() {
    /**
     *  variables
     */
    private var _binding: mobi.ixlato.network.databinding.FragmentCategoryDetailBinding? = null
    /**
     * Lazy, so the controller is looked up on first use after the fragment is attached, not when
     * it is constructed.
     */
    internal val navController by lazy { this.findNavController() }
    private val args: CategoryDetailFragmentArgs by navArgs()

    /**
     *  adapters
     */

    private val categoryAdapter: CategoryDetailAdapter by lazy {
        // The callback reads navController and context when the tap happens, not when the adapter
        // is created.
        CategoryDetailAdapter(itemClick = {
            if (it.subCategoryList.size > 0) {
                // Passes the tapped category and its display name, so the next level shows that
                // category's children.
                val action =
                    CategoryDetailFragmentDirections.actionFragmentCategoryDetailSelf(
                        it,
                        it.displayName
                    )
                navController.navigate(action)
            } else {
                NavigationHelper.getInstance().startProductListActivityWithID(context, it.id, it.displayName,
                    false,null)
            }
        })
    }

    /**
     *  binding
     */

    private val binding get() = _binding!!

    override fun onCreateViewFinished(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater rather than the inflater parameter.
        _binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_category_detail, container, false)
        // The binding getter asserts non-null, so it is valid only from here until _binding is
        // cleared.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvSubMenu.adapter = categoryAdapter
        // Shows the list exactly as it arrived in the args, with no filtering or sorting.
        categoryAdapter.submitList(args.category.subCategoryList)

        (requireActivity() as MainActivity).apply {
            // The cast above throws ClassCastException unless the host is MainActivity.
            this.hideSearchOnToolbar()
            this.showBackButtonOnToolbar()
            this.setToolbarTitle(args.path)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so detaching it stops it from holding the old
        // RecyclerView. This must run before _binding is cleared, or the binding getter would
        // throw.
        binding.rvSubMenu.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     *  abstraction
     */

    override fun getViewId(): Int = R.layout.fragment_category_detail

    override fun onClick(view: View?) {
    }
}
