/*
 * Holds the parameters of a product-list request and turns a fetch intent into a repository call,
 * then sets the observable state to Loading. saveActivityParams is meant to run first: it stores
 * the query, id and search result, and reads price bounds, ordering and filter ids from the banner
 * URL. Whether searchResult is null decides between listing by id and searching by query. The
 * repository receives the same MutableLiveData, so both this class and the repository can change
 * the state that observers read through productListState.
 */
package mobi.ixlato.network.productlist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.net.URL
import mobi.ixlato.network.productlist.intent.FlProductListIntent
import mobi.ixlato.network.productlist.repository.FlProductListRepository
import mobi.ixlato.network.productlist.viewstate.FlProductListState
import mobi.ixlato.network.v1.model.ProductList
import mobi.ixlato.network.v1.productfilter.model.FilterAttributeAggregation
import mobi.ixlato.network.v1.utils.Utils

class FlProductListViewModel(private val productListRepository: FlProductListRepository) :
    ViewModel() {
    //Veriler
    private val _productListState =
        MutableLiveData<FlProductListState>(FlProductListState.Init) //view state

    /**
     * Observers get a read-only view, so state changes go only through the mutable instance held
     * here and passed to the repository.
     */
    val productListState: LiveData<FlProductListState>
        get() = _productListState

    var query: String = ""
    var bannerUrl: String? = null
    /**
     * Stays -1 until saveActivityParams supplies an id; only the non-search branch sends it.
     */
    var id = -1
    var filterType: String = "1"
    var maxPrice: Double? = null
    var minPrice: Double? = null
    var filterIds: String = ""
    var priceRange: String? = null
    var searchResult: ProductList? = null
    var isCustomSearch: Boolean? = null
    var filterArrayList = ArrayList<FilterAttributeAggregation>()
    /**
     * Sent with a fixed page size of 20 on each fetch; nothing here advances it.
     */
    var page = 1

    var filterCount = 0
    var isPriceModified = false
    var isFirstPriceInitialized = false
    var initialMinPrice = 0.0
    var initialMaxPrice = 0.0

    fun dispatchIntent(intent: FlProductListIntent) {
        // The repository call in each branch runs before Loading is assigned.
        _productListState.value = when (intent) {
            is FlProductListIntent.FetchProductList -> {
                // A null searchResult sends id to getProductList; otherwise query and
                // isCustomSearch go to getProductLisWithSearch, with the same paging, ordering,
                // price and filter arguments.
                if (searchResult == null) {
                    productListRepository.getProductList(
                        intent.token,
                        intent.isClearBeforeAdd,
                        id,
                        page,
                        20,
                        filterType,
                        minPrice,
                        maxPrice,
                        filterIds,
                        priceRange,
                        _productListState
                    )
                    FlProductListState.Loading
                } else {
                    productListRepository.getProductLisWithSearch(
                        intent.token,
                        intent.isClearBeforeAdd,
                        query,
                        page,
                        20,
                        filterType,
                        minPrice,
                        maxPrice,
                        filterIds,
                        priceRange,
                        _productListState,
                        isCustomSearch
                    )
                    FlProductListState.Loading
                }
            }
        }
    }

    // Banner URL'sinin sorgu parametrelerinden fiyat, sıralama ve filtre değerleri okunuyor
    fun saveActivityParams(
        queryP: String,
        bannerUrlP: String?,
        idP: Int,
        searchResultP: ProductList?
    ) {
        this.query = queryP
        this.bannerUrl = bannerUrlP
        this.id = idP
        this.searchResult = searchResultP

        try {
            // With a null banner URL, the price, ordering and filter fields keep their earlier
            // values.
            if (bannerUrlP != null) {
                // The result is used as a map from parameter name to a list of values, so only the
                // first value counts for single-valued parameters.
                val query = Utils.splitQuery(URL(bannerUrlP))
                // An absent or empty minPrice gives 0.0, so "?minPrice=50" gives 50.0 and no
                // minPrice gives 0.0.
                minPrice = if (query.containsKey("minPrice")) {
                    query["minPrice"].takeIf { !it.isNullOrEmpty() }?.get(0)?.toDouble() ?: 0.0
                } else {
                    0.0
                }
                maxPrice = if (query.containsKey("maxPrice")) {
                    query["maxPrice"].takeIf { !it.isNullOrEmpty() }?.get(0)?.toDouble() ?: 0.0
                } else {
                    0.0
                }
                // Without an orderOption value, the ordering falls back to "1", the same as the
                // field's default.
                filterType = if (query.containsKey("orderOption")) {
                    query["orderOption"].takeIf { !it.isNullOrEmpty() }?.get(0) ?: "1"
                } else {
                    "1"
                }

                // Every filterIDList value is joined with a trailing semicolon, so values 3 and 7
                // give "3;7;".
                filterIds = if (query.containsKey("filterIDList")) {
                    var list = ""
                    query["filterIDList"].takeIf { !it.isNullOrEmpty() }?.forEach { id ->
                        list += "$id;"
                    }
                    list
                } else ""
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


}
