/*
 * Keeps the state of a product filter screen and loads filter aggregations for it from
 * FlProductFilterRepository. Each fetch reads the shared fields (category id, currentPriceFilter,
 * filterIds, searchKey, selected price ranges, isCustomSearch) and publishes the response through
 * filterList and priceFilterList. init should run first so requests carry a real category id.
 * refreshChanges rebuilds filterIds from checked options before refetching, and clearFilterList
 * resets the selection before refetching. getResultIntent turns the checked options, price bounds
 * and statistic into Intent extras.
 */
package mobi.ixlato.network.v1.productfilter

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.ixlato.network.v1.productfilter.intent.FilterListIntent
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregation
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregationResponse
import mobi.ixlato.network.v1.productfilter.model.InitialOptionList
import mobi.ixlato.network.v1.productfilter.model.Statistic
import mobi.ixlato.network.v1.productfilter.repository.FlProductFilterRepository

class FlProductFilterViewModel constructor(
    private val productListRepository: FlProductFilterRepository
) : ViewModel() {

    var currentPriceFilter: PriceBound? = null
    var unAppliedPriceFilter: PriceBound? = null

    var filterIds: String? = null

    var isCustomSearch: Boolean = false
    var isPriceModified: Boolean = false

    var searchKey: String? = null

    private val _filterList = MutableLiveData<List<FilterAttributeAggregation>>()
    val filterList: LiveData<List<FilterAttributeAggregation>>
        get() = _filterList
    private val _filterAttributeList = MutableLiveData<List<InitialOptionList>>()
    val filterAttributeList: LiveData<List<InitialOptionList>>
        get() = _filterAttributeList
    private val _priceFilterList = MutableLiveData<List<InitialOptionList>>()
    val priceFilterList: LiveData<List<InitialOptionList>>
        get() = _priceFilterList

    var currentSelectedFiltersFromList: MutableList<String> = arrayListOf()

    var statistic: Statistic? = null

    /**
     * Stays -1 until init sets it; every request sends it as text, so a fetch before init asks for
     * category "-1".
     */
    var id = -1
    var selectedFiltersFromList: MutableList<String> = arrayListOf()

    var fromProductList = true

    var page = 1

    fun init(categoryID: Int) {
        id = categoryID
        getAggregations()
    }

    fun setFilterAttributeList(filters: List<InitialOptionList>) {
        _filterAttributeList.value = filters
    }

    fun setPriceFilterList(filters: List<InitialOptionList>) {
        _priceFilterList.value = filters
    }

    fun dispatchIntent(intent: FilterListIntent): Job = when (intent) {
        is FilterListIntent.GetFilterList -> getAggregations()
    }

    fun refreshChanges() {
        getFilterIdsString()
        getAggregations()
    }

    /**
     * Each call starts a new coroutine without cancelling earlier ones. collectLatest drops work
     * on an emission once a newer one arrives, and emissions of other types are ignored.
     */
    private fun getAggregations(): Job =
        viewModelScope.launch {
            val response = productListRepository.getAggregationFilterJson(
                categoryId = id.toString(),
                minPrice = currentPriceFilter?.minPrice,
                maxPrice = currentPriceFilter?.maxPrice,
                filters = filterIds,
                searchKey = searchKey,
                priceRange = transformFilterListToString(),
                isCustomSearch = isCustomSearch
            )
            response.collectLatest {
                if (it is FilterAttributeAggregationResponse) {
                    setFilterData(it)
                }
            }
        }

    private fun setFilterData(filterResponse: FilterAttributeAggregationResponse) {
        statistic = filterResponse.statistic
        // Aggregations with null attributes are dropped, and a null list becomes empty.
        _filterList.value = filterResponse.filterAttributeAggregation?.filter { it.attributes != null } ?: arrayListOf()
        _filterList.value?.let { filters ->
            filters.find { aggregation -> aggregation.attributes?.codeName == "price" }?.let { filterOption ->
                filterOption.initialOptionList?.let { filterList ->
                    setPriceFilterList(filterList)
                    // Price options whose valueText equals a stored selected range are marked
                    // checked in place, so reopened filters show earlier picks.
                    _priceFilterList.value?.forEach { option ->
                        selectedFiltersFromList.forEach { selectedListItem ->
                            if (selectedListItem == option.valueText) option.isChecked = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Joins the ids of checked options, each followed by a separator, and counts the checked
     * options that are not disabled: checked ids 4 and 9, neither disabled, give ("4;9;", 2).
     */
    private fun getFilterIdsString(): Pair<String, Int> {
        var initialIdListString = ""
        var filterItemCount = 0
        this.filterList.value?.forEach { filterOption ->
            filterOption.initialOptionList?.forEach {
                if (it.isChecked == true) {
                    run {
                        initialIdListString += it.id.toString() + ";"
                        if (!it.isDisabled) {
                            filterItemCount++
                        }
                    }
                }
            }

            // A modified price with no range picked counts as one more filter.
            if (filterOption.attributes?.codeName == "price" && isPriceModified && selectedFiltersFromList.isEmpty()) {
                filterItemCount++
            }
        }
        // filterIds changes only when the screen was not opened from the product list.
        filterIds = when (fromProductList) {
            true -> filterIds
            else -> initialIdListString
        }
        return Pair(initialIdListString, filterItemCount)
    }

    fun getResultIntent(): Intent {
        val intent = Intent()
        val filterIdListStringPairAndFilterCount = getFilterIdsString()
        val bundledFilterList = this.filterList.value

        // The cast holds because setFilterData only stores lists built by filter or arrayListOf,
        // both ArrayList.
        bundledFilterList?.let {
            intent.putParcelableArrayListExtra(
                "filterList",
                bundledFilterList as ArrayList<FilterAttributeAggregation>
            )
        }
        // Price extras are left out unless the bounds were changed, so readers must treat them as
        // possibly absent.
        if (isPriceModified) {
            intent.putExtra("minPrice", currentPriceFilter?.minPrice?.toDouble())
            intent.putExtra("maxPrice", currentPriceFilter?.maxPrice?.toDouble())
        }
        if (selectedFiltersFromList.isNotEmpty()) {
            intent.putExtra("priceRange", transformFilterListToString())
        }

        intent.putExtra("filterIdsString", filterIdListStringPairAndFilterCount.first)
        intent.putExtra("filterCount", filterIdListStringPairAndFilterCount.second)
        intent.putExtra("statistic", statistic)
        intent.putExtra("isPriceModified", isPriceModified)
        return intent
    }

    /**
     * Empty entries are skipped and no trailing separator is added: ["100-200", "", "300-400"]
     * gives "100-200;300-400".
     */
    private fun transformFilterListToString(): String {
        val stringList = mutableListOf<String>()
        selectedFiltersFromList.forEach { if (it.isNotEmpty()) stringList.add(it) }
        return stringList.joinToString(";")
    }

    /**
     * Both bounds become null so the next request sends none; unAppliedPriceFilter and
     * currentSelectedFiltersFromList are left unchanged.
     */
    fun clearFilterList() {
        currentPriceFilter = PriceBound()
        isPriceModified = false
        filterIds = null
        selectedFiltersFromList = arrayListOf()
        getAggregations()
    }
}
