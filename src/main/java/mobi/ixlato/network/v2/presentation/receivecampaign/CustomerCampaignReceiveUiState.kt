/*
 * Holds the loading flag and the two checkbox states for the campaign receive screen.
 */
package mobi.ixlato.network.v2.presentation.receivecampaign

data class CustomerCampaignReceiveUiState(
    val isLoading: Boolean = false,
    val isCheckedCbAymarka: Boolean = false,
    val isCheckedCbBeymen: Boolean = false
) {
    /**
     * Computed once from the checkboxes when the object is built, and copy() recomputes it. For
     * example, Beymen false and Aymarka true gives true.
     */
    var isButtonEnabled = isCheckedCbBeymen || isCheckedCbAymarka
}
