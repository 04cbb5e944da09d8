/*
 * Back action that hides the software keyboard, when a controller exists, before calling the back
 * handler.
 */
package mobi.ixlato.network.v2.presentation.search

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SearchBackClick(
    private val keyboardController: SoftwareKeyboardController?,
    private val onBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        onBackClick()
    }
}
