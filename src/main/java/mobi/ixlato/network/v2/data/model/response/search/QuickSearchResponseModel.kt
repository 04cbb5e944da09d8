/*
 * Holds a quick search reply as read by Gson: counts and flags, matched products, past search
 * texts and their links, search menu entries and suggestions.
 */
package mobi.ixlato.network.v2.data.model.response.search

import com.google.gson.annotations.SerializedName
import mobi.ixlato.network.v2.data.model.response.productlist.Product

/**
 * products, oldSearchTexts, oldSearchTextsUrl and seeAllProductLink are nullable, so callers must
 * handle them being absent. Gson does not enforce the non-null searchMenu and suggestions either.
 */
data class QuickSearchResponseModel(
    @SerializedName("DocCount")
    val docCount: Int,
    @SerializedName("FuzzySearch")
    val fuzzySearch: Boolean,
    @SerializedName("FuzzySearchSuggest")
    val fuzzySearchSuggest: Boolean,
    @SerializedName("IsGetAllProduct")
    val isGetAllProduct: Boolean,
    @SerializedName("OldSearchTexts")
    val oldSearchTexts: List<String>?,
    @SerializedName("OldSearchTextsUrl")
    val oldSearchTextsUrl: List<OldSearchTextsUrl>?,
    @SerializedName("ProductNotFound")
    val productNotFound: Boolean,
    @SerializedName("ProductList")
    val products: List<Product>?,
    @SerializedName("SearchMenu")
    val searchMenu: List<SearchMenu>,
    @SerializedName("SeeAllProductLink")
    val seeAllProductLink: String?,
    @SerializedName("Suggests")
    val suggestions: List<Suggestion>
)
