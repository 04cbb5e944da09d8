/*
 * Provides the price step of the product filter screen, where the user either types a minimum and
 * maximum price or ticks preset price rows. Both paths edit working state in the activity-scoped
 * FlProductFilterViewModel: the typed bounds become a PriceBound, and ticked rows go into
 * currentSelectedFiltersFromList and a local row list. Typing a bound unticks every row, and
 * ticking a row empties both fields, so only one kind of price choice is pending at a time. The
 * filter button stays disabled until an edit differs from the opening state. Pressing it clamps
 * the bounds to the statistic range, commits the working state to the view model and navigates
 * back.
 */
package mobi.ixlato.network.v1.productfilter.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import mobi.ixlato.network.R
import mobi.ixlato.network.databinding.FaceliftFilterPriceFragmentBinding
import mobi.ixlato.network.v1.productfilter.FlProductFilterActivity
import mobi.ixlato.network.v1.productfilter.FlProductFilterViewModel
import mobi.ixlato.network.v1.productfilter.PriceBound
import mobi.ixlato.network.v1.productfilter.ProductPriceFilterOptionAdapter
import mobi.ixlato.network.v1.productfilter.intent.FilterListIntent
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregation
import mobi.ixlato.network.v1.productfilter.model.InitialOptionList
import mobi.ixlato.network.v1.utils.Utils

internal class FlPriceDetailFragment : Fragment() {

    /**
     * Backing field for binding; set in onCreateView and nulled in onDestroyView.
     */
    private var _binding: FaceliftFilterPriceFragmentBinding? = null

    /**
     * lateinit, and must be assigned by initPriceAdapter before any text is set, because the text
     * watchers call clearPriceFilters, which submits to this adapter.
     */
    private lateinit var productPriceFilterOptionAdapter: ProductPriceFilterOptionAdapter
    /**
     * Cast lazily on first use, so the fragment must be hosted by FlProductFilterActivity by the
     * time a click handler runs.
     */
    private val activity by lazy { requireActivity() as FlProductFilterActivity }
    /**
     * Shared with the host activity, so values written here remain visible after this fragment is
     * popped.
     */
    private val viewModel: FlProductFilterViewModel by activityViewModels()
    /**
     * The aggregation whose attributes codeName is "price", or null if the filter list has none.
     */
    private var filter: FilterAttributeAggregation? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Working copy of the price rows; toggles and unticks mutate these rows and resubmit the list,
     * and the button handler saves it to the view model.
     */
    private val unAppliedPriceFilters = mutableListOf<InitialOptionList>()
    /**
     * Baseline snapshot of the enabled rows' isChecked states as they stood when the view was
     * created; hasDifferentChecks compares against it.
     */
    private var listForCheckButtonEnabled: MutableList<InitialOptionList> = mutableListOf()

    /**
     * Reformats the maximum field after each edit, and enables the filter button once both fields
     * hold text.
     */
    private val maxTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            // Any typed change drops the preset row selection, keeping typed bounds and ticked
            // rows mutually exclusive.
            clearPriceFilters()
            // Dots are stripped before parsing, so "1.500" is read as 1500.
            if (s.toString().replace(".", "").isNotBlank()) {
                // Detached during setText so the reformat does not re-enter this watcher
                // recursively, then reattached.
                binding.etMaxLimit.removeTextChangedListener(this)
                binding.etMaxLimit.setText(
                    Utils.getPriceFormat(
                        s.toString().replace(".", "").toDouble()
                    )
                )
                binding.etMaxLimit.addTextChangedListener(this)
                // Keeps the cursor at the end after the text is replaced.
                binding.etMaxLimit.setSelection(
                    binding.etMaxLimit.text?.length
                        ?: 0
                )
                if (binding.etMinLimit.text.toString().isNotBlank()) {
                    // If the pending minimum already equals the new maximum, returns without
                    // enabling the button; with no pending PriceBound it falls through and enables
                    // it.
                    viewModel.unAppliedPriceFilter?.let { unAppliedPriceFilter ->
                        val currentPriceFilterMin = unAppliedPriceFilter.minPrice
                        val maxTextFilterInt =
                            binding.etMaxLimit.text.toString().replace(".", "").toInt()
                        if (currentPriceFilterMin != null) {
                            if (currentPriceFilterMin == maxTextFilterInt) {
                                return
                            }
                        }
                    }
                    setEnabledORDisabledFilterButton(true)
                }
            }
        }
    }

    /**
     * Mirror of maxTextWatcher for the minimum field, comparing the new minimum with the pending
     * maximum.
     */
    private val minTextWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable) {
            clearPriceFilters()
            if (s.toString().replace(".", "").isNotBlank()) {
                binding.etMinLimit.removeTextChangedListener(this)
                binding.etMinLimit.setText(
                    Utils.getPriceFormat(
                        s.toString().replace(".", "").toDouble()
                    )
                )
                binding.etMinLimit.addTextChangedListener(this)
                binding.etMinLimit.setSelection(
                    binding.etMinLimit.text?.length
                        ?: 0
                )
                if (binding.etMaxLimit.text.toString().isNotBlank()) {
                    viewModel.unAppliedPriceFilter?.let { unAppliedPriceFilter ->
                        val currentPriceFilterMax = unAppliedPriceFilter.maxPrice
                        val minTextFilterInt =
                            binding.etMinLimit.text.toString().replace(".", "").toInt()
                        if (currentPriceFilterMax != null) {
                            if (currentPriceFilterMax == minTextFilterInt) {
                                return
                            }
                        }
                    }
                    setEnabledORDisabledFilterButton(true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here; the fragment manager adds the returned root.
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.facelift_filter_price_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also { binding ->
            filter = viewModel.filterList.value?.find {
                it.attributes?.codeName.equals("price")
            }
            // Uses the saved price rows if any, otherwise the filter's initial options; disabled
            // rows are dropped and each row is copied so in-place toggles of isChecked on the live
            // rows leave this baseline unchanged.
            listForCheckButtonEnabled =
                (viewModel.priceFilterList.value?.takeIf { it.isNotEmpty() }
                    ?: filter?.initialOptionList?.toList())
                    ?.filter { it.isDisabled == false }
                    ?.map { it.copy() }
                    ?.toMutableList()
                    ?: mutableListOf()

            // Order matters: watchers and the adapter must exist before initializeViews sets text.
            setListeners(binding)
            initPriceAdapter(binding)
        }
        // Runs after the watchers are attached, so restoring text fires them and clears the
        // working selection; initPriceFilterLists then reloads it, and the button is forced
        // disabled at the end.
        initializeViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initializeViews() {
        // Watchers fire here and may enable the button, which the code below then disables again.
        initializePriceInput()
        initPriceFilterLists()
        binding.btnFilter.background = AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.button_disabled_gray
        )
        binding.btnFilter.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.gray
            )
        )
        binding.btnFilter.isClickable = false
        binding.btnFilter.isEnabled = false
    }

    private fun setListeners(binding: FaceliftFilterPriceFragmentBinding) {
        binding.setStartImageClick {
            activity.onBackPressed()
        }
        // Applies the typed range if both fields are filled, otherwise clears the price bound;
        // either way it commits the row selection and goes back.
        binding.setBtnFilterClick {
                var minPriceInt = 0
                var maxPriceInt = 0
                if (!binding.etMinLimit.text.toString()
                        .isBlank() && !binding.etMaxLimit.text.toString().isBlank()
                ) {
                    minPriceInt =
                        binding.etMinLimit.text.toString().replace(".", "").toInt()
                    maxPriceInt =
                        binding.etMaxLimit.text.toString().replace(".", "").toInt()

                    // Clamps to the statistic range. With statistics 100–5000, input 6000–7000
                    // gives max 5000, then min 6000 > 5000 resets min to 100, producing 100–5000.
                    viewModel.statistic?.let { statistic ->
                        val minPriceSelectorInt = statistic.getMinPrice()
                        if (minPriceSelectorInt > minPriceInt) {
                            // This setText fires minTextWatcher, which clears the working row
                            // selection before it is committed below.
                            binding.etMinLimit.setText(minPriceSelectorInt.toString())
                            minPriceInt = minPriceSelectorInt
                        }
                    }
                    viewModel.statistic?.let { statistic ->
                        val maxPriceSelectorInt = statistic.getMaxPrice()
                        if (maxPriceSelectorInt < maxPriceInt) {
                            binding.etMaxLimit.setText(maxPriceSelectorInt.toString())
                            maxPriceInt = maxPriceSelectorInt
                        }

                        //Farklı bir limitte ise alt üst işlemi yapıyoruz.

                        if (minPriceInt > maxPriceSelectorInt) {
                            binding.etMinLimit.setText(
                                viewModel.statistic?.getMinPrice()?.toString() ?: "0"
                            )
                            minPriceInt = viewModel.statistic?.getMinPrice() ?: 0
                        }
                    }
                    // An empty or inverted range shows a toast and stays on the screen without
                    // committing anything.
                    if (minPriceInt >= maxPriceInt) {
                        Toast.makeText(
                            context,
                            "En yüksek tutar, en düşük tutardan fazla olmalıdır.",
                            Toast.LENGTH_LONG
                        ).show()
                        return@setBtnFilterClick
                    }
                    // Writes the bounds onto the shared filter attributes as well as into
                    // currentPriceFilter before requesting a new filter list.
                    filter?.attributes?.minPrice = minPriceInt.toDouble()
                    filter?.attributes?.maxPrice = maxPriceInt.toDouble()
                    viewModel.isPriceModified = true
                    viewModel.currentPriceFilter =
                        PriceBound(filter?.attributes?.minPrice?.toInt(), filter?.attributes?.maxPrice?.toInt())
                    viewModel.dispatchIntent(FilterListIntent.GetFilterList)
                } else {
                    viewModel.isPriceModified = false
                    viewModel.currentPriceFilter = PriceBound()
                }
                // Reached from both branches: saves the working rows and replaces the committed
                // selection with the working one.
                viewModel.setPriceFilterList(unAppliedPriceFilters)
                viewModel.selectedFiltersFromList.clear()
                viewModel.selectedFiltersFromList.addAll(viewModel.currentSelectedFiltersFromList)
                activity.onBackPressed()
        }
        // Clear action. The button stays enabled when a previously applied range or committed row
        // selection exists, because applying would then change the result.
        binding.filterToolbar.tvEnd.setOnClickListener {
            if (viewModel.currentPriceFilter?.minPrice == null || viewModel.currentPriceFilter?.maxPrice == null) {
                if (viewModel.selectedFiltersFromList.isEmpty()) {
                    setEnabledORDisabledFilterButton(false)
                } else {
                    setEnabledORDisabledFilterButton(true)
                }
                clearPriceFilters()
                // Emptying the fields fires both watchers again; with blank text they only clear
                // rows.
                clearManuelPriceFilters()
            } else {
                setEnabledORDisabledFilterButton(true)
                clearPriceFilters()
                clearManuelPriceFilters()
            }
        }

        //Edittextler boş değilse statistic değerleri direk max ve min olarak kabul edilir.
        binding.etMinLimit.addTextChangedListener(minTextWatcher)
        binding.etMaxLimit.addTextChangedListener(maxTextWatcher)
        // On losing focus, raises a typed minimum below the statistic minimum up to it; setText
        // then triggers the watcher, which reformats it.
        binding.etMinLimit.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) if (!binding.etMinLimit.text.toString().isBlank()) {
                    viewModel.statistic?.let { statistic ->
                        val statisticMinPriceInt = statistic.getMinPrice()
                        if (statisticMinPriceInt > binding.etMinLimit.text.toString().replace(".", "")
                                .toInt()
                        ) binding.etMinLimit.setText(
                            statisticMinPriceInt.toString()
                        )
                    }
                }
            }
        // On losing focus, lowers a typed maximum above the statistic maximum down to it.
        binding.etMaxLimit.onFocusChangeListener =
            OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) if (!binding.etMaxLimit.text.toString().isBlank()) {
                    viewModel.statistic?.let { statistic ->
                        val statisticMaxPriceInt = statistic.getMaxPrice()
                        if (statisticMaxPriceInt < binding.etMaxLimit.text.toString().replace(".", "")
                                .toInt()
                        ) binding.etMaxLimit.setText(
                            statisticMaxPriceInt.toString()
                        )
                    }
                }
            }
    }

    private fun initPriceAdapter(binding: FaceliftFilterPriceFragmentBinding) {
        // Row taps report the tapped position together with the adapter's current list.
        productPriceFilterOptionAdapter =
            ProductPriceFilterOptionAdapter(itemClick = { position, list ->
                markSelectedOrUnselectedPriceRow(
                    position,
                    list
                )
            })
        binding.rvPriceFilterOptions.adapter = productPriceFilterOptionAdapter
        binding.rvPriceFilterOptions.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initializePriceInput() {
        // Restores previously applied bounds; a missing bound leaves its field untouched.
        binding.apply {
            etMinLimit.run {
                viewModel.currentPriceFilter?.minPrice?.let { setText(it.toString()) }
            }
            etMaxLimit.run {
                viewModel.currentPriceFilter?.maxPrice?.let { setText(it.toString()) }
            }
        }
    }

    private fun initPriceFilterLists() {
        // Copies the committed selection into the working set so edits can be discarded by going
        // back without applying.
        viewModel.currentSelectedFiltersFromList.clear()
        viewModel.currentSelectedFiltersFromList.addAll(viewModel.selectedFiltersFromList)
        (if (viewModel.priceFilterList.value?.isNotEmpty() == true) viewModel.priceFilterList.value
        else filter?.initialOptionList?.toList())?.let {
            unAppliedPriceFilters.run {
                clear()
                addAll(it)
                productPriceFilterOptionAdapter.submitList(this)
            }
        }
    }

    /**
     * Unticks every working row and empties the working selection; the typed fields are left as
     * they are.
     */
    private fun clearPriceFilters() {
        viewModel.currentSelectedFiltersFromList.clear()
        unAppliedPriceFilters.forEach { it.isChecked = false }
        productPriceFilterOptionAdapter.submitList(unAppliedPriceFilters)
    }

    private fun markSelectedOrUnselectedPriceRow(
        position: Int,
        attributeList: List<InitialOptionList>
    ) {
        // Ticking a row empties the typed bounds and the pending PriceBound.
        clearManuelPriceFilters()
        // Toggles in place; a null isChecked stays null and is then treated as unticked.
        attributeList[position].isChecked = attributeList[position].isChecked?.not()
        // valueText is asserted non-null when a row is ticked.
        if (attributeList[position].isChecked == true) viewModel.currentSelectedFiltersFromList.add(
            attributeList[position].valueText!!
        )
        else {
            val iterator: MutableIterator<String> =
                viewModel.currentSelectedFiltersFromList.iterator()
            // Removes every entry equal to the row's valueText, so duplicates are cleared as well.
            while (iterator.hasNext()) {
                if ((attributeList[position].valueText == iterator.next())) iterator.remove()
            }
        }
        // Enabled only when some enabled row's tick differs from the baseline snapshot.
        setEnabledORDisabledFilterButton(hasDifferentChecks(attributeList))
        unAppliedPriceFilters.run {
            clear()
            // Copy first: the adapter may hand over a read-only view of this same list
            addAll(attributeList.toMutableList())
            productPriceFilterOptionAdapter.submitList(this)
        }
    }

    /**
     * Resets only the typed side: the pending PriceBound and both fields.
     */
    private fun clearManuelPriceFilters() {
        viewModel.unAppliedPriceFilter = PriceBound()
        binding.etMinLimit.text?.clear()
        binding.etMaxLimit.text?.clear()
    }

    override fun onDestroyView() {
        // The fragment can outlive its view, so the binding is dropped here to release the view
        // hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Sets look, clickability and enabled state together so the button never looks active while
     * ignoring taps, or the reverse.
     */
    private fun setEnabledORDisabledFilterButton(enabled: Boolean) {
        binding.btnFilter.background = AppCompatResources.getDrawable(
            requireContext(),
            if (enabled) R.drawable.button_active_black else R.drawable.button_disabled_gray
        )
        binding.btnFilter.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (enabled) R.color.white else R.color.gray
            )
        )

        binding.btnFilter.isClickable = enabled
        binding.btnFilter.isEnabled = enabled
    }

    /**
     * Compares the baseline and the enabled rows position by position and returns true at the
     * first mismatch. Baseline [false, true] against [true, true] returns true at index 0. Assumes
     * the enabled rows are in baseline order and at least as many.
     */
    fun hasDifferentChecks(attributeList: List<InitialOptionList>): Boolean {
        val enabledRows = attributeList.filter { it.isDisabled == false }
        for (i in listForCheckButtonEnabled.indices) {
            if (listForCheckButtonEnabled[i].isChecked != enabledRows[i].isChecked) {
                return true
            }
        }
        return false
    }
}
