/*
 * Landing state whose defaults are an empty content list, isPartial false, and CategoryParameters
 * built from seven nulls and false.
 */
package mobi.ixlato.network.v2.presentation.productlist

import mobi.ixlato.network.v1.model.CategoryParameters
import mobi.ixlato.network.v2.data.model.response.productlist.Content

data class LandingUiState(
    val landingData: List<Content> = listOf(),
    val isPartial: Boolean = false,
    val categoryData: CategoryParameters = CategoryParameters(null, null, null, null, null, null, null, false),
)
