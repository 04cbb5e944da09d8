/*
 * Actions the IMF card screen sends; the phone for StartOtp may be null.
 */
package mobi.ixlato.network.v2.presentation.imfcard.cardinfo

sealed interface ImfCardUiAction {
    data object OnBackCLick : ImfCardUiAction
    data class StartOtp(val imfType: String, val phone: String?) : ImfCardUiAction
}
